package com.draletix.game.AdMobcricket;

public class cMap
{

	byte bLoadingStep = -1;

	public Image bv_imgBall,bv_imgBallShadow;
	public int bv_iBallX, bv_iBallY, bv_iBallZ;
	public int bv_iBallPitchIncrX, bv_iBallPitchIncrY, bv_iBowlingFrames;

    public int _state;
    public int _nextState;

	public BV_Batsman bv_batsman;
	public BV_Bowler bv_bowler;
	public BV_Umpire bv_umpire;
    public BV_WicketKeeper bv_wicketkeeper;

	FV_Batsman fv_BatsMan[];
	FV_Fielder Fielders[];
	FV_Bowler fv_Bowler;

    SynAnimSprite spriteWicket;

    public int BALL_BOWLING_START_X;
    public int BALL_BOWLING_START_Y;
    public int BALL_BOWLING_START_Z;

    public int BOWLING_FRAMES;
    public int  SHOT_TYPE_NORMAL;

    public int  TIMING_PERFECT;
    int iTimingStatus;
    int iBallCounter;
    int iCurRunTaken;
    int iBallCurFrame;

	public cPlayerAttribute BatsManStrikerAttrib;
	public cPlayerAttribute BatsManNonStrikerAttrib;
	public cPlayerAttribute BowlerAttrib;

	public int iShotType;
	public boolean isShotHitOnce;
	public boolean isBallHit;
	public int iBatsmanAIShotSelection;
	boolean isBatsmanAIMove;
	public int bv_iDirection;

	public int bv_iBallMaxSpin;

	public boolean isEdge;

	public boolean isUserBatting;
	public int iAICurFieldSetting;
	public int iCurFieldSetting;

    cScoreBoard scoreBoard;

    static boolean isBoundry;
    static boolean isMatchOver;

    boolean can50, can100, is5WKT, isHighScore, isBestBowling;
    boolean isPowerPlayOn, isFieldChanged;
    boolean isBallThrown, isSix, isFour, isCaught;
    boolean isRunCompleted, isRunning, isRunCancel, canTakeRun, isRunOut;
    boolean isFielderReached, isBallCollecting, isBallThrowing, isThrowAtKeeper;
    boolean shouldBallPaint;

    public boolean isFREEHIT;
    public boolean isNoBall,isWideBall,isLBW,isAPPEAL,isBOWLED;

    String strTrainingModeHelp;
    String strTrainingModeHelpStartMsg;

	public void resetBall() {
        iBallCounter++;

        iTimingStatus = TIMING_PERFECT;

        bv_iBallX = (BALL_BOWLING_START_X )*100;
        bv_iBallY = (BALL_BOWLING_START_Y )*100;
        bv_iBallZ = (BALL_BOWLING_START_Z )*100;
        bv_iBallPitchIncrX = 1;
        bv_iBallPitchIncrY = 1;
        bv_iBowlingFrames= (BOWLING_FRAMES);

		if(isPowerPlayOn!=scoreBoard.isPowerPlayOn()){
			isPowerPlayOn=scoreBoard.isPowerPlayOn();
			iAICurFieldSetting = UTILITY.getRandomInt(Field_Setting.iFieldSettings[1].length)+4;// slot group 1 starts at index 4

			System.out.println("````````````` 2 iAICurFieldSetting:"+iAICurFieldSetting);
		}
		if(scoreBoard.iRunCnt>12 && !isFieldChanged ){
			isFieldChanged=true;
			if(isPowerPlayOn){
				iAICurFieldSetting =UTILITY.getRandomInt(Field_Setting.iFieldSettings[0].length);// slot group 0 starts at index 0
			}else{
				iAICurFieldSetting = UTILITY.getRandomInt(Field_Setting.iFieldSettings[2].length)+8;// slot group 2 starts at index 8
			}
			System.out.println("````````````` 3 iAICurFieldSetting:"+iAICurFieldSetting);
		}
        iShotType = SHOT_TYPE_NORMAL;

        isShotHitOnce = false;
        isBallHit = false;

        bv_bowler.resetAnimation();

        bv_iDirection = -1;

        fv_Bowler.resetPosition();

        for( int i = 0; i < fv_BatsMan.length; i++){
            fv_BatsMan[i].resetPosition();
        }

        isBallThrown = false;

        isBoundry = false;
        isSix = false;
        isFour = false;
        isCaught = false;
        iCurRunTaken = 0;
        isRunCompleted = false;
        isRunning = false;
        isRunCancel = false;
        canTakeRun = true;
        isRunOut = false;
        isFielderReached = false;
        isEdge = false;
        isBallCollecting = false;
        isBallThrowing = false;
        isThrowAtKeeper = false;

        shouldBallPaint = true;
        if (BatsManStrikerAttrib != null && BatsManNonStrikerAttrib != null && BowlerAttrib != null) {
        	bLoadingStep = -1;
        	_nextState = 4;
        } else {
        	bLoadingStep = -1;
        	_nextState = 2;
        }
		if( can50 || can100 || is5WKT|| isHighScore||isBestBowling){
			 bLoadingStep = -1;
			_state = 20;}
		else
		{
			_state = _nextState;
		}
        if( !isWideBall)
            isFREEHIT = false;
        if( isNoBall )
            isFREEHIT = true;
            isWideBall = false;
            isNoBall = false;
            isLBW = false;
            isBOWLED = false;
            isAPPEAL = false;
        iBallCurFrame = 0;
        iBatsmanAIShotSelection = -1;
        bv_iBallMaxSpin = 45;

        spriteWicket.resetAnim( 1);
        spriteWicket.resetAnim( 0);
        bv_umpire.setAnimation(0);



        if(BatsManStrikerAttrib!= null){
			if(BatsManStrikerAttrib.isRightHandedBatsman()){
				bv_batsman.setBatType((byte) 0);
			}else{
				bv_batsman.setBatType((byte)1);
			}
        }
		setField();
        bv_wicketkeeper.setAnimStarted(false);

		isBatsmanAIMove = false;
		if( isMatchOver){
			 System.out.println("Came in STATE_MATCH_RESULT");
			 bLoadingStep = -1;
			_state = 17;
		}

		strTrainingModeHelp = null;
		strTrainingModeHelpStartMsg = null;
	}

	public void setField(){
		for( int i = 0; i < Fielders.length; i++){
            int iFieldSlot;
            if(isUserBatting){
                iFieldSlot = Field_Setting.iFieldSettings[iAICurFieldSetting/4][iAICurFieldSetting%4][i] -1;

            }else{
                iFieldSlot = Field_Setting.iFieldSettings[iCurFieldSetting/4][iCurFieldSetting%4][i] -1;
            }

            if(BatsManStrikerAttrib == null){
				Fielders[i].resetInitPosition(Field_Setting.iFieldPositionsX[iFieldSlot],Field_Setting.iFieldPositionsY[iFieldSlot]);
			}else if(BatsManStrikerAttrib.isRightHandedBatsman())
				Fielders[i].resetInitPosition(Field_Setting.iFieldPositionsX[iFieldSlot],Field_Setting.iFieldPositionsY[iFieldSlot]);
            else
				Fielders[i].resetInitPosition(Field_Setting.iFieldPositionsX_Flip[iFieldSlot],Field_Setting.iFieldPositionsY_Flip[iFieldSlot]);
			getTheFaceing(Fielders[i],703,356,32);
		}
	}

    public boolean isTrainingMode = false;

    public void paintStateBowlerBowled(Graphics g) {
        int iBallPaintZ;
        int iBallPaintX;
        int iBallPaintY;
        paintBV(g);
        iBallPaintZ = ( bv_iBallZ / 100 +
                (  bv_iBallY / 100 - 60)*30/(BALL_BOWLING_START_Y - 60)
                );

        iBallPaintX = ( bv_iBallX / 100 );
        // ball is drawn raised above its shadow by two thirds of its height
        iBallPaintY = ( bv_iBallY / 100 - bv_iBallZ * 2 / 100 / 3);


        if(!isTrainingMode) {
            if (bv_wicketkeeper.isAnimStarted()) {
                bv_wicketkeeper.paint(g);
            } else {
                bv_wicketkeeper.paintIdleSittingFrame(g);
            }
            bv_umpire.paint(g);
        }
        bv_batsman.paint(g);
        paintNonStriker(g);
        g.drawImage( bv_imgBallShadow,   bv_iBallX/100, bv_iBallY/100, 48 );
        g.drawImage( bv_imgBall,   iBallPaintX, iBallPaintY, 48 );

        bv_bowler.paint(g);

        bv_batsman.getCollideRect();




            paintShotTypeIcon(g);

        paintFrameElements(g);

    }


}
