package com.draletix.game.AdMobcricket;

public class cMap {
	
	public boolean isTrainingMode = false;
	
	//////////////// map Loading related vaiables
	
	final int iStrikerIndex = 0;
	final int iNonStrikerIndex = 1;
	
	/////////////// FV variables and constants

	public final int FV_MAP_TILE_WIDTH = 34;
	public final int FV_MAP_TILE_HEIGHT = 34;
	
	public final int FV_MAP_WIDTH = FV_MAP_TILE_WIDTH * 46;
	public final int FV_MAP_HEIGHT = FV_MAP_TILE_HEIGHT * 24;
	
	public final int FV_MAP_ROW = FV_MAP_HEIGHT / FV_MAP_TILE_HEIGHT;
	public final int FV_MAP_COLUMN = FV_MAP_WIDTH / FV_MAP_TILE_WIDTH;
	
	public  int iCurFieldSetting = 0;
	public  int iAICurFieldSetting = 0;
	
	////////////////////////////////////////////
	
	
	/* MAIN CONTROLLER */
	
	public boolean isUserBatting = true;
	public boolean isFirstEntry = true;
	public boolean isUserToBatFirst = true;

	
	public int 
			_state = -1, 
			_subState = -1, 
			_prevState = -1,
			_nextState = -1;

	public final int 
					STATE_MATCH_ENTRY = 0,
					STATE_LOAD_MAP = 1,
					STATE_CHOOSE_BATSMAN = 2,
					STATE_CHOOSE_BOWLER = 3,
					STATE_START_CONFIRMATION = 4,
					STATE_CHOOSE_BALL_PITCH = 5,
					STATE_CHOOSE_BALL_SPEED = 6,
					STATE_CHOOSE_BALL_SPIN = 7,
					STATE_BOWLER_RUNNING = 8,
					STATE_BOWLER_BOWLED = 9,
					STATE_SHOT_HIT = 10,					
					STATE_WK_COLLECTING = 11,
					STATE_DEAD_BALL_DEFENSIVE_BALL = 12,					
					STATE_FV_INITIALIZATION = 13,
					STATE_FIELDER_RUN = 14,
					STATE_FIELDER_THROW = 15,
					STATE_RESULT_SCREEN = 16,					
					STATE_MATCH_RESULT = 17,
					STATE_IGM = 18,
					STATE_BOUNDRY = 19,
					STATE_ACHIEVEMENT = 20
	;
	
	boolean isFirstScreenMatchEntry = true;
	int iSubScreen = 0;
	int iBatsmanWalkInX = 0;
	String strBattingHelp[] = {
			"Play Safe: Use Defensive shots to minimize the risk factor",
			"Big Shots: Use Aggressive shots to score more runs but at a risk",
			"Field Positions: Keep the opponent's field settings in mind while picking your shots.",
			"Timing: Monitor the bowler's speed to help timing the shots.",
			"Tip: Shot directions & force depend on your timing.Time your shots well!",
			"Tip: Player attributes affect their cricketing skills.",
			"Tip: Good batting attributes improve the batsman's timing and connection."
	};
	
	String strBowlingHelp[] = {
			"Setting the field: Bowl to your field to get the best results.",
			"Line and Length: Bowl a good line and length to keep a check on the run-rate.",
			"Get Wickets: Bowling a good line & length will get you more wickets.",
			"Extras: Avoid bowling wides and gifting opponent's runs.",
			"Change Sides: Switch bowling side to change the angle of your deliveries. "
	};
	int iCurMatchEntryPlayers = 0;
	
	/* MAIN CONTROLLER END */

	
	/* OTHERS */
	public int tempDebug = 1111;
	
	public final int 
					SCREEN_WIDTH = 480,
					SCREEN_HEIGHT = 320;
	public int
					bv_iBallX = 0,
					bv_iBallY = 0,
					bv_iBallZ = 0;

	public final int 
					MAP_HNODES = 100,
					MAP_VNODES = 100,
					MAP_TILE_SIZE = 20,
					MAP_PITCH_VTILES = 12,
					MAP_PITCH_HTILES = 6,

					TILE_GROUND = 0,
					TILE_PITCH = 1;
	public final int BALL_BOWLING_START_MAX_Z = 90;
	public final int BALL_BOWLING_END_MAX_Z   = 60;
	public final int BALL_BOWLING_DIFF_Z	  = BALL_BOWLING_START_MAX_Z - BALL_BOWLING_END_MAX_Z;
	public int
					BALL_BOWLING_START_X = 195,
					BALL_BOWLING_START_Y = 220,
					BALL_BOWLING_START_Z = 100;
	public final int
					BALL_SPIN_BOWLING_END_Z = 20,
					BALL_FAST_BOWLING_END_Z = 40;
	public int
					BALL_BOWLING_END_Z = 40;
	public final int
					BALL_BOWLING_END_Y = 60,
					
					BALL_PITCH_MIN_X = 200,
					BALL_PITCH_MIN_Y = 85,
					BALL_PITCH_W = 75,
					BALL_PITCH_H = 50,
					BALL_PITCH_MAX_X = BALL_PITCH_MIN_X + BALL_PITCH_W,
					BALL_PITCH_MAX_Y = 115,
					
					BALL_PITCH_INCRX = 1,
					BALL_PITCH_INCRY = 1,
					PITCH_CREAZE_Y = 95;
	public int
					BALL_SPIN_TOTAL_BAR = 10;
	public final int
					BALL_SPIN_BAR_MOVEMENT_W = 70,
					BALL_MAX_SPIN	= 45,
					BALL_SPIN_BAR_H = 10,

					BALL_FORCE_TOTAL_BAR = 10,
					BALL_FORCE_BAR_W = 10,
					BALL_FORCE_BAR_H = 5,
					
					MUL_OFFSET = 100;
	public int	 BOWLING_FRAMES = 35;
	/* OTHERS END */
	
	/* BATSMAN THINK ABOUT WHERE TO HIT THE BALL ?? */
	public int[] bBiggerArea, bSmallerArea;
	public int[] 
							bFastBowlerOverTheWicketPitchArea, 
							bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman, 
							bFastBowlerOverTheWicketPitchAreaProbability,
							bOffSpinBowlerOverTheWicketPitchArea,
							bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman,
							bOffSpinBowlerOverTheWicketPitchAreaProbability,
							bLegSpinBowlerOverTheWicketPitchArea,
							bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman,
							bLegSpinBowlerOverTheWicketPitchAreaProbability;
	int[] bBowlerPitchArea;
				
	{
		
		
		bBiggerArea = Define.bBiggerArea;
		bSmallerArea = Define.bSmallerArea;
		
		bFastBowlerOverTheWicketPitchArea = Define.bFastBowlerOverTheWicketPitchArea;
		bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman = Define.bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman;
		bFastBowlerOverTheWicketPitchAreaProbability = new int[]{2, 7, 7, 2,  3, 25, 15, 2,  1, 15, 8, 1,  0, 6, 6, 0};
		
		bOffSpinBowlerOverTheWicketPitchArea = Define.bOffSpinBowlerOverTheWicketPitchArea;
		bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman = Define.bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman;
		bOffSpinBowlerOverTheWicketPitchAreaProbability = new int[]{2, 6, 4, 1,  5, 28, 14, 1,  5, 25, 3, 0,   0, 5, 1, 0};
		
		bLegSpinBowlerOverTheWicketPitchArea = Define.bLegSpinBowlerOverTheWicketPitchArea ;
		bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman = Define.bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman;
		bLegSpinBowlerOverTheWicketPitchAreaProbability = new int[]{1, 4, 4, 2,  1, 12, 30, 8,  1, 8, 20, 5, 0, 2, 2, 0};
		
		bBowlerPitchArea = Define.bBowlerPitchArea;
		bBowlerPitchAreaProbability = bFastBowlerOverTheWicketPitchAreaProbability;
		
	}
	
	/* BATSMAN THINK ABOUT WHERE TO HIT THE BALL END ?? */
	
	static boolean
					isGameLoaded,
					isMatchDraw
	;

	public static Image
					imgLoading,
					imgTransBG,
					imgTransBGWhite
					;
	byte bLoadingStep = -1;
	
	public static int iPlayerTeam, iOpositeTeam;
	static boolean isKnockOutMatch;
	public cMap(boolean  isUserBatFirst) {		

		/* BOWLING */
		
		iTotalBowlingFrames = BOWLING_FRAMES;
		BOWLING_FRAMES_FAST = new int[]{28, 21};
		BOWLING_FRAMES_SPIN = new int[]{34, 26}; 
		
		BOWLING_SPEED_AS_PER_FRAMES = new int[]{70, 150};
		BOWLING_SPEED_AS_PER_FRAMES_FOR_FAST_BOWLER = new int[]{120, 150};
		BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_FAST_BOWLER = new int[]{110, 140};
		BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_BOWLER = new int[]{90, 120};
		BOWLING_SPEED_AS_PER_FRAMES_FOR_SPIN_BOWLER = new int[]{70, 110};
		BOWLING_SPEED_AS_PER_FRAME_DIFF = BOWLING_SPEED_AS_PER_FRAMES[0] - BOWLING_SPEED_AS_PER_FRAMES[1];

		BOWLING_SPEED_MAX_MIN_FRAMES = new int[]{34, 21};
		BOWLING_SPEED_MAX_MIN_FRAMES_DIFF = BOWLING_SPEED_MAX_MIN_FRAMES[0] - BOWLING_SPEED_MAX_MIN_FRAMES[1];
		
		iBowlingSpeedInKmph = 0;
		FAST_BOWL_SPIN_DECR_DUETO_SPEED = 8;
		SPIN_BOWL_SPIN_DECR_DUETO_SPEED = 15;
		
		BALL_SPIN_MIN_BAR = -5;
		BALL_SPIN_MAX_BAR = 5;

		iSpinAnimation = 2;

		// batsman
		iBatsmanAINonPerfectProbability = 0;
		iBatsmanAIShotSelection = -1; iBatsmanAITiming = 10;
		iBallingFramesTillBatsmanCrease = 0;
		
		bBattingAIPitchArea = Define.bBattingAIPitchArea;
					
		isBatsmanAIMove = false;
		iBatsmanAIMovement = 0;
	
		iBatsmanAINonPerfectProbabilityAsDifficulty = new int[]{10, 0, -10};
		
		bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability = new int[]{0, 5, 15, 5,  0, 5, 5, 0,  0, 15, 5, 0,  10, 5, 5, 0};
		bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability = new int[]{5, 10, 15, 0,  5, 10, 5, 0,  5, 15, 5, 0,  5, 10, 5, 0};
		bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability = new int[]{0, 10, 15, 5,  0, 10, 5, 0,  0, 10, 10, 5,  0, 10, 5, 0};
	
		// constants
		isDefensiveShot = false; isAttackingShot = false;
	
		SHOT_TYPE_DEFENSIVE = 0;
		SHOT_TYPE_NORMAL = 1;
		SHOT_TYPE_ATTACKING = 2;
	
		iShotType = SHOT_TYPE_NORMAL;
		isShotHitOnce = false;
		isBallHit = false;

		iShotRefValue = 0;
	
		iShotForcePercentage = 80; iShotHeightPercentage = 80;
		BALL_BOWLING_INCR_Z = -500; iBallBowlingIncrZ = -500;
		iBallCurFrame = 0;
		bv_iBallMaxSpin = BALL_MAX_SPIN;
		iTimingStatus = 0;
		iTimingMeterDiff = 0;
					
		// timing status and strings
		TIMING_PERFECT = 0;
		TIMING_TOO_EARLY = 1;
		TIMING_EARLY = 2;
		TIMING_TOO_LATE = 3;
		TIMING_LATE = 4;
		strTiming = new String[]{"PERFECT", "TOO EARLY", "EARLY", "TOO LATE", "LATE"};
		isEdge = false;

		iShotTimingDiff = 0;
		isWideBall = false; isNoBall = false; isLBW = false; isAPPEAL = false; isBOWLED = false; isFREEHIT = false;

		iWicketRect = Define.iWicketRect;
		bv_iBallIncrZArray = new int[]{0, 50, 100};
	
		iShotForcePercentagePerfectArray = new int[]{80, 80, 80};
		iShotForcePercentageTooEarlyArray = new int[]{80, 80, 80};
		iShotForcePercentageTooLateArray = new int[]{80, 80, 80};
						
		iShotHeightPercentagePerfectArray = new int[]{80, 80, 80};
		iShotHeightPercentageTooEarlyArray = new int[]{80, 80, 80};
		iShotHeightPercentageTooLateArray = new int[]{80, 80, 80};

		bv_iDirection = -1;
		iShotDirectionIncr = new int[][]{{2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {-1, 2}, {-2, 2}, {-2, 1}, {-2, 0}, {-2, -1}, {-2, -2}, {-1, -2}, {0, -2}, {1, -2}, {2, -2}, {2, -1}};
		FV_BALL_FORCE_SHOT = 1000;
						
		iBallCounter = 0;
	
		DIRECTION_PERFECT = new int[]{11, 1, 2, 8, 7, 5, 8, 7, 5, 10, 7, 3, 9, 7, 4, 8, 7, 6, 11, 1, 1, 9, 7, 3, 8, 7, 6};
	
		EARLY_TIMING = 0; PERFECT_TIMING = 1; LATE_TIMING = 2;
	
		// shots
		SHOT_LATE_CUT = 0;
		SHOT_LEAVE = 1;
		SHOT_DUCK = 2;
		SHOT_LEG_GLANCE = 3;
		SHOT_BACKFOOT_PUSH_OFF = 4;
		SHOT_BACKFOOT_DEFENCE = 5;
		SHOT_BACKFOOT_PUSH_ON = 6;
		SHOT_FRONTFOOT_PUSH_OFF = 7;
		SHOT_FRONTFOOT_PUSH = 8;
		SHOT_FRONTFOOT_PUSH_ON = 9;
		SHOT_SQUARE_CUT = 10;
		SHOT_FRONTFOOT_DEFENCE = 11;
		SHOT_SWEEP = 12;
		SHOT_COVER_DRIVE = 13;
		SHOT_BACKFOOT_STRAIGHT_DRIVE = 14;
		SHOT_PULL = 15;
		SHOT_OFF_DRIVE = 16;
		SHOT_STRAIGHT_DRIVE = 17;
		SHOT_ON_DRIVE = 18;
		SHOT_REVERSE_SWEEP = 19;
		SHOT_UPPER_CUT = 20;
		SHOT_SCOOP_SHOT = 21;
		SHOT_LOFTED_COVER_DRIVE = 22;
		SHOT_LOFTED_STRAIGHT_DRIVE = 23;
		SHOT_HOOK = 24;
		SHOT_ADVANCE_OFF_DRIVE = 25;
		SHOT_ADVANCE_STRAIGHT_DRIVE = 26;
		SHOT_ADVANCE_ON_DRIVE = 27;
		TOTAL_SHOTS = 28;

		// SHOT SELECTION DEPEND ON BALL HEIGHT, FORCE, DIRECTION, SHOT TYPE AND TIMING
		iShots = new int[][][]{{{0, 1, 3, 4, 5, 6, 7, 8, 9} , {10, 11, 12, 13, 14, 15, 16, 17, 18} , {19, 1, 21, 22, 23, 24, 25, 26, 27}},//Normal|Def
						{{3, 1, 0, 6, 5, 4, 9, 8, 7}, {12, 11, 10, 15, 14, 13, 18, 17, 16}, {21, 1, 19, 24, 23, 22, 27, 26, 25}}};//Furious|Att
	
		FV_Force = 0; FV_ZForce = 1;
		// umpire related 
		isWideBallUmpireAnimSet = false;

		iMapMoveInitRate = 20;
		iMapMoveMaxRate = 30;
		iMapMoveRateIncr = 1;
		iMapMoveXRate = iMapMoveInitRate;
		iMapMoveYRate = iMapMoveInitRate;
		iForce = 7; iZForce = 8; itDirection = 23;
					
		iFieldingArea = 10;
	
		iCurRunTaken = 0;
		isSwitchToNextView = false;
		iBatsman_50_100_Values = new int[]{-1, -1, -1, -1};
				    
		isChangeInning = false;
	
		strTrainingModeHelp = null;
		strTrainingModeHelpStartMsg = null;
	
		iTouchArrow = new int[2][4];
	
		// In-game menu
		iSubIGMState = -1;
	
		/* BATSMAN a.i. */
		iBattingAIShots = new int[][][]
											{
											    {{13, 22, 7, -1}, {13, 22, 7, -1}, {13, 22, 7, -1}}, //  full toss
											    {{13, 22, 4, 8, 7, 11, 16, 17, 25}, {13, 22, 4, 8, 7, 11, 16, 17, 25}, {13, 22, 4, 8, 7, 11, 16, 17, 25}}, // yorker
											    {{17, 11, 7, 21, 27, 26, 21, 18}, {17, 11, 7, 21, 27, 26, 21, 18}, {17, 11, 7, 21, 27, 26, 21, 18}},// good length
											    {{12, 18, 27, 19, -1}, {12, 18, 27, 19, -1}, {12, 18, 27, 19, -1}}, // leg glance
											    {{19, 0, -1}, {19, 13, 4, 0}, {19, 13, 7, 21, 0}}, 	// sd 
											    {{13, 22, 19, 0, 4, 7, 12, 21}, {16, 25, 13, 22, 0, 19, 12, 11, 7, 21, 4}, {16, 25, 17, 26, 12, 19, 18, 27, 11, 7, 4, 21}},	// pitch area 3 tiles xis
											    {{17, 26, 16, 25, 12, 19, 18, 27, 21}, {18, 27, 17, 26, 12, 19, 11, 21, 8}, {18, 27, 12, 11, 21, 19, 9}}, // pitch area 2 tiles xis
											    {{-1, 6, 19, 12, 27, 9}, {-1, 9, 9, 12}, {-1, 9, 6, 12}}, //  short pitch area 1 tile xis
											    {{19, 0, 7}, {10, 19, 4, 0, 16, 13, 7}, {10, 19, 4, 0, 16, 13, 7}}, // leg side short ball
											    {{10, 19, 0, 4}, {14, 7, 4, 16, 25, 13, 22, 0, 19, 12, 5}, {14, 4, 6, 17, 26, 12, 19, 18, 27, 11}}, // leg like area 3 tiles xis
											    {{14, 6, 17, 26, 16, 25, 12, 19, 18, 27}, {6, 14, 18, 27, 17, 26, 12, 19, 3}, {6, 12, 9, 18, 3}}, // leg line 2 tiles xis
											    {{6, 5, 12, 3}, {12, 24, 15, 6, -1}, {24, 15, 12, 6, -1}}, // long hop
											    {{10, -1}, {10, 4, 0, 20, -1}, {10, 0, 4, 3, 14, 20}},

											    // short leg side area and backfoot
											    {{10, 13, 0, 3, 4, 14, 20}, {15, 24, 13, 0, 10, 19, 14, 4, 6, 20}, {15, 24, 20, -1}}, // area where ball can stop
											     // short pitch backfoot/upper cut shots
											     {{19, 5, 6, 24, 15}, {19, 6, 24, 15, -1}, {24, 15, -1}},// fast
											     {{6, 24, 15, -1}, {24, 15, 6, -1}, {24, 15, 6, -1}} // medium // slow
											};
		/* BATSMAN a.i. */

		isGameLoaded = false;
		isMatchDraw = false;

		imgLoading = SynImage.createImage("/loading.png");
		imgTransBG = SynImage.createImage("/patch.png");
		imgTransBGWhite = SynImage.createImage("/whitepatch.png");
		

		bLoadingStep = -1;
		Bowler = null;
		userTeam = new cPlayerAttribute[11];
		aiTeam = new cPlayerAttribute[11];
		
		iPlayerTeam = 14; iOpositeTeam = 14;
		isKnockOutMatch = false;
		

		UTILITY.openBinFile ("/STR_ID.bin");
		cur_Squard = UTILITY.getPlayerAttribute("/"+UTILITY.getString (75)+".bin");
		
		str_Press_5 = UTILITY.getString(12);
		UTILITY.closeBinFile();
		
		
		for (int i =0;i<userTeam.length;i++){
			userTeam[i] = cur_Squard[i];
			aiTeam[i] = cur_Squard[i];
		}
		cur_Squard = null;
		isUserToBatFirst = isUserBatFirst;
		isTrainingMode = true;
		_state = STATE_LOAD_MAP;
	}

	
}
