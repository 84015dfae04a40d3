package com.draletix.game.AdMobcricket;

public class cMap {

    public static String[] STR_MENU_ARRAY;
    static boolean isUserWin;
    static boolean isMatchDraw;
    public int _state;
    public int _prevState;
    public int _nextState;
    cScoreBoard scoreBoard;
    public int iCurFieldSetting;
    byte curSel;
    int iSubIGMState;
    public boolean isAvailableFieldSettings;
    public boolean isShowingFieldSettings;
    public boolean isShowingScoreCard;
    public boolean isUserToBatFirst;
    boolean isBestBowling;
    boolean isHighScore;
    boolean isFastest;
    boolean can50;
    boolean can100;
    boolean is5WKT;
    String str_Press_5;
    public short[] shRmsData;
    public static Image imgTransBG;
    byte bFrameCounter;
    SynAnimSprite spriteInGameMsg;
    byte bCntBoundry;
    FV_Fielder[] Fielders;
    FV_Bowler fv_Bowler;
    public BV_Batsman bv_batsman;
    public BV_Bowler bv_bowler;
    public BV_Umpire bv_umpire;
    public BV_WicketKeeper bv_wicketkeeper;
    FV_Batsman[] fv_BatsMan;
    FV_Ball fvBall;
    Image imgWinLose;
    byte bLoadingStep = -1;
    Image imgAchievement;
    String strAchivement;

    public boolean processIGMFunction() {
        if (STR_MENU_ARRAY[curSel] == "RESUME") {
            unLoadStateIGM();
        } else if (STR_MENU_ARRAY[curSel] == "SIMULATE INNING") {
            iStateBeforeResult = _prevState;
            isInningSimulated = true;
            scoreBoard.simulateScore();
             _state = 16;
            bLoadingStep = -1;
        } else if (STR_MENU_ARRAY[curSel] == "CHANGE BOWLING SIDE") {
            unLoadStateIGM();
            if (_prevState == 4) {
                 bv_bowler.revertTypeOverRound();
            }
        } else if (STR_MENU_ARRAY[curSel] == "SCORECARD") {
            scoreBoard.resetScoreCardDisplay();
            isShowingScoreCard = true;
        } else if (STR_MENU_ARRAY[curSel] == "Field Settings") {
            curSel = (byte) iCurFieldSetting;
            if ((_prevState >= 4) && (_prevState < 8)) {
                isAvailableFieldSettings = true;
            } else {
                isAvailableFieldSettings = false;
            }
            isShowingFieldSettings = true;
        } else if (STR_MENU_ARRAY[curSel] == "MAIN MENU") {
            iSubIGMState = 3;
        } else if (STR_MENU_ARRAY[curSel] == "SETTINGS") {
            curSel = 0;
            iSubIGMState = 0;
        } else if (STR_MENU_ARRAY[curSel] == "BOWLER TYPE") {
            curSel = 0;
            iSubIGMState = 1;
        } else if (STR_MENU_ARRAY[curSel] == "BATSMAN TYPE") {
            curSel = 0;
            iSubIGMState = 2;
        } else if (STR_MENU_ARRAY[curSel] == "EXIT") {
            iSubIGMState = 4;
        }
        return true;
    }

    public void loadStateMatchResult() {
        int[] iTeamColor;
        if (isUserToBatFirst) {
            iTeamColor = cScoreBoard.getFielderColor();
        } else {
            iTeamColor = cScoreBoard.getBatsmanColor();
        }
        imgWinLose = SynImage.createImage("/bowler_win.png");
        if (isUserWin) {
            if (isUserToBatFirst) {
                imgWinLose = SynImage.createImage("/bowler_win.png");
                imgWinLose = SynImage.changeColors(imgWinLose, cScoreBoard.iOrignalColors, iTeamColor);
            } else {
                imgWinLose = SynImage.createImage("/batsman_win.png");
                imgWinLose = SynImage.changeColors(imgWinLose, cScoreBoard.iOrignalColors, iTeamColor);
            }
        } else {
            if (isUserToBatFirst) {
                imgWinLose = SynImage.createImage("/bowler_lose.png");
                imgWinLose = SynImage.changeColors(imgWinLose, cScoreBoard.iOrignalColors, iTeamColor);
            } else {
                imgWinLose = SynImage.createImage("/batsman_lose.png");
                imgWinLose = SynImage.changeColors(imgWinLose, cScoreBoard.iOrignalColors, iTeamColor);
            }
        }
        bLoadingStep++;
    }

    int iStateBeforeResult;
    public boolean isInningSimulated;

    public void unloadStateMatchResult() {
        String[] strData = SynRMS.readRMS(SynRMS.recordStoreName);
        for (int i = 0; i < shRmsData.length; i++) {
            if (i == 6 && isUserWin) {
                strData[rms_Define.rms_REC_START + i] = "" + (shRmsData[i] + 1);
            } else if (i == 7 && (!isUserWin && !isMatchDraw)) {
                strData[rms_Define.rms_REC_START + i] = "" + (shRmsData[i] + 1);
            } else {
                strData[rms_Define.rms_REC_START + i] = "" + shRmsData[i];
            }
        }
        SynRMS.writeRMS(SynRMS.recordStoreName, strData);
        cGame.unLoadSound();
        cGame.StopSound();
    }

    //-------------------------------------------------------------------------------
    public boolean updateStateMatchResult() {
        //Loading
        if (bLoadingStep == -1 || imgWinLose == null) {
            System.out.println("Coming loadStateMatchResult");
            loadStateMatchResult();
        }

        boolean isUpdateStateMatchResult = true;
        if (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048)
                || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320)) {
            unloadStateMatchResult();
            isUpdateStateMatchResult = false;
        }
        return isUpdateStateMatchResult;
    }

    //-------------------------------------------------------------------------------
    public void paintStateMatchResult(Graphics g) {
        if (bLoadingStep != -1) {
            paintBV(g);
            bv_wicketkeeper.paintIdleStandingFrame(g);
            bv_batsman.paint(g);
            bv_bowler.paint(g);
            bv_umpire.paint(g);
            paintNonStriker(g);
            paintStatePitch(g);
            cGame.menuFont.setFont(1);
            if (isMatchDraw) {
                UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(14), imgTransBG);
                spriteInGameMsg.paintFrame(g, 14, 0, 0);
            } else if (isUserWin) {
                UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(5), imgTransBG);
                spriteInGameMsg.paintFrame(g, 5, 0, 0);
            } else {
                UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(6), imgTransBG);
                spriteInGameMsg.paintFrame(g, 6, 0, 0);
            }
            if (!isMatchDraw) {
                g.drawImage(imgWinLose, 240, 140, 48);
            }
            if ((bFrameCounter) % 5 < 3) {
                int[] iRect = {240 - cGame.smallFont.getStringWidth(str_Press_5) / 2 - 5,
                    320 - cGame.smallFont.getFontHeight(), cGame.smallFont.getStringWidth(str_Press_5) + 10,
                    cGame.smallFont.getFontHeight()};
                UTILITY.paintTransBG(g, iRect, imgTransBG);
                cGame.smallFont.drawString(g, str_Press_5, 240, 320, 24);
            }
        }
    }

    //-------------------------------------------------------------------------------
    public void updateBoundry() {
        if (bFrameCounter % 2 == 0) {
            fv_BatsMan[0].update();
            fv_BatsMan[1].update();
            if (!isBallOutOfMap()) {
                fvBall.update(0);
            }
            for (int i = 0; i < Fielders.length; i++) {
                Fielders[i].update();
            }
            fv_Bowler.update();
            if (bCntBoundry > 15) {
                iStateBeforeResult = _state;
                bLoadingStep = -1;
                _state = 16;
            } else {
                bCntBoundry++;
            }
        }
    }

    //-------------------------------------------------------------------------------
    public void paintBoundry(Graphics g) {
        if (bLoadingStep != -1) {
            drawGround(g);
            if (bCntBoundry < 25) {
                paintBoundryPatch(g);
            }
        }
    }

    public boolean isBallOutOfMap() {
        if (fvBall.iBallX < 0 || fvBall.iBallX > 1564 || fvBall.iBallY < 0 || fvBall.iBallY > 816) {
            return true;
        } else {
            return false;
        }
    }

    //----------------------------------------------------------------------------------------
    public void loadStateAchievement() {
        System.out.println("Came loadStateAchievement");
        imgAchievement = SynImage.createImage("/shield.png");
        //BestBowling
        if (!isBestBowling) {
            strAchivement = null;
        }
        if (can50) {
            int iNoOf50 = Integer.parseInt("" + shRmsData[1]);
            if (isFastest) {
                strAchivement = "You have Scored Fastest Fifty";
            } else {
                strAchivement = "You have Scored " + (iNoOf50 + 1) + "Fifty";
            }
            shRmsData[1] += 1;
        } else if (can100) {
            int iNoOf100 = Integer.parseInt("" + shRmsData[0]);
            if (isFastest) {
                strAchivement = "You have Scored Fastest Century";
            } else {
                strAchivement = "You have Scored " + (iNoOf100 + 1) + "Century";
            }
            shRmsData[0] += 1;
        } else if (is5WKT) {
            int iNoOf5WKT = Integer.parseInt("" + shRmsData[5]);
            strAchivement = iNoOf5WKT + " Times you have taken 5 Wicket";
        } else if (isHighScore) {
            strAchivement = "You Have Scored Highest Run";
        }
        bLoadingStep++;
        if (strAchivement == null) {
            unloadStateAchievement();
            bLoadingStep = -1;
            _state = _nextState;
        }
    }

    public void unloadStateAchievement() {
        imgAchievement = null;
        strAchivement = null;
    }

    /**
     * Contains the update logic of the Achievement State.
     * Loads the state when needed and handles key presses
     * and touches to leave it.
     *
     */
    public void updateStateAchievement() {
        //Loading
        if (bLoadingStep == -1 || strAchivement == null) {
            System.out.println("Coming loadStateAchievement");
            loadStateAchievement();
        }
        if (cGame.wasKeyPressed(16) ||
                cGame.wasKeyPressed(2048) ||
                UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY,
                0,
                0,
                480,
                320)) {
            unloadStateAchievement();
            bLoadingStep = -1;
            _state = _nextState;
        }
    }

    /**
     * Contains the paint logic of the Achievement State.
     * This takes care of drawing the Achievement Images and
     * other informations.
     *
     */
    public void paintStateAchievement(Graphics g) {
        System.out.println("paintStateAchievement bLoadingStep:" + bLoadingStep);
        if (bLoadingStep != -1 && strAchivement != null) {
            paintBV(g);
            bv_wicketkeeper.paintIdleStandingFrame(g);
            bv_batsman.paint(g);
            bv_bowler.paint(g);
            bv_umpire.paint(g);
            paintNonStriker(g);
            paintStatePitch(g);
            cGame.menuFont.setFont(1);
            if (can100) {
                UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(16), imgTransBG);
            } else if (can50) {
                UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(15), imgTransBG);
            } else if (is5WKT) {
                UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(15), imgTransBG);
            }
            if (can100) {
                spriteInGameMsg.paintFrame(g, 16, 0, 0);
            } else if (can50) {
                spriteInGameMsg.paintFrame(g, 15, 0, 0);
            } else if (is5WKT) {
                cGame.smallFont.drawString(g, "5 Wickets", 240, 130, 24);
            }
            if (is5WKT) {
                cGame.smallFont.drawString(g, "Well Bowled", 240, 145, 24);
            } else {
                cGame.smallFont.drawString(g, "Well Played", 240, 145, 24);
            }
            int[] iRect = {120, 200, 240, 60};
            UTILITY.paintTransBG(g, iRect, imgTransBG);
            g.drawImage(imgAchievement, 240, 230, 48);
            String press5toContinue = "Tap To Continue";

            if ((bFrameCounter) % 5 < 3) {
                int[] iRect1 = {240 - cGame.smallFont.getStringWidth(press5toContinue) / 2 - 5,
                    320 - cGame.smallFont.getFontHeight(), cGame.smallFont.getStringWidth(press5toContinue) + 10,
                    cGame.smallFont.getFontHeight()};
                UTILITY.paintTransBG(g, iRect1, imgTransBG);
                cGame.smallFont.drawString(g, press5toContinue, 240, 320, 24);
            }
        }
    }
}
