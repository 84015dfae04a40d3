package com.draletix.game.AdMobcricket;

public class cMap {
    /**cricket variables*/
    static boolean isBoundry;
    boolean canTakeRun;
    boolean isBallCollecting;
    public boolean isUserBatting;
    boolean isThrowAtKeeper;

    /**LOADING*/
    public static int iRunButton = 20;
    byte bLoadingStep = -1;

    /**EYE CAMERA VAR*/
    int iMapX, iMapY;

    public int _state,_prevState;

    public BV_Batsman bv_batsman;

    byte bCntBoundry;
    /**MAP */
    public static int[][] iFV_MapCollidData;
    public static int[][] iTouchPoints;

    /** WICKET KEEPER */
    FV_WicketKeeper fv_WK;

    /**BATSMAN CONST*/
    FV_Batsman[] fv_BatsMan;
    public int[][][] iShotDirectionArray;
    public int[][][] iShotForceArray;

    /**BOWLER*/
    FV_Fielder[] Fielders;
    FV_Fielder runningFielder;
    FV_Bowler fv_Bowler;

    /**BALL*/
    public int bv_iBallZ;
    FV_Ball fvBall;
    /**FRAME COUNTING*/
    byte bFrameCounter;

    /**COUNTER*/
    int iCounter;

    /**GROUND LAYER*/
    SynTileLayer mapLayer;

    /**SHOT TYPE*/
    public int SHOT_TYPE_DEFENSIVE;
    public int SHOT_TYPE_ATTACKING;
    public int iShotType;

    /**SHOT STATE VAR*/
    public int iShotRefValue;
    public boolean isEdge;
    public int iShotTimingDiff;
    public boolean isNoBall;

    /**CAUGHT*/
    boolean isCaught;

    /**FREE HIT*/
    public boolean isFREEHIT;

    int iStateBeforeResult;

    int iFieldingArea;

    /**SIX N FOUR VAR*/
    boolean isSix, isFour;

    /**BATSMAN RUN FRMAES*/
    boolean isRunning;
    boolean isRunCancel;
    boolean isRunCompleted;
    int iCurRunTaken;

    boolean shouldBallPaint;

    public void loadStateFvInitialization() {
        fvBall.iBallX = Define.fv_BATSMAN_X[0];
        fvBall.iBallY = Define.fv_BATSMAN_Y[0];
        fvBall.iBallZ = bv_iBallZ / 250;
        moveCameraTo(fvBall.iBallX - 240, fvBall.iBallY - 160);
        iCounter = 10;

        int iTemp = UTILITY.getRandomInt(iShotDirectionArray[bv_batsman.getType()][iShotRefValue].length);
        int iForceVal = iShotForceArray[bv_batsman.getType()][iShotRefValue][0];
        int iZForceVal = iShotForceArray[bv_batsman.getType()][iShotRefValue][1];
        int iRan = UTILITY.getRandomInt((iForceVal >> 1));
        if (iForceVal > 4) {
            iForceVal = iForceVal - iRan;
        }
        iZForceVal = iZForceVal - UTILITY.getRandomInt((iZForceVal >> 1));
        if (isEdge) {
            iForceVal = UTILITY.getRandomInt(5);
            iZForceVal = UTILITY.getRandomInt(10) + 5;
        } else if (iShotTimingDiff == 0) {
            if (iShotType == SHOT_TYPE_ATTACKING) {
                iForceVal += UTILITY.getRandomInt(3);
                iZForceVal += UTILITY.getRandomInt(5);
            } else if (iShotType == SHOT_TYPE_DEFENSIVE) {
                iForceVal += UTILITY.getRandomInt(2);
            } else {
                iForceVal += UTILITY.getRandomInt(5);
            }
        }
        int iTimeDiff = iShotTimingDiff;
        if (iTimeDiff != 0) {
            iTimeDiff /= Math.abs(iTimeDiff);
        }
        fvBall.setBallParameter(iShotDirectionArray[bv_batsman.getType()][iShotRefValue][iTemp] + iTimeDiff, iForceVal, iZForceVal);

        fv_Bowler.setAnimID(0);
        fv_BatsMan[0].setAnimID(2);
        fv_BatsMan[1].setAnimID(3);
        runningFielder = null;
        identifyFielder();
        fvBall.update(0);
        fvBall.update(0);
        fvBall.update(0);
        getTheFaceing(fv_WK, fvBall.iBallX, fvBall.iBallY, 0);
        this._state = 14;
        bLoadingStep++;

        iCounter = 8;
    }

    public void updateStateFvInitialization() {
        if (bLoadingStep == -1) {
            loadStateFvInitialization();
        }

        if (iCounter != 0) {
            iCounter--;
        }
    }

    public void identifyFielder() {
        int iBallFutureX, iBallFutureY;

        if (fvBall.isCatchable && !fvBall.isPitched) {
            iBallFutureX = fvBall.iPitchingX;
            iBallFutureY = fvBall.iPitchingY;
        } else {
            iBallFutureX = fvBall.iEndX;
            iBallFutureY = fvBall.iEndY;
        }
        int iDistance, minDistance = 2000;
        for (int i = 0; i < Fielders.length; i++) {
            iDistance = getDistanceBetween(iBallFutureX, iBallFutureY, Fielders[i].iPlayerX, Fielders[i].iPlayerY);
            Fielders[i].iDistance = iDistance;
            getTheFaceing(Fielders[i], fvBall.iBallX, fvBall.iBallY, 32);
            if (minDistance > iDistance) {
                minDistance = iDistance;
                runningFielder = Fielders[i];
            }
        }
        runningFielder.calculateSpeed(iBallFutureX, iBallFutureY);
        getTheFaceing(runningFielder, iBallFutureX, iBallFutureY, 0);
    }

    public void paintStateFvInitialization(Graphics g) {
        if (bLoadingStep != -1) {
            drawGround(g);
            g.translate(-iMapX, -iMapY);
            cGame.smallFont.setFont(1);
            fvBall.paint(g);
            for (int i = 0; i < Fielders.length; i++) {
                Fielders[i].paint(g);
            }
            g.translate(iMapX, iMapY);
        }
    }

    /** Distance as the larger of the horizontal and vertical gaps. */
    private int getDistanceBetween(int x1, int y1, int x2, int y2) {
        return Math.abs(x2 - x1) > Math.abs(y2 - y1) ? Math.abs(x2 - x1) : Math.abs(y2 - y1);
    }

    boolean isFielderReached;

    public void loadStateFielderRun() {
    }

    public void unloadStateFielderRun() {
    }

    public void updateStateFielderRun() 
    {
        if (bLoadingStep == -1) {
            loadStateFielderRun();
        }
        if (!(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))) 
        {
            if (isRunning) 
            {
                if (isUserBatting && !isRunCancel && (cGame.wasKeyPressed(16384) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1], iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3]))) 
                {
                    isRunCancel = true;
                    if (iCurRunTaken % 2 != 0) {
                        fv_BatsMan[0].setAnimID(0);
                        fv_BatsMan[1].setAnimID(1);
                    } else {
                        fv_BatsMan[1].setAnimID(0);
                        fv_BatsMan[0].setAnimID(1);
                    }
                } 
                else if (isUserBatting && (cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1], iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3]))) 
                {
                    isRunCancel = false;
                    if (iCurRunTaken % 2 == 0) {
                        fv_BatsMan[0].setAnimID(0);
                        fv_BatsMan[1].setAnimID(1);
                    } else {
                        fv_BatsMan[1].setAnimID(0);
                        fv_BatsMan[0].setAnimID(1);
                    }
                }
            } 
            else if (isUserBatting && (cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1], iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3])) || (!isUserBatting && canTakeRun)) 
            {
                isRunning = true;
                if (iCurRunTaken % 2 == 0) {
                    fv_BatsMan[0].setAnimID(0);
                    fv_BatsMan[1].setAnimID(1);
                } else {
                    fv_BatsMan[1].setAnimID(0);
                    fv_BatsMan[0].setAnimID(1);
                }
            }

            if (iCounter > 0) {
                iCounter--;
            }
            if (bFrameCounter % 2 == 0) {
                if (isRunning) 
                {
                    if (iCurRunTaken % 2 == 0) 
                    {
                        if (isRunCancel) {
                            isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_X[0], Define.fv_BATSMAN_Y[0]);
                            isRunCompleted = fv_BatsMan[1].runToWords(Define.fv_BATSMAN_X[1], Define.fv_BATSMAN_Y[1]) && isRunCompleted;
                        } else {
                            isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_TAR_X[1], Define.fv_BATSMAN_TAR_Y[1]);
                            isRunCompleted = fv_BatsMan[1].runToWords(Define.fv_BATSMAN_TAR_X[0], Define.fv_BATSMAN_TAR_Y[0]) && isRunCompleted;
                        }
                        if (isRunCompleted) {
                            if (isRunCancel) {
                                fv_BatsMan[0].setAnimID(2);
                                fv_BatsMan[1].setAnimID(3);
                            } else {
                                fv_BatsMan[0].setAnimID(3);
                                fv_BatsMan[1].setAnimID(2);
                            }
                        }
                    } 
                    else 
                    {
                        if (isRunCancel) {
                            isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_TAR_X[1], Define.fv_BATSMAN_TAR_Y[1]);
                            isRunCompleted = fv_BatsMan[1].runToWords(Define.fv_BATSMAN_TAR_X[0], Define.fv_BATSMAN_TAR_Y[0]) && isRunCompleted;
                        } else {
                            isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_X[0], Define.fv_BATSMAN_Y[0]);
                            isRunCompleted = fv_BatsMan[1].runToWords(Define.fv_BATSMAN_X[1], Define.fv_BATSMAN_Y[1]) && isRunCompleted;
                        }
                        if (isRunCompleted) {
                            if (isRunCancel) {
                                fv_BatsMan[0].setAnimID(3);
                                fv_BatsMan[1].setAnimID(2);
                            } else {
                                fv_BatsMan[0].setAnimID(2);
                                fv_BatsMan[1].setAnimID(3);
                            }
                        }
                    }
                    if (isRunCompleted) {
                        if (!isRunCancel) {
                            iCurRunTaken++;
                        }
                        isRunning = false;
                        isRunCancel = false;
                        isRunCompleted = false;
                    }
                }

                fv_BatsMan[0].update();
                fv_BatsMan[1].update();

                boolean changeFielder = fvBall.isPitched;
                if (!isBallCollecting) {
                    fvBall.update(0);
                }

                for (int i = 0; i < Fielders.length; i++) {
                    if (isBallCollecting && Fielders[i] == runningFielder) {
                        if (!runningFielder.update()) {
                            if (!fvBall.isPitched && fvBall.iBallZ >= 5 && !isNoBall && !isFREEHIT) {
                                cGame.vibratePhone(200);
                                canTakeRun = false;
                                isRunning = false;
                                isCaught = true;
                                bLoadingStep = -1;

                                iStateBeforeResult = this._state;
                                this._state = 16;
                                return;
                            }
                            bLoadingStep = -1;
                            getTheFaceing(fv_WK, fvBall.iBallX, fvBall.iBallY, 0);
                            _state = 15;
                            return;
                        }
                        if (runningFielder.isBallThrowFrame()) {
                            shouldBallPaint = false;
                        }
                    } else {
                        Fielders[i].update();
                    }
                }
                fv_Bowler.update();
                if (!isBallCollecting) {

                    if (changeFielder != fvBall.isPitched) {
                        identifyFielder();
                    }

                    isBallInRange();
                    if (isBallOutOfGround()) {
                        getTheFaceing(runningFielder, fvBall.iBallX, fvBall.iBallY, 32);
                        isBoundry = true;
                        if (fvBall.isPitched) {
                           
                            Act_Cricket._App.adv.setVisibility(0);
                            Act_Cricket._App.adv.requestFreshAd();
                            cGame.vibratePhone(200);
                            cGame.PlaySound(0, 1);
                            isFour = true;
                        } else {
                         
                            Act_Cricket._App.adv.setVisibility(0);
                            Act_Cricket._App.adv.requestFreshAd();
                            cGame.vibratePhone(200);
                            cGame.PlaySound(0, 1);
                            isSix = true;
                        }
                        bCntBoundry = 0;
                        _state = 19;
                    } else if (!isBallCollecting) {
                        if (fvBall.isPitched) {
                            if (isFielderReachedAt(fvBall.iEndX, fvBall.iEndY)) {
                                runningFielder.runToWords(fvBall.iBallX, fvBall.iBallY);
                                getTheFaceing(runningFielder, fvBall.iBallX, fvBall.iBallY, 0);
                            } else {
                                runningFielder.runToWords(fvBall.iEndX, fvBall.iEndY);
                                getTheFaceing(runningFielder, fvBall.iEndX, fvBall.iEndY, 0);
                            }
                        } else {
                            runningFielder.runToWords(fvBall.iPitchingX, fvBall.iPitchingY);
                            getTheFaceing(runningFielder, fvBall.iPitchingX, fvBall.iPitchingY, 0);
                        }
                    }
                } else {
                    runningFielder.runToWords(fvBall.iBallX, fvBall.iBallY);
                }
                if (!fv_Bowler.runToWords(Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1])) {
                    getTheFaceing(fv_Bowler, 703, 356, 1);
                }

                //Move Map along Ball movement
                moveCameraTo(fvBall.iBallX - 240, fvBall.iBallY - 160);
                cGame.isRefreshAll = true;
            }
        } else {
            _prevState = this._state;
            bLoadingStep = -1;
            this._state = 18;
        }
    }

    public void paintStateFielderRun(Graphics g) {
        if (bLoadingStep != -1) {
            drawGround(g);
            if (isUserBatting && iCounter > 0) {
                paintTimingMeter(g);
            }
        }
    }

    public void moveCameraTo(int x, int y) {
        int iMapWidth = 1564, iMapHeight = 816;
        if (x >= 0 && (x + 480) <= iMapWidth) {
            iMapX = x;
        } else if (x < 0) {
            iMapX = 0;
        } else if ((x + 480) > iMapWidth) {
            iMapX = iMapWidth - 480;
        }
        if (y >= 0 && (y + 320) <= iMapHeight) {
            iMapY = y;
        } else if (y < 0) {
            iMapY = 0;
        } else if ((y + 320) > iMapHeight) {
            iMapY = iMapHeight - 320;
        }
        mapLayer.setXY(-iMapX, -iMapY);
    }

    public void isBallInRange() {
        int iDisBallNFielder = getDistanceBetween(fvBall.iBallX, fvBall.iBallY, runningFielder.iPlayerX, runningFielder.iPlayerY);
        if (!isUserBatting && iFieldingArea << 1 >= iDisBallNFielder && fvBall.iBallZ <= 25) {
            canTakeRun = false;
        }

        if (iFieldingArea << 1 >= iDisBallNFielder && fvBall.iBallZ <= 25) {
            System.out.println("/////////////////////// Coming 1");
            if (!fvBall.isPitched && fvBall.iBallZ >= 5) {
                if (!getTheFaceing(runningFielder, fvBall.iBallX, fvBall.iBallY, 24)) {
                    getTheFaceing(runningFielder, fv_WK.iPlayerX, fv_WK.iPlayerY, 24);
                }
                shouldBallPaint = false;
            } else {
                if (!getTheFaceing(runningFielder, fvBall.iBallX, fvBall.iBallY, 8)) {                    
                    getTheFaceing(runningFielder, fv_WK.iPlayerX, fv_WK.iPlayerY, 8);
                }
            }
            isBallCollecting = true;
        } else {
            isBallCollecting = false;
        }
    }

    public boolean isBallOutOfGround() {
        if (fvBall.iBallX >= 0 && fvBall.iBallX <= 1564) {
            if (fvBall.iBallY >= 0 && fvBall.iBallY <= 816) {
                return iFV_MapCollidData[fvBall.iBallY / 34][fvBall.iBallX / 34] == 0 ? true : iFV_MapCollidData[fvBall.iBallY / 34][fvBall.iBallX / 34] == 14;
            }
            return true;
        } else {
            return true;
        }
    }

    public boolean isBallCollected() {
        if (isThrowAtKeeper) {
            if (iFieldingArea >= getDistanceBetween(fvBall.iBallX, fvBall.iBallY, fv_WK.iPlayerX, fv_WK.iPlayerY)) {
                return true;
            }
        }else if (iFieldingArea >= getDistanceBetween(fvBall.iBallX, fvBall.iBallY, fv_Bowler.iPlayerX, fv_Bowler.iPlayerY)) {
            return true;
        }
        return false;
    }

    public boolean isFielderReachedAt(int iX, int iY) {
        if (Math.abs(iX - runningFielder.iPlayerX) == 5 && Math.abs(iY - runningFielder.iPlayerY) == 5) {
            isFielderReached = true;
        }
        return isFielderReached;
    }

    public void loadStateFielderThrow() 
    {
        bLoadingStep++;
    }

   
    public boolean isKeeperNearToThrow(){
        int iDistance1 = getDistanceBetween(fvBall.iBallX, fvBall.iBallY, 703, 356);
        int iDistance2 = getDistanceBetween(fvBall.iBallX, fvBall.iBallY, Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1]);
        if (iDistance1 < iDistance2) {
            return true;
        }
        return false;
    }
}
