package com.draletix.game.AdMobcricket;

import java.util.Vector;

public class cMap {

    public final int SCREEN_WIDTH;
    public final int SCREEN_HEIGHT;
    public final int MAP_HNODES;
    public final int MAP_VNODES;
    public static int[][] iFV_MapCollidData;
    private int[][] iFV_MapTileArray;
    public final int FV_MAP_TILE_WIDTH;
    public final int FV_MAP_TILE_HEIGHT;
    public final int FV_MAP_WIDTH;
    public final int FV_MAP_HEIGHT;
    public final int FV_MAP_ROW;
    public final int FV_MAP_COLUMN;
    int iFV_PITCH_TOP_VIEW_X;
    int iFV_PITCH_TOP_VIEW_Y;
    int iFV_PITCH_X_GAP;
    int iFV_TOP_VIEW_X_GAP;
    SynTileLayer mapLayer;
    public final int TILE_GROUND;
    public final int TILE_PITCH;
    public final int MAP_TILE_SIZE;
    public final int MAP_PITCH_VTILES;
    public final int MAP_PITCH_HTILES;
    public final int BALL_BOWLING_START_MAX_Z;
    public final int BALL_BOWLING_END_MAX_Z;
    public final int BALL_BOWLING_DIFF_Z;
    public int BALL_BOWLING_START_X;
    public int BALL_BOWLING_START_Y;
    public int BALL_BOWLING_START_Z;
    public final int BALL_SPIN_BOWLING_END_Z;
    public final int BALL_FAST_BOWLING_END_Z;
    public int BALL_BOWLING_END_Z;
    public final int BALL_BOWLING_END_Y;
    public final int BALL_PITCH_MIN_X, BALL_PITCH_MIN_Y;
    public final int BALL_PITCH_W,     BALL_PITCH_H;
    public final int BALL_PITCH_MAX_X, BALL_PITCH_MAX_Y;
    public final int BALL_PITCH_INCRX;
    public final int BALL_PITCH_INCRY;
    public final int PITCH_CREAZE_Y;
    public int BALL_SPIN_TOTAL_BAR;
    public final int BALL_SPIN_BAR_MOVEMENT_W;
    public final int BALL_MAX_SPIN;
    public final int BALL_SPIN_BAR_H;
    public final int BALL_FORCE_TOTAL_BAR;
    public final int BALL_FORCE_BAR_W;
    public final int BALL_FORCE_BAR_H;
    public final int MUL_OFFSET;
    public int BOWLING_FRAMES;
    public int[] bBiggerArea;
    public int[] bSmallerArea;
    public int[] bFastBowlerOverTheWicketPitchArea;
    public int[] bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman;
    public int[] bFastBowlerOverTheWicketPitchAreaProbability;
    public int[] bOffSpinBowlerOverTheWicketPitchArea;
    public int[] bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman;
    public int[] bOffSpinBowlerOverTheWicketPitchAreaProbability;
    public int[] bLegSpinBowlerOverTheWicketPitchArea;
    public int[] bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman;
    public int[] bLegSpinBowlerOverTheWicketPitchAreaProbability;
    int[] bBowlerPitchArea;
    int[] bBowlerPitchAreaProbability;
    public int iTotalBowlingFrames;
	public int[] BOWLING_FRAMES_FAST;
	public int[] BOWLING_FRAMES_SPIN;
	public int[] BOWLING_SPEED_AS_PER_FRAMES;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_FAST_BOWLER;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_FAST_BOWLER;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_BOWLER;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_SPIN_BOWLER;
    int BOWLING_SPEED_AS_PER_FRAME_DIFF;
	public int[] BOWLING_SPEED_MAX_MIN_FRAMES;
	int BOWLING_SPEED_MAX_MIN_FRAMES_DIFF;
	int iBowlingSpeedInKmph;
    public int FAST_BOWL_SPIN_DECR_DUETO_SPEED;
    public int SPIN_BOWL_SPIN_DECR_DUETO_SPEED;
	public int BALL_SPIN_MIN_BAR;
	public int BALL_SPIN_MAX_BAR;
	int iSpinAnimation;
	public int iBatsmanAINonPerfectProbability;
	public int iBatsmanAIShotSelection;
	public int iBatsmanAITiming;
	public int iBallingFramesTillBatsmanCrease;
	int[] bBattingAIPitchArea;
	boolean isBatsmanAIMove;
	int iBatsmanAIMovement;
	int[] iBatsmanAINonPerfectProbabilityAsDifficulty;
    public int[] bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability;
    public int[] bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability;
    public int[] bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability;
    public boolean isDefensiveShot;
    public boolean isAttackingShot;
    public int SHOT_TYPE_DEFENSIVE;
    public int SHOT_TYPE_NORMAL;
    public int SHOT_TYPE_ATTACKING;
    public int iShotType;
    public boolean isShotHitOnce;
    public boolean isBallHit;
    public int iShotRefValue;
    public int iShotForcePercentage;
    public int iShotHeightPercentage;
    public final int BALL_BOWLING_INCR_Z;
    public int iBallBowlingIncrZ;
    int iBallCurFrame;
    public int bv_iBallMaxSpin;
    int iTimingStatus;
    int iTimingMeterDiff;
    public int TIMING_PERFECT;
    public int TIMING_TOO_EARLY;
    public int TIMING_EARLY;
    public int TIMING_TOO_LATE;
    public int TIMING_LATE;
    public String[] strTiming;
    public boolean isEdge;
    public int iShotTimingDiff;
    public boolean isWideBall;
    public boolean isNoBall;
    public boolean isLBW;
    public boolean isAPPEAL;
    public boolean isBOWLED;
    public boolean isFREEHIT;
    public int[] iWicketRect;
    public int[] bv_iBallIncrZArray;
    public int[] iShotForcePercentagePerfectArray;
    public int[] iShotForcePercentageTooEarlyArray;
    public int[] iShotForcePercentageTooLateArray;
    public int[] iShotHeightPercentagePerfectArray;
    public int[] iShotHeightPercentageTooEarlyArray;
    public int[] iShotHeightPercentageTooLateArray;
    public int bv_iDirection;
    public int[][] iShotDirectionIncr;
    public final int FV_BALL_FORCE_SHOT;
    int iBallCounter;
    int[] DIRECTION_PERFECT;
    public final int EARLY_TIMING;
    public final int PERFECT_TIMING;
    public final int LATE_TIMING;

    //shot macros
    public final byte SHOT_LATE_CUT;
    public final byte SHOT_LEAVE;
    public final byte SHOT_DUCK;
    public final byte SHOT_LEG_GLANCE;

    public final byte SHOT_BACKFOOT_PUSH_OFF;
	public final byte SHOT_BACKFOOT_DEFENCE;
	public final byte SHOT_BACKFOOT_PUSH_ON;

	public final byte SHOT_FRONTFOOT_PUSH_OFF;
	public final byte SHOT_FRONTFOOT_PUSH;
	public final byte SHOT_FRONTFOOT_PUSH_ON;

	public final byte SHOT_SQUARE_CUT;
	public final byte SHOT_FRONTFOOT_DEFENCE;
	public final byte SHOT_SWEEP;

	public final byte SHOT_COVER_DRIVE;
	public final byte SHOT_BACKFOOT_STRAIGHT_DRIVE;
	public final byte SHOT_PULL;

	public final byte SHOT_OFF_DRIVE;
	public final byte SHOT_STRAIGHT_DRIVE;
	public final byte SHOT_ON_DRIVE;

	public final byte SHOT_REVERSE_SWEEP;
	public final byte SHOT_UPPER_CUT;
	public final byte SHOT_SCOOP_SHOT;
	public final byte SHOT_LOFTED_COVER_DRIVE;
	public final byte SHOT_LOFTED_STRAIGHT_DRIVE;
	public final byte SHOT_HOOK;
    public final byte SHOT_ADVANCE_OFF_DRIVE;
	public final byte SHOT_ADVANCE_STRAIGHT_DRIVE;
	public final byte SHOT_ADVANCE_ON_DRIVE;
	
	public final byte TOTAL_SHOTS;
	int[][][] iShots;
    public final int FV_Force;
    public final int FV_ZForce;
    
    boolean isWideBallUmpireAnimSet;

    int iMapMoveInitRate;
    int iMapMoveMaxRate;
    int iMapMoveRateIncr;
    int iMapMoveXRate;
    int iMapMoveYRate;
    int iForce;
    int iZForce;
    int itDirection;
    
    int iFieldingArea;
    int iCurRunTaken;
    boolean isSwitchToNextView;
    
    int[] iBatsman_50_100_Values;
    boolean isChangeInning;
    
    String strTrainingModeHelp, strTrainingModeHelpStartMsg;
    
    cPlayerAttribute[] BatsMan;
    public cPlayerAttribute BatsManStrikerAttrib,BatsManNonStrikerAttrib;
    public cPlayerAttribute BowlerAttrib;
    FV_Fielder Fielders[];
    FV_Fielder runningFielder;
    FV_Bowler fv_Bowler;
    FV_Batsman[] fv_BatsMan;
    FV_Ball fvBall;
    FV_WicketKeeper fv_WK;
    Image fv_Helmet, fv_Umpire;
    Image fv_imgPitch, fv_imgPitchTV;    
    
    public static int iDownButton        = 0;
    public static int iUpButton          = 1;
    public static int iOKButton          = 2;
    public static int i1Button           = 3;
    public static int i2Button           = 4;
    public static int i3Button           = 5;
    public static int i4Button           = 6;
    public static int i5Button           = 7;
    public static int i6Button           = 8;
    public static int i7Button           = 9;
    public static int i8Button           = 10;
    public static int i9Button           = 11;    
    public static int iNormalButton       = 21;
    public static int iLoftedButton      = 12; 
    public static int iDefenceButton     = 13;
    public static int iBowl1Button       = 14;
    public static int iBowl2Button       = 15;
    public static int iBowl3Button       = 16;
    public static int iBowl4Button       = 17;
    public static int iBowlingButton     = 18;
    public static int iSpeedButton       = 19;
    public static int iRunButton         = 20;    
	public final static int GAME_DIFF_MODE_EASY = 0;
	public final static int GAME_DIFF_MODE_NORMAL = 1;
	public final static int GAME_DIFF_MODE_HARD = 2;
	public static int iGameDifficultyMode = GAME_DIFF_MODE_NORMAL;
    public final static int DIRECTION_DOWN = 2;
    public final static int DIRECTION_LEFT = 4;
    public final static int DIRECTION_RIGHT = 8;
	public final static int DIRECTION_UP = 1;
	public final static int DIRECTION_UP_LEFT = 5;
	public final static int DIRECTION_DOWN_LEFT = 6;
	public final static int DIRECTION_UP_RIGHT = 9;
	public final static int DIRECTION_DOWN_RIGHT = 10;

    public static int iTotalButtons = 22;
    public static int[][] iTouchPoints;
     
    public BV_Bowler bv_bowler;    
    public BV_Batsman bv_batsman;
    public BV_Umpire bv_umpire;    
    public BV_WicketKeeper bv_wicketkeeper;
    public Image bv_imgPitch, bv_imgBall, bv_imgBallShadow;
    public int bv_iBallAIPitchX, bv_iBallAIPitchY;
    public int bv_iBallAIForceBar;
    public int bv_iBallAISpinBar;
    public int bv_iBallPitchX, bv_iBallPitchY;
    public int bv_iBallX, bv_iBallY, bv_iBallZ;
    public int bv_iBallIncrX, bv_iBallIncrY, bv_iBallIncrZ;
    public  int bv_iBallPitchIncrX, bv_iBallPitchIncrY;
	public  int bv_iBeforePitchBowlingFrames;
	public  int bv_iAfterPitchBowlingFrames;
	public int bv_iBowlingFrames;
    public int bv_iBallSpinBar;
    public int bv_iBallForceBar;
    int bv_iBallEndX;
	public int iBallPaintX, iBallPaintY, iBallPaintZ;
	boolean shouldBallPaint;
    
    String aiTeamName, userTeamName; 
    public static int iPlayerTeam;
    public static int iOpositeTeam;
    
    public int[][][] iShotAnimArray;
    public int[][][] iShotDirectionArray;
    public int[][][] iShotForceArray;
    public int iShotIndex;
	public int iShotHit;
    // Achivement
    boolean is5WKT;
    boolean isHighScore;
    boolean isBestBowling;
    boolean isFastest;
    String strAchivement;
    
    Image imgAchievement;
     
    public short[] shRmsData;
    cPlayerAttribute[] userTeam, aiTeam, cur_Squard;
    cPlayerAttribute Bowler;
    
    int iLineSpacing;
    byte bCounter;
    int iCounter;
    boolean canTakeRun, can50, can100;
    byte bCntBoundry;
    boolean isRunning;
    public  byte bBowlIndex;

    byte bFrameCounter; 
    static boolean isBoundry;
    boolean isSix, isFour, isCaught, isRunOut, isFielderReached, isRunCancel;
    static boolean isMatchOver, isMatchDraw, isUserWin, isMatchDrawn;
    
    int iMapX, iMapY; 

    int iStateBeforeResult;
    
    boolean isPowerPlayOn;
    boolean isBallCollecting, isFieldChanged, isThrowAtKeeper, isRunCompleted, isBallThrown, isBallThrowing;
    public boolean isInningSimulated;
    static boolean isKnockOutMatch, isGameLoaded;
    String strCurHelp;
    
    public boolean isUserBatting;
    public boolean isFirstEntry;
    public boolean isUserToBatFirst;
    
    public int _state;		// main state
    public int _subState;
    public int _prevState;
    public int _nextState;
    
	public final int STATE_MATCH_ENTRY;
	public final int STATE_LOAD_MAP;
	public final int STATE_CHOOSE_BATSMAN;
	public final int STATE_CHOOSE_BOWLER;
	public final int STATE_START_CONFIRMATION;
	
	public final int STATE_CHOOSE_BALL_PITCH;	
	public final int STATE_CHOOSE_BALL_SPEED;
	public final int STATE_CHOOSE_BALL_SPIN;
	public final int STATE_BOWLER_RUNNING;
	public final int STATE_BOWLER_BOWLED;
	public final int STATE_SHOT_HIT;
	public final int STATE_WK_COLLECTING;
	public final int STATE_DEAD_BALL_DEFENSIVE_BALL;
	public final int STATE_FV_INITIALIZATION;
	public final int STATE_FIELDER_RUN;
	public final int STATE_FIELDER_THROW;
	public final int STATE_RESULT_SCREEN;
	public final int STATE_MATCH_RESULT;
	public final int STATE_IGM;
	public final int STATE_BOUNDRY;
	public final int STATE_ACHIEVEMENT;
	
	public final static int SUB_STATE_IGM_SETTINGS 					= 0; 	// IGM Settings   
	public final static int SUB_STATE_BOWLER_TYPE      				= 1;	// offspin, legspin...
	public final static int SUB_STATE_BATSMAN_TYPE      			= 2;	// LHB, RHB ....	
	public final static int SUB_STATE_MAINMENU_CONFIRMATION      	= 3;
	public final static int SUB_STATE_EXIT_CONFIRMATION      		= 4;
	int iSubIGMState;
	
	boolean isFirstScreenMatchEntry;
	int iSubScreen;
	int iBatsmanWalkInX;
	final int iStrikerIndex, iNonStrikerIndex;
    
    String[]  strBattingHelp, strBowlingHelp;
	
//Match Entry ...............
	public static String[] STR_MENU_ARRAY;
	
	public static String[] STR_BOWLER_TYPE_ARRAY;
	
    public static String[] STR_BATSMAN_TYPE_ARRAY;
	
	public static String[] STR_SETTINGS_ARRAY;
	
	int iCurMatchEntryPlayers;
	public int tempDebug;

	cScoreBoard scoreBoard;
	public boolean isAvailableFieldSettings;
	public boolean isShowingFieldSettings;
	public boolean isShowingScoreCard;
	public int iCurFieldSetting;
	public int iAICurFieldSetting;

	Vector vectorBallDetails;
	String strOutDetail;
	String   strOutDetailsPlayerName;
	String   strOutDetailsPlayerOutByFullName;
	String   strOutDetailsPlayerOutBy;
	String   strOutDetailsPlayerBallPlayed;
	String   strOutDetailsPlayerRunScored;
	String   strOutDetailsStrikeRate;

	SynAnimSprite spriteFrame, spriteWicket, spriteCheerleader, 
	spriteUI, spriteInGameMsg, spriteBatsmanWalkIn;
	public static SynAnimSprite spriteMainMenu, spriteKeys;
	public static Image imgLoading;
	Image cheerleaderBG;
	Image imgGroundLogo, imgBattingNet; 
	public Image img46BG;
	public Image imgMask;
	public Image imgMiniGround; 
	public static Image imgTransBG, imgTransBGWhite;
	public Image imgPlayerInfo;
	public Image imgRunner;
	Image imgWinLose;	
	Image	imgTraingBgLogo;
	
	String strWinLose;
	byte curSel;	
	
	byte bLoadingStep = -1;
	public boolean isTrainingMode = false;
	int[][] iTouchArrow;
	int[][][] iBattingAIShots;
	String str_Press_5;
}
