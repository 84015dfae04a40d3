/*
 * Runs one cricket match, or a training session, as a frame-driven state machine: update() and
 * paint() are called each frame and switch on _state. Play moves from loading and choosing batsman
 * and bowler, through the side-view delivery with its pitch, speed and spin choices and the shot,
 * into the top-down field view where fielders chase and throw while batsmen run. It ends in the
 * result, achievement and match-result screens. Each state loads once while bLoadingStep is -1, so
 * any change of _state must reset bLoadingStep. Scores live in cScoreBoard and career records in
 * shRmsData.
 */
package com.draletix.game.AdMobcricket;

import java.util.Vector;

import android.view.View;

import com.flurry.android.FlurryAgent;

/**
 * All match state lives in instance fields that the state methods share. The static fields are
 * shared by every instance: iFV_MapCollidData, iTouchPoints, the button indices, the match-over
 * and boundary flags, the team ids and the menu string arrays.
 */
public class cMap {

    /**
     * Logical screen size in pixels that the paint and touch code is laid out for.
     */
    public final int 
					SCREEN_WIDTH = 480,
					SCREEN_HEIGHT = 320;
    public final int 
					MAP_HNODES = 100,
					MAP_VNODES = 100,
					MAP_TILE_SIZE = 20,
					MAP_PITCH_VTILES = 12,
					MAP_PITCH_HTILES = 6,

					TILE_GROUND = 0,
					TILE_PITCH = 1;
    /**
     * Collision grid of the field view, loaded in loadMap as FV_MAP_ROW by FV_MAP_COLUMN cells;
     * isBallOutOfGround reads cell [y / 34][x / 34] for a ball position in map pixels.
     */
    public static int[][] iFV_MapCollidData;
    /**
     * Tile indices of the field view, in the same grid layout as the collision data, drawn by
     * mapLayer.paint.
     */
    private int[][] iFV_MapTileArray;
    public final int FV_MAP_TILE_WIDTH = 34;
    public final int FV_MAP_TILE_HEIGHT = 34;
    /**
     * Field-view map size in pixels: 34 * 46 = 1564 wide and 34 * 24 = 816 high, so FV_MAP_ROW is
     * 24 and FV_MAP_COLUMN is 46. moveCameraTo and the out-of-map tests use these bounds.
     */
    public final int FV_MAP_WIDTH = FV_MAP_TILE_WIDTH * 46;
    public final int FV_MAP_HEIGHT = FV_MAP_TILE_HEIGHT * 24;
    public final int FV_MAP_ROW = FV_MAP_HEIGHT / FV_MAP_TILE_HEIGHT;
    public final int FV_MAP_COLUMN = FV_MAP_WIDTH / FV_MAP_TILE_WIDTH;
    /**
     * Top-left corner of the small top-view pitch, computed at loading step 7 so the image is
     * centred horizontally and sits just above the bottom line of menu text.
     */
    int iFV_PITCH_TOP_VIEW_X;
    int iFV_PITCH_TOP_VIEW_Y;
    /**
     * Running distance of a batsman in field-view pixels and the matching distance on the top-view
     * image; drawGround scales a batsman's progress by their ratio to place his marker.
     */
    int iFV_PITCH_X_GAP;
    int iFV_TOP_VIEW_X_GAP;
    SynTileLayer mapLayer;
    /**
     * BALL_BOWLING_DIFF_Z works out to 90 - 60 = 30.
     */
    public final int BALL_BOWLING_START_MAX_Z = 90;
    public final int BALL_BOWLING_END_MAX_Z   = 60;
    public final int BALL_BOWLING_DIFF_Z	  = BALL_BOWLING_START_MAX_Z - BALL_BOWLING_END_MAX_Z;
    /**
     * Release point of the delivery in side-view pixels. BALL_BOWLING_START_X is overwritten for
     * every ball with the bowler's release x from bv_bowler.getBowlLeftXPos(), so it differs for
     * each bowling side.
     */
    public int
					BALL_BOWLING_START_X = 195,
					BALL_BOWLING_START_Y = 220,
					BALL_BOWLING_START_Z = 100;
    public final int
					BALL_SPIN_BOWLING_END_Z = 20,
					BALL_FAST_BOWLING_END_Z = 40;
    public int
					BALL_BOWLING_END_Z = 40;
    /**
     * BALL_BOWLING_END_Y is where the delivery ends, at the batsman's end. The pitch marker box
     * spans x 200 to 275 (200 + 75) and y 85 to 115, and PITCH_CREAZE_Y is the crease line used to
     * count frames until the ball reaches the batsman.
     */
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
    /**
     * Number of steps the maximum spin is divided into: loadStatePitch sets 5 for spin bowlers and
     * 7 for the rest, so the same bar gives a spinner more drift per step.
     */
    public int
					BALL_SPIN_TOTAL_BAR = 10;
    /**
     * BALL_MAX_SPIN is the drift budget before speed and the bowler's movement attribute reduce
     * it; BALL_FORCE_TOTAL_BAR caps the speed bar at 10, and a full bar is where the no-ball
     * chance applies.
     */
    public final int
					BALL_SPIN_BAR_MOVEMENT_W = 70,
					BALL_MAX_SPIN	= 45,
					BALL_SPIN_BAR_H = 10,

					BALL_FORCE_TOTAL_BAR = 10,
					BALL_FORCE_BAR_W = 10,
					BALL_FORCE_BAR_H = 5,
					
					MUL_OFFSET = 100;
    /**
     * Default delivery length in frames, used by resetBall until the chosen speed sets
     * bv_iBowlingFrames.
     */
    public int	 BOWLING_FRAMES = 35;
    /**
     * Pitch-grid sizes copied by reference from Define; element 0 is the width and element 1 the
     * height, and loadStatePitch picks the bigger or smaller one from the batsman's hand and the
     * bowler's release side.
     */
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
    /**
     * Working rectangle {x, y, w, h} of the 4x4 grid the AI bowler aims into; loadStatePitch
     * rewrites its elements in place for every ball.
     */
    int[] bBowlerPitchArea;
    int[] bBowlerPitchAreaProbability;
    /**
     * Copy of BOWLING_FRAMES taken in the constructor.
     */
    public int iTotalBowlingFrames;
	/**
	 * Delivery length in frames at an empty and a full speed bar, as {slowest, fastest}: {28, 21}
	 * for pace and {34, 26} for spin.
	 */
	public int[] BOWLING_FRAMES_FAST;
	public int[] BOWLING_FRAMES_SPIN;
	/**
	 * Speed range in km/h of the current bowler type as {min, max}; updateStateBallSpeed points it
	 * at one of the four per-type ranges below for each ball.
	 */
	public int[] BOWLING_SPEED_AS_PER_FRAMES;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_FAST_BOWLER;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_FAST_BOWLER;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_BOWLER;
    public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_SPIN_BOWLER;
    int BOWLING_SPEED_AS_PER_FRAME_DIFF;
	public int[] BOWLING_SPEED_MAX_MIN_FRAMES;
	int BOWLING_SPEED_MAX_MIN_FRAMES_DIFF;
	int iBowlingSpeedInKmph;
    /**
     * Spin lost at a full speed bar: 8 for pace and 15 for spin, scaled by force bar over 10 in
     * calculateBallIncrs.
     */
    public int FAST_BOWL_SPIN_DECR_DUETO_SPEED;
    public int SPIN_BOWL_SPIN_DECR_DUETO_SPEED;
	/**
	 * Spin bar limits for the current bowler, set from type and bowling arm in
	 * updateStateChooseBowler and resetChooseBowlerSide, for example -2 to 5 for a right-arm off
	 * spinner.
	 */
	public int BALL_SPIN_MIN_BAR = 0;
	public int BALL_SPIN_MAX_BAR;
	/**
	 * Animation index of the spin meter, 2, 3 or 4 by bowler type and arm; iSpinAnimation + 29 is
	 * also the still frame drawn behind it.
	 */
	int iSpinAnimation = 0;
	/**
	 * Chance in percent that the AI batsman misreads the spin, taken from the pitch-cell table
	 * plus the difficulty offset.
	 */
	public int iBatsmanAINonPerfectProbability;
	/**
	 * AI shot planned before the delivery, or -1 for none; iBatsmanAITiming is how many frames
	 * before the crease frame the AI starts that shot.
	 */
	public int iBatsmanAIShotSelection;
	public int iBatsmanAITiming;
	/**
	 * Frame count from release until the ball reaches the crease; the AI shot and the keeper's
	 * dive are both timed against it.
	 */
	public int iBallingFramesTillBatsmanCrease;
	/**
	 * Working rectangle {x, y, w, h} of the 4x4 grid around the AI batsman, rewritten in
	 * loadStateBowlerRunning.
	 */
	int[] bBattingAIPitchArea;
	/**
	 * Set when the AI batsman must step across toward the ball before it arrives;
	 * iBatsmanAIMovement holds the step reported by bv_batsman.
	 */
	boolean isBatsmanAIMove;
	int iBatsmanAIMovement;
	/**
	 * Offsets added to the AI misread chance, indexed by iGameDifficultyMode: +10 on easy, 0 on
	 * normal and -10 on hard.
	 */
	int[] iBatsmanAINonPerfectProbabilityAsDifficulty;
    /**
     * Misread chances per 4x4 cell around the batsman, one grid per bowler type; unlike the bowler
     * pitch tables these are independent percentages, and the fast-bowler grid sums to 75.
     */
    public int[] bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability;
    public int[] bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability;
    public int[] bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability;
    public boolean isDefensiveShot;
    public boolean isAttackingShot;
    /**
     * Shot style codes; they also index the style dimension of iShots, bv_iBallIncrZArray and the
     * force and height percentage tables.
     */
    public int SHOT_TYPE_DEFENSIVE;
    public int SHOT_TYPE_NORMAL;
    public int SHOT_TYPE_ATTACKING;
    public int iShotType;
    public boolean isShotHitOnce;
    public boolean isBallHit;
    /**
     * Shot id being played, an index into iShotAnimArray, set by a shot button or by the AI.
     */
    public int iShotRefValue;
    public int iShotForcePercentage;
    public int iShotHeightPercentage;
    /**
     * Per-frame change of the vertical step for spin deliveries, in hundredths; calculateBallIncrs
     * recomputes iBallBowlingIncrZ from the frames before the bounce.
     */
    public final int BALL_BOWLING_INCR_Z;
    public int iBallBowlingIncrZ;
    /**
     * Frames since release in the current delivery.
     */
    int iBallCurFrame;
    public int bv_iBallMaxSpin;
    /**
     * Timing result of the last shot, an index into strTiming; iTimingMeterDiff is the needle
     * offset drawn by paintTimingMeter.
     */
    int iTimingStatus;
    int iTimingMeterDiff;
    /**
     * Timing codes; their values index strTiming, so both must stay in the same order.
     */
    public int TIMING_PERFECT;
    public int TIMING_TOO_EARLY;
    public int TIMING_EARLY;
    public int TIMING_TOO_LATE;
    public int TIMING_LATE;
    public String[] strTiming;
    /**
     * Set when the ball meets the top 5 pixels of the bat rectangle; the field view then gives the
     * shot a small random force and lift.
     */
    public boolean isEdge;
    /**
     * Perfect contact frame minus the batsman's frame at contact: 0 is perfect, positive means the
     * contact came before the perfect frame (late), negative means after it (early).
     */
    public int iShotTimingDiff;
    /**
     * Per-ball outcome flags cleared in resetBall; isFREEHIT is set on the ball after a no ball
     * and survives wides.
     */
    public boolean isWideBall;
    public boolean isNoBall;
    public boolean isLBW;
    public boolean isAPPEAL;
    public boolean isBOWLED;
    public boolean isFREEHIT;
    /**
     * Stump rectangle {x, y, w, h} in side-view pixels, tested for bowled and LBW.
     */
    public int[] iWicketRect;
    /**
     * Vertical speed the ball gets after contact, indexed by shot style: 0 defensive, 50 normal
     * and 100 attacking.
     */
    public int[] bv_iBallIncrZArray;
    public int[] iShotForcePercentagePerfectArray;
    public int[] iShotForcePercentageTooEarlyArray;
    public int[] iShotForcePercentageTooLateArray;
    public int[] iShotHeightPercentagePerfectArray;
    public int[] iShotHeightPercentageTooEarlyArray;
    public int[] iShotHeightPercentageTooLateArray;
    /**
     * Direction of the struck ball as an index into iShotDirectionIncr, or -1 before contact.
     */
    public int bv_iDirection;
    /**
     * Sixteen direction steps going round in order: index 0 is {2, 0}, 4 is {0, 2}, 8 is {-2, 0}
     * and 12 is {0, -2}. After contact the entry is multiplied by 1000 to give per-frame x and y
     * steps in hundredths.
     */
    public int[][] iShotDirectionIncr;
    public final int FV_BALL_FORCE_SHOT;
    /**
     * Counts deliveries in the session; training tips appear only when it is a multiple of 4, or
     * of 6 for the start tip.
     */
    int iBallCounter;
    int[] DIRECTION_PERFECT;
    public final int EARLY_TIMING;
    public final int PERFECT_TIMING;
    public final int LATE_TIMING;

    //shot macros
    public final byte SHOT_LATE_CUT;
    /**
     * Shot ids, assigned 0 to 27 in the constructor; they index the shot dimension of
     * iShotAnimArray, iShotDirectionArray and iShotForceArray.
     */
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
	
	/**
	 * Number of shot ids, 28, the length of each per-shot table.
	 */
	public final byte TOTAL_SHOTS;
	/**
	 * Shot id for [batsman type][shot style][button 0..8], so each of the nine shot buttons plays
	 * a different shot in each style.
	 */
	int[][][] iShots;
    /**
     * Indices 0 and 1 of a row of iShotForceArray.
     */
    public final int FV_Force;
    public final int FV_ZForce;
    
    /**
     * One-shot guard so the umpire's wide signal starts only once per visit to the
     * keeper-collecting state.
     */
    boolean isWideBallUmpireAnimSet;

    /**
     * Camera pan rates; the x and y rates start at the initial rate.
     */
    int iMapMoveInitRate;
    int iMapMoveMaxRate;
    int iMapMoveRateIncr;
    int iMapMoveXRate;
    int iMapMoveYRate;
    int iForce;
    int iZForce;
    int itDirection;
    
    /**
     * Reach in field pixels: a chasing fielder collects the ball within twice this distance, and a
     * thrown ball is received within it.
     */
    int iFieldingArea;
    /**
     * Runs completed on this ball; -1 marks a ball with no running, and 4 or 6 is written in for a
     * boundary when the ball is scored.
     */
    int iCurRunTaken;
    /**
     * When true, the result screen shows the scorecard page instead of the last view.
     */
    boolean isSwitchToNextView;
    
    int[] iBatsman_50_100_Values;
    boolean isChangeInning;
    
    String strTrainingModeHelp, strTrainingModeHelpStartMsg;
    
    /**
     * Attributes of the two batsmen at the crease and the current bowler; null means one still has
     * to be chosen, which drives the choose-batsman and choose-bowler states.
     */
    cPlayerAttribute[] BatsMan;
    public cPlayerAttribute BatsManStrikerAttrib,BatsManNonStrikerAttrib;
    public cPlayerAttribute BowlerAttrib;
    /**
     * Field-view actors, recreated for each innings in changeInning; runningFielder is the one
     * sent after the ball.
     */
    FV_Fielder Fielders[];
    FV_Fielder runningFielder;
    FV_Bowler fv_Bowler;
    FV_Batsman[] fv_BatsMan;
    FV_Ball fvBall;
    FV_WicketKeeper fv_WK;
    Image fv_Helmet, fv_Umpire;
    Image fv_imgPitch, fv_imgPitchTV;    
    
    /**
     * Indices into iTouchPoints, one rectangle per on-screen button; iTotalButtons is 22, so the
     * highest index, 21, fits.
     */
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
    /**
     * Direction bits combined by getDirectionOf: a vertical bit (1 or 2) plus a horizontal bit (4
     * or 8), so each diagonal is the sum of two.
     */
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
    /**
     * AI bowler's chosen pitch point and bars, copied into the working values when the user bats.
     */
    public int bv_iBallAIPitchX, bv_iBallAIPitchY;
    public int bv_iBallAIForceBar;
    public int bv_iBallAISpinBar;
    /**
     * Point where the delivery pitches, in side-view pixels.
     */
    public int bv_iBallPitchX, bv_iBallPitchY;
    /**
     * Ball position in hundredths of a pixel; z is the height above the ground.
     */
    public int
					bv_iBallX = 0,
					bv_iBallY = 0,
					bv_iBallZ = 0;
    /**
     * Per-frame ball steps in hundredths; bv_iBallPitchIncrX and Y are the marker's drift while
     * the user picks the pitch point.
     */
    public int bv_iBallIncrX, bv_iBallIncrY, bv_iBallIncrZ;
    public  int bv_iBallPitchIncrX, bv_iBallPitchIncrY;
	/**
	 * Delivery frames split at the bounce; together they make bv_iBowlingFrames.
	 */
	public  int bv_iBeforePitchBowlingFrames;
	public  int bv_iAfterPitchBowlingFrames;
	public int bv_iBowlingFrames;
    public int bv_iBallSpinBar;
    public int bv_iBallForceBar;
    /**
     * Ball x at the crease in hundredths, spin drift included; the keeper's dive is picked from
     * it.
     */
    int bv_iBallEndX;
	/**
	 * Projected ball position drawn in the side view, shared with the bat, pad and stump tests.
	 */
	public int iBallPaintX, iBallPaintY, iBallPaintZ;
	/**
	 * Turned off while a fielder holds the ball.
	 */
	boolean shouldBallPaint;
    
    String aiTeamName, userTeamName; 
    /**
     * Team ids used to look up names and team strength; the training constructor sets both to 14.
     */
    public static int iPlayerTeam;
    public static int iOpositeTeam;
    
    /**
     * Per-shot tables indexed [batsman type][shot id], filled by bv_loadShots; rows of
     * iShotAnimArray are {animation, perfect contact frame, base direction}.
     */
    public int[][][] iShotAnimArray;
    public int[][][] iShotDirectionArray;
    public int[][][] iShotForceArray;
    /**
     * Shot button 1 to 9 last pressed, used to highlight it.
     */
    public int iShotIndex;
	public int iShotHit;
    // Achivement
    boolean is5WKT;
    boolean isHighScore;
    boolean isBestBowling;
    boolean isFastest;
    String strAchivement;
    
    Image imgAchievement;
     
    /**
     * Career records read from the record store at loading step 4 and written back in
     * unloadStateMatchResult; shRmsData[i] mirrors record rms_REC_START + i.
     */
    public short[] shRmsData;
    cPlayerAttribute[] userTeam, aiTeam, cur_Squard;
    cPlayerAttribute Bowler;
    
    int iLineSpacing;
    /**
     * Result-screen page: 0 dismissal card, 1 runs badge, 2 scorecard, 3 match summary.
     */
    byte bCounter;
    /**
     * Frame countdown reused by several states for delays.
     */
    int iCounter;
    /**
     * canTakeRun lets the AI batsmen start a run until a fielder reaches the ball; can50 and
     * can100 flag a milestone on this ball.
     */
    boolean canTakeRun, can50, can100;
    byte bCntBoundry;
    boolean isRunning;
    /**
     * Last bowling key pressed, for the highlight in paintStatePitch: 2 and 8 set the marker's y
     * step to -1 and +1, 4 and 6 its x step, and 5 marks the bowl press.
     */
    public  byte bBowlIndex;

    /**
     * Frame counter kept in 0..99; blinking text uses bFrameCounter % 5 < 3, so it shows on three
     * frames out of five.
     */
    byte bFrameCounter; 
    static boolean isBoundry;
    boolean isSix, isFour, isCaught, isRunOut, isFielderReached, isRunCancel;
    static boolean isMatchOver, isMatchDraw, isUserWin, isMatchDrawn;
    
    /**
     * Camera offset of the field view, clamped by moveCameraTo.
     */
    int iMapX, iMapY; 

    /**
     * State drawn under the result overlay through paintPreviousState.
     */
    int iStateBeforeResult;
    
    /**
     * Last power-play status seen, so resetBall notices when the scoreboard changes it.
     */
    boolean isPowerPlayOn;
    boolean isBallCollecting, isFieldChanged, isThrowAtKeeper, isRunCompleted, isBallThrown, isBallThrowing;
    /**
     * Set by the SIMULATE INNING menu entry; the result screen then shows the summary and ends the
     * innings.
     */
    public boolean isInningSimulated;
    static boolean isKnockOutMatch, isGameLoaded;
    String strCurHelp;
    
    public boolean isUserBatting = true;
    public boolean isFirstEntry = true;
    public boolean isUserToBatFirst = true;
    
    /**
     * _prevState is where the in-game menu returns to; _nextState is where resetBall continues
     * after an achievement screen.
     */
    public int 
			_state = -1, 
			_subState = -1, 
			_prevState = -1,
			_nextState = -1;
    
	/**
	 * State codes; some code compares them by order, for example the speed and spin bars show for
	 * states above STATE_CHOOSE_BALL_PITCH up to STATE_SHOT_HIT, so renumbering changes behaviour.
	 */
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
	
	public final static int SUB_STATE_IGM_SETTINGS 					= 0; 	// IGM Settings   
	public final static int SUB_STATE_BOWLER_TYPE      				= 1;	// offspin, legspin...
	public final static int SUB_STATE_BATSMAN_TYPE      			= 2;	// LHB, RHB ....	
	public final static int SUB_STATE_MAINMENU_CONFIRMATION      	= 3;
	public final static int SUB_STATE_EXIT_CONFIRMATION      		= 4;
	/**
	 * -1 while the main in-game menu is shown, otherwise a SUB_STATE_* code.
	 */
	int iSubIGMState;
	
	/**
	 * Match-entry subscreens: 0 waits for a tap, 1 lists the team sheets, 2 walks the new batsman
	 * in.
	 */
	boolean isFirstScreenMatchEntry = true;
	int iSubScreen = 0;
	int iBatsmanWalkInX = 0;
	final int iStrikerIndex = 0;
	final int iNonStrikerIndex = 1;
    
    /**
     * One tip is picked at random from these lists for match entry and for the start confirmation
     * screen.
     */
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
	
//Match Entry ...............
	public static String[] STR_MENU_ARRAY;
	
	public static String[] STR_BOWLER_TYPE_ARRAY;
	
    public static String[] STR_BATSMAN_TYPE_ARRAY;
	
	public static String[] STR_SETTINGS_ARRAY;
	
	/**
	 * Team-sheet rows revealed so far, grown on even frames.
	 */
	int iCurMatchEntryPlayers = 0;
	/**
	 * Becomes 8888 when setScoreBoard throws during loading.
	 */
	public int tempDebug = 1111;

	/**
	 * isAvailableFieldSettings decides whether the field picker accepts a choice; iCurFieldSetting
	 * is the user's setting and iAICurFieldSetting the AI's, both encoded as group * 4 + index
	 * into Field_Setting.iFieldSettings.
	 */
	cScoreBoard scoreBoard;
	public boolean isAvailableFieldSettings;
	public boolean isShowingFieldSettings;
	public boolean isShowingScoreCard;
	public  int iCurFieldSetting = 0;
	public  int iAICurFieldSetting = 0;

	/**
	 * Result text of each ball in the current over, such as "W" or a run count, cleared when a new
	 * bowler starts.
	 */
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
	
	/**
	 * -1 means the current state still has to run its load step.
	 */
	byte bLoadingStep = -1;
	public boolean isTrainingMode = false;
	/**
	 * Touch rectangles of the left and right arrows in the field picker, filled in loadStateIGM.
	 */
	int[][] iTouchArrow;
	/**
	 * Shot lists for the AI batsman, indexed [pitch cell 0..15][spin column 0..2]; -1 entries mean
	 * no shot.
	 */
	int[][][] iBattingAIShots;
	String str_Press_5;

				
	{
		
		
		// These fields refer to the same arrays as Define, so writes through them change Define's
		// arrays too.
		bBiggerArea = Define.bBiggerArea;
		bSmallerArea = Define.bSmallerArea;
		
		bFastBowlerOverTheWicketPitchArea = Define.bFastBowlerOverTheWicketPitchArea;
		bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman = Define.bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman;
		// Each 16-entry table is a 4x4 grid in row-major order; all three bowler tables here sum
		// to 100 so that a single UTILITY.getRandomInt(100) draw selects one cell.
		bFastBowlerOverTheWicketPitchAreaProbability = new int[]{2, 7, 7, 2,  3, 25, 15, 2,  1, 15, 8, 1,  0, 6, 6, 0};
		
		bOffSpinBowlerOverTheWicketPitchArea = Define.bOffSpinBowlerOverTheWicketPitchArea;
		bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman = Define.bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman;
		bOffSpinBowlerOverTheWicketPitchAreaProbability = new int[]{2, 6, 4, 1,  5, 28, 14, 1,  5, 25, 3, 0,   0, 5, 1, 0};
		
		bLegSpinBowlerOverTheWicketPitchArea = Define.bLegSpinBowlerOverTheWicketPitchArea ;
		bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman = Define.bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman;
		bLegSpinBowlerOverTheWicketPitchAreaProbability = new int[]{1, 4, 4, 2,  1, 12, 30, 8,  1, 8, 20, 5, 0, 2, 2, 0};
		
		// Same array object as Define.bBowlerPitchArea, so loadStatePitch's in-place writes are
		// visible there as well.
		bBowlerPitchArea = Define.bBowlerPitchArea;
		// Starts as the fast-bowler table; loadStatePitch chooses the table for each ball.
		bBowlerPitchAreaProbability = bFastBowlerOverTheWicketPitchAreaProbability;
		
	}

	/**
	 * Training-mode constructor: sets the bowling and shot tables, creates the loading images,
	 * fills both squads from the first team's player file, marks the session as training and
	 * starts at STATE_LOAD_MAP. The match constructor chains here and then overrides those
	 * choices.
	 */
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
		// Placeholder; updateStateBallSpeed recomputes this as max - min for each ball.
		BOWLING_SPEED_AS_PER_FRAME_DIFF = BOWLING_SPEED_AS_PER_FRAMES[0] - BOWLING_SPEED_AS_PER_FRAMES[1];

		BOWLING_SPEED_MAX_MIN_FRAMES = new int[]{34, 21};
		BOWLING_SPEED_MAX_MIN_FRAMES_DIFF = BOWLING_SPEED_MAX_MIN_FRAMES[0] - BOWLING_SPEED_MAX_MIN_FRAMES[1];
		
		iBowlingSpeedInKmph = 0;
		FAST_BOWL_SPIN_DECR_DUETO_SPEED = 8;
		SPIN_BOWL_SPIN_DECR_DUETO_SPEED = 15;
		
		// Default spin bar limits, replaced when a bowler is chosen.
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
		// Indexed by the TIMING_* codes above.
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
					
		// Fielding reach of 10 field pixels; isBallInRange doubles it to 20.
		iFieldingArea = 10;
	
		iCurRunTaken = 0;
		isSwitchToNextView = false;
		iBatsman_50_100_Values = new int[]{-1, -1, -1, -1};
				    
		isChangeInning = false;
	
		strTrainingModeHelp = null;
		strTrainingModeHelpStartMsg = null;
	
		// Filled from the main menu sprite in loadStateIGM.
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

		// The loading bar and translucent backing images are needed before any map loading, so
		// they are created here.
		imgLoading = SynImage.createImage("/loading.png");
		imgTransBG = SynImage.createImage("/patch.png");
		imgTransBGWhite = SynImage.createImage("/whitepatch.png");
		

		bLoadingStep = -1;
		Bowler = null;
		userTeam = new cPlayerAttribute[11];
		aiTeam = new cPlayerAttribute[11];
		
		// Training uses team id 14 for both sides.
		iPlayerTeam = 14; iOpositeTeam = 14;
		isKnockOutMatch = false;
		

		// The string file stays open while getString reads the squad file name and the touch
		// prompt, and is closed right after.
		UTILITY.openBinFile ("/STR_ID.bin");
		// Squad file name is "/" + the first team's short name + ".bin".
		cur_Squard = UTILITY.getPlayerAttribute("/"+UTILITY.getString (STR_ID.STR_TEAM_SHORT_1)+".bin");
		
		str_Press_5 = UTILITY.getString(STR_ID.STR_TOUCH_SCREEN);
		UTILITY.closeBinFile();
		
		
		// Both arrays receive references to the same player objects.
		for (int i =0;i<userTeam.length;i++){
			userTeam[i] = cur_Squard[i];
			aiTeam[i] = cur_Squard[i];
		}
		cur_Squard = null;
		isUserToBatFirst = isUserBatFirst;
		isTrainingMode = true;
		_state = STATE_LOAD_MAP;
	}

	/**
	 * Match constructor: runs the training setup for its defaults and images, then installs the
	 * real squads, team ids and knock-out flag, clears training mode and starts at
	 * STATE_MATCH_ENTRY. isUserToBatFirst comes from isUserBatting through the chained call.
	 */
	public cMap(cPlayerAttribute[] userTeam, cPlayerAttribute[] aiTeam, int iPlayerTeamID, int iAITeamID, boolean isUserBatting, boolean isKnockOutMatch) {
		this(isUserBatting);
		this.userTeam = userTeam; this.aiTeam = aiTeam;
		iPlayerTeam = iPlayerTeamID; iOpositeTeam = iAITeamID;
		cMap.isKnockOutMatch = isKnockOutMatch;
		this.isUserBatting = isUserBatting;
		isTrainingMode = false;
		_state = STATE_MATCH_ENTRY;
	}

	/**
	 * Loads the field maps, tile layer and pitch image, and creates the
	 * scoreboard.
	 */
	public void loadMap()
	{

		// Collision and tile grids share the 24 x 46 layout, so a pixel maps to the same cell in
		// both.
		iFV_MapCollidData = UTILITY
				.createMap(
						"/mapdatacollision.bin",
						FV_MAP_ROW,
						FV_MAP_COLUMN, true);
		iFV_MapTileArray = UTILITY.createMap("/mapdata.bin",
				FV_MAP_ROW, FV_MAP_COLUMN, true);
		mapLayer = new SynTileLayer("/mapTiles.png", "/ground_patch.png",
				FV_MAP_TILE_WIDTH, FV_MAP_TILE_HEIGHT);
		fv_imgPitch = SynImage.createImage("/fv_pitch.png");
		// Overs come from the menu's current choice through Define.iOverSelection.
		scoreBoard = new cScoreBoard(userTeam,aiTeam ,
				isUserToBatFirst, Define.iOverSelection[cCricket_MenuUI.curr_Overs], isTrainingMode);
		// Once set, update() stops calling loadMap and runs the states.
		isGameLoaded = true;
	}

	public void unloadMap()
	{
	}

	public void unloadInGame()
	{
	}

	/**
	 * Sends the game to the in-game menu when the app is paused, remembering the state to resume;
	 * match entry, map loading and the menu itself are left unchanged.
	 */
	public void pauseGame()
	{
		cGame.StopSound();
		if (_state != STATE_MATCH_ENTRY && _state != STATE_LOAD_MAP
				&& _state != STATE_IGM)
		{
			_prevState = _state;
			bLoadingStep = -1;
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = STATE_IGM;

		}
	}

	/**
	 * Installs a scoreboard, starts its next innings and resets the ball; loading step 10 calls it
	 * with the scoreboard built in loadMap.
	 */
	public void setScoreBoard(cScoreBoard scoreBoard)
	{
		this.scoreBoard = scoreBoard;
		changeInning();
		resetBall();
	}

	/**
	 * Change Inning For MATCH
	 * @return always true
	 */
	public boolean changeInning()
	{
		// Clears milestone flags so none carry into the new innings.
		can50 = false;
		can100 = false;
		isFastest = false;
		is5WKT = false;
		isHighScore = false;
		isBestBowling = false;

		// A false return from scoreBoard.changeInning() means no innings is left, so the match is
		// over.
		if (!scoreBoard.changeInning())
		{
			isMatchOver = true;
		}
		else
		{
			isMatchOver = false;
		}

		if (!isMatchOver)
		{
			// From the second innings (index 1) the side-view actors drop their team colours and
			// the runner image is recoloured for the new batting side.
			if (cScoreBoard.icurrentInning == 1)
			{
				imgRunner = null;
				// reset old color effect
				bv_batsman.resetColor();
				bv_bowler.resetColor();
				bv_wicketkeeper.resetColor();

				int iTeamColor[] = cScoreBoard.getBatsmanColor();

				// batsman color

				imgRunner = SynImage.createImage("/runner.png");
				imgRunner = SynImage.changeColors(imgRunner,
						cScoreBoard.iOrignalColors, iTeamColor);

			}

			iCurFieldSetting = 0;
			// AI field starts as a random setting from group 0, the ids 0 upward.
			iAICurFieldSetting = UTILITY.getRandomInt(Field_Setting.iFieldSettings[0].length);
			System.out.println("````````````` 1 iAICurFieldSetting:" + iAICurFieldSetting);
			// Power play starts on; resetBall compares this with the scoreboard and re-picks the
			// AI field when they differ.
			isPowerPlayOn = true;
			isFieldChanged = false;

			BatsManStrikerAttrib = null;
			BatsManNonStrikerAttrib = null;
			BowlerAttrib = null;

			// Init Fielder:
			isUserBatting = scoreBoard.getIsUserBatting(-1);
			// Nine fielders plus a keeper, a bowler and two batsmen; iAttribIndex hands out
			// indices in scan order.
			Fielders = new FV_Fielder[9];
			int iAttribIndex = 0;

			fv_WK = null;
			// Each pass checks whether the player at the current index is the keeper before
			// placing the next fielder; the setting used is the fielding side's, the AI's when the
			// user bats and the user's otherwise.
			for (int i = 0; i < Fielders.length; i++)
			{
				if (isUserBatting)
				{
					if (userTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								Define.fv_WK_X,
								Define.fv_WK_Y, iAttribIndex++);
					}

					// Setting ids pack group and index as id / 4 and id % 4, e.g. id 9 is group 2,
					// entry 1; the slot numbers in the table are 1-based, hence the -1.
					int iFieldSlot = Field_Setting.iFieldSettings[iAICurFieldSetting / 4][iAICurFieldSetting % 4][i] - 1;
					Fielders[i] = new FV_Fielder(
							Field_Setting.iFieldPositionsX[iFieldSlot],
							Field_Setting.iFieldPositionsY[iFieldSlot],
							iAttribIndex++);

				}
				else
				{
					if (aiTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								Define.fv_WK_X,
								Define.fv_WK_Y, iAttribIndex++);
					}

					int iFieldSlot = Field_Setting.iFieldSettings[iCurFieldSetting / 4][iCurFieldSetting % 4][i] - 1;
					Fielders[i] = new FV_Fielder(
							Field_Setting.iFieldPositionsX[iFieldSlot],
							Field_Setting.iFieldPositionsY[iFieldSlot],
							iAttribIndex++);
				}
			}

			// With no keeper among the scanned players, the next player becomes keeper when
			// flagged; otherwise the keeper gets iAttribIndex + 2 and the counter does not
			// advance.
			if (fv_WK == null)
			{
				if (isUserBatting)
				{
					if (userTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								Define.fv_WK_X,
								Define.fv_WK_Y, iAttribIndex++);
					}
					else
					{
						fv_WK = new FV_WicketKeeper(
								Define.fv_WK_X,
								Define.fv_WK_Y, iAttribIndex + 2);
					}
				}
				else
				{
					if (aiTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								Define.fv_WK_X,
								Define.fv_WK_Y, iAttribIndex++);
					}
					else
					{
						fv_WK = new FV_WicketKeeper(
								Define.fv_WK_X,
								Define.fv_WK_Y, iAttribIndex + 2);
					}
				}

			}

			// Bowler and both field-view batsmen take the next indices.
			fv_Bowler = new FV_Bowler(Define.fv_BOWLER_X[0],
					Define.fv_BOWLER_Y[0], iAttribIndex++);
			fv_BatsMan = new FV_Batsman[2];

			for (int i = 0; i < fv_BatsMan.length; i++)
			{
				fv_BatsMan[i] = new FV_Batsman(Define.fv_BATSMAN_X[i],
						Define.fv_BATSMAN_Y[i], iAttribIndex++);
			}
			return true;
		}
		else
		{
			isUserWin = false;
			isMatchDraw = false;
			isMatchDrawn = false;
			// isUserWin() gives 1 for a user win and 0 for a tie; any other value counts as a
			// loss.
			if (scoreBoard.isUserWin() == 1)
			{
				isUserWin = true;
			}
			else if (scoreBoard.isUserWin() == 0)
			{
				// a tied knock-out match goes to the stronger team
				if (isKnockOutMatch)
				{
					isMatchDraw = false;
					isMatchDrawn = true;
					int iTeam1Strength = Define.STRENGTH_TEAM[iPlayerTeam];
					int iTeam2Strength = Define.STRENGTH_TEAM[iOpositeTeam];
					// On equal team strength the user loses.
					if (iTeam1Strength > iTeam2Strength)
					{
						isUserWin = true;
					}
					else
					{
						isUserWin = false;
					}
				}
				else
				{
					isMatchDraw = true;
				}
			}
			else
			{
				isUserWin = false;
			}

			return true;
		}
	}

	/**
	 * Draws the side-view backdrop: the pitch image and its mirror across the full width, the
	 * batting net in training, then the stumps, animated as knocked down when bowled (animation 0
	 * for a fast bowler, 1 for every other type) or a still frame.
	 */
	public void paintBV(Graphics g)
	{
		g.drawImage(bv_imgPitch, 0, 0, 0);
		// The mirrored copy is placed right after the first image's width.
		g.drawImageMirror(bv_imgPitch, bv_imgPitch.getWidth(), 0, (byte) 1);
		if (isTrainingMode)
		{
			g.drawImage(imgBattingNet, 0, 0, 0);
			g.drawImage(imgBattingNet, 0, 0, 6);
			g.drawImageMirror(imgBattingNet, imgBattingNet.getWidth(), 0, (byte) 1);
		}
		if (isBOWLED)
		{
			if (BowlerAttrib.isFastBowler())
			{
				spriteWicket.paintAnim(g, 0, 240, 83);
			}
			else
			{
				spriteWicket.paintAnim(g, 1, 240, 83);
			}

		}
		else
		{
			spriteWicket.paintFrame(g, 8, 240, 83);
		}
	}

	/**
	 * Draws the side-view HUD. Overs, target, score and the mini field are skipped in training;
	 * the speed and spin bars appear from STATE_CHOOSE_BALL_SPEED through STATE_SHOT_HIT, and the
	 * blinking free-hit tag in matches.
	 */
	public void paintFrameElements(Graphics g)
	{
		if (!isTrainingMode)
		{
			if (_state < STATE_BOWLER_RUNNING)
			{
				spriteFrame.paintFrame(g, 0, 240, 0);

				// Overs completed
				cGame.smallFont.setFont(0);
				spriteFrame.paintFrame(g, 30, 240, 0);
				int iOverRect[] = spriteFrame.getCollisionRect(30);
				// Overs show completed overs dot balls, e.g. 20 balls gives 3.2.
				cGame.smallFont.drawString(
						g,
						"Overs " + scoreBoard.getTotalBalls(-1) / 6 + "."
								+ scoreBoard.getTotalBalls(-1) % 6,
						iOverRect[0] + 240, iOverRect[1]
								+ (iOverRect[3] >> 1) - 1, 33);

				// Target
				if (scoreBoard.getCurrentInning() != 0)
				{
					spriteFrame
							.paintFrame(g, 29, 240, 0);
					int iTargetRect[] = spriteFrame.getCollisionRect(29);

					// Target is the first innings total plus one.
					cGame.smallFont.drawString(g, "Target "
							+ (scoreBoard.getTotalScore(0) + 1),
							iTargetRect[0] + 240
									+ (iTargetRect[2] >> 1), iTargetRect[1]
									+ (iTargetRect[3] >> 1) - 1, 48);

				}
				else
				{
					spriteFrame
							.paintFrame(g, 29, 240, 0);
					int iTargetRect[] = spriteFrame.getCollisionRect(29);
					cGame.smallFont
							.drawString(g, "1st Innings", iTargetRect[0]
									+ 240
									+ (iTargetRect[2] >> 1), iTargetRect[1]
									+ (iTargetRect[3] >> 1) - 1, 48);
				}

				// Total Score count of batting team
				cGame.smallFont.setFont(1);
				// batting result
				spriteFrame.paintFrame(g, 28, 240, 0);
				int iScoreboardRect[] = spriteFrame.getCollisionRect(28);
				cGame.smallFont.drawString(g,
						" " + scoreBoard.getBattingTeamName(-1) + ": "
								+ scoreBoard.getTotalScore(-1) + "/"
								+ scoreBoard.getWKTFall(-1),
						iScoreboardRect[0] + 240,
						iScoreboardRect[1], 3);
			}

			// Field Coverage
			if (_state == STATE_START_CONFIRMATION)
			{
				spriteFrame.paintFrame(g, 1, 240, 0);
			}
			else
			{
				// The mini field shows the fielding side's setting: the AI's when the user bats,
				// the user's otherwise.
				g.drawImage(imgMiniGround, 368, 87,
						48);
				if (isUserBatting)
				{
					paintMiniFieldSettings(g, 368
							- (imgMiniGround.getWidth() >> 1), 87
							- (imgMiniGround.getHeight() >> 1),
							imgMiniGround.getWidth(), imgMiniGround.getHeight(),
							iAICurFieldSetting);
				}
				else
				{
					paintMiniFieldSettings(g, 368
							- (imgMiniGround.getWidth() >> 1), 87
							- (imgMiniGround.getHeight() >> 1),
							imgMiniGround.getWidth(), imgMiniGround.getHeight(),
							iCurFieldSetting);
				}
			}
		}
		// Spin and Force Bar
		int BATTING_SPIN_SPEED_BAR_POS = 87, BOWLING_SPIN_SPEED_BAR_POS = 200;
		if (_state > STATE_CHOOSE_BALL_PITCH && _state <= STATE_SHOT_HIT)
		{
			if (isUserBatting)
			{
				// Still meter frame is iSpinAnimation + 29; the pointer frame bv_iBallAISpinBar *
				// 2 + 17 maps a bar of -5..5 to frames 7..27.
				spriteFrame.paintFrame(g, iSpinAnimation + 31 - 2,
						115,
						BATTING_SPIN_SPEED_BAR_POS);
				spriteFrame.paintFrame(g, bv_iBallAISpinBar * 2 + 17,
						115,
						BATTING_SPIN_SPEED_BAR_POS);

			}
			else
			{
				// When the user bowls, the spin meter appears only after the speed is chosen.
				if (_state > STATE_CHOOSE_BALL_SPEED)
				{
					spriteFrame.paintFrame(g, iSpinAnimation + 31 - 2,
							115,
							BOWLING_SPIN_SPEED_BAR_POS);

					spriteFrame.paintAnim(g, iSpinAnimation,
							115,
							BOWLING_SPIN_SPEED_BAR_POS);

				}
			}
			if (isUserBatting)
			{
				// Force bar 0..10 maps to frames 43..53; updateStateBallSpeed reads a frame back
				// by subtracting 43.
				spriteFrame.paintFrame(g, bv_iBallForceBar + 43,
						115,
						BATTING_SPIN_SPEED_BAR_POS);
			}
			else
			{
				spriteFrame.paintAnim(g, 0, 115,
						BOWLING_SPIN_SPEED_BAR_POS);
			}
			if (isUserBatting)
			{
				spriteFrame.paintAnim(g, 1, 115,
						BATTING_SPIN_SPEED_BAR_POS);
			}
			else
			{
				spriteFrame.paintAnim(g, 1, 115,
						BOWLING_SPIN_SPEED_BAR_POS);
			}

			if (_state > STATE_CHOOSE_BALL_SPEED)
			{
				cGame.smallFont.setFont(0);
				if (isUserBatting)
				{
					cGame.smallFont.drawString(g, iBowlingSpeedInKmph + " kmph",
							87,
							BATTING_SPIN_SPEED_BAR_POS + 33, 3);
				}
				else
				{
					cGame.smallFont.drawString(g, iBowlingSpeedInKmph + " kmph",
							87,
							BOWLING_SPIN_SPEED_BAR_POS + 33, 3);
				}
			}
			if (!isUserBatting)
			{
				spriteKeys.paintFrame(g, 34, 240, 0);
			}
		}

		// Free Hit
		if (!isTrainingMode && isFREEHIT && bFrameCounter % 5 < 3)
		{
			cGame.smallFont.setFont(0);
			int iRect[] =
			{
					475
							- cGame.smallFont.getStringWidth(" Free Hit "),
					49, cGame.smallFont.getStringWidth(" Free Hit "),
					cGame.smallFont.getFontHeight() + 2
			};
			UTILITY.paintTransBG(g, iRect, imgTransBG);
			cGame.smallFont.drawString(g, "Free Hit ", 475,
					50, 6);
		}
	}

	/**
	 * Shows the dismissal card after any wicket, using the strings set by getPlayerInfoOnOut, or a
	 * plain message frame when there was no wicket.
	 */
	public void paintOutPatch(Graphics g)
	{
		if (isCaught || isRunOut || isLBW || isBOWLED)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(7),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 7, 0, 0);

			int iRect[] = Define.iOutPatchRect;
			UTILITY.paintTransBG(g, iRect, imgTransBG);
			int iRectM[] = Define.iOutPatchMiddleRect;
			UTILITY.paintTransBG(g, iRectM, imgTransBG);

			// Draw Player out Details

			cGame.menuFont.setFont(1);
			// draw Player name
			cGame.menuFont.drawString(g, strOutDetailsPlayerName, 95, 210,
					3);

			// draw Run Scored
			cGame.menuFont.drawString(g, strOutDetailsPlayerRunScored, 400,
					210, 6);

			cGame.smallFont.setFont(0);
			// Draw Player Out BY
			cGame.smallFont.drawString(g, strOutDetailsPlayerOutBy, 95, 225,
					3);

			// draw out by which player
			if (!isRunOut)
			{
				// A run out has no bowler credit, so the bowler line is skipped.
				cGame.smallFont.drawString(g, "b " +
						strOutDetailsPlayerOutByFullName, 400, 225, 6);
			}

			// draw ball played

			cGame.smallFont.drawString(g, "Balls Faced: " +
					strOutDetailsPlayerBallPlayed, 95, 240,
					3);
			// draw strike rate
			cGame.smallFont.drawString(g, strOutDetailsStrikeRate, 400, 240,
					6);
		}
		else
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(8),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 8, 0, 0);
		}
	}

	public void paintWideBall(Graphics g)
	{
		UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(11),
				imgTransBG);
		spriteInGameMsg.paintFrame(g, 11, 0, 0);
	}

	public void paintNoBall(Graphics g)
	{
		UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(9),
				imgTransBG);
		spriteInGameMsg.paintFrame(g, 9, 0, 0);
	}

	public void paintBoundryPatch(Graphics g)
	{
		if (isSix)
		{
			int iCollideRect[] = spriteInGameMsg.getCollisionRect(4);
			int x = (iCollideRect[0] + (iCollideRect[2] >> 1)), y = iCollideRect[1]
					+ (iCollideRect[3] >> 1);
			g.drawImage(img46BG, x, y, 48);
			spriteInGameMsg.paintFrame(g, 4, 0, 0);
		}
		if (isFour)
		{
			int iCollideRect[] = spriteInGameMsg.getCollisionRect(3);
			int x = (iCollideRect[0] + (iCollideRect[2] >> 1)), y = iCollideRect[1]
					+ (iCollideRect[3] >> 1);
			g.drawImage(img46BG, x, y, 48);
			spriteInGameMsg.paintFrame(g, 3, 0, 0);
		}
	}

	/**
	 * Picks the message frame for 0 to 3 runs; other values, such as -1 or a boundary's 4 or 6,
	 * draw nothing here.
	 */
	public void paintRunPatch(Graphics g)
	{
		if (iCurRunTaken == 0)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(10),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 10, 0, 0);
		}
		else if (iCurRunTaken == 1)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(0),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 0, 0, 0);
		}
		else if (iCurRunTaken == 2)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(1),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 1, 0, 0);
		}
		else if (iCurRunTaken == 3)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(2),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 2, 0, 0);
		}
	}

	/**
	 * The non-striker stands opposite the bowler's release side: mirrored on the left when the
	 * release x is right of centre (240), on the right otherwise.
	 */
	public void paintNonStriker(Graphics g)
	{
		if (!isTrainingMode)
		{
			if (bv_bowler.getBowlLeftXPos() > 240)
			{
				g.drawImageMirror(imgRunner, 180, 150, (byte) 1);
			}
			else
			{
				g.drawImage(imgRunner, 300, 230, 24);
			}
		}
	}

	/**
	 * paint the Shot Type Icon as per selected Shot Type
	 * 
	 * @param g
	 *            The Graphics Object
	 */
	public void paintShotTypeIcon(Graphics g)
	{
		if (isUserBatting)
		{
			// Nine shot buttons are always drawn; after a shot, frames 25 to 33 highlight button
			// iShotIndex 1 to 9.
			spriteKeys.paintFrame(g, 5, 240, 0);
			spriteKeys.paintFrame(g, 6, 240, 0);
			spriteKeys.paintFrame(g, 7, 240, 0);
			spriteKeys.paintFrame(g, 8, 240, 0);
			spriteKeys.paintFrame(g, 9, 240, 0);
			spriteKeys.paintFrame(g, 10, 240, 0);
			spriteKeys.paintFrame(g, 11, 240, 0);
			spriteKeys.paintFrame(g, 12, 240, 0);
			spriteKeys.paintFrame(g, 13, 240, 0);

			if (isShotHitOnce)
			{
				if (iShotIndex == 1)
				{
					spriteKeys.paintFrame(g, 25, 240, 0);
				}
				if (iShotIndex == 2)
				{
					spriteKeys.paintFrame(g, 26, 240, 0);
				}
				if (iShotIndex == 3)
				{
					spriteKeys.paintFrame(g, 27, 240, 0);
				}
				if (iShotIndex == 4)
				{
					spriteKeys.paintFrame(g, 28, 240, 0);
				}
				if (iShotIndex == 5)
				{
					spriteKeys.paintFrame(g, 29, 240, 0);
				}
				if (iShotIndex == 6)
				{
					spriteKeys.paintFrame(g, 30, 240, 0);
				}
				if (iShotIndex == 7)
				{
					spriteKeys.paintFrame(g, 31, 240, 0);
				}
				if (iShotIndex == 8)
				{
					spriteKeys.paintFrame(g, 32, 240, 0);
				}
				if (iShotIndex == 9)
				{
					spriteKeys.paintFrame(g, 33, 240, 0);
				}
			}
			// icon for stop shot
			if (iShotType == SHOT_TYPE_DEFENSIVE)
			{
				// Each style has an idle and a selected frame, and one of each pair is drawn.
				spriteKeys.paintFrame(g, 19, 240, 0);
			}
			else
			{
				spriteKeys.paintFrame(g, 16, 240, 0);
			}
			// icon for attack shot
			if (iShotType == SHOT_TYPE_ATTACKING)
			{
				spriteKeys.paintFrame(g, 17, 240, 0);
			}
			else
			{
				spriteKeys.paintFrame(g, 14, 240, 0);
			}
			// icon for normal shot
			if (iShotType == SHOT_TYPE_NORMAL)
			{
				spriteKeys.paintFrame(g, 18, 240, 0);
			}
			else
			{
				spriteKeys.paintFrame(g, 15, 240, 0);
			}
			// The frame animation for the active style advances here in the paint path; the normal
			// style has none.
			if (iShotType == SHOT_TYPE_DEFENSIVE)
			{
				spriteFrame.updateAnim(7);
			}
			else if (iShotType == SHOT_TYPE_ATTACKING)
			{
				spriteFrame.updateAnim(6);
			}

		}
	}

	/**
	 * Draws the move marker beside the batsman when the user bats: 5 pixels left of him for a
	 * right-hander, 5 right for a left-hander.
	 */
	public void paintBatsmanArrowMove(Graphics g)
	{
		if (isUserBatting)
		{
			if (BatsManStrikerAttrib.isRightHandedBatsman())
			{
				spriteFrame.paintFrame(
						g,
						62,
						bv_batsman.getX() - 5, bv_batsman.getY());
			}
			else
			{
				spriteFrame.paintFrame(
						g,
						62,
						bv_batsman.getX() + 5, bv_batsman.getY());
			}

		}
	}

/**
 * Needle offset is the timing difference times 8, clamped to half the meter's height, then scaled
 * by that half over 10. With a half-height of 20, a difference of 1 gives 8 and y = 70 + 16 = 86,
 * while 3 gives 24, clamped to 20, so y = 110.
 */
public void paintTimingMeter(Graphics g)
{
	int iMid=spriteFrame.getCollisionRect(55)[3]>>1;
	
	iTimingMeterDiff=iShotTimingDiff*8;
	if(Math.abs(iTimingMeterDiff)>iMid)
	{
	// Clamps to the half-height while keeping the sign.
	iTimingMeterDiff=iTimingMeterDiff*iMid/Math.abs(iTimingMeterDiff);
	}
	int y=iTimingMeterDiff*iMid/10 + 70;
         spriteFrame.paintFrame(g, 55, 350, 70);
         spriteFrame.paintFrame(g, 56, 350, y);
         cGame.menuFont.drawString(g, strTiming[iTimingStatus] , 335, 70, 36);
         
}

	/**
	 * Per-frame entry: on the first call loads the map, otherwise advances bFrameCounter and runs
	 * the current state's update. It returns false only when the match-result screen or the
	 * in-game menu asks to leave the match.
	 */
	public boolean update()
	{

            if(!isGameLoaded)
	    {

            loadMap();

            }
                else
            {

                    
		bFrameCounter++;
		bFrameCounter%=100;

		switch(_state)
		{
		case STATE_MATCH_ENTRY:
		{
			updateStateMatchEntry();
			break;
		}
		case STATE_LOAD_MAP:
		{
			updateStateMapLoad();
			break;
		}
		case STATE_CHOOSE_BATSMAN:
		{
			updateStateChooseBatsman();
			break;
		}
		case STATE_CHOOSE_BOWLER:
		{
			updateStateChooseBowler();
			break;
		}
		case STATE_START_CONFIRMATION:
		{
			updateStateStartConfirmation();
			break;
		}
		case STATE_CHOOSE_BALL_PITCH:
		{
			updateStateBallPitch();
			break;
		}
		case STATE_CHOOSE_BALL_SPEED:
		{
			updateStateBallSpeed();
			break;
		}
		case STATE_CHOOSE_BALL_SPIN:
		{
			updateStateBallSpin();
			break;
		}

		case STATE_BOWLER_RUNNING:
		{
			updateStateBowlerRunning();
			break;
		}
		case STATE_BOWLER_BOWLED:
		{
			updateStateBowlerBowled();
			break;
		}

		case STATE_SHOT_HIT:
		{
			updateStateShotHit();
			break;
		}
		case STATE_WK_COLLECTING:
		{
			updateStateWkCollecting();
			break;
		}

		case STATE_DEAD_BALL_DEFENSIVE_BALL:
		{
			updateStateDeadBallDefensive();
			break;
		}
		case STATE_FV_INITIALIZATION:
		{
			updateStateFvInitialization();
			break;
		}
		case STATE_FIELDER_RUN:
		{
			updateStateFielderRun();
			break;
		}
		case STATE_FIELDER_THROW:
		{
			updateStateFielderThrow();
			break;
		}
		case STATE_RESULT_SCREEN:
		{
			updateStateResultScreen();
			break;
		}
		case STATE_MATCH_RESULT:
		{
			// These two states are the only ones whose result is passed back to the caller.
			return updateStateMatchResult();
		}
		case STATE_IGM:
		{
			return updateStateIGM();

		}
		case STATE_BOUNDRY:
		{
			updateBoundry();
			break;
		}
		case STATE_ACHIEVEMENT:
		{
			updateStateAchievement();
			break;
		}

		}
            }
		return true;
	}
    /**
     * Classifies the move from start to end into DIRECTION_* bits; an axis counts only when its
     * delta times 9/5 exceeds the other axis's absolute delta. A move of (10, 3) is RIGHT (18 > 3,
     * but 5 is not above 10); (10, 10) is DOWN_RIGHT; with integer division (1, 1) and (0, 0) both
     * give 0.
     */
    public static int getDirectionOf(int iInitX, int iInitY, int iFinX, int iFinY)
    {
        int iDir=0;
        int iY=Math.abs(iFinY-iInitY);
        int iX=Math.abs(iFinX-iInitX);
        if(((iFinY-iInitY)*9/5)>iX)
        {
            iDir |= DIRECTION_DOWN;
        }else
        {
             if(((iFinY-iInitY)*9/5)<(iX*-1))
             {
                 iDir |= DIRECTION_UP;
            }
        }

         if(((iFinX-iInitX)*9/5)>iY)
        {
            iDir |= DIRECTION_RIGHT;
        }else
        {
             if(((iFinX-iInitX)*9/5)<(iY*-1))
             {
                 iDir |= DIRECTION_LEFT;
            }
        }
        return iDir;
    }
       /**
        * Turns a fielder toward a point. The eight facings run clockwise from iUpAnimID: up +0,
        * up-right +1, right +2, down-right +3, down +4, down-left +5, left +6, up-left +7. Returns
        * false and leaves the animation alone when getDirectionOf gives 0.
        */
       public boolean getTheFaceing(FV_Fielder player, int iFinX, int iFinY, int iUpAnimID)
       {
       boolean isAnimChanged=true;
        int iOrientation = getDirectionOf(player.iPlayerX,player.iPlayerY, iFinX, iFinY);
            switch(iOrientation)
            {
                case DIRECTION_UP:
                {
                    player.setAnimID(iUpAnimID);

                }break;
                case DIRECTION_DOWN:
                {
                    player.setAnimID(iUpAnimID+4);

                }break;
                case DIRECTION_LEFT:
                {
                    player.setAnimID(iUpAnimID+6);

                }break;
                case DIRECTION_UP_LEFT:
                {
                    player.setAnimID(iUpAnimID+7);

                }break;
                case DIRECTION_DOWN_LEFT:
                {
                    player.setAnimID(iUpAnimID+5);

                }break;
                case DIRECTION_RIGHT:
                {
                    player.setAnimID(iUpAnimID+2);

                }break;
                case DIRECTION_UP_RIGHT:
                {
                    player.setAnimID(iUpAnimID+1);

                }break;
                case DIRECTION_DOWN_RIGHT:
                {
                    player.setAnimID(iUpAnimID+3);

                }break;
                 default:
                {
                     isAnimChanged=false;
                }
            }
            return isAnimChanged;
       }

      /**
       * Same eight-way facing as the fielder version, for the bowler.
       */
      public boolean getTheFaceing(FV_Bowler player, int iFinX, int iFinY, int iUpAnimID)
       {
       boolean isAnimChanged=true;
        int iOrientation = getDirectionOf(player.iPlayerX,player.iPlayerY, iFinX, iFinY);
            switch(iOrientation)
            {
                case DIRECTION_UP:
                {
                    player.setAnimID(iUpAnimID);

                }break;
                case DIRECTION_DOWN:
                {
                    player.setAnimID(iUpAnimID+4);

                }break;
                case DIRECTION_LEFT:
                {
                    player.setAnimID(iUpAnimID+6);

                }break;
                case DIRECTION_UP_LEFT:
                {
                    player.setAnimID(iUpAnimID+7);

                }break;
                case DIRECTION_DOWN_LEFT:
                {
                    player.setAnimID(iUpAnimID+5);

                }break;
                case DIRECTION_RIGHT:
                {
                    player.setAnimID(iUpAnimID+2);

                }break;
                case DIRECTION_UP_RIGHT:
                {
                    player.setAnimID(iUpAnimID+1);

                }break;
                case DIRECTION_DOWN_RIGHT:
                {
                    player.setAnimID(iUpAnimID+3);

                }break;
                 default:
                {
                     isAnimChanged=false;
                }
            }
            return isAnimChanged;
       }
         /**
          * Same eight-way facing as the fielder version, for the wicketkeeper.
          */
         public boolean getTheFaceing(FV_WicketKeeper player, int iFinX, int iFinY, int iUpAnimID)
       {
       boolean isAnimChanged=true;
        int iOrientation = getDirectionOf(player.iPlayerX,player.iPlayerY, iFinX, iFinY);
            switch(iOrientation)
            {
                case DIRECTION_UP:
                {
                    player.setAnimID(iUpAnimID);

                }break;
                case DIRECTION_DOWN:
                {
                    player.setAnimID(iUpAnimID+4);

                }break;
                case DIRECTION_LEFT:
                {
                    player.setAnimID(iUpAnimID+6);

                }break;
                case DIRECTION_UP_LEFT:
                {
                    player.setAnimID(iUpAnimID+7);

                }break;
                case DIRECTION_DOWN_LEFT:
                {
                    player.setAnimID(iUpAnimID+5);

                }break;
                case DIRECTION_RIGHT:
                {
                    player.setAnimID(iUpAnimID+2);

                }break;
                case DIRECTION_UP_RIGHT:
                {
                    player.setAnimID(iUpAnimID+1);

                }break;
                case DIRECTION_DOWN_RIGHT:
                {
                    player.setAnimID(iUpAnimID+3);

                }break;
                 default:
                {
                     isAnimChanged=false;
                }
            }
            return isAnimChanged;
       }

    /**
     * Draws a black screen with the loading bar until the map is loaded, otherwise the current
     * state's view. It then adds the soft keys on play screens, with a FIELD button when the user
     * bowls in a match between start confirmation and the run-up.
     */
    public void paint(Graphics g)
    {

        if(!isGameLoaded)
        {

            g.setColor(0);
            g.fillRect(0, 0, 480, 320);
            g.setColor(255, 255, 255);
            UTILITY.paintLoadingBar(g,bLoadingStep,imgLoading,imgTransBG);

        }else
        {
		switch(_state)
		{
		case STATE_MATCH_ENTRY:
		{
			paintStateMatchEntry(g);
			break;
		}
		case STATE_LOAD_MAP:
		{
			paintStateMapLoad(g);
			break;
		}
		case STATE_CHOOSE_BATSMAN:
		{
			paintStateChooseBatsman(g);
			break;
		}
		case STATE_CHOOSE_BOWLER:
		{
			paintStateChooseBowler(g);
			break;
		}
		case STATE_START_CONFIRMATION:
		{
			paintStateStartConfirmation(g);
			break;
		}
		case STATE_CHOOSE_BALL_PITCH:
		{
			paintStateBallPitch(g);
			break;
		}
		case STATE_CHOOSE_BALL_SPEED:
		{
			paintStateBallSpeed(g);
			break;
		}
		case STATE_CHOOSE_BALL_SPIN:
		{
			paintStateBallSpin(g);
			break;
		}

		case STATE_BOWLER_RUNNING:
		{
			paintStateBowlerRunning(g);

			break;
		}
		case STATE_BOWLER_BOWLED:
		{
			paintStateBowlerBowled(g);

			break;
		}

		case STATE_SHOT_HIT:
		{
			paintStateShotHit(g);

			break;
		}
		case STATE_WK_COLLECTING:
		{
			paintStateWkCollecting(g);

			break;
		}

		case STATE_DEAD_BALL_DEFENSIVE_BALL:
		{
			paintStateDeadBallDefensive(g);

			break;
		}
		case STATE_FV_INITIALIZATION:
		{
			paintStateFvInitialization(g);

			break;
		}
		case STATE_FIELDER_RUN:
		{
			paintStateFielderRun(g);

			break;
		}
		case STATE_FIELDER_THROW:
		{
			paintStateFielderThrow(g);

			break;
		}
		case STATE_RESULT_SCREEN:
		{
			paintStateResultScreen(g);

			break;
		}
		case STATE_MATCH_RESULT:
		{
			paintStateMatchResult(g);

			break;
		}
		case STATE_IGM:
		{
			paintStateIGM(g);

			break;
		}
		case STATE_BOUNDRY:
		{
			paintBoundry(g);

			break;
		}
		case STATE_ACHIEVEMENT:
		{
			paintStateAchievement(g);

			break;
		}

		}

		// Soft keys are left off the selection, loading, menu and match-result screens and the
		// match summary page (result screen with bCounter 3).
		if(_state!=STATE_CHOOSE_BATSMAN && _state!=STATE_CHOOSE_BOWLER && _state!=STATE_MATCH_ENTRY && _state!=STATE_LOAD_MAP
                && _state!=STATE_IGM && _state!=STATE_MATCH_RESULT && !(_state==STATE_RESULT_SCREEN && bCounter==3))
		{

			if(_state>=STATE_START_CONFIRMATION && _state<STATE_BOWLER_RUNNING && !isUserBatting)
			{

                            if(!isTrainingMode)
                            {
                                g.setColor(162, 56, 27);
				g.fillRect(3, 317-cGame.smallFont.getFontHeight(), cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());
				g.setColor(0x000000);
				g.drawRect(3, 317-cGame.smallFont.getFontHeight(), cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());

				g.drawRect(4, 317-cGame.smallFont.getFontHeight()+1, cGame.smallFont.getStringWidth(" FIELD ")-2, cGame.smallFont.getFontHeight()-2);
				cGame.smallFont.setFont(0);
                                cGame.smallFont.drawString(g, " FIELD", 4, 317, 9);
                            }
				
                                cGame.paintSoftKeys(g,"","IGM");
			}
			else
			{
				cGame.paintSoftKeys(g,"","IGM");
			}
		}
    }
    }
    /**
     * Draws a state's view without updating it, as the backdrop under the menu and result
     * overlays; the cases mirror the switch in paint().
     */
    public void paintPreviousState(Graphics g, int iPrevState)
    {
    switch(iPrevState)
		{
		case STATE_MATCH_ENTRY:
		{
			paintStateMatchEntry(g);
			break;
		}
		case STATE_LOAD_MAP:
		{
			paintStateMapLoad(g);
			break;
		}
		case STATE_CHOOSE_BATSMAN:
		{
			paintStateChooseBatsman(g);
			break;
		}
		case STATE_CHOOSE_BOWLER:
		{
			paintStateChooseBowler(g);
			break;
		}
		case STATE_START_CONFIRMATION:
		{
			paintStateStartConfirmation(g);
			break;
		}
		case STATE_CHOOSE_BALL_PITCH:
		{
			paintStateBallPitch(g);
			break;
		}
		case STATE_CHOOSE_BALL_SPEED:
		{
			paintStateBallSpeed(g);
			break;
		}
		case STATE_CHOOSE_BALL_SPIN:
		{
			paintStateBallSpin(g);
			break;
		}

		case STATE_BOWLER_RUNNING:
		{
			paintStateBowlerRunning(g);

			break;
		}
		case STATE_BOWLER_BOWLED:
		{
			paintStateBowlerBowled(g);

			break;
		}

		case STATE_SHOT_HIT:
		{
			paintStateShotHit(g);

			break;
		}
		case STATE_WK_COLLECTING:
		{
			paintStateWkCollecting(g);

			break;
		}

		case STATE_DEAD_BALL_DEFENSIVE_BALL:
		{
			paintStateDeadBallDefensive(g);

			break;
		}
		case STATE_FV_INITIALIZATION:
		{
			paintStateFvInitialization(g);

			break;
		}
		case STATE_FIELDER_RUN:
		{
			paintStateFielderRun(g);

			break;
		}
		case STATE_FIELDER_THROW:
		{
			paintStateFielderThrow(g);

			break;
		}
		case STATE_RESULT_SCREEN:
		{
			paintStateResultScreen(g);

			break;
		}
		case STATE_MATCH_RESULT:
		{
			paintStateMatchResult(g);

			break;
		}
		case STATE_IGM:
		{
			paintStateIGM(g);

			break;
		}
		case STATE_BOUNDRY:
		{
			paintBoundry(g);

			break;
		}
		case STATE_ACHIEVEMENT:
		{
			paintStateAchievement(g);

			break;
		}

		}
    }
    /**
     * Draws the string centred near the bottom on three frames out of five.
     */
    public void paintBlinkingStr(Graphics g, String str)
    {
    if(bFrameCounter%6<3)
    {
        int iStrLen=cGame.smallFont.getStringWidth(" "+str+" ");
         cGame.smallFont.setFont(0);
        cGame.smallFont.drawString(g, str, 240, 310, 48);
    }
    }

    /**
     * Draws the field view: ground, then ball, fielders, keeper, batsmen, bowler and umpire in map
     * coordinates, followed by screen-fixed overlays: the no-ball tag, the Run or Cancel button
     * and hint when the user bats, and the top-view pitch with one marker per batsman.
     */
    public void drawGround(Graphics g)
    {
        drawOnlyGround(g);
        // Actors are stored in map coordinates, so the camera offset is applied by translating and
        // then undone; screen-space drawing must come after the undo.
        g.translate(-iMapX,-iMapY);
        if(shouldBallPaint)
        {
            fvBall.paint(g);
        }
        for(int i=0; i<Fielders.length; i++)
        {
            Fielders[i].paint(g);
        }
        fv_WK.paint(g);

        for(int i=0; i< fv_BatsMan.length; i++)
        {
            fv_BatsMan[i].paint(g);
        }
        fv_Bowler.paint(g);

        g.drawImage(fv_Umpire, Define.fv_UMP_X, Define.fv_UMP_Y, 24);

        g.translate(iMapX,iMapY);

       if(!isTrainingMode && isNoBall && (bFrameCounter%5<3)){
                    cGame.smallFont.setFont(0);
                    int[] iRect=new int[4];
                    iRect[0]=475-cGame.smallFont.getStringWidth(" No Ball ");
                    iRect[1]=50;
                    iRect[2]=cGame.smallFont.getStringWidth(" No Ball ")+0;
                    iRect[3]=cGame.smallFont.getFontHeight()+0;
                    UTILITY.paintTransBG(g, iRect, cMap.imgTransBG);
                    cGame.smallFont.drawString(g, "No Ball ", 475,50, 6);
                }

            if(isUserBatting){
                
            spriteKeys.paintFrame(g, 39, 240, 0);
           // Label reads Cancel during an uncancelled run and Run otherwise, matching what the
           // next press does.
           if(!isRunCancel && isRunning) {
            cGame.menuFont.setFont(0);

            cGame.menuFont.drawString(g, "Cancel", iTouchPoints[iRunButton][0]+(iTouchPoints[iRunButton][2]>>1),  iTouchPoints[iRunButton][1]+(iTouchPoints[iRunButton][3]>>1), 48);
            }
                else
            {
             cGame.menuFont.setFont(0);
            
            cGame.menuFont.drawString(g, "Run", iTouchPoints[iRunButton][0]+(iTouchPoints[iRunButton][2]>>1),  iTouchPoints[iRunButton][1]+(iTouchPoints[iRunButton][3]>>1), 48);
            }
        }

        if(isUserBatting && (bFrameCounter%5<3) && _state!=STATE_RESULT_SCREEN && _state!=STATE_IGM)
        {
            String strInfo;
            if(!isRunCancel && isRunning)
            {
                strInfo = "Tap button to Cancel Run";
            }
            else
            {
               strInfo = "Tap the button to Run";
            }
            int[] iRect=new int[4];
                iRect[0]=240 - cGame.smallFont.getStringWidth(strInfo)/2-5;
                iRect[1]=320-cGame.smallFont.getFontHeight();
                iRect[2]=cGame.smallFont.getStringWidth(strInfo) + 10;
                iRect[3]=cGame.smallFont.getFontHeight() + 0;
                UTILITY.paintTransBG(g, iRect, cMap.imgTransBG);
            cGame.smallFont.drawString(g, strInfo, 240, 320, 24);
        }

        // batsmen markers on the top-view pitch
        g.translate(iFV_PITCH_TOP_VIEW_X,  iFV_PITCH_TOP_VIEW_Y);
        g.drawImage(fv_imgPitchTV, 0, 0, 0);

	    // Marker x is the batsman's progress along the run scaled to the small pitch:
	    // iFV_TOP_VIEW_X_GAP * moved / iFV_PITCH_X_GAP. With gaps of 100 and 400, a batsman 200
	    // pixels along moves 50 on the small pitch.
	    int iTemp=iFV_TOP_VIEW_X_GAP*(fv_BatsMan[0].iPlayerX-Define.fv_BATSMAN_X[0])/iFV_PITCH_X_GAP;
        g.setColor(0x000000);
        g.setColor(0x000000);
		g.fillRect(Define.fv_BATSMAN_PITCH_TOP_VIEW_X[0]+iTemp-2, Define.fv_BATSMAN_PITCH_TOP_VIEW_Y[0]-2, 4, 4);

        // The non-striker runs the other way, so his offset is measured in the opposite direction
        // and subtracted.
        iTemp=iFV_TOP_VIEW_X_GAP*(Define.fv_BATSMAN_X[1]-fv_BatsMan[1].iPlayerX)/iFV_PITCH_X_GAP;
        g.setColor(0x000000);
		g.fillRect(Define.fv_BATSMAN_PITCH_TOP_VIEW_X[1]-iTemp-2, Define.fv_BATSMAN_PITCH_TOP_VIEW_Y[1]-2, 4, 4);

        g.translate(-iFV_PITCH_TOP_VIEW_X,  -iFV_PITCH_TOP_VIEW_Y);
    }

    /**
     * Paints the tile layer at the offset moveCameraTo gave it, then the pitch image in map
     * coordinates.
     */
    public void drawOnlyGround(Graphics g)
    {

        mapLayer.paint(g, iFV_MapTileArray, 480, 320);
        g.translate(-iMapX,-iMapY);
        g.drawImage(fv_imgPitch, Define.fv_PITCH_X, Define.fv_PITCH_Y, 0);
        g.translate(iMapX,iMapY);
    }
    /**
     * Prepares the match-entry screens: the team-sheet sprite, a walk-in batsman recoloured to the
     * batting side, a random tip for the user's role, the camera at (0, 248) and a fresh ad. The
     * first entry starts on the team sheets; later ones go straight to the walk-in.
     */
    public void loadStateMatchEntry()
    {
        iCurMatchEntryPlayers = 0;
        spriteUI = null;
        spriteUI = new SynAnimSprite("/player_selection.png", "/player_selection.bin");
	spriteUI.loadSprite();
	int[] iTeamColor=cScoreBoard.getBatsmanColor();
	Image img=SynImage.createImage("/bastmanwalk.png");
	img=SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
        spriteBatsmanWalkIn = null;
	spriteBatsmanWalkIn = new SynAnimSprite(img, "/fvbatsmanwalk.bin");
	spriteBatsmanWalkIn.loadSprite();
	iBatsmanWalkInX = 0;
	iLineSpacing = spriteUI.getFrameHeightof(2);
	// Team-sheet row height is frame 2's height plus 2 pixels.
	iLineSpacing += 2;
	imgPlayerInfo = null;
	imgPlayerInfo = SynImage.createImage("/newbatsman_UI.png");
	spriteBatsmanWalkIn.loadSprite();
	iBatsmanWalkInX = 0;
	if(isFirstEntry)
	{
		iSubScreen = 1;
	}
	else
	{
		iSubScreen = 2;
	}

	isFirstScreenMatchEntry = true;
        if(isUserBatting)
	{
	int iRand=UTILITY.getRandomInt(strBattingHelp.length);
       strCurHelp=strBattingHelp[iRand];
	}
        else
	{
        int iRand=UTILITY.getRandomInt(strBowlingHelp.length);
       strCurHelp=strBowlingHelp[iRand];
	}
	moveCameraTo(0, 248);

    Act_Cricket._App.adv.setVisibility(View.VISIBLE);
    Act_Cricket._App.adv.requestFreshAd();

        bLoadingStep++;
    }
    /**
     * Moves through the entry subscreens on a listed key or any tap. After the walk-in passes x
     * 480 or is skipped, the first entry goes to map loading and later ones reset the ball for the
     * new innings; the entry sprites are then released.
     */
    public void updateStateMatchEntry()
    {
	if(bLoadingStep==-1)
	{
            loadStateMatchEntry();
           
	}
	if(iSubScreen == 0)
	{
		if(cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))
		{
			iSubScreen = 1;
		}
	}
	else if(iSubScreen == 1)
	{
		// The team sheet also ends by itself once every row has been revealed.
		if(iCurMatchEntryPlayers>=userTeam.length || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))
		{
			iSubScreen = 2;
		}
	}
	else
	{
		// The walk-in moves 3 pixels a frame, so it crosses the 480-pixel screen in about 160
		// frames.
		iBatsmanWalkInX += 3;

		spriteBatsmanWalkIn.updateAnim(0);
		spriteBatsmanWalkIn.updateAnim(1);
		if(iBatsmanWalkInX>480 || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))
		{
			// First entry: the loading image is recreated because the load sequence releases it
			// when done.
			if(isFirstEntry)
			{
				isFirstEntry = false;
				imgLoading = SynImage.createImage("/loading.png");
				_state = STATE_LOAD_MAP;
			}
			else
			{
				resetBall();
                                Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			}
			spriteBatsmanWalkIn.unLoadSprite();
			spriteBatsmanWalkIn = null;
			spriteUI.unLoadSprite();
			spriteUI = null;
		}
	}
    }
     /**
      * Draws nothing until the load step has run, then the ground and the current subscreen.
      */
     public void paintStateMatchEntry(Graphics g)
    {

    
	if(bLoadingStep!=-1)
	{

	drawOnlyGround(g);
	if(iSubScreen == 1)
	{
		paintMatchStartPlayerDisply(g);
	}
	else if(iSubScreen == 2)
	{
		spriteBatsmanWalkIn.paintAnim(g,0, iBatsmanWalkInX, 160);
		spriteBatsmanWalkIn.paintAnim(g,1, iBatsmanWalkInX-15, 175);

		g.drawImage(imgPlayerInfo, 475, 5, 6);
		cGame.smallFont.setFont(1);

		cGame.smallFont.drawString(g, "Day : Sunny", 431, 17, 24);
		cGame.smallFont.setFont(0);
		cGame.smallFont.drawString(g, "Temp : 39 c", 431, 32, 24);
		cGame.smallFont.drawString(g, "Humidity : 78%", 431, 44, 24);
		int[] iRect=new int[4];
                iRect[1]=200;
                iRect[2]=480;
                iRect[3]=80;
                UTILITY.paintTransBG(g, iRect, cMap.imgTransBG);
                cGame.menuFont.setFont(1);
		cGame.menuFont.drawString(g, "TIPS", 240, 210, 18);
		cGame.smallFont.setFont(0);
		cGame.smallFont.drawStringWrap(g, strCurHelp, 240, 240, 48, 450, 80);
		cGame.smallFont.setFont(0);
		if(bFrameCounter%5<3)
		{
			cGame.smallFont.drawString(g, " Tap to Skip ", 240, 305, 48);
		}
	}
        }
    }

/**
 * Team-sheet page listing both sides row by row; the reveal counter advances here, in the paint
 * path, one row on even frames.
 */
public void paintMatchStartPlayerDisply(Graphics g)
{
	int curY = 45;
       
	UTILITY.paintTransBG(g, spriteUI.getCollisionRect(15), cMap.imgTransBG);

	spriteUI.paintFrame(g, 15, 0, 0);

	cGame.menuFont.setFont(0);
	cGame.menuFont.drawString(g, "Team Sheets", 50, 35, 33);
                if(iCurMatchEntryPlayers<userTeam.length)
		{
			if(bFrameCounter%2==0)
			iCurMatchEntryPlayers++;
		}
        cGame.menuFont.setFont(1);

		cGame.menuFont.drawString(g, scoreBoard.UserTeamName, 130, curY, 18);
		cGame.menuFont.drawString(g, scoreBoard.AITeamName, 350, curY, 18);
	

	cGame.smallFont.setFont(1);
	for(int i=0; i<userTeam.length; i++)
	{
		curY += iLineSpacing;
		spriteUI.paintFrame(g, 1, 0, curY);
                cGame.smallFont.setFont(0);
                if(i< iCurMatchEntryPlayers)
                {
		cGame.smallFont.drawString(g, userTeam[i].getFullName(), 130, curY, 18);
		cGame.smallFont.drawString(g, aiTeam[i].getFullName(), 350, curY, 18);
                }
	}

	cGame.smallFont.setFont(0);
	if(bFrameCounter%5<3)
	{
		cGame.smallFont.drawString(g, str_Press_5, 240, 305, 48);
	}
}

	public void loadStateMapLoad() {
	}

	/**
	 * Spreads loading over frames, one bLoadingStep per update, so the bar can advance: 0 ad and
	 * sounds, 2 side-view sprites and actors, 3 menu art, 4 records and strings, 5 touch
	 * rectangles, 6 field-view ball, 7 top-view pitch, 10 the first innings. Reaching 11 finishes
	 * loading.
	 */
	public void updateStateMapLoad() {
		if (bLoadingStep == 0) {
			Act_Cricket._App.adv.setVisibility(View.VISIBLE);
			Act_Cricket._App.adv.requestFreshAd();
			bFrameCounter = 0;
			cGame.isRefreshAll = true;
			// Default pitch point inside the pitch box.
			bv_iBallPitchX = 237;
			bv_iBallPitchY = 110;
			// load sounds
			cGame.loadSound(true);
		} else if (bLoadingStep == 2) {
			if (isTrainingMode) {
				imgBattingNet = SynImage.createImage("/battingnet.png");
			}

			// Load Frame elements
			bv_batsman = new BV_Batsman(130, Define.BATSMAN_POSITION_Y, BV_Batsman.RIGHT_HAND_BAT);
			spriteInGameMsg = new SynAnimSprite("/ingamemasseges.png", "/ingamemasseges.bin");
			spriteInGameMsg.loadSprite();
			spriteFrame = new SynAnimSprite("/frame.png", "/frame.bin");
			spriteFrame.loadSprite();
			spriteWicket = new SynAnimSprite("/wicket.png", "/wicket.bin");
			spriteWicket.loadSprite();
			bv_imgPitch = SynImage.createImage("/pitch.png");
			bv_imgBall = SynImage.createImage("/ball.png");
			bv_imgBallShadow = SynImage.createImage("/ballShadow.png");
			int[] iTeamColor = cScoreBoard.getBatsmanColor();
			imgRunner = SynImage.createImage("/runner.png");
			imgRunner = SynImage.changeColors(imgRunner, cScoreBoard.iOrignalColors, iTeamColor);
			bv_bowler = new BV_Bowler(240, Define.BOWLER_Y, BV_Bowler.RIGHT_HAND_BOWLER);
			bv_umpire = new BV_Umpire(240, Define.UMPIRE_Y);
			bv_wicketkeeper = new BV_WicketKeeper(Define.WICKETKEEPER_POSITION_X, Define.WICKETKEEPER_POSITION_Y);

			bv_loadShots();
			imgMask = SynImage.createImage("/patch.png");
			vectorBallDetails = new Vector();
		} else if (bLoadingStep == 3) {
			imgMiniGround = SynImage.createImage("/ground.png");
			img46BG = SynImage.createImage("/bg46.png");
			// Load files
			spriteMainMenu = new SynAnimSprite("/menu.png", "/menu.bin");
			spriteMainMenu.loadSprite();
		} else if (bLoadingStep == 4) {

			// Records are read only while no innings has started, so later loads keep the values
			// changed during play.
			if (scoreBoard.getCurrentInning() < 0) {
				shRmsData = new short[rms_Define.rms_REC_END - rms_Define.rms_REC_START];
				String[] strData = SynRMS.readRMS(SynRMS.recordStoreName);
				for (int i = 0; i < shRmsData.length; i++) {
					// Each record is stored as a decimal string at rms_REC_START + i and parsed
					// with Integer.parseInt.
					shRmsData[i] = (short) Integer.parseInt(strData[rms_Define.rms_REC_START + i]);
				}
			}

			// Laod All Strings
			UTILITY.openBinFile("/STR_ID.bin");
			str_Press_5 = UTILITY.getString(STR_ID.STR_TOUCH_SCREEN);
		} else if (bLoadingStep == 5) {
			spriteKeys = new SynAnimSprite("/ts_keys.png", "/ts_keys.bin");
			spriteKeys.loadSprite();
			// Each button rectangle is a key-sprite collision rectangle moved by the position the
			// sprite is drawn at; the three navigation keys also get 20 pixels more width and
			// height.
			iTouchPoints = new int[iTotalButtons][4];

			iTouchPoints[iDownButton] = spriteKeys.getCollisionRect(1);
			iTouchPoints[iDownButton][0] += 120;
			iTouchPoints[iDownButton][1] += 265;
			iTouchPoints[iDownButton][2] += 20;
			iTouchPoints[iDownButton][3] += 20;

			iTouchPoints[iUpButton] = spriteKeys.getCollisionRect(2);
			iTouchPoints[iUpButton][0] += 360;
			iTouchPoints[iUpButton][1] += 265;
			iTouchPoints[iUpButton][2] += 20;
			iTouchPoints[iUpButton][3] += 20;

			iTouchPoints[iOKButton] = spriteKeys.getCollisionRect(0);
			iTouchPoints[iOKButton][0] += 240;
			iTouchPoints[iOKButton][1] += 265;
			iTouchPoints[iOKButton][2] += 20;
			iTouchPoints[iOKButton][3] += 20;

			// Shots
			iTouchPoints[i1Button] = spriteKeys.getCollisionRect(5);
			iTouchPoints[i1Button][0] += 240;
			iTouchPoints[i2Button] = spriteKeys.getCollisionRect(6);
			iTouchPoints[i2Button][0] += 240;
			iTouchPoints[i3Button] = spriteKeys.getCollisionRect(7);
			iTouchPoints[i3Button][0] += 240;
			iTouchPoints[i4Button] = spriteKeys.getCollisionRect(8);
			iTouchPoints[i4Button][0] += 240;
			iTouchPoints[i5Button] = spriteKeys.getCollisionRect(9);
			iTouchPoints[i5Button][0] += 240;
			iTouchPoints[i6Button] = spriteKeys.getCollisionRect(10);
			iTouchPoints[i6Button][0] += 240;
			iTouchPoints[i7Button] = spriteKeys.getCollisionRect(11);
			iTouchPoints[i7Button][0] += 240;
			iTouchPoints[i8Button] = spriteKeys.getCollisionRect(12);
			iTouchPoints[i8Button][0] += 240;
			iTouchPoints[i9Button] = spriteKeys.getCollisionRect(13);
			iTouchPoints[i9Button][0] += 240;
			// Settings
			iTouchPoints[iLoftedButton] = spriteKeys.getCollisionRect(14);
			iTouchPoints[iLoftedButton][0] += 240;

			iTouchPoints[iDefenceButton] = spriteKeys.getCollisionRect(16);
			iTouchPoints[iDefenceButton][0] += 240;

			iTouchPoints[iNormalButton] = spriteKeys.getCollisionRect(15);
			iTouchPoints[iNormalButton][0] += 240;

			// Bowling
			iTouchPoints[iBowl1Button] = spriteKeys.getCollisionRect(21);
			iTouchPoints[iBowl1Button][0] += 240;
			iTouchPoints[iBowl2Button] = spriteKeys.getCollisionRect(22);
			iTouchPoints[iBowl2Button][0] += 240;
			iTouchPoints[iBowl3Button] = spriteKeys.getCollisionRect(23);
			iTouchPoints[iBowl3Button][0] += 240;
			iTouchPoints[iBowl4Button] = spriteKeys.getCollisionRect(24);
			iTouchPoints[iBowl4Button][0] += 240;

			iTouchPoints[iBowlingButton] = spriteKeys.getCollisionRect(20);
			iTouchPoints[iBowlingButton][0] += 240;

			// The speed button uses frame 20's rectangle, the same as the bowling button.
			iTouchPoints[iSpeedButton] = spriteKeys.getCollisionRect(20);
			iTouchPoints[iSpeedButton][0] += 240;

			// Running
			iTouchPoints[iRunButton] = spriteKeys.getCollisionRect(39);
			iTouchPoints[iRunButton][0] += 240;
		} else if (bLoadingStep == 6) {
			fvBall = new FV_Ball();
		} else if (bLoadingStep == 7) {
			fv_imgPitchTV = SynImage.createImage("/pitch_tv.png");
			fv_Umpire = SynImage.createImage("/fv_umpire.png");
			iFV_PITCH_TOP_VIEW_X = (480 - fv_imgPitchTV.getWidth()) >> 1;
			// The top-view pitch sits above the bottom line of menu text, centred horizontally.
			iFV_PITCH_TOP_VIEW_Y = (320 - cGame.menuFont.getFontHeight()) - fv_imgPitchTV.getHeight();
			iFV_TOP_VIEW_X_GAP = Define.fv_BATSMAN_PITCH_TOP_VIEW_X[1] - Define.fv_BATSMAN_PITCH_TOP_VIEW_X[0];
			iFV_PITCH_X_GAP = Define.fv_BATSMAN_TAR_X[1] - Define.fv_BATSMAN_X[0];
		} else if (bLoadingStep == 10) {
			// An exception while starting the innings is caught and marked in tempDebug, so
			// loading still completes.
			try {
				setScoreBoard(scoreBoard);
			} catch (Exception e) {
				tempDebug = 8888;
			}
		}

		bLoadingStep++;
		// Step 11 ends loading: the loading image is released, the ad hidden and batsman choice
		// begins.
		if (bLoadingStep == 11) {
			bLoadingStep = -1;
			isGameLoaded = true;
			imgLoading = null;
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = STATE_CHOOSE_BATSMAN;

		}

	}

	public void paintStateMapLoad(Graphics g) {

		if (bLoadingStep != 0) {
			UTILITY.paintLoadingBar(g, bLoadingStep, imgLoading, imgTransBG);
			cGame.menuFont.setFont(1);
		}
	}

	// ----------------------------------------choose
	// batsman------------------------------------------
	public void updateStateChooseBatsman() {

		// Fills the striker first and then the non-striker, each from
		// scoreBoard.updateGetNewBatsman, which can return null while a pick is pending. setField
		// runs when a striker arrives because field positions mirror for a left-hander.
		if (BatsManStrikerAttrib == null) {
			BatsManStrikerAttrib = scoreBoard.updateGetNewBatsman();
			if (BatsManStrikerAttrib != null) {
				setField();
				BatsManStrikerAttrib.setOnStrike(true);
				if (BatsManNonStrikerAttrib != null) {
					_state = STATE_CHOOSE_BOWLER;
				}
			}
		} else if (BatsManNonStrikerAttrib == null) {
			BatsManNonStrikerAttrib = scoreBoard.updateGetNewBatsman();
			if (BatsManNonStrikerAttrib != null) {
				BatsManNonStrikerAttrib.setOnStrike(false);

				_state = STATE_CHOOSE_BOWLER;

			}
		} else {

			// Both batsmen already set, as after a bowler change: only make sure the non-striker
			// is off strike.
			BatsManNonStrikerAttrib.setOnStrike(false);
			_state = STATE_CHOOSE_BOWLER;
		}

		if (BatsManStrikerAttrib != null) {
			if (BatsManStrikerAttrib.isRightHandedBatsman()) {
				bv_batsman.setBatType(BV_Batsman.RIGHT_HAND_BAT);
			} else {
				bv_batsman.setBatType(BV_Batsman.LEFT_HAND_BAT);
			}
		}

	}

	public void paintStateChooseBatsman(Graphics g) {
		if ((BatsManStrikerAttrib == null || BatsManNonStrikerAttrib == null)
				&& isUserBatting && !isTrainingMode) {

			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 480, 320);
			paintBV(g);
			scoreBoard.paintGetNewBatsman(g);
		}
	}

	// ----------------------------------------------updateChoose
	// bowler--------------------------------------------
	public void updateStateChooseBowler() {
		// Takes a bowler once the scoreboard provides one, then sets spin limits and meter by type
		// and arm. For a right-armer off spin is -2..5, leg spin -5..2 and pace -3..3; for a
		// left-armer the off and leg limits swap.
		if (BowlerAttrib == null) {
			BowlerAttrib = scoreBoard.updateGetNewBowler();
			if (BowlerAttrib != null) {

				if (BowlerAttrib.isRightHandedBowler()) {
					if (BowlerAttrib.isOffSpinBowler()) {
						iSpinAnimation = 4;
						BALL_SPIN_MIN_BAR = -2;
						BALL_SPIN_MAX_BAR = 5;
					} else if (BowlerAttrib.isLegSpinBowler()) {
						iSpinAnimation = 3;
						BALL_SPIN_MIN_BAR = -5;
						BALL_SPIN_MAX_BAR = 2;
					} else {
						iSpinAnimation = 2;
						BALL_SPIN_MIN_BAR = -3;
						BALL_SPIN_MAX_BAR = 3;
					}
				} else {
					if (BowlerAttrib.isOffSpinBowler()) {
						iSpinAnimation = 3;
						BALL_SPIN_MIN_BAR = -5;
						BALL_SPIN_MAX_BAR = 2;
					} else if (BowlerAttrib.isLegSpinBowler()) {
						iSpinAnimation = 4;
						BALL_SPIN_MIN_BAR = -2;
						BALL_SPIN_MAX_BAR = 5;
					} else {
						iSpinAnimation = 2;
						BALL_SPIN_MIN_BAR = -3;
						BALL_SPIN_MAX_BAR = 3;
					}

				}

				if (BowlerAttrib.isSpinBowler()) {
					bv_bowler.setTypeFastSpin(BV_Bowler.TYPE_SPIN);
				} else {
					bv_bowler.setTypeFastSpin(BV_Bowler.TYPE_FAST);
				}

				if (BowlerAttrib.isRightHandedBowler()) {
					bv_bowler.setOrientation(BV_Bowler.RIGHT_HAND_BOWLER);
				} else {
					bv_bowler.setOrientation(BV_Bowler.LEFT_HAND_BOWLER);
				}
				bv_bowler.setTypeOverRound(BV_Bowler.TYPE_OVER);
				bv_bowler.resetAnimation();
				if (BowlerAttrib.isSpinBowler()) {
					bv_wicketkeeper.setY(Define.WK_POS_FOR_SPIN_BOWLER_Y);
				} else {
					bv_wicketkeeper.setY(Define.WK_POS_FOR_FAST_BOWLER_Y);
				}
				// The first ball of a new over, other than the match's very first ball, swaps
				// strike.
				if (scoreBoard.getBallsOfCurrentOver() < 1
						&& scoreBoard.getTotalBalls(-1) > 0) {

					// Strike change
					revertBattingStrike();
					if (BatsManStrikerAttrib.isRightHandedBatsman()) {
						System.out.println("Striker set to Right hand.");
						bv_batsman.setBatType(BV_Batsman.RIGHT_HAND_BAT);

					} else {
						System.out.println("Striker set to Left hand.");
						bv_batsman.setBatType(BV_Batsman.LEFT_HAND_BAT);
					}

				}

				// A new bowler starts an empty ball row.
				vectorBallDetails.removeAllElements();
				// Field Setting for AI.
				if (scoreBoard.isLastOverOfTheInning()) {
					// In the last over the AI switches to a random setting from group 2, ids 8
					// upward.
					iAICurFieldSetting = UTILITY.getRandomInt(
							Field_Setting.iFieldSettings[2].length)
							+ 8;
				}
				isFieldChanged = false;
				_state = STATE_START_CONFIRMATION;
				bLoadingStep = -1;

			}

		} else {
			// Bowler kept from the previous ball: go straight to the confirmation screen.
			_state = STATE_START_CONFIRMATION;
			bLoadingStep = -1;
		}

	}

	public void paintStateChooseBowler(Graphics g) {

		if (!isUserBatting && !isTrainingMode) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 480, 320);
			paintBV(g);
			scoreBoard.paintGetNewBowler(g);
		}
	}

	// ---------------------------------------------------------------------------------------------------------------------
	public void loadStateStartConfirmation() {
		if (isUserBatting) {
			int iRand = UTILITY.getRandomInt(strBattingHelp.length);
			strTrainingModeHelpStartMsg = strBattingHelp[iRand];
		} else {
			int iRand = UTILITY.getRandomInt(strBowlingHelp.length);
			strTrainingModeHelpStartMsg = strBowlingHelp[iRand];
		}

		// Refresh ad
		Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		Act_Cricket._App.adv.setKeywords("Android");
		Act_Cricket._App.adv.requestFreshAd();
		bLoadingStep++;
	}

	/**
	 * Key 64 or a tap in the bottom-right 50x50 corner opens the in-game menu; key 32 or the
	 * bottom-left corner opens the field picker, but only when the user bowls in a match,
	 * otherwise that input just hides the ad. Any other listed key or a tap elsewhere starts the
	 * delivery.
	 */
	public void updateStateStartConfirmation() {

		if (bLoadingStep == -1) {
			loadStateStartConfirmation();
		}

		if (cGame.wasKeyPressed(64)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX,
						cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;

		} else if (cGame.wasKeyPressed(32)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX,
						cGame.iCurrPointerPressY, 0, 270, 50, 50)) {

			// Field settings only when the user is bowling
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			if (!isUserBatting && !isTrainingMode) {
				isShowingFieldSettings = true;
				isAvailableFieldSettings = true;

				_prevState = _state;
				bLoadingStep = -1;
				_state = STATE_IGM;
			}

		} else if (cGame.wasKeyPressed(16)
				|| cGame.wasKeyPressed(2048)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX,
						cGame.iCurrPointerPressY, 0, 0, 480,
						320)) {
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = STATE_CHOOSE_BALL_PITCH;
			bLoadingStep = -1;
		}

	}

	/**
	 * Draws the ready screen: side view, HUD, the bowler card at the start of an over, the striker
	 * card when the user bats, the over's ball row, a blinking prompt and the tip.
	 */
	public void paintStateStartConfirmation(Graphics g) {
		if (bLoadingStep == -1) {
			return;
		}
		paintBV(g);
		if (!isTrainingMode) {
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);

		if (!isTrainingMode) {
			g.setColor(162, 56, 27);
			g.fillRect(3, 317 - cGame.smallFont.getFontHeight(),
					cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());
			g.setColor(0x000000);
			g.drawRect(3, 317 - cGame.smallFont.getFontHeight(),
					cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());
			g.drawRect(4, 317 - cGame.smallFont.getFontHeight() + 1,
					cGame.smallFont.getStringWidth(" FIELD ") - 2, cGame.smallFont.getFontHeight() - 2);
			cGame.smallFont.setFont(0);
			cGame.smallFont.drawString(g, " FIELD", 4, 317, 9);
		}

		cGame.paintSoftKeys(g, "", "IGM");
		paintFrameElements(g);

		// Show Bowler Stats.
		if (!isTrainingMode && scoreBoard.getBallsOfCurrentOver() < 1) {

			g.drawImage(imgPlayerInfo, 88, 225, 6);
			cGame.smallFont.setFont(1);
			cGame.smallFont.drawString(g, "" + BowlerAttrib.getFullName(), 44, 237,
					24);
			String str;
			if (BowlerAttrib.isRightHandedBowler()) {
				str = "RH ";
			} else {
				str = "LH ";
			}
			if (BowlerAttrib.isOffSpinBowler()) {
				str += "Off Break";
			} else if (BowlerAttrib.isLegSpinBowler()) {
				str += "Leg Break";
			} else if (BowlerAttrib.isMediumBowler()) {
				str += "Med";
			} else if (BowlerAttrib.isMediumFastBowler()) {
				str += "Fast Med";
			} else {
				str += "Fast";
			}

			cGame.smallFont.setFont(0);
			cGame.smallFont.drawString(g, "" + str, 44, 253, 24);

			// The attribute shown is the sum of movement and accuracy.
			str = "Attribute: " + (BowlerAttrib.getBowlMove() + BowlerAttrib.getBowlAcc());
			cGame.smallFont.drawString(g, "" + str, 44, 265, 24);

		}

		// Show Batsman Stats.
		if (!isTrainingMode && isUserBatting) {

			cGame.smallFont.setFont(1);
			g.drawImage(imgPlayerInfo, 392, 40, 0);
			cGame.smallFont.drawString(g, "" + BatsManStrikerAttrib.getFullName(), 436, 52,
					24);
			cGame.smallFont.setFont(0);

			// Show Batting Hand
			if (BatsManStrikerAttrib.getBallPlayed() < 1) {
				// Before his first ball the striker card shows hand and the sum of technique and
				// timing; afterwards runs, balls and strike rate.
				String str;
				if (BatsManStrikerAttrib.isRightHandedBatsman()) {
					str = "Right Hand Bat";
				} else {
					str = "Left Hand Bat";
				}
				cGame.smallFont.drawString(g, "" + str, 436, 65, 24);
				// Show Attribute
				str = "Attribute: " + (BatsManStrikerAttrib.getBatTech() + BatsManStrikerAttrib.getBatTime());
				cGame.smallFont.drawString(g, "" + str, 436, 80,
						24);

			} else {
				int[] iData = getStrikerDetails();
				String str = iData[0] + " (" + iData[1] + ")";
				cGame.smallFont.drawString(g, "Runs: " + str, 436, 65, 24);
				// Strike rate prints the integer part of runs * 100 / balls, a dot and the
				// remainder of that division, e.g. 7 runs off 4 balls shows 175.0.
				str = (iData[0] * 100) / iData[1] + "." + ((iData[0] * 100) % iData[1]);
				cGame.smallFont.drawString(g, "S/R: " + str, 436, 80, 24);
			}

		}
		if (!isTrainingMode) {
			paintBallDetails(g);
		}

		int iStringWidth;
		// Display Press 5 option
		cGame.smallFont.setFont(0);
		if (isUserBatting) {
			iStringWidth = cGame.smallFont.getStringWidth("Press 5 When Ready To Bat");
			Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		} else {
			iStringWidth = cGame.smallFont.getStringWidth("Press 5 To Start Bowling");
			Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		}

		int iRect[] = { 0, 160 - (cGame.smallFont.getFontHeight() >> 1),
				480, cGame.smallFont.getFontHeight() };
		UTILITY.paintTransBG(g, iRect, imgTransBG);

		if (bFrameCounter % 5 < 3) {
			if (isUserBatting) {
				cGame.smallFont.drawString(g, "Tap When Ready To Bat",
						240, 160, 48);
			} else {
				cGame.smallFont.drawString(g, "Tap To Start Bowling",
						240, 160, 48);
			}
		}
		if (_state != STATE_RESULT_SCREEN) {
			paintTrainingMsgsInStart(g);
		}
	}

	/**
	 * Returns {runs, balls} of the striker, or null when there is none.
	 */
	public int[] getStrikerDetails() {
		int[] iData = null;
		if (BatsManStrikerAttrib != null) {
			iData = new int[] { BatsManStrikerAttrib.getRunScored(),
					BatsManStrikerAttrib.getBallPlayed() };
		}
		return iData;
	}

	/**
	 * Draws the over's result chips along the bottom, 22 pixels wide: past results from
	 * vectorBallDetails, then empty chips for the balls still due. With 2 balls bowled and 2
	 * entries, 4 are due and 4 + 2 = 6, so the row starts at 174 + 11 = 185; the first loop runs i
	 * from -2 to 1 and draws entries 0 and 1, then four empty chips follow.
	 */
	public void paintBallDetails(Graphics g)
	{
		int iSize = vectorBallDetails.size();
		int x;
		final int BALL_DETAIL_WIDTH = 22;
		// Extras add entries without using up balls, so the row can need more than six slots; the
		// row is then centred for eight.
		if(6 - scoreBoard.getBallsOfCurrentOver() + iSize > 6)
			x = 240 - BALL_DETAIL_WIDTH * 8 / 2;
		else
			x = 240 - BALL_DETAIL_WIDTH * 6 / 2;

		x += BALL_DETAIL_WIDTH/2;
		final int y = 320 - BALL_DETAIL_WIDTH/2;
		byte bBallNo = 0;
		
		cGame.smallFont.setFont(1);
		int i;
		// balls already bowled
		for( i = iSize - 8 + (6 - scoreBoard.getBallsOfCurrentOver()); i < iSize; i++)
		{
			if(i > -1)
			{
				String str = (String) vectorBallDetails.elementAt(i);
				spriteFrame.paintFrame(g, 40, x + bBallNo*BALL_DETAIL_WIDTH, y);
				cGame.smallFont.drawString(g, str, x + bBallNo*BALL_DETAIL_WIDTH, y, 48);
				bBallNo++;
			}
		}
		
		// balls still to be bowled in this over
		for(i = iSize; i < 6 - scoreBoard.getBallsOfCurrentOver() + iSize; i++)
		{
			spriteFrame.paintFrame(g, 3, x + bBallNo*BALL_DETAIL_WIDTH, y);
			bBallNo++;
		}
	}
	
	//////////////////////////////////
	// FUNCTIONS

	public void loadStatePitch()
	{
		// Spin steps: 5 for spin bowlers, 7 otherwise.
		if(BowlerAttrib.isSpinBowler())
			BALL_SPIN_TOTAL_BAR = 5;
		else
			BALL_SPIN_TOTAL_BAR = 7;
			
		// When the user bats, the AI bowler chooses a target: a 4x4 grid in front of the batsman,
		// the bigger size when a right-hander faces a release left of centre or a left-hander one
		// right of centre.
		if(isUserBatting)
		{
			if(BatsManStrikerAttrib.isRightHandedBatsman() && bv_bowler.getBowlLeftXPos() < 240 || !BatsManStrikerAttrib.isRightHandedBatsman() && bv_bowler.getBowlLeftXPos() > 240)
			{
				bBowlerPitchArea[2] = bBiggerArea[0];
				bBowlerPitchArea[3] = bBiggerArea[1];
			}
			else
			{
				bBowlerPitchArea[2] = bSmallerArea[0];
				bBowlerPitchArea[3] = bSmallerArea[1];
			}
			
			if(BatsManStrikerAttrib.isRightHandedBatsman())				
			{
				// The grid sits 5/8 of its width left of centre for a right-hander and 3/8 for a
				// left-hander, starting at the batsman's y.
				bBowlerPitchArea[0] = 240 - bBowlerPitchArea[2] * 5 / 8;
			}
			else
			{
				bBowlerPitchArea[0] = 240 - bBowlerPitchArea[2] * 3 / 8;
			}
			bBowlerPitchArea[1] = bv_batsman.getY();
			
			if(BowlerAttrib.isOffSpinBowler())
				bBowlerPitchAreaProbability = bOffSpinBowlerOverTheWicketPitchAreaProbability;
			else if(BowlerAttrib.isLegSpinBowler())
				bBowlerPitchAreaProbability = bLegSpinBowlerOverTheWicketPitchAreaProbability;
			else
				bBowlerPitchAreaProbability = bFastBowlerOverTheWicketPitchAreaProbability;
			
			if(!BatsManStrikerAttrib.isRightHandedBatsman())
			{
				// A left-hander gets a mirrored copy, leaving the shared table unchanged.
				bBowlerPitchAreaProbability = bBowlerPitchAreaProbability.clone();
				revertProbabilityArea(bBowlerPitchAreaProbability);
			}
			
			// pick one cell of the 4x4 pitch grid by its weight, then a random point inside it
			int iRand = UTILITY.getRandomInt(100);
			int iCurProb = 0;
			int j;
			int k;	
			// Cumulative walk over the cells: with the fast table and a draw of 10 the running
			// sums are 2, 9, 16, so cell 2 (row 0, column 2) is chosen. Setting i to 4 before the
			// break also ends the outer loop.
			for(int i=0; i<4; i++)
			{
				for(j=0; j<4; j++)
				{
					k = i*4 + j;
					iCurProb += bBowlerPitchAreaProbability[k];
					if(iRand < iCurProb)
					{
						// Each cell is a quarter of the grid's width and height, and the point is
						// drawn at random inside it.
						int x = bBowlerPitchArea[0] + (bBowlerPitchArea[2] >> 2) * j;
						int y = bBowlerPitchArea[1] + (bBowlerPitchArea[3] >> 2) * i;
						int w = (bBowlerPitchArea[2] >> 2);
						int h = (bBowlerPitchArea[3] >> 2);
						bv_iBallAIPitchX = UTILITY.getRandomInt(w) + x;
						bv_iBallAIPitchY = UTILITY.getRandomInt(h) + y;
						i = 4;
						break;
					}
				}
			}
		}
		bv_batsman.resetIdleAnimation();
		if(isUserBatting)
		{
			// For a user batsman the working pitch point becomes the AI's choice; when the user
			// bowls the marker keeps its last position.
			bv_iBallPitchX = bv_iBallAIPitchX;
			bv_iBallPitchY = bv_iBallAIPitchY;
		}
		iCounter = 0;
		bLoadingStep++;
	}
	
	/**
	 * Pitch choice: a bowling user steers the marker through updateStatePitch. When the user bats,
	 * the state waits until the working point equals the AI's target and iCounter is used up, then
	 * draws the AI force bar with UTILITY.getRandomInt(10) and moves on to speed.
	 */
	public void updateStateBallPitch(){
		if(bLoadingStep == -1)
			loadStatePitch();

		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
		}
		else if((cGame.wasKeyPressed(32) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) && !isUserBatting && !isTrainingMode)
		{
			isShowingFieldSettings = true;
			isAvailableFieldSettings = true;
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
		}
		else
		{
			if(!isUserBatting)
			{
				updateStatePitch();
			}
			else
			{
				if(iCounter > 0)
					iCounter--;
				if(iCounter <= 0 && bv_iBallPitchX == bv_iBallAIPitchX && bv_iBallPitchY == bv_iBallAIPitchY)
				{
					if(isUserBatting) 
					{
						bv_iBallAIForceBar = UTILITY.getRandomInt(10);
						bv_iBallForceBar = bv_iBallAIForceBar;
					}
					bLoadingStep = -1;
					_state = STATE_CHOOSE_BALL_SPEED;
				}
			}
			bv_batsman.update();
		}
	}
	
	/**
	 * The bowl key ends the choice, but the marker still moves this frame. Direction keys or taps
	 * set a one-pixel step per frame on each axis; the step is never set back to zero, so the
	 * marker keeps sliding until the opposite key or the clamps stop it.
	 */
	public void updateStatePitch(){
			if(cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowlingButton][0], iTouchPoints[iBowlingButton][1], iTouchPoints[iBowlingButton][2], iTouchPoints[iBowlingButton][3]))
			{
				bBowlIndex = 5;
				_state = STATE_CHOOSE_BALL_SPEED;
			}

			bv_iBallPitchY += bv_iBallPitchIncrY;
			bv_iBallPitchX += bv_iBallPitchIncrX;
			
			if(cGame.isKeyPressed(4) || cGame.wasKeyPressed(16384) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl1Button][0], iTouchPoints[iBowl1Button][1], iTouchPoints[iBowl1Button][2], iTouchPoints[iBowl1Button][3]))
			{
				bBowlIndex = 2;
					bv_iBallPitchIncrY = -1;
			}
			if(cGame.isKeyPressed(8) || cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl4Button][0], iTouchPoints[iBowl4Button][1], iTouchPoints[iBowl4Button][2], iTouchPoints[iBowl4Button][3]))
			{
				bBowlIndex = 8;
					bv_iBallPitchIncrY = 1;
			}
			
			if(cGame.isKeyPressed(1) || cGame.wasKeyPressed(32768) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl2Button][0], iTouchPoints[iBowl2Button][1], iTouchPoints[iBowl2Button][2], iTouchPoints[iBowl2Button][3]))
			{
				bBowlIndex = 4;
					bv_iBallPitchIncrX = -1;
			}
			if(cGame.isKeyPressed(2) || cGame.wasKeyPressed(65536) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl3Button][0], iTouchPoints[iBowl3Button][1], iTouchPoints[iBowl3Button][2], iTouchPoints[iBowl3Button][3]))
			{
				bBowlIndex = 6;
					bv_iBallPitchIncrX = 1;
			}

			if(bv_iBallPitchY <= BALL_PITCH_MIN_Y)
				bv_iBallPitchY = BALL_PITCH_MIN_Y;
			if(bv_iBallPitchY >= BALL_PITCH_MAX_Y)
				bv_iBallPitchY = BALL_PITCH_MAX_Y;

			// the allowed x range narrows as the pitch point moves down
			int iBallPitchMinX;
			int iBallPitchMaxX;
				int width = BALL_PITCH_W;
				int height = 30;
				// At the top edge, y 85, the range is 200..275; at y 115 the gap is 30 * 75 / 4 /
				// 30 = 18, so x is held to 218..257.
				int iReductionGap = (bv_iBallPitchY - BALL_PITCH_MIN_Y) * width/4/height;
				iBallPitchMinX = iReductionGap + BALL_PITCH_MIN_X;
				iBallPitchMaxX = BALL_PITCH_MAX_X - iReductionGap;
				if(bv_iBallPitchX <= iBallPitchMinX)
					bv_iBallPitchX = iBallPitchMinX;
				if(bv_iBallPitchX >= iBallPitchMaxX)
					bv_iBallPitchX = iBallPitchMaxX;
	}
	
	public void paintStateBallPitch(Graphics g)
	{
		paintBV(g);
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);

		paintStatePitch(g);
		// The marker animation advances here, in the paint path.
		spriteFrame.updateAnim(5);
		paintFrameElements(g);
		paintShotTypeIcon(g);
		paintBatsmanArrowMove(g);
	}
	
	/**
	 * Marker and bowling keys are drawn only while the user bowls and the state is loaded;
	 * bBowlIndex picks the highlighted key.
	 */
	public void paintStatePitch(Graphics g)
	{
		if(bLoadingStep != -1 && !isUserBatting) 
		{
			// ball marker on the pitch
			spriteFrame.paintAnim(g, 5, bv_iBallPitchX, bv_iBallPitchY);
			spriteKeys.paintFrame(g, 20, 240, 0);
			spriteKeys.paintFrame(g, 21, 240, 0);
			spriteKeys.paintFrame(g, 22, 240, 0);
			spriteKeys.paintFrame(g, 23, 240, 0);
			spriteKeys.paintFrame(g, 24, 240, 0);
			// highlight of the pressed key
			if(bBowlIndex == 5)
			{
				spriteKeys.paintFrame(g, 34, 240, 0);
			}
			if(bBowlIndex == 2)
			{
				spriteKeys.paintFrame(g, 35, 240, 0);
			}
			if(bBowlIndex == 4)
			{
				spriteKeys.paintFrame(g, 36, 240, 0);
			}
			if(bBowlIndex == 6)
			{
				spriteKeys.paintFrame(g, 37, 240, 0);
			}
			if(bBowlIndex == 8)
			{
				spriteKeys.paintFrame(g, 38, 240, 0);
			}
		}
	}

	// mirrors each row of the 4x4 probability grid in place
	public void revertProbabilityArea(int[] bArray)
	{
		// Swaps column 0 with 3 and 1 with 2 in each row, e.g. {3, 25, 15, 2} becomes {2, 15, 25,
		// 3}, while {2, 7, 7, 2} is unchanged.
		for(int i=0; i<4; i++)
		{
			for(int j=0; j<2; j++)
			{
				int temp = bArray[i*4 + j];
				bArray[i*4 + j] = bArray[i*4 + (4 - j-1)];
				bArray[i*4 + (4 - j-1)] = temp;
			}
		}
	}
	
	//////////////////////////
	public void loadStateBallSpeed()
	{
		iCounter = 0;
		bLoadingStep++;
	}
	
	/**
	 * Speed choice: a bowling user moves the force bar and confirms, while for a batting user the
	 * AI decides on the first update. Either way the delivery length, speed reading, no-ball
	 * chance, release point and ball steps are set and the state moves to spin choice.
	 */
	public void updateStateBallSpeed()
	{	
		if(bLoadingStep == -1){
			loadStateBallSpeed();
		}

		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
		}
		else if((cGame.wasKeyPressed(32) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) && !isUserBatting && !isTrainingMode)
		{
			isShowingFieldSettings = true;
			isAvailableFieldSettings = true;
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
		}
		else
		{
			if(isUserBatting)
			{
				// While waiting for the ball the batting user can switch shot style.
				if(cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iLoftedButton][0], iTouchPoints[iLoftedButton][1], iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3]))
				{
					iShotType = SHOT_TYPE_ATTACKING;
				}
				if(cGame.wasKeyPressed(4096) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3]))
				{
					iShotType = SHOT_TYPE_DEFENSIVE;
				}
				if(cGame.wasKeyPressed(8192))
				{
					iShotType = SHOT_TYPE_NORMAL;
				}
			}

			if(!isUserBatting)
			{
				// interactive force bar
				if(cGame.wasKeyPressed(8))
				{
					bv_iBallForceBar--;	
				}
				else if (cGame.wasKeyPressed(4))
				{
					bv_iBallForceBar++;
				}
				// The bar is held to 0..BALL_FORCE_TOTAL_BAR (10).
				if (bv_iBallForceBar < 0)
				{
					bv_iBallForceBar = 0;
				}
				if (bv_iBallForceBar > BALL_FORCE_TOTAL_BAR)
				{
					bv_iBallForceBar = BALL_FORCE_TOTAL_BAR;
				}
			}

			bv_batsman.update();

			if(!isUserBatting)
				spriteFrame.updateAnim(0);
			spriteFrame.updateAnim(1);
			
			// For a batting user the AI's choice is taken at once; a bowling user must confirm.
			boolean isAITookSpeedDecision = true;
			if(!isUserBatting)
				isAITookSpeedDecision = false;
			
			if(iCounter > 0)
				iCounter--;

			if(((!isUserBatting && cGame.wasKeyPressed(16)) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iSpeedButton][0], iTouchPoints[iSpeedButton][1], iTouchPoints[iSpeedButton][2], iTouchPoints[iSpeedButton][3])) || isAITookSpeedDecision)
			{
				// The pointer is cleared so the next state does not read the same tap again.
				cGame.iCurrPointerPressX = -1;
				cGame.iCurrPointerPressY = -1;
				//take data from bowlingspeed
				if(!isUserBatting)
					bv_iBallForceBar = spriteFrame.getFrameIDof(0, spriteFrame.getCurrentFrameOf(0)) - 43;

				// A bowling user's bar is read from the animated meter frame minus 43. Length
				// shrinks with the bar: pace 28 - bar * 7 / 10 frames, so bar 5 gives 25 and bar
				// 10 gives 21; spin 34 - bar * 8 / 10.
				int iDiff;
				if(BowlerAttrib.isSpinBowler())
				{
					bv_iBowlingFrames = BOWLING_FRAMES_SPIN[0];
					iDiff = BOWLING_FRAMES_SPIN[0] - BOWLING_FRAMES_SPIN[1];
				}
				else
				{
					bv_iBowlingFrames = BOWLING_FRAMES_FAST[0];
					iDiff = BOWLING_FRAMES_FAST[0] - BOWLING_FRAMES_FAST[1];
				}
					

				bv_iBowlingFrames -= (bv_iBallForceBar * iDiff) / 10;

				if(BowlerAttrib.isFastBowler())
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_FAST_BOWLER;
				else if(BowlerAttrib.isMediumFastBowler())
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_FAST_BOWLER;
				else if(BowlerAttrib.isMediumBowler())
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_BOWLER;
				else
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_SPIN_BOWLER;
				

				BOWLING_SPEED_AS_PER_FRAME_DIFF = BOWLING_SPEED_AS_PER_FRAMES[1] - BOWLING_SPEED_AS_PER_FRAMES[0];
									
				// The speed reading interpolates the type's range: a fast bowler at bar 5 shows
				// 120 + 30 * 5 / 10 = 135 km/h.
				iBowlingSpeedInKmph = BOWLING_SPEED_AS_PER_FRAMES[0] + (BOWLING_SPEED_AS_PER_FRAME_DIFF * bv_iBallForceBar)/10;

				// full force may overstep into a no ball
				if(bv_iBallForceBar >= BALL_FORCE_TOTAL_BAR)
				{
					// A full bar gives a 20 percent chance of a no ball.
					if(UTILITY.getRandomInt(100) < 20)
						isNoBall = true;
				}
				bv_bowler.resetAnimation();

				BALL_BOWLING_START_X = bv_bowler.getBowlLeftXPos();				
				
				// The ball starts at the release point, in hundredths of a pixel.
				bv_iBallX = BALL_BOWLING_START_X * 100;
				bv_iBallY = BALL_BOWLING_START_Y * 100;
				bv_iBallZ = BALL_BOWLING_START_Z * 100;

				// Needs the final bv_iBowlingFrames and release x, so it runs after both are set.
				calculateBallIncrs();

				if(isUserBatting)
				{
					// AI spin for a batting user: the triangular loop finds the smallest iPos
					// whose running sum 1 + 2 + ... + iPos reaches a draw out of iDiff * (iDiff +
					// 1) / 2, which is 28 for the -3..3 range.
					iDiff = Math.abs(BALL_SPIN_MAX_BAR - BALL_SPIN_MIN_BAR + 1);
					int iElements=(iDiff + 1)*iDiff/2;
					int iRandNo=UTILITY.getRandomInt(iElements);
					int iPos=0;
					for(int iCur=0;iCur<iRandNo;iCur+=iPos)
					{
							iPos++;
					}
					if(bv_iBallPitchX<240){
						bv_iBallAISpinBar = (BALL_SPIN_MIN_BAR + iDiff - iPos + 1);
					}
					else
					{
						bv_iBallAISpinBar = (BALL_SPIN_MIN_BAR+iPos-1);
					}
					// The value kept is a uniform draw over the bowler's range: iDiff is MAX - MIN
					// + 1, so -3..3 gives seven values.
					bv_iBallAISpinBar = (UTILITY.getRandomInt(iDiff)+BALL_SPIN_MIN_BAR);
					bv_iBallSpinBar = bv_iBallAISpinBar;
				}

				bLoadingStep = -1;
				// iCounter 40 paces the pitch-marker blink in paintStateBallSpin.
				iCounter = 40;
				_state = STATE_CHOOSE_BALL_SPIN;
			}
		}
	}
	
	public void paintStateBallSpeed(Graphics g)
	{
		paintBV(g);
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);

		paintShotTypeIcon(g);
		if(!isUserBatting)
		{
			if(!isUserBatting)
				spriteFrame.paintAnim(g, 5, bv_iBallPitchX, bv_iBallPitchY);
			
			paintFrameElements(g);
		}
	}
	
	
	/**
	 * Splits the delivery at the bounce by the share of the 160-pixel run (y 220 to 60) before it,
	 * and sets per-frame steps in hundredths to reach the pitch point. With 25 frames and pitch y
	 * 110: 110 * 25 / 160 = 17 frames before and 8 after, y step -11000 / 17 = -647, z step -10000
	 * / 17 = -588; pace spin is 45 - 5 * 8 / 10 = 41 at bar 5.
	 */
	public void calculateBallIncrs()
	{
		bv_iBeforePitchBowlingFrames = (BALL_BOWLING_START_Y-bv_iBallPitchY) * bv_iBowlingFrames / (BALL_BOWLING_START_Y - BALL_BOWLING_END_Y);
		bv_iAfterPitchBowlingFrames = bv_iBowlingFrames - bv_iBeforePitchBowlingFrames; 
		bv_iBallIncrX = (bv_iBallPitchX-BALL_BOWLING_START_X)*100/bv_iBeforePitchBowlingFrames;
		bv_iBallIncrY = (bv_iBallPitchY-BALL_BOWLING_START_Y)*100/bv_iBeforePitchBowlingFrames;
		bv_iBallIncrZ = (0-BALL_BOWLING_START_Z)*100/bv_iBeforePitchBowlingFrames;
		bv_iBallMaxSpin = BALL_MAX_SPIN  - (bv_iBallForceBar * FAST_BOWL_SPIN_DECR_DUETO_SPEED)/10;
		if(BowlerAttrib.isSpinBowler())
		{
			bv_iBallMaxSpin = BALL_MAX_SPIN  - (bv_iBallForceBar * SPIN_BOWL_SPIN_DECR_DUETO_SPEED)/10;
			// Spin deliveries instead start rising by 1 and gain iBallBowlingIncrZ each frame,
			// which for 17 frames is -10000 / 136 = -73, so the ball loops down onto the pitch.
			bv_iBallIncrZ = 1;
			iBallBowlingIncrZ = (0-BALL_BOWLING_START_Z)*100/((bv_iBeforePitchBowlingFrames * (bv_iBeforePitchBowlingFrames - 1)) / 2);
		}
	}

	/**
	 * The drift budget shrinks by the bowler's movement attribute; iCounter 50 is the AI's delay
	 * before deciding spin.
	 */
	public void loadStateBallSpin()
	{
		iCounter = 50;
		bv_iBallMaxSpin = bv_iBallMaxSpin-BowlerAttrib.getBowlMove();
		bLoadingStep++;
	}

	/**
	 * Spin choice: a batting user can shift the batsman and change style while the AI decides
	 * after iCounter runs out; a bowling user nudges the bar and confirms, and the meter's current
	 * frame sets the bar. Then the run-up starts.
	 */
	public void updateStateBallSpin()
	{
		if(bLoadingStep == -1)
		{
			loadStateBallSpin();
		}
		
		if(isUserBatting)
		{
			
			// A tap above and left of the batsman moves him left; one above and right moves him
			// right.
			if(cGame.isKeyPressed(1) || UTILITY. 
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, bv_batsman.getX() - 15, bv_batsman.getY() + 15))
				
			{
				bv_batsman.updatePositionX(0);
			}
			if(cGame.isKeyPressed(2) || UTILITY.
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, bv_batsman.getX() + 15, 0, 240, bv_batsman.getY() + 15))
			{
				bv_batsman.updatePositionX(1);
			}
			if(cGame.wasKeyPressed(2048)|| UTILITY. 
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
							iTouchPoints[iLoftedButton][0],iTouchPoints[iLoftedButton][1], 
							iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3]))

			{
				iShotType = SHOT_TYPE_ATTACKING;
				
			}
			if(cGame.wasKeyPressed(4096)|| UTILITY. 
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
							iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], 
							iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3]))

			{
				iShotType = SHOT_TYPE_DEFENSIVE;
			}
			if(cGame.wasKeyPressed(8192))
			{
				iShotType = SHOT_TYPE_NORMAL;
			}
		}

		if (cGame.wasKeyPressed(64)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))		
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
			return;
		}
		if(cGame.wasKeyPressed(32)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
		{
			// Field settings are only offered while the user is bowling in a real match
			if(!isUserBatting && !isTrainingMode)
			{
				isShowingFieldSettings = true;
				isAvailableFieldSettings = true;
				_prevState = _state;
				bLoadingStep = -1;
				_state = STATE_IGM;
				return;
			}
		}
		boolean isAITookSpinDecision = false;
		if(iCounter>0)
		{
			iCounter--;
		}
		// Keys step the bar within the bowler's limits; on confirm the bar is set from the meter
		// frame instead.
		if(!isUserBatting)
		{
			if(cGame.wasKeyPressed(1))
			{
				bv_iBallSpinBar--;
			}
			else if(cGame.wasKeyPressed(2))
			{
				bv_iBallSpinBar++;
			}
			if(bv_iBallSpinBar<BALL_SPIN_MIN_BAR)
			{
				bv_iBallSpinBar = BALL_SPIN_MIN_BAR;
			}
			if(bv_iBallSpinBar>BALL_SPIN_MAX_BAR)
			{
				bv_iBallSpinBar = BALL_SPIN_MAX_BAR;
			}
		}
		else
		{
			if(iCounter<=0)
			{
				isAITookSpinDecision = true;
			}
		}
		bv_batsman.update();
		bv_umpire.update();
		if(!isUserBatting)
		{
			spriteFrame.updateAnim(iSpinAnimation);
		}
		spriteFrame.updateAnim(1);
		
		if((!isUserBatting && (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
						iTouchPoints[iSpeedButton][0], iTouchPoints[iSpeedButton][1], 
						iTouchPoints[iSpeedButton][2], iTouchPoints[iSpeedButton][3]))) || isAITookSpinDecision)
		{
			int iCurSpinFrame = spriteFrame.getFrameIDof(iSpinAnimation, spriteFrame.getCurrentFrameOf(iSpinAnimation)); 
			if(!isUserBatting)
			{
				// Meter frames encode the bar as 17 + 2 * bar, so (frame - 17) / 2 recovers it,
				// e.g. frame 23 gives 3.
				bv_iBallSpinBar = (iCurSpinFrame-17)/2;
			}
			bv_wicketkeeper.setAnimation(0);
			bLoadingStep = -1;	
			_state = STATE_BOWLER_RUNNING;
			return;
		}
	}
	
	/**
	 * For a batting user the pitch marker appears once iCounter falls below 40: blinking down to
	 * 15, then steady.
	 */
	public void paintStateBallSpin(Graphics g)
	{
		paintBV(g);
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);
		paintFrameElements(g);
		paintShotTypeIcon(g);
		paintBatsmanArrowMove(g);
		
		if(iCounter<40)
		{
			if(isUserBatting)
			{
				if(iCounter<15)
				{
					spriteFrame.paintFrame(g, 57, bv_iBallPitchX, bv_iBallPitchY);
				}
				else if((bFrameCounter % 5) < 3)
				{
					spriteFrame.paintFrame(g, 57, bv_iBallPitchX, bv_iBallPitchY);
				}
			}
		}
	}

	/**
	 * When the user bowls, the AI batsman plans his shot before the run-up. It finds the 4x4 cell
	 * around itself where the ball pitches, may misread the spin, and picks a shot from
	 * iBattingAIShots for that cell and spin column; if the first pass yields -1 it tries again as
	 * if stepping toward the ball. Then it sets timing and the frames to the crease.
	 */
	public void loadStateBowlerRunning()
	{
		if(!isUserBatting)
		{
			bBattingAIPitchArea[2] = bBiggerArea[0];
			bBattingAIPitchArea[3] = bBiggerArea[1];
			// Runs at most twice: a pass at the batsman's spot and, when that gives -1, one pass
			// with isBatsmanAIMove set.
			boolean isFirstTime = true;
			main : while(true)
			{
				if(isBatsmanAIMove)
				{
					iBatsmanAIMovement = bv_batsman.getAIMovement();
					int iBatsmanX = bv_batsman.getX();
					// On the second pass the grid is placed as if the batsman had already stepped
					// toward the pitch point.
					if(!isFirstTime)
					{
						if(bv_iBallPitchX<bv_batsman.getX())
						{
							iBatsmanX  -= bv_batsman.getAIMovement();
						}
						else
						{
							iBatsmanX  += bv_batsman.getAIMovement();
						}
					}
					bv_batsman.resetAIMovement();

					if(bv_iBallPitchX<bv_batsman.getX())
					{
						bv_batsman.isAIPositiveMovement(false);
					}
					else
					{
						bv_batsman.isAIPositiveMovement(true);
					}
					
					if(BatsManStrikerAttrib.isRightHandedBatsman())
					{
						// The grid lies 6/8 of its width left of a right-hander and 2/8 for a
						// left-hander, starting 15 pixels above him.
						bBattingAIPitchArea[0] = iBatsmanX - bBattingAIPitchArea[2] * 6 / 8;
					}
					else
					{
						bBattingAIPitchArea[0] = iBatsmanX - bBattingAIPitchArea[2] * 2 / 8;
					}
				}
				else
				{
					if(BatsManStrikerAttrib.isRightHandedBatsman())
					{
						bBattingAIPitchArea[0] = bv_batsman.getX() - bBattingAIPitchArea[2] * 6 / 8;
					}
					else
					{
						bBattingAIPitchArea[0] = bv_batsman.getX()  - bBattingAIPitchArea[2] * 2 / 8;
					}

				}
				bBattingAIPitchArea[1] = bv_batsman.getY() - 15;
				int[] bBatsmanPitchAreaAIProbability = bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability; 
				if(BowlerAttrib.isOffSpinBowler())
				{
					bBatsmanPitchAreaAIProbability = bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability; 
				}
				else if(BowlerAttrib.isLegSpinBowler())
				{
					bBatsmanPitchAreaAIProbability = bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability; 
				}
				
				if(!BatsManStrikerAttrib.isRightHandedBatsman())
				{
					bBatsmanPitchAreaAIProbability = bBatsmanPitchAreaAIProbability.clone();
					revertProbabilityArea(bBatsmanPitchAreaAIProbability);
				}
				// Find which cell of the 4x4 grid around the batsman the ball pitches in
				area : for(int y = 0 ; y < 4 ; y++)
				{
					for(int x = 0 ; x < 4 ; x++)
					{
						// A pitch point in none of the cells leaves the selection at -1.
						int iAreaX = bBattingAIPitchArea[0] + (bBattingAIPitchArea[2] >> 2) * x;
						int iAreaY = bBattingAIPitchArea[1]	+ (bBattingAIPitchArea[3] >> 2) * y;
						int iAreaWidth = bBattingAIPitchArea[2] >> 2;
						int iAreaHeight = bBattingAIPitchArea[3] >> 2; 
						
						if(UTILITY.
								isPointInRect(bv_iBallPitchX, bv_iBallPitchY, 
										iAreaX, iAreaY, 
										iAreaWidth, iAreaHeight))
						{
							int iProbabilityArrayNo = y * 4 + x;
							iBatsmanAINonPerfectProbability = bBatsmanPitchAreaAIProbability[iProbabilityArrayNo];
							
							// Difficulty shifts the misread chance by +10 on easy and -10 on hard,
							// floored at 0.
							iBatsmanAINonPerfectProbability += iBatsmanAINonPerfectProbabilityAsDifficulty[iGameDifficultyMode];

							if(iBatsmanAINonPerfectProbability < 0)
							{
								iBatsmanAINonPerfectProbability = 0;
							}
							// Spin column: 0 for a negative bar, 1 for none, 2 for a positive bar.
							int iSpinVal = 1;
							if(bv_iBallSpinBar > 0)
							{
								iSpinVal = 2;
							}
							if(bv_iBallSpinBar < 0)
							{
								iSpinVal = 0;
							}
							
							int[] iBatsmanAIShotPossibilities = iBattingAIShots[iProbabilityArrayNo][iSpinVal];
							
							int iRand = UTILITY.getRandomInt(100);
							// A misread replaces the spin column with one of the other two at
							// random.
							if(iRand< iBatsmanAINonPerfectProbability)
							{
								Vector vec = new Vector();
								for(int l = 0; l < 3; l++)
								{						
									if(l == iSpinVal)
									{
										continue;
									}
									vec.addElement(new Integer(l)); 
								}
								iRand = UTILITY.getRandomInt(vec.size());
								iSpinVal = ((Integer) vec.elementAt(iRand)).intValue();
								iBatsmanAIShotPossibilities = iBattingAIShots[iProbabilityArrayNo][iSpinVal];
								
							}
							// Style odds are 25, 60 and 15 percent for defensive, normal and
							// attacking.
							int[] iShotTypeProbability = new int[3];
							iShotTypeProbability[0] = 25;
							iShotTypeProbability[1] = 60;
							iShotTypeProbability[2] = 15;
							
							iRand = UTILITY.getRandomInt(100);

							int iAIShotType = SHOT_TYPE_NORMAL;
							if(iRand < iShotTypeProbability[0] )
							{
								iAIShotType = SHOT_TYPE_DEFENSIVE;
							}
							else if(iRand < ( iShotTypeProbability[0] + iShotTypeProbability[1]))
							{
								iAIShotType = SHOT_TYPE_NORMAL;
							}
							else
							{
								iAIShotType = SHOT_TYPE_ATTACKING;
							}
							// Redraws until the shot is allowed: not 19 or 12 against pace or
							// medium bowlers, not 20 against spin, and not -1 on the second pass.
							// The list for the cell must hold at least one allowed entry.
							do
							{
								iRand = UTILITY.getRandomInt(iBatsmanAIShotPossibilities.length);
								iBatsmanAIShotSelection = iBatsmanAIShotPossibilities[iRand];
							}while
							(
									(
											(
													BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() 
													|| BowlerAttrib.isMediumBowler()
											)
											&&
											(
													iBatsmanAIShotSelection == 19 || iBatsmanAIShotSelection == 12
											)
									)
									||
									(
										BowlerAttrib.isSpinBowler() && iBatsmanAIShotSelection == 20
									)
									||
									(										
										!isFirstTime && iBatsmanAIShotSelection == -1
									)
							);
							break area;
						}
					}
				}
				// A -1 on the first pass triggers the second pass.
				if(iBatsmanAIShotSelection == -1 && isFirstTime)
				{
					isBatsmanAIMove = true;
					isFirstTime = false;
				}
				else
				{
					break main;
				}
			}
			if(!(iBatsmanAIShotSelection == -1 && isFirstTime))
			{
				// Any -1 left becomes shot 1, and 19 against pace or medium becomes 20.
				if(iBatsmanAIShotSelection == -1 && !isFirstTime)
				{
					iBatsmanAIShotSelection = 1;			//Default shot
				}
				if(iBatsmanAIShotSelection == -1)
				{
					iBatsmanAIShotSelection = 1;			//Default shot
				}
				if(iBatsmanAIShotSelection == 19 && (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())  )
				{
					iBatsmanAIShotSelection = 20;
				}
				// AI timing starts at the shot's perfect contact frame; if UTILITY.getRandomInt(5)
				// is not below the batsman's timing attribute, it shifts one frame either way.
				iBatsmanAITiming = iShotAnimArray[bv_batsman.getType()][iBatsmanAIShotSelection][1];
				System.out.println("iBatsmanAIShotSelection:::"+iBatsmanAIShotSelection+"iBatsmanAITiming"+iBatsmanAITiming);
				int iBatTiming = BatsManStrikerAttrib.getBatTime();
				int iTemp = UTILITY.getRandomInt(5);
				if(iTemp >= iBatTiming)
				{
					iTemp = UTILITY.getRandomInt(2);
					if(iTemp==1)
					{
						iBatsmanAITiming = iBatsmanAITiming  + 1;
					}
					else
					{
						iBatsmanAITiming = iBatsmanAITiming  - 1;
					}
				}
				// Frames from bounce to crease scale the after-bounce frames by the part of the
				// run from pitch y to the crease at 95: pitch y 110 with 8 frames gives -15 * 8 /
				// -50 = 2, so the crease comes after 17 + 2 = 19 frames.
				iTemp = (PITCH_CREAZE_Y - bv_iBallPitchY) * bv_iAfterPitchBowlingFrames / (BALL_BOWLING_END_Y - bv_iBallPitchY);
				
				iBallingFramesTillBatsmanCrease = bv_iBeforePitchBowlingFrames + iTemp;
				System.out.println("iBatsmanAIShotSelection"+iBatsmanAIShotSelection
						+"iBatsmanAITiming"+iBatsmanAITiming
						+"iBallingFramesTillBatsmanCrease"+iBallingFramesTillBatsmanCrease);
			}
		}
		else
		{
			int iTemp = (PITCH_CREAZE_Y - bv_iBallPitchY) * bv_iAfterPitchBowlingFrames / (BALL_BOWLING_END_Y - bv_iBallPitchY);
			
			iBallingFramesTillBatsmanCrease = bv_iBeforePitchBowlingFrames + iTemp;
		}
		
		// Crease x in hundredths before spin drift is added at the bounce.
		bv_iBallEndX = bv_iBallPitchX * 100;
		iCounter = 0;
		bLoadingStep++;
	}
	/**
	 * Run-up: style can still change and the menu open; the user batsman can shuffle, and the AI
	 * batsman takes his planned step once. When the bowler reaches the release frame the delivery
	 * starts, with the umpire's no-ball signal when one is pending.
	 */
	public void updateStateBowlerRunning()
	{
		if(bLoadingStep == -1)
		{
			loadStateBowlerRunning();
		}

		if(cGame.wasKeyPressed(2048)|| UTILITY. 
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
						iTouchPoints[iLoftedButton][0],iTouchPoints[iLoftedButton][1], 
						iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3]))

		{
			iShotType = SHOT_TYPE_ATTACKING;
		}
		if(cGame.wasKeyPressed(4096)|| UTILITY. 
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
						iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], 
						iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3]))

		{
			iShotType = SHOT_TYPE_DEFENSIVE;
		}
		if(cGame.wasKeyPressed(8192))
		{
			iShotType = SHOT_TYPE_NORMAL;
		}
		
		
		if (cGame.wasKeyPressed(64)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))		
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
			return;
		}
		
		//-- Updation *************************************************************//
		if(iCounter>0) //--- Checking pause for some frames
		{
			iCounter--;
			return;
		}
		
		bv_batsman.update();
		
		bv_bowler.update();
		bv_wicketkeeper.update();
		bv_umpire.update();

		if(isUserBatting)
		{
			if(cGame.isKeyPressed(1))
			{
				bv_batsman.updatePositionX(0);
			}
			if(cGame.isKeyPressed(2))
			{
				bv_batsman.updatePositionX(1);
			}
		}
		else
		{
			// The AI step is taken once, on the first frame after the pause, and the flag is then
			// cleared.
			if(isBatsmanAIMove)
			{
				if(bv_iBallPitchX<bv_batsman.getX())
				{
					bv_batsman.updatePositionAIX(0);
				}
				else
				{
					bv_batsman.updatePositionAIX(1);
				}
				isBatsmanAIMove = false;
			}
		}
		
		if(bv_bowler.isBowlLeftFrame())
		{
			if(isNoBall)
			{
				bv_umpire.setAnimation(2);
			}
			_state = STATE_BOWLER_BOWLED;
		}
	}
	
	public void paintStateBowlerRunning(Graphics g)
	{
		if(bLoadingStep != -1)
		{
			paintBV(g);
			// A batting user sees the blinking target marker; a bowling user sees the animated
			// marker.
			if(isUserBatting)
			{
				if((bFrameCounter % 5) < 3)
				{
					spriteFrame.paintFrame(g, 57, bv_iBallPitchX, bv_iBallPitchY);
				}
			}
			else
			{
				spriteFrame.paintAnim(g, 5, bv_iBallPitchX, bv_iBallPitchY);
			}
			if(!isTrainingMode)
			{
				bv_wicketkeeper.paint(g);
				bv_umpire.paint(g);
			}
			bv_batsman.paint(g);
			paintNonStriker(g);
			bv_bowler.paint(g);
			paintShotTypeIcon(g);
			paintFrameElements(g);
		}
	}
	
	/** Yaha bowler apni delivery deta hai.....*/
	public void loadStateBowlerBowled()
	{
		// Frames are counted from release so the AI shot and keeper dive fire at fixed frames.
		iBallCurFrame=0;
		bLoadingStep++;
	}

	/**
	 * Moves the ball each frame; at the bounce it re-aims at the crease with spin drift and sends
	 * the ball back up. It reads shot input or fires the AI shot, starts the keeper's dive, then
	 * tests bat, pad, stumps and body near the crease to pick the next state.
	 */
	public void updateStateBowlerBowled() {
		if(bLoadingStep==-1) loadStateBowlerBowled();
		
		if (cGame.wasKeyPressed(64))
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = STATE_IGM;
		}
		else
		{
			bv_iBallX+=bv_iBallIncrX;
			bv_iBallY+=bv_iBallIncrY;
			bv_iBallZ+=bv_iBallIncrZ; iBallCurFrame++;
			if(BowlerAttrib.isSpinBowler()) bv_iBallIncrZ+=iBallBowlingIncrZ;
			if(bv_iBallZ<=0)
			{
				// Straight-line end point: the pre-bounce x step continued for the whole delivery.
				bv_iBallEndX = BALL_BOWLING_START_X*100 + (bv_iBallIncrX*bv_iBowlingFrames);
				int bv_iBallEndY = BALL_BOWLING_START_Y + (bv_iBallIncrY*bv_iBowlingFrames);
				// Spin drift adds 2 * bar * (max spin / spin steps) pixels, e.g. bar 2 with 41 / 7
				// = 5 moves the end 20 pixels.
				bv_iBallEndX += bv_iBallSpinBar*100*2*(bv_iBallMaxSpin/BALL_SPIN_TOTAL_BAR);
	
				bv_iBallIncrX = (bv_iBallEndX-(bv_iBallPitchX*100))/bv_iAfterPitchBowlingFrames; //from pitch to the approximate stumps position
				bv_iBallIncrY = ((BALL_BOWLING_END_Y-bv_iBallPitchY)*100)/bv_iAfterPitchBowlingFrames; //to calculate the height from where the ball 6height above the stumps
				bv_iBallIncrZ= -bv_iBallIncrZ; //make it negative
				bv_iBallZ=0; //since the ball is coming from ground to beyond
				if(BowlerAttrib.isSpinBowler())
				{
					// Spin deliveries rebound at half height and stop changing speed.
					bv_iBallIncrZ>>=1;
					iBallBowlingIncrZ=0;
				}
			}
			
			// The drawn height adds a lift that grows with distance from the batsman's end: 30
			// pixels at y 220, none at y 60.
			iBallPaintZ=bv_iBallZ/100+(((bv_iBallY/100)-BALL_BOWLING_END_Y)*30/(BALL_BOWLING_START_Y-BALL_BOWLING_END_Y));
			// Screen y is raised by two thirds of the height, e.g. a height of 30 pixels draws the
			// ball 20 pixels up.
			iBallPaintX=bv_iBallX/100; iBallPaintY=bv_iBallY/100-((bv_iBallZ*2)/100)/3; 
			
			bv_batsman.update();
			bv_bowler.update();
			
			if(isUserBatting)
			{
				if( 
						cGame.wasKeyPressed(2048) || 
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iLoftedButton][0], iTouchPoints[iLoftedButton][1], iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3])
				  ) {
					iShotType = SHOT_TYPE_ATTACKING;
				}
				
				if( 
						cGame.wasKeyPressed(4096) 	|| 
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3])
				  ) iShotType = SHOT_TYPE_DEFENSIVE;
				
				if(
						cGame.wasKeyPressed(8192)
				   ) {
					iShotType = SHOT_TYPE_NORMAL;
					
				}
				
				
				// Only the first shot press of a delivery counts; iShots maps button and style to
				// a shot id.
				if(!isShotHitOnce)
				{
					int iBatsmanType = bv_batsman.getType();
					if(
						cGame.wasKeyPressed(128) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i1Button][0], iTouchPoints[i1Button][1], iTouchPoints[i1Button][2], iTouchPoints[i1Button][3])
					  )
					  {
						  iShotIndex = 1;
						  // Button 1: attacking against pace or medium by a right-hander plays
						  // shot 20, and normal by a left-hander plays shot 3; button 3 applies
						  // the same rules with the hands swapped.
						  if(iShotType == SHOT_TYPE_ATTACKING)//for attacking shot
						  {
							  if( BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
							   {
								   	iShotRefValue = 20;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][0];
								isShotHitOnce=true;
							}
						  }
						  else if(iShotType == SHOT_TYPE_NORMAL) //for normal shot
						  {
							  if( !BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
								{
									iShotRefValue = 3;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][0];
								isShotHitOnce=true;
							}
						  }
						  else
						  {
							iShotRefValue = iShots[iBatsmanType][iShotType][0];
							isShotHitOnce=true;
						  }
					  }
					  else if(
						cGame.wasKeyPressed(16384) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i2Button][0], iTouchPoints[i2Button][1], iTouchPoints[i2Button][2], iTouchPoints[i2Button][3])
					  )
					  {
						  iShotIndex = 2;
						  iShotRefValue = iShots[iBatsmanType][iShotType][1];
						  // On button 2, shot 1 becomes shot 2 when the ball pitches below y 107.
						  if(iShotRefValue==1 && bv_iBallPitchY>107) iShotRefValue=2;
						  isShotHitOnce =true;
					  }
					  else if(
						cGame.wasKeyPressed(256) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i3Button][0], iTouchPoints[i3Button][1], iTouchPoints[i3Button][2], iTouchPoints[i3Button][3])
					  )
					  {
						  iShotIndex = 3;
						  if(iShotType == SHOT_TYPE_ATTACKING)//for attacking shot
						  {
							  if( !BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
							   {
								   	iShotRefValue = 20;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][2];
								isShotHitOnce=true;
							}
						  }
						  else if(iShotType == SHOT_TYPE_NORMAL) //for normal shot
						  {
							  if( BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
								{
									iShotRefValue = 3;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][2];
								isShotHitOnce=true;
							}
						  }
						  else
						  {
							iShotRefValue = iShots[iBatsmanType][iShotType][2];
							isShotHitOnce=true;
						  }
						
					  }
					  else if(
						cGame.wasKeyPressed(32768) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i4Button][0], iTouchPoints[i4Button][1], iTouchPoints[i4Button][2], iTouchPoints[i4Button][3])
					  )
					  {
						  iShotIndex = 4;
						  iShotRefValue =iShots[iBatsmanType][iShotType][3];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(2048) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i5Button][0], iTouchPoints[i5Button][1], iTouchPoints[i5Button][2], iTouchPoints[i5Button][3])
					  )
					  {
						  iShotIndex = 5;
						  iShotRefValue =iShots[iBatsmanType][iShotType][4];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(65536) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i6Button][0], iTouchPoints[i6Button][1], iTouchPoints[i6Button][2], iTouchPoints[i6Button][3])
					  )
					  {
						  iShotIndex = 6;
						  iShotRefValue =iShots[iBatsmanType][iShotType][5];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(512) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i7Button][0], iTouchPoints[i7Button][1], iTouchPoints[i7Button][2], iTouchPoints[i7Button][3])
					  )
					  {
						  iShotIndex = 7;
						  iShotRefValue =iShots[iBatsmanType][iShotType][6];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(131072) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i8Button][0], iTouchPoints[i8Button][1], iTouchPoints[i8Button][2], iTouchPoints[i8Button][3])
					  )
					  {
						  iShotIndex = 8;
						  iShotRefValue =iShots[iBatsmanType][iShotType][7];
						  
						  if(iShotRefValue==1)
						  {
						    // On button 8, shot 1 becomes shot 2 when the ball is above height 40
						    // (4000 hundredths).
						    if(bv_iBallZ>4000) iShotRefValue=2;
						  }
						  isShotHitOnce=true;
					  }
					   else if(
						cGame.wasKeyPressed(1024) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i9Button][0], iTouchPoints[i9Button][1], iTouchPoints[i9Button][2], iTouchPoints[i9Button][3])
					  )
					  {
						  iShotIndex = 9;
						  iShotRefValue =iShots[iBatsmanType][iShotType][8];
						  isShotHitOnce=true;
					  }
					  
					  if(isShotHitOnce)
					  {
						// Starts the animation listed in column 0 of the shot's row.
						bv_batsman.setAnimation(iShotAnimArray[bv_batsman.getType()][iShotRefValue][0]);
					  }
				}
			}
			else //AI is batting so select the shot at a certain point of time
			{
				// The AI swing starts iBatsmanAITiming frames before the crease frame.
				if(!isShotHitOnce && iBallCurFrame == iBallingFramesTillBatsmanCrease-iBatsmanAITiming)
				{
					iShotRefValue = iBatsmanAIShotSelection;
					bv_batsman.setAnimation(iShotAnimArray[bv_batsman.getType()][iShotRefValue][0]);
					isShotHitOnce = true;
				}
			}
			// Five frames before the crease the keeper's dive is chosen from the end x: below 200,
			// 200 to 219, 220 to 239, 240 to 259, 260 to 279, or beyond.
			if(iBallCurFrame == (iBallingFramesTillBatsmanCrease-5))
			{
				if(bv_iBallEndX/100<200)
				{
					bv_wicketkeeper.setAnimation(1);
				}else if(bv_iBallEndX/100<220)
				{
					bv_wicketkeeper.setAnimation(3);
				}else if(bv_iBallEndX/100< 240)
				{
					bv_wicketkeeper.setAnimation(2);
				}else if(bv_iBallEndX/100<260)
				{
					bv_wicketkeeper.setAnimation(6);
				}else if(bv_iBallEndX/100<280)
				{
					bv_wicketkeeper.setAnimation(7);
				}else{
					bv_wicketkeeper.setAnimation(5);
				}
				bv_wicketkeeper.setAnimStarted(true);
			}
			
			if(bv_wicketkeeper.isAnimStarted())
			{
				bv_wicketkeeper.update();
			}
			
			bv_umpire.update();
			// The contact window is the band from 15 pixels above to 30 below the batsman's y.
			if(bv_iBallY/100<bv_batsman.getY()+30 && bv_iBallY/100>bv_batsman.getY()-15)
			{
				int iBatTech = BatsManStrikerAttrib.getBatTech();
				int iBatCollideRect[] = bv_batsman.getCollideRect(iBatTech);
				// The AI uses its own bat rectangle instead of one sized by technique.
				if(!isUserBatting)
					iBatCollideRect = bv_batsman.getCollideRectForAI();
				if(isShotHitOnce && UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iBatCollideRect[0], iBatCollideRect[1], iBatCollideRect[2], iBatCollideRect[3]))
				{

					//if toe end goes up
					if( UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iBatCollideRect[0], iBatCollideRect[1], iBatCollideRect[2], 5))
					{
						isEdge= true;
					}
					bv_iDirection = iShotAnimArray[bv_batsman.getType()][iShotRefValue][2];
					isBallHit = true;
					// Contact frame against the shot's perfect frame sets the timing: equal is
					// perfect, a later frame is early (too early when the frame is below 2), an
					// earlier frame is late (too late within the last two frames). Early turns the
					// direction one step back and late one step forward.
					int iPerfectFrameID = bv_batsman.getCurrentFrameNo();
					
					//checking timing
					iTimingMeterDiff = iShotAnimArray[bv_batsman.getType()][iShotRefValue][1] - iPerfectFrameID;
		        	if(iShotAnimArray[bv_batsman.getType()][iShotRefValue][1]==iPerfectFrameID)
					{
						cGame.vibratePhone(200);
						iTimingStatus = TIMING_PERFECT;
						//set the power to a 100% and thus velocity should also be set
						bv_iBallIncrZ = bv_iBallIncrZArray[iShotType];
						iShotForcePercentage = iShotForcePercentagePerfectArray[iShotType];
						iShotHeightPercentage = iShotHeightPercentagePerfectArray[iShotType];
					}
					else if(iShotAnimArray[bv_batsman.getType()][iShotRefValue][1]<iPerfectFrameID)
					{
						iTimingStatus = TIMING_EARLY;
						//extreme early
						if(iPerfectFrameID < 2) iTimingStatus = TIMING_TOO_EARLY; //<2 early
						// Adding 16 before the modulo keeps direction 0 from becoming -1; 0 early
						// becomes 15.
						bv_iDirection--;	bv_iDirection+=16;	bv_iDirection%=16;
						bv_iBallIncrZ = bv_iBallIncrZArray[iShotType];
						iShotForcePercentage = iShotForcePercentageTooEarlyArray[iShotType];
						iShotHeightPercentage = iShotHeightPercentageTooEarlyArray[iShotType];
					}
					else if(iShotAnimArray[bv_batsman.getType()][iShotRefValue][1]>iPerfectFrameID)
					{
						iTimingStatus = TIMING_LATE;
						if(iPerfectFrameID > bv_batsman.getTotalFrameofCurrAnim()-2) iTimingStatus = TIMING_TOO_LATE;
						bv_iDirection++;	bv_iDirection%=16;
						bv_iBallIncrZ = bv_iBallIncrZArray[iShotType];
						iShotForcePercentage = iShotForcePercentageTooLateArray[iShotType];
						iShotHeightPercentage = iShotHeightPercentageTooLateArray[iShotType];
					}
					
					// Direction 3, {1, 2}, gives steps of 1000 and 2000 hundredths: 10 and 20
					// pixels a frame.
					bv_iBallIncrX = iShotDirectionIncr[bv_iDirection][0]*1000;
					bv_iBallIncrY = iShotDirectionIncr[bv_iDirection][1]*1000;
					iShotTimingDiff = iShotAnimArray[bv_batsman.getType()][iShotRefValue][1] - iPerfectFrameID;
					
					_state = STATE_SHOT_HIT;
					iCounter = 30;
					// Shots 11 and 5 go to the dead-ball state instead of into the field.
					if(iShotRefValue == 11 || iShotRefValue == 5)// no hit shot
					{
							bLoadingStep = -1; 	_state = STATE_DEAD_BALL_DEFENSIVE_BALL;
						
					}
				}
				// leg before wicket: ball hits the pad in line with the stumps and turns into the batsman
				else if(UTILITY.isPointInRect(iBallPaintX, iBallPaintY, bv_batsman.getX()-18, bv_batsman.getY()-30, 26, 30) &&
				   	   UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iWicketRect[0], iWicketRect[1]+10, iWicketRect[2], iWicketRect[3]) &&
				   	   ((BatsManStrikerAttrib.isRightHandedBatsman() && bv_iBallPitchX<bv_batsman.getX() && bv_iBallSpinBar<0) ||
				   	    (!BatsManStrikerAttrib.isRightHandedBatsman() && bv_iBallPitchX>bv_batsman.getX() && bv_iBallSpinBar>0)))
				{
					// The ball stops and the dead-ball state handles the appeal and dismissal.
					bv_iBallIncrX = 0;
					bv_iBallIncrY = 0;
					bv_iBallIncrZ = 0;
					bLoadingStep = -1;
					isLBW = true;
					bLoadingStep = -1; _state = STATE_DEAD_BALL_DEFENSIVE_BALL;
				}
			}
			else if(bv_iBallY/100<bv_batsman.getY()-10 && UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iWicketRect[0], iWicketRect[1], iWicketRect[2], iWicketRect[3]))
			{
				// Past the batsman (above his y - 10) and inside the stumps: bowled.
				System.out.println("BOWLED");
				bv_iBallIncrX = 0;
				bv_iBallIncrY = 0;
				bv_iBallIncrZ = 0;
				isBOWLED = true;
				bLoadingStep = -1;
				bLoadingStep = -1; _state = STATE_DEAD_BALL_DEFENSIVE_BALL;
			}
			else if(bv_iBallY/100<bv_batsman.getY()-10 && UTILITY.isPointInRect(iBallPaintX, iBallPaintY, bv_batsman.getX()-13, bv_batsman.getY()-60, 26, 60))
			{
				// Past the batsman and through his body box without hitting the stumps: dead ball.
				System.out.println("3333333333333333333");
				bLoadingStep = -1; _state = STATE_DEAD_BALL_DEFENSIVE_BALL;
			}
			else if(bv_iBallY/100<bv_batsman.getY()-15)
			{
				// Any other ball beyond his y - 15 goes to the keeper.
				System.out.println("44444444444444444444444444");
				bLoadingStep = -1; _state = STATE_WK_COLLECTING;
			}
		}
	}

	/**
	 * Prepares the next delivery: ball back at the release point, per-ball flags cleared, AI field
	 * updated and field-view actors repositioned. Next comes start confirmation when striker,
	 * non-striker and bowler are known, batsman choice otherwise; a pending milestone shows the
	 * achievement screen first and a finished match goes to the match result.
	 */
	public void resetBall() {
        iBallCounter++;

        iTimingStatus = TIMING_PERFECT;

        bv_iBallX = (BALL_BOWLING_START_X )*100;
        bv_iBallY = (BALL_BOWLING_START_Y )*100;
        bv_iBallZ = (BALL_BOWLING_START_Z )*100;
        bv_iBallPitchIncrX = 1;
        bv_iBallPitchIncrY = 1;
        bv_iBowlingFrames= (BOWLING_FRAMES);

		// A change in power-play status re-picks the AI field.
		if(isPowerPlayOn!=scoreBoard.isPowerPlayOn()){
			isPowerPlayOn=scoreBoard.isPowerPlayOn();
			iAICurFieldSetting = UTILITY.getRandomInt(Field_Setting.iFieldSettings[1].length)+4;// slot group 1 starts at index 4

			System.out.println("````````````` 2 iAICurFieldSetting:"+iAICurFieldSetting);
		}
		// After more than 12 runs (scoreBoard.iRunCnt) the AI changes field once; the flag is
		// cleared again when a new bowler or innings starts.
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
        	_nextState = STATE_START_CONFIRMATION;
        } else {
        	bLoadingStep = -1;
        	_nextState = STATE_CHOOSE_BATSMAN;
        }
		if( can50 || can100 || is5WKT|| isHighScore||isBestBowling){
			 bLoadingStep = -1;
			_state = STATE_ACHIEVEMENT;}
		else
		{
			_state = _nextState;
		}
        // Free-hit carry: a wide keeps the free hit, any other ball ends it, and a no ball grants
        // one for the next ball. This must run before isNoBall is cleared below.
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
        bv_iBallMaxSpin = BALL_MAX_SPIN;

        spriteWicket.resetAnim( 1);
        spriteWicket.resetAnim( 0);
        bv_umpire.setAnimation(0);



        if(BatsManStrikerAttrib!= null){
			if(BatsManStrikerAttrib.isRightHandedBatsman()){
				bv_batsman.setBatType(BV_Batsman.RIGHT_HAND_BAT);
			}else{
				bv_batsman.setBatType(BV_Batsman.LEFT_HAND_BAT);
			}
        }
		// The field is laid out again every ball so it mirrors for the striker's hand.
		setField();
        bv_wicketkeeper.setAnimStarted(false);

		isBatsmanAIMove = false;
		// A finished match overrides whichever state was chosen above.
		if( isMatchOver){
			 System.out.println("Came in STATE_MATCH_RESULT");
			 bLoadingStep = -1;
			_state = STATE_MATCH_RESULT;
		}

		strTrainingModeHelp = null;
		strTrainingModeHelpStartMsg = null;
	}

	/**
	 * Moves each fielder to its slot in the fielding side's setting, mirrored through the _Flip
	 * tables for a left-hand striker, and turns each to face the keeper's spot.
	 */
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
			getTheFaceing(Fielders[i],Define.fv_WK_X,Define.fv_WK_Y,fielder_anim.ANIM_IDEAL_UP);
		}
	}

    /**
     * Draws the delivery; height and screen y are recomputed into locals with the same formulas as
     * the update. The keeper stays in the idle sitting frame until his dive starts.
     */
    public void paintStateBowlerBowled(Graphics g) {
        int iBallPaintZ;
        int iBallPaintX;
        int iBallPaintY;
        paintBV(g);
        iBallPaintZ = ( bv_iBallZ / 100 +
                (  bv_iBallY / 100 - BALL_BOWLING_END_Y)*30/(BALL_BOWLING_START_Y - BALL_BOWLING_END_Y)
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
        // Shadow at the ground position, ball drawn above it.
        g.drawImage( bv_imgBallShadow,   bv_iBallX/100, bv_iBallY/100, 48 );
        g.drawImage( bv_imgBall,   iBallPaintX, iBallPaintY, 48 );

        bv_bowler.paint(g);

        bv_batsman.getCollideRect();




            paintShotTypeIcon(g);

        paintFrameElements(g);

    }

    /**
     * Builds the per-shot tables for both batsman types: iShotAnimArray rows {animation id,
     * perfect contact frame, base direction 0..15}; iShotDirectionArray the field-view directions,
     * one picked at random; iShotForceArray {ground force, lift}.
     */
    public void bv_loadShots() {
        this.iShotAnimArray = new int[2][28][3];
        this.iShotAnimArray[0][0] = new int[]{10, 6, 9};
        this.iShotAnimArray[1][0] = new int[]{37, 6, 14};
        this.iShotAnimArray[0][1] = new int[]{54, 6, 12};
        this.iShotAnimArray[1][1] = new int[]{55, 6, 12};
        this.iShotAnimArray[0][2] = new int[]{12, 8, 12};
        this.iShotAnimArray[1][2] = new int[]{39, 8, 12};
        this.iShotAnimArray[0][3] = new int[]{13, 5, 14};
        this.iShotAnimArray[1][3] = new int[]{40, 5, 9};
        this.iShotAnimArray[0][4] = new int[]{56, 5, 6};
        this.iShotAnimArray[1][4] = new int[]{57, 5, 2};
        this.iShotAnimArray[0][5] = new int[]{3, 8, 4};
        this.iShotAnimArray[1][5] = new int[]{30, 8, 4};
        this.iShotAnimArray[0][6] = new int[]{4, 5, 2};
        this.iShotAnimArray[1][6] = new int[]{31, 5, 6};
        this.iShotAnimArray[0][7] = new int[]{8, 5, 7};
        this.iShotAnimArray[1][7] = new int[]{35, 5, 1};
        this.iShotAnimArray[0][8] = new int[]{7, 6, 5};
        this.iShotAnimArray[1][8] = new int[]{34, 6, 3};
        this.iShotAnimArray[0][9] = new int[]{9, 5, 3};
        this.iShotAnimArray[1][9] = new int[]{36, 5, 5};
        this.iShotAnimArray[0][10] = new int[]{21, 6, 8};
        this.iShotAnimArray[1][10] = new int[]{48, 6, 0};
        this.iShotAnimArray[0][11] = new int[]{26, 7, 4};
        this.iShotAnimArray[1][11] = new int[]{53, 7, 4};
        this.iShotAnimArray[0][12] = new int[]{23, 7, 15};
        this.iShotAnimArray[1][12] = new int[]{50, 7, 9};
        this.iShotAnimArray[0][13] = new int[]{6, 5, 7};
        this.iShotAnimArray[1][13] = new int[]{33, 5, 1};
        this.iShotAnimArray[0][14] = new int[]{5, 5, 5};
        this.iShotAnimArray[1][14] = new int[]{32, 5, 3};
        this.iShotAnimArray[0][15] = new int[]{18, 5, 0};
        this.iShotAnimArray[1][15] = new int[]{45, 5, 8};
        this.iShotAnimArray[0][16] = new int[]{16, 6, 6};
        this.iShotAnimArray[1][16] = new int[]{43, 6, 2};
        this.iShotAnimArray[0][17] = new int[]{22, 5, 4};
        this.iShotAnimArray[1][17] = new int[]{49, 5, 4};
        this.iShotAnimArray[0][18] = new int[]{17, 5, 2};
        this.iShotAnimArray[1][18] = new int[]{44, 5, 6};
        this.iShotAnimArray[0][19] = new int[]{19, 10, 9};
        this.iShotAnimArray[1][19] = new int[]{46, 10, 15};
        this.iShotAnimArray[0][20] = new int[]{25, 6, 10};
        this.iShotAnimArray[1][20] = new int[]{52, 6, 14};
        this.iShotAnimArray[0][21] = new int[]{20, 7, 14};
        this.iShotAnimArray[1][21] = new int[]{47, 7, 10};
        this.iShotAnimArray[0][22] = new int[]{14, 7, 7};
        this.iShotAnimArray[1][22] = new int[]{41, 7, 1};
        this.iShotAnimArray[0][23] = new int[]{15, 7, 5};
        this.iShotAnimArray[1][23] = new int[]{42, 7, 3};
        this.iShotAnimArray[0][24] = new int[]{11, 6, 15};
        this.iShotAnimArray[1][24] = new int[]{38, 6, 9};
        this.iShotAnimArray[0][25] = new int[]{0, 10, 6};
        this.iShotAnimArray[1][25] = new int[]{27, 10, 2};
        this.iShotAnimArray[0][26] = new int[]{2, 10, 5};
        this.iShotAnimArray[1][26] = new int[]{29, 10, 3};
        this.iShotAnimArray[0][27] = new int[]{1, 10, 2};
        this.iShotAnimArray[1][27] = new int[]{28, 10, 6};
        // Field-view directions take values 0 to 31, a different scale from the side view's 0 to
        // 15.
        this.iShotDirectionArray = new int[2][28][];
        this.iShotDirectionArray[0][0] = new int[]{25};
        this.iShotDirectionArray[0][1] = new int[]{31};
        this.iShotDirectionArray[0][2] = new int[]{31};
        this.iShotDirectionArray[0][3] = new int[]{0, 1};
        this.iShotDirectionArray[0][4] = new int[]{17, 16};
        this.iShotDirectionArray[0][5] = new int[]{10};
        this.iShotDirectionArray[0][6] = new int[]{7, 8};
        this.iShotDirectionArray[0][7] = new int[]{15, 14};
        this.iShotDirectionArray[0][8] = new int[]{10, 11};
        this.iShotDirectionArray[0][9] = new int[]{8, 9};
        this.iShotDirectionArray[0][10] = new int[]{23, 24};
        this.iShotDirectionArray[0][11] = new int[]{10};
        this.iShotDirectionArray[0][12] = new int[]{1, 2};
        this.iShotDirectionArray[0][13] = new int[]{17, 18};
        this.iShotDirectionArray[0][14] = new int[]{10, 11};
        this.iShotDirectionArray[0][15] = new int[]{3, 4};
        this.iShotDirectionArray[0][16] = new int[]{14, 15};
        this.iShotDirectionArray[0][17] = new int[]{10, 11};
        this.iShotDirectionArray[0][18] = new int[]{8, 9};
        this.iShotDirectionArray[0][19] = new int[]{25};
        this.iShotDirectionArray[0][20] = new int[]{25, 26};
        this.iShotDirectionArray[0][21] = new int[]{29, 30};
        this.iShotDirectionArray[0][22] = new int[]{17, 18};
        this.iShotDirectionArray[0][23] = new int[]{10, 11};
        this.iShotDirectionArray[0][24] = new int[]{1};
        this.iShotDirectionArray[0][25] = new int[]{14, 15};
        this.iShotDirectionArray[0][26] = new int[]{10, 11};
        this.iShotDirectionArray[0][27] = new int[]{7};
        this.iShotDirectionArray[1][0] = new int[]{1};
        this.iShotDirectionArray[1][1] = new int[]{31};
        this.iShotDirectionArray[1][2] = new int[]{31};
        this.iShotDirectionArray[1][3] = new int[]{25};
        this.iShotDirectionArray[1][4] = new int[]{6, 7};
        this.iShotDirectionArray[1][5] = new int[]{10};
        this.iShotDirectionArray[1][6] = new int[]{16, 17};
        this.iShotDirectionArray[1][7] = new int[]{8, 9};
        this.iShotDirectionArray[1][8] = new int[]{10, 11};
        this.iShotDirectionArray[1][9] = new int[]{13, 14};
        this.iShotDirectionArray[1][10] = new int[]{3};
        this.iShotDirectionArray[1][11] = new int[]{10};
        this.iShotDirectionArray[1][12] = new int[]{23, 24};
        this.iShotDirectionArray[1][13] = new int[]{6, 7};
        this.iShotDirectionArray[1][14] = new int[]{10, 11};
        this.iShotDirectionArray[1][15] = new int[]{23, 24};
        this.iShotDirectionArray[1][16] = new int[]{7};
        this.iShotDirectionArray[1][17] = new int[]{10, 11};
        this.iShotDirectionArray[1][18] = new int[]{13, 14};
        this.iShotDirectionArray[1][19] = new int[]{2};
        this.iShotDirectionArray[1][20] = new int[]{1, 0};
        this.iShotDirectionArray[1][21] = new int[]{26};
        this.iShotDirectionArray[1][22] = new int[]{6, 7};
        this.iShotDirectionArray[1][23] = new int[]{10, 11};
        this.iShotDirectionArray[1][24] = new int[]{24};
        this.iShotDirectionArray[1][25] = new int[]{8, 9};
        this.iShotDirectionArray[1][26] = new int[]{9, 10};
        this.iShotDirectionArray[1][27] = new int[]{14};
        // Rows of -1 belong to shots 1, 2, 5 and 11.
        this.iShotForceArray = new int[2][28][];
        this.iShotForceArray[0][0] = new int[]{10, 2};
        this.iShotForceArray[0][1] = new int[]{-1, -1};
        this.iShotForceArray[0][2] = new int[]{-1, -1};
        this.iShotForceArray[0][3] = new int[]{7, 4};
        this.iShotForceArray[0][4] = new int[]{7, 4};
        this.iShotForceArray[0][5] = new int[]{-1, -1};
        this.iShotForceArray[0][6] = new int[]{7, 4};
        this.iShotForceArray[0][7] = new int[]{7, 4};
        this.iShotForceArray[0][8] = new int[]{7, 4};
        this.iShotForceArray[0][9] = new int[]{7, 4};
        this.iShotForceArray[0][10] = new int[]{13, 3};
        this.iShotForceArray[0][11] = new int[]{-1, -1};
        this.iShotForceArray[0][12] = new int[]{9, 4};
        this.iShotForceArray[0][13] = new int[]{12, 3};
        this.iShotForceArray[0][14] = new int[]{13, 4};
        this.iShotForceArray[0][15] = new int[]{14, 2};
        this.iShotForceArray[0][16] = new int[]{12, 6};
        this.iShotForceArray[0][17] = new int[]{13, 6};
        this.iShotForceArray[0][18] = new int[]{13, 4};
        this.iShotForceArray[0][19] = new int[]{13, 3};
        this.iShotForceArray[0][20] = new int[]{10, 15};
        this.iShotForceArray[0][21] = new int[]{6, 17};
        this.iShotForceArray[0][22] = new int[]{11, 19};
        this.iShotForceArray[0][23] = new int[]{11, 19};
        this.iShotForceArray[0][24] = new int[]{9, 16};
        this.iShotForceArray[0][25] = new int[]{12, 19};
        this.iShotForceArray[0][26] = new int[]{11, 20};
        this.iShotForceArray[0][27] = new int[]{12, 19};
        this.iShotForceArray[1][0] = new int[]{10, 2};
        this.iShotForceArray[1][1] = new int[]{-1, -1};
        this.iShotForceArray[1][2] = new int[]{-1, -1};
        this.iShotForceArray[1][3] = new int[]{8, 5};
        this.iShotForceArray[1][4] = new int[]{7, 4};
        this.iShotForceArray[1][5] = new int[]{-1, -1};
        this.iShotForceArray[1][6] = new int[]{7, 4};
        this.iShotForceArray[1][7] = new int[]{7, 4};
        this.iShotForceArray[1][8] = new int[]{7, 4};
        this.iShotForceArray[1][9] = new int[]{7, 4};
        this.iShotForceArray[1][10] = new int[]{12, 3};
        this.iShotForceArray[1][11] = new int[]{-1, -1};
        this.iShotForceArray[1][12] = new int[]{11, 3};
        this.iShotForceArray[1][13] = new int[]{11, 3};
        this.iShotForceArray[1][14] = new int[]{12, 6};
        this.iShotForceArray[1][15] = new int[]{14, 2};
        this.iShotForceArray[1][16] = new int[]{12, 6};
        this.iShotForceArray[1][17] = new int[]{13, 6};
        this.iShotForceArray[1][18] = new int[]{12, 5};
        this.iShotForceArray[1][19] = new int[]{11, 3};
        this.iShotForceArray[1][20] = new int[]{6, 13};
        this.iShotForceArray[1][21] = new int[]{9, 19};
        this.iShotForceArray[1][22] = new int[]{12, 19};
        this.iShotForceArray[1][23] = new int[]{12, 19};
        this.iShotForceArray[1][24] = new int[]{11, 19};
        this.iShotForceArray[1][25] = new int[]{12, 19};
        this.iShotForceArray[1][26] = new int[]{12, 20};
        this.iShotForceArray[1][27] = new int[]{12, 19};
    }

    /**
     * After contact the ball flies in the side view. Once it leaves the screen inset, a match
     * switches to the field view while training sets a timing tip. After the 30-frame countdown a
     * tap, or in training a confirm key, resets the ball.
     */
    public void updateStateShotHit() {
        if (cGame.wasKeyPressed(64)) {
            this._prevState = this._state;
            this.bLoadingStep = -1;
            this._state = STATE_IGM;
        } else {
            this.bv_iBallX += this.bv_iBallIncrX;
            this.bv_iBallY += this.bv_iBallIncrY;
            this.bv_iBallZ += this.bv_iBallIncrZ;
            this.iBallPaintZ = (this.bv_iBallZ / 100) + (((this.bv_iBallY / 100) - 60) * 30) / (this.BALL_BOWLING_START_Y - 60);
            this.iBallPaintX = this.bv_iBallX / 100;
            this.iBallPaintY = (this.bv_iBallY / 100) - (((this.bv_iBallZ * 2) / 100) / 3);
            this.bv_batsman.update();
            if (this.bv_wicketkeeper.isAnimStarted()) {
                this.bv_wicketkeeper.update();
            }
            this.bv_umpire.update();
            this.iCounter--;
            // The countdown must pass below zero before a tap or key ends the ball.
            if (this.iCounter < 0 && ((this.isTrainingMode && (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048))) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))) {
                resetBall();
                this.bLoadingStep = -1;
            }
            // Leaving the rectangle x 10..470, y 10..310 counts as leaving the view.
            if (!UTILITY.isPointInRect(this.iBallPaintX, this.iBallPaintY, 10, 10, 460, 300)) {
                Act_Cricket._App.adv.setVisibility(View.VISIBLE);
                Act_Cricket._App.adv.requestFreshAd();
                if (!this.isTrainingMode) {
                    this._state = STATE_FV_INITIALIZATION;
                } else if (this.isUserBatting && this.strTrainingModeHelp == null) {
                    if (this.iTimingStatus == this.TIMING_PERFECT) {
                        this.strTrainingModeHelp = "Great timing";
                    } else {
                        this.strTrainingModeHelp = "Time the ball better to achieve the best results.";
                    }
                }
                this.bLoadingStep = -1;
            }
        }
    }

    public void paintStateShotHit(Graphics g) {
        paintBV(g);
        int ballZ = (this.bv_iBallZ / 100) + (((this.bv_iBallY / 100) - 60) * 30) / (this.BALL_BOWLING_START_Y - 60);
        int iBallPaintX = this.bv_iBallX / 100;
        int iBallPaintY = (this.bv_iBallY / 100) - (((this.bv_iBallZ * 2) / 100) / 3);
        if (!this.isTrainingMode) {
            if (this.bv_wicketkeeper.isAnimStarted()) {
                this.bv_wicketkeeper.paint(g);
            } else {
                this.bv_wicketkeeper.paintIdleSittingFrame(g);
            }
            this.bv_umpire.paint(g);
        }
        this.bv_batsman.paint(g);
        paintNonStriker(g);
        g.drawImage(this.bv_imgBallShadow, this.bv_iBallX / 100, this.bv_iBallY / 100, 48);
        g.drawImage(this.bv_imgBall, iBallPaintX, iBallPaintY, 48);
        this.bv_bowler.paint(g);
        paintShotTypeIcon(g);
        cGame.menuFont.setFont(0);
        // The timing meter is shown only to a batting user.
        if (this.isUserBatting) {
            paintTimingMeter(g);
            if (this.bFrameCounter % 5 < 3) {
                cGame.smallFont.drawString(g, this.str_Press_5, 240, 320, 24);
            }
        } else if (this.bFrameCounter % 5 < 3) {
            cGame.smallFont.drawString(g, this.str_Press_5, 240, 320, 24);
        }
        if (this.isTrainingMode) {
            paintTrainingMsgs(g);
        }
    }

    public void loadStateWkCollecting() {
        this.isWideBallUmpireAnimSet = true;
        this.iCounter = 0;
        this.bLoadingStep++;
    }

    /**
     * The ball went past the bat: decides a wide from where it passed and signals it once, then
     * after 15 frames or a confirm key goes to the result screen, or resets in training, with
     * iCurRunTaken -1 for no run.
     */
    public void updateStateWkCollecting() {
        if (this.bLoadingStep == -1) {
            loadStateWkCollecting();
        }
        this.bv_batsman.update();
        if (this.bv_wicketkeeper.isAnimStarted()) {
            this.bv_wicketkeeper.update();
        }
        this.bv_umpire.update();
        // Wide zones for a right-hander: left of x 190, or right of 260 and of the batsman. For a
        // left-hander: left of 220 and of the batsman, or right of 290. A no ball is never also a
        // wide.
        if (this.BatsManStrikerAttrib.isRightHandedBatsman()) {
            if ((this.bv_iBallX / 100 < 190 || (this.bv_iBallX / 100 > 260 && this.bv_iBallX / 100 > this.bv_batsman.getX())) && !this.isNoBall) {
                this.isWideBall = true;
            }
        } else if (((this.bv_iBallX / 100 < 220 && this.bv_iBallX / 100 < this.bv_batsman.getX()) || this.bv_iBallX / 100 > 290) && !this.isNoBall) {
            this.isWideBall = true;
        }
        if (this.isWideBall && this.isWideBallUmpireAnimSet) {
            this.isWideBallUmpireAnimSet = false;
            this.bv_umpire.setAnimation(1);
        }
        if (cGame.wasKeyPressed(64)) {
            this._prevState = this._state;
            this.bLoadingStep = -1;
            this._state = STATE_IGM;
        } else {
            this.iCounter++;
            if (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || this.iCounter > 15) {
                this.iStateBeforeResult = this._state;
                this.iCurRunTaken = -1;
                if (this.isTrainingMode) {
                    resetBall();
                } else {
                    this._state = STATE_RESULT_SCREEN;
                }
                this.bLoadingStep = -1;
            }
        }
    }

    public void paintStateWkCollecting(Graphics g) {
        paintBV(g);
        if (!this.isTrainingMode) {
            this.bv_wicketkeeper.paint(g);
            this.bv_umpire.paint(g);
        }
        this.bv_bowler.paint(g);
        this.bv_batsman.paint(g);
        paintNonStriker(g);
        if (this.isWideBall) {
            paintWideBall(g);
        } else if (this.isNoBall) {
            paintNoBall(g);
        }
        paintFrameElements(g);
    }

    /**
     * Starts the field view. The ball starts at the striker with its height scaled down (z / 250)
     * and the camera centred on it. A direction is drawn from the shot's list and nudged by the
     * timing sign, force and lift are randomised, and the nearest fielder is sent.
     */
    public void loadStateFvInitialization() {
        fvBall.iBallX = Define.fv_BATSMAN_X[0];
        fvBall.iBallY = Define.fv_BATSMAN_Y[0];
        fvBall.iBallZ = bv_iBallZ / 250;
        moveCameraTo(fvBall.iBallX - 240, fvBall.iBallY - 160);
        iCounter = 10;

        int iTemp = UTILITY.getRandomInt(iShotDirectionArray[bv_batsman.getType()][iShotRefValue].length);
        int iForceVal = iShotForceArray[bv_batsman.getType()][iShotRefValue][0];
        int iZForceVal = iShotForceArray[bv_batsman.getType()][iShotRefValue][1];
        // Force above 4 loses UTILITY.getRandomInt(force / 2), e.g. 12 minus a draw below 6; lift
        // always loses a draw below half of itself.
        int iRan = UTILITY.getRandomInt((iForceVal >> 1));
        if (iForceVal > 4) {
            iForceVal = iForceVal - iRan;
        }
        iZForceVal = iZForceVal - UTILITY.getRandomInt((iZForceVal >> 1));
        // Edges replace both with small random values; perfect timing adds a random bonus that
        // depends on style.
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
            // Only the timing sign, -1, 0 or 1, is added to the direction.
            iTimeDiff /= Math.abs(iTimeDiff);
        }
        fvBall.setBallParameter(iShotDirectionArray[bv_batsman.getType()][iShotRefValue][iTemp] + iTimeDiff, iForceVal, iZForceVal);

        fv_Bowler.setAnimID(0);
        fv_BatsMan[0].setAnimID(2);
        fv_BatsMan[1].setAnimID(3);
        runningFielder = null;
        identifyFielder();
        // The ball advances three steps before the first field-view frame.
        fvBall.update(0);
        fvBall.update(0);
        fvBall.update(0);
        getTheFaceing(fv_WK, fvBall.iBallX, fvBall.iBallY, 0);
        this._state = STATE_FIELDER_RUN;
        bLoadingStep++;

        // iCounter 8 keeps the timing meter on screen for the first field-view frames.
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

    /**
     * Picks the fielder nearest to where the ball can be taken: the landing point while it is
     * catchable and in the air, else its end point, by larger-axis distance. Every fielder turns
     * toward the ball, and the chosen one gets a run speed and faces the target.
     */
    public void identifyFielder() {
        int iBallFutureX, iBallFutureY;

        if (fvBall.isCatchable && !fvBall.isPitched) {
            iBallFutureX = fvBall.iPitchingX;
            iBallFutureY = fvBall.iPitchingY;
        } else {
            iBallFutureX = fvBall.iEndX;
            iBallFutureY = fvBall.iEndY;
        }
        // 2000 exceeds any distance between points inside the 1564 x 816 map.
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
        // E.g. (0, 0) to (3, 7) gives 7.
        return Math.abs(x2 - x1) > Math.abs(y2 - y1) ? Math.abs(x2 - x1) : Math.abs(y2 - y1);
    }

    public void loadStateFielderRun() {
    }

    public void unloadStateFielderRun() {
    }

    /**
     * Field play: handles run and cancel input and moves batsmen and actors on even frames. The
     * chasing fielder collects the ball, a catch when it has not pitched and is 5 or higher unless
     * it is a no ball or free hit. Boundaries end the play, and the fielder is re-aimed when the
     * ball pitches.
     */
    public void updateStateFielderRun() 
    {
        if (bLoadingStep == -1) {
            loadStateFielderRun();
        }
        if (!(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))) 
        {
            // During a run the button toggles: a press cancels it and the next press resumes it.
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
                // A new run starts on the run button when the user bats, or at once for the AI
                // while canTakeRun holds.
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
            // Movement runs on even frames only.
            if (bFrameCounter % 2 == 0) {
                if (isRunning) 
                {
                    // On an even count the batsmen head for the opposite creases and a cancel
                    // sends them back; on an odd count the targets are reversed.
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
                    // A finished run counts only if it was not cancelled.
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

                // Pitch status before this step, to spot the bounce this frame.
                boolean changeFielder = fvBall.isPitched;
                if (!isBallCollecting) {
                    fvBall.update(0);
                }

                for (int i = 0; i < Fielders.length; i++) {
                    if (isBallCollecting && Fielders[i] == runningFielder) {
                        if (!runningFielder.update()) {
                            // Taken in the air at height 5 or more is a catch, except on a no ball
                            // or free hit.
                            if (!fvBall.isPitched && fvBall.iBallZ >= 5 && !isNoBall && !isFREEHIT) {
                                cGame.vibratePhone(200);
                                canTakeRun = false;
                                isRunning = false;
                                isCaught = true;
                                bLoadingStep = -1;

                                iStateBeforeResult = this._state;
                                this._state = STATE_RESULT_SCREEN;
                                return;
                            }
                            // Otherwise the fielder moves to throwing, and the keeper turns toward
                            // the ball.
                            bLoadingStep = -1;
                            getTheFaceing(fv_WK, fvBall.iBallX, fvBall.iBallY, 0);
                            _state = STATE_FIELDER_THROW;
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

                    // The bounce changes the target point, so the nearest fielder is chosen again.
                    if (changeFielder != fvBall.isPitched) {
                        identifyFielder();
                    }

                    isBallInRange();
                    if (isBallOutOfGround()) {
                        getTheFaceing(runningFielder, fvBall.iBallX, fvBall.iBallY, 32);
                        isBoundry = true;
                        // Pitched before leaving the ground is four, otherwise six.
                        if (fvBall.isPitched) {
                           
                            Act_Cricket._App.adv.setVisibility(View.VISIBLE);
                            Act_Cricket._App.adv.requestFreshAd();
                            cGame.vibratePhone(200);
                            cGame.PlaySound(cGame.SOUND_CROWD, 1);
                            isFour = true;
                        } else {
                         
                            Act_Cricket._App.adv.setVisibility(View.VISIBLE);
                            Act_Cricket._App.adv.requestFreshAd();
                            cGame.vibratePhone(200);
                            cGame.PlaySound(cGame.SOUND_CROWD, 1);
                            isSix = true;
                        }
                        bCntBoundry = 0;
                        _state = STATE_BOUNDRY;
                    } else if (!isBallCollecting) {
                        if (fvBall.isPitched) {
                            // Once at the end point the fielder chases the ball itself; before
                            // that he heads for the end point, or the landing point while the ball
                            // is in the air.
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
                    getTheFaceing(fv_Bowler, Define.fv_WK_X, Define.fv_WK_Y, fv_bowler_anim.ANIM_BOWLER_UP);
                }

                //Move Map along Ball movement
                moveCameraTo(fvBall.iBallX - 240, fvBall.iBallY - 160);
                cGame.isRefreshAll = true;
            }
        } else {
            _prevState = this._state;
            bLoadingStep = -1;
            this._state = STATE_IGM;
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

    /**
     * Clamps the camera to the map: x to 0..1084 (1564 - 480) and y to 0..496 (816 - 320), so x
     * -30 gives 0 and 1200 gives 1084; the tile layer is then moved to match.
     */
    public void moveCameraTo(int x, int y) {
        int iMapWidth = FV_MAP_WIDTH, iMapHeight = FV_MAP_HEIGHT;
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

    /**
     * Marks the ball as being collected when the chasing fielder is within 20 and the ball is at
     * most 25 high. An unpitched ball at 5 or higher uses animation base 24, any other 8, falling
     * back to facing the keeper when no direction results. The AI batsmen stop starting runs from
     * then on.
     */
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

    /**
     * Anything off the map counts as out; inside it, collision tiles 0 and 14 count as out.
     */
    public boolean isBallOutOfGround() {
        if (fvBall.iBallX >= 0 && fvBall.iBallX < FV_MAP_WIDTH) {
            if (fvBall.iBallY >= 0 && fvBall.iBallY < FV_MAP_HEIGHT) {
                return iFV_MapCollidData[fvBall.iBallY / FV_MAP_TILE_HEIGHT][fvBall.iBallX / FV_MAP_TILE_WIDTH] == 0 || iFV_MapCollidData[fvBall.iBallY / FV_MAP_TILE_HEIGHT][fvBall.iBallX / FV_MAP_TILE_WIDTH] == 14;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * A throw is received within iFieldingArea (10) of the keeper, or of the bowler when thrown to
     * his end.
     */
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

    /**
     * Latches isFielderReached once within 5 pixels on both axes; resetBall clears it.
     */
    public boolean isFielderReachedAt(int iX, int iY) {
        if (Math.abs(iX - runningFielder.iPlayerX) <= 5 && Math.abs(iY - runningFielder.iPlayerY) <= 5) {
            isFielderReached = true;
        }
        return isFielderReached;
    }

    public void loadStateFielderThrow() 
    {
        bLoadingStep++;
    }

   
    /**
     * The throw goes to the nearer end: the keeper when closer than the bowler's end point, the
     * bowler on a tie.
     */
    public boolean isKeeperNearToThrow(){
        int iDistance1 = getDistanceBetween(fvBall.iBallX, fvBall.iBallY, Define.fv_WK_X, Define.fv_WK_Y);
        int iDistance2 = getDistanceBetween(fvBall.iBallX, fvBall.iBallY, Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1]);
        if (iDistance1 < iDistance2) {
            return true;
        }
        return false;
    }

	/**
	 * The fielder throws to the nearer end while the batsmen may keep running; when the ball
	 * arrives, a run in progress is a run out, and the result screen follows either way.
	 */
	public void updateStateFielderThrow(){
		
		// if statement for loading this state for once
		if(bLoadingStep==-1){
			loadStateFielderThrow();
		}

		if(cGame.wasKeyPressed(64)){
			_prevState=_state;
			bLoadingStep=-1;
			_state=STATE_IGM;
		}else{
			// Target and facing are set once per throw.
			if(!isBallThrowing){
				isThrowAtKeeper = isKeeperNearToThrow();
				if(isThrowAtKeeper){
					getTheFaceing(runningFielder, Define.fv_WK_X, Define.fv_WK_Y,fielder_anim.ANIM_THROW_UP);
				}else{
					getTheFaceing(runningFielder, Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1],16);
				}
				isBallThrowing=true;
			}
			// if the player presses left or right arrow..then run statrts and runs will be taken
			if(isRunning){
				// if the player cancels the rung taken..then reverse run takes place
			
				if(isUserBatting && !isRunCancel && 
						(cGame.wasKeyPressed(16384) || 	
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1],iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3]))
						){
					
					isRunCancel=true;
					if(iCurRunTaken%2!=0){
						fv_BatsMan[0].setAnimID(0);
						fv_BatsMan[1].setAnimID(1);
					}else{
						fv_BatsMan[1].setAnimID(0);
						fv_BatsMan[0].setAnimID(1);
					}
				
					
				}else if(isUserBatting && (cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1],iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3])
						)){
					isRunCancel=false;
					if(iCurRunTaken%2==0){
						fv_BatsMan[0].setAnimID(0);
						fv_BatsMan[1].setAnimID(1);
					}else{
						fv_BatsMan[1].setAnimID(0);
						fv_BatsMan[0].setAnimID(1);
					}
				}
			}else{
				// else the run starts..and ask the player for reverse the run later either by left or right arrows
				if(isUserBatting && (cGame.wasKeyPressed(131072)|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1],iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3])) 
						|| !isUserBatting && canTakeRun
						){
					// this run state is on;
					isRunning=true;
					
					// pre setting of the run
					// make ready one batsman to run
					if(iCurRunTaken%2==0){
						fv_BatsMan[0].setAnimID(0);
						fv_BatsMan[1].setAnimID(1);
					}else{
						fv_BatsMan[1].setAnimID(0);
						fv_BatsMan[0].setAnimID(1);
					}
				}
			}

			
			if( bFrameCounter%2==0){
				
				if(isRunning){
					// striker turn to run
					if(iCurRunTaken%2==0){
						
						if(isRunCancel){
							isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_X[0], Define.fv_BATSMAN_Y[0]);
							isRunCompleted = fv_BatsMan[1].runToWords(Define.fv_BATSMAN_X[1], Define.fv_BATSMAN_Y[1]) && isRunCompleted;
						}else{
							isRunCompleted =fv_BatsMan[0].runToWords(Define.fv_BATSMAN_TAR_X[1], Define.fv_BATSMAN_TAR_Y[1]);
							isRunCompleted =fv_BatsMan[1].runToWords(Define.fv_BATSMAN_TAR_X[0], Define.fv_BATSMAN_TAR_Y[0]) && isRunCompleted;
						}
						if(isRunCompleted){
							// reverse the anim id form bowling to matching striker 
							if(isRunCancel){
								fv_BatsMan[0].setAnimID(2);
								fv_BatsMan[1].setAnimID(3);
							}else{
								fv_BatsMan[0].setAnimID(3);
								fv_BatsMan[1].setAnimID(2);
							}
						}
					}else{
						// non striker turn to run
						if(isRunCancel){
							isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_TAR_X[1], Define.fv_BATSMAN_TAR_Y[1]);
							isRunCompleted =fv_BatsMan[1].runToWords(Define.fv_BATSMAN_TAR_X[0], Define.fv_BATSMAN_TAR_Y[0]) && isRunCompleted;
						}else{
							isRunCompleted =fv_BatsMan[0].runToWords(Define.fv_BATSMAN_X[0], Define.fv_BATSMAN_Y[0]);
							isRunCompleted =fv_BatsMan[1].runToWords(Define.fv_BATSMAN_X[1], Define.fv_BATSMAN_Y[1]) && isRunCompleted;
							
						}
						
						if(isRunCompleted){
							// change the anim id for the run
							if(isRunCancel){
								fv_BatsMan[0].setAnimID(3);
								fv_BatsMan[1].setAnimID(2);
							}else{
								fv_BatsMan[0].setAnimID(2);
								fv_BatsMan[1].setAnimID(3);
							}
						}
					}
					
					if(isRunCompleted ){
	
						if(!isRunCancel){
							// run is completed
							iCurRunTaken++;
						}
						isRunning=false;
						isRunCancel=false;
						isRunCompleted=false;
					}
				}
				fv_BatsMan[0].update();
				fv_BatsMan[1].update();
				
				// allow to throw the ball
				if(isBallThrowing){
					for (int i = 0; i < Fielders.length; i++) {
							Fielders[i].update();
							
							// The ball leaves on the fielder's throw frame, with its start height
							// from the fielder's collision rectangle.
							if(Fielders[i] == runningFielder && runningFielder.isBallThrowFrame()){
								isBallThrown = true;
								isBallCollecting = false;
								shouldBallPaint=true;
								int[] iCollision = runningFielder.getCollisionRect();
								if(isThrowAtKeeper){
									fvBall.calculateThrowSpeed(Define.fv_WK_X, Define.fv_WK_Y, -iCollision[1]);
								}else{
									fvBall.calculateThrowSpeed(Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1], -iCollision[1]);
								}
							}
					}
				}
				if(isBallThrown){
					fvBall.update(0);
				}
				if(!fv_Bowler.runToWords(Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1])) getTheFaceing(fv_Bowler, Define.fv_WK_X, Define.fv_WK_Y, fv_bowler_anim.ANIM_BOWLER_UP);
				moveCameraTo(fvBall.iBallX-240, fvBall.iBallY-160);

				
				if(isBallCollected()){
					shouldBallPaint=false;
					
					// A batsman still between creases is run out.
					if(isRunning){
						// player is run out
						isRunOut=true;
						cGame.vibratePhone(200);
						
						if(iCurRunTaken%2==0 && !isRunCancel){
							// player is non striker
							System.out.println("NON STRIKER OUT");
					

						}else{
							System.out.println("STRIKER OUT");
							// player is striker
						
						}
					}
					bLoadingStep=-1;
					iStateBeforeResult=_state;
					_state=STATE_RESULT_SCREEN;
				}
			}
			
		}
	}
	
	public void paintStateFielderThrow(Graphics g){
		if(bLoadingStep==-1){
		}else{
			drawGround(g);
		}
		
	}

	/**
	 * Fills the dismissal card strings from the player's out type. Strike rate is runs * 100 /
	 * balls in whole numbers, 0 with no balls faced. When the user bowls, the wicket also counts
	 * in the career record.
	 */
	public void getPlayerInfoOnOut(cPlayerAttribute player, cPlayerAttribute bowler){
		if(isCaught || isRunOut || isLBW || isBOWLED){
			//if player is out
			
			strOutDetailsPlayerName=player.getFullName();

			String strOutBy = "";
			if(player.getOutType()==cPlayerAttribute.C_AND_B){
				strOutBy = "Caught";
			}else if(player.getOutType()==cPlayerAttribute.CAUGHT){
				strOutBy = "Caught";
			}else if(player.getOutType()==cPlayerAttribute.BOWLED){
				strOutBy = "Bowled";
			}else if(player.getOutType()==cPlayerAttribute.LBW){
				strOutBy = "LBW";
			}else if(player.getOutType()==cPlayerAttribute.RUN_OUT){
				strOutBy = "Run Out";
			}else if(player.getOutType()==cPlayerAttribute.NOT_OUT){
				strOutBy =strOutBy+ "not out";
			}
			strOutDetailsPlayerOutBy = strOutBy;
			strOutDetailsPlayerOutByFullName = bowler.getFullName();
			final int iBallPlayed = player.getBallPlayed();
			final int iRunScored = player.getRunScored();
			strOutDetailsPlayerRunScored =""+ iRunScored;
			strOutDetailsPlayerBallPlayed =""+ iBallPlayed;
			if(iBallPlayed ==0){
				strOutDetailsStrikeRate ="S/R : "+0;
			}else{
				strOutDetailsStrikeRate ="S/R : "+((iRunScored*100)/iBallPlayed);
			}
			if(!isUserBatting){
				System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
				shRmsData[rms_Define.rms_REC_TOTAL_WKT]++;
			}

			
		}
	}

	/**
	 * Scores the ball once: extras or a ball faced, free-hit protection, runs (6 or 4 for
	 * boundaries, none on a catch), milestones and records, the dismissal and strike change, and
	 * the ball chip. It then picks the first result page; a simulated innings goes straight to the
	 * summary.
	 */
	public void loadStateResultScreen(){
		

		can50=false;
		can100=false;
		isFastest = false;
		is5WKT = false;
		isHighScore= false;
		isBestBowling = false;		
		userTeamName=UTILITY.getString(iPlayerTeam+STR_ID.STR_TEAM_1);
		aiTeamName = UTILITY.getString(iOpositeTeam+STR_ID.STR_TEAM_1);
		
		if(isInningSimulated){
			bCounter=3;
		}else{
			// Wides and no balls add one extra to the bowler and no ball faced.
			if(isWideBall || isNoBall){
				scoreBoard.increaseExtra(BowlerAttrib,1);
			}else{
				scoreBoard.increaseBall(BatsManStrikerAttrib,BowlerAttrib);
			}
			
			// A no ball or free hit cancels LBW and bowled and still counts a ball for the
			// batsman.
			if(isNoBall || isFREEHIT){
				isLBW = false;
				isBOWLED = false;
				scoreBoard.increaseBall(BatsManStrikerAttrib);
			}

			if(isSix){
				iCurRunTaken=6;
			}else if(isFour){
				iCurRunTaken=4;
			}
			if(iCurRunTaken>0 && !isCaught)
			scoreBoard.increaseRuns(BatsManStrikerAttrib,BowlerAttrib,iCurRunTaken);
			
			if(isUserBatting){
				
				
				if(BatsManStrikerAttrib!=null && BatsManStrikerAttrib.isAchievement50()){
					System.out.println("strikcer 50");
					can50=true;
				}else if(BatsManStrikerAttrib!=null && BatsManStrikerAttrib.isAchievement100()){
					System.out.println("strikcer 100");
					can100=true;
				}else if(BatsManNonStrikerAttrib!=null && BatsManNonStrikerAttrib.isAchievement50()){
					System.out.println("non strikcer 50");
					can50=true;
				}else if(BatsManNonStrikerAttrib!=null && BatsManNonStrikerAttrib.isAchievement100()){
					System.out.println("non strikcer 100");
					can100=true;
				}
			}else{
				
				// Four wickets before this ball's dismissal is recorded sets the flag; it is
				// cleared below unless he then has five.
				if(BowlerAttrib.getWicketTaken()==4){
					is5WKT=true;
				}
			}

			
			
			int iPrevRec;
		
			if(isUserBatting){
				// MASTER RECORDS FOR CAPTIC CAREER
				if(BatsManStrikerAttrib==null){
					can50=false;can100=false;
				}else{
					if(can50){
						iPrevRec = Integer.parseInt(""+shRmsData[rms_Define.rms_REC_FAST_50]);
						// A stored 0 means no record yet; fewer balls than the record is a new
						// fastest.
						if((iPrevRec==0) || iPrevRec>BatsManStrikerAttrib.getBallPlayed()){
							isFastest=true;
							shRmsData[rms_Define.rms_REC_FAST_50] = BatsManStrikerAttrib.getBallPlayed();
						}

					}else if(can100){
						iPrevRec = Integer.parseInt(""+shRmsData[rms_Define.rms_REC_FAST_100]);
						if((iPrevRec==0) || iPrevRec>BatsManStrikerAttrib.getBallPlayed()){
							isFastest=true;
							shRmsData[rms_Define.rms_REC_FAST_100] = BatsManStrikerAttrib.getBallPlayed();
						}

					}
					// high score by batsman
					iPrevRec = Integer.parseInt(""+shRmsData[rms_Define.rms_REC_HIGH_SCORE]);
					if(iPrevRec<BatsManStrikerAttrib.getRunScored()){
						shRmsData[rms_Define.rms_REC_HIGH_SCORE] = BatsManStrikerAttrib.getRunScored();
					}
				}
			}
			// Caught after an odd run count means the batsmen crossed, so strike is swapped first
			// and the player who hit the ball leaves from the non-striker slot.
			if(isCaught){
				scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,cPlayerAttribute.CAUGHT);
				strOutDetail=BatsManStrikerAttrib.getFullName()+" caught";
				if(iCurRunTaken%2!=0){
					revertBattingStrike();
					getPlayerInfoOnOut(BatsManNonStrikerAttrib, BowlerAttrib);
					BatsManNonStrikerAttrib.setOnStrike(false);
					BatsManNonStrikerAttrib=null;
				}else{
					BatsManStrikerAttrib.setOnStrike(false);
					getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
					BatsManStrikerAttrib=null;
				}
			}else if(isRunOut){
				// The batsman run out depends on the run count and the end thrown to; e.g. an even
				// count thrown to the keeper dismisses the non-striker, who after the swap is
				// cleared from the striker slot.
				if(iCurRunTaken%2==0){
					if(isThrowAtKeeper){
						scoreBoard.playerOut(BatsManNonStrikerAttrib,BowlerAttrib,cPlayerAttribute.RUN_OUT);
						revertBattingStrike();
						BatsManStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
						BatsManStrikerAttrib=null;
					}else{
						scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,cPlayerAttribute.RUN_OUT);
						revertBattingStrike();
						BatsManNonStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManNonStrikerAttrib, BowlerAttrib);
						BatsManNonStrikerAttrib=null;
					}
				}else{
					if(isThrowAtKeeper){
						scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,cPlayerAttribute.RUN_OUT);
						BatsManStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
						BatsManStrikerAttrib=null;
					}else{
						scoreBoard.playerOut(BatsManNonStrikerAttrib,BowlerAttrib,cPlayerAttribute.RUN_OUT);
						BatsManNonStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManNonStrikerAttrib, BowlerAttrib);
						BatsManNonStrikerAttrib=null;
					}
				}
			}else if(isLBW){
				scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,cPlayerAttribute.LBW);
				BatsManStrikerAttrib.setOnStrike(false);
				getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
				BatsManStrikerAttrib=null;
			}else if(isBOWLED){
				scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,cPlayerAttribute.BOWLED);
				BatsManStrikerAttrib.setOnStrike(false);
				getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
				BatsManStrikerAttrib=null;
			}
			
				
			
			isSwitchToNextView=false;
			// An odd number of completed runs with no wicket swaps strike.
			if(!isCaught && !isLBW && !isBOWLED && !isRunOut  && iCurRunTaken%2!=0 && iCurRunTaken>0){
				revertBattingStrike();
			}
			scoreBoard.resetScoreCardDisplay();
			if(!isUserBatting){

				if(is5WKT && BowlerAttrib.getWicketTaken() != 5){
					is5WKT=false;
				}

				if(is5WKT){
					shRmsData[rms_Define.rms_REC_5_WKT]++;
				}

				int iPrevRec1 = Integer.parseInt(""+shRmsData[rms_Define.rms_REC_BEST_WKT]);
				int iPrevRec2 = Integer.parseInt(""+shRmsData[rms_Define.rms_REC_BEST_RUN]);
				
				// Best bowling: more wickets, or the same wickets for fewer runs.
				if((BowlerAttrib.getWicketTaken()>iPrevRec1) || (BowlerAttrib.getWicketTaken()==iPrevRec1 && iPrevRec2>BowlerAttrib.getRunGiven())){
					shRmsData[rms_Define.rms_REC_BEST_WKT] = BowlerAttrib.getWicketTaken();
					shRmsData[rms_Define.rms_REC_BEST_RUN] = BowlerAttrib.getRunGiven();
				}

			}
			// Chip text: W for a wicket, runs plus one for a wide or no ball, otherwise the runs;
			// -1 runs shows as 1 or 0.
			if(isCaught || isRunOut || isLBW || isBOWLED){
				vectorBallDetails.addElement("W");
			}else if(isWideBall || isNoBall){
				if(iCurRunTaken>-1){
					vectorBallDetails.addElement(""+(iCurRunTaken+1));
				}else{
					vectorBallDetails.addElement("1");
				}
			}else{
				if(iCurRunTaken>-1){
					vectorBallDetails.addElement(""+iCurRunTaken);
				}else{
					vectorBallDetails.addElement("0");
				}
			}
			
			// Page 0 after an appeal or wicket, 1 for runs, otherwise the scorecard at over end
			// (2), the summary at innings end (3), or straight on to the next ball.
			if(isAPPEAL || isCaught || isRunOut || isLBW || isBOWLED){
				
			
				bCounter=0;
			}else if(!isBoundry && iCurRunTaken>-1 ){
				bCounter=1;
			}else{
				if(scoreBoard.getBallsOfCurrentOver()==6){
					isSwitchToNextView=true;
					bCounter=2;
				}else if(scoreBoard.isInningOver()){
					bCounter=3;
				}else{
					unLoadStateResultScreen();
				}
			}
		}

		// In the second innings the outcome is decided as soon as the innings ends, with the same
		// tie rules as changeInning.
		if(scoreBoard.getCurrentInning()>0){
		if(scoreBoard.isInningOver()){

			isUserWin=false;isMatchDraw=false;isMatchDrawn=false;
			//are we check for user wins.. or draw
			if(scoreBoard.isUserWin()==1){
				isUserWin=true;
			}else if(scoreBoard.isUserWin()==0){
				if(isKnockOutMatch){

					isMatchDrawn=true;isMatchDraw=false;
					// the stronger team wins a tied knock out match
					int iTeam1Strength = Define.STRENGTH_TEAM[iPlayerTeam];
					int iTeam2Strength =Define.STRENGTH_TEAM[iOpositeTeam];
					if(iTeam1Strength>iTeam2Strength){
						isUserWin=true;
					}else{
						isUserWin=false;
					}
				}else{
					isMatchDraw=true;
				}
			}else{
				isUserWin=false;
			}
		}}
		bLoadingStep++;
	}
	/**
	 * Leaves the result pages: flags an innings change when the innings is over or simulated;
	 * otherwise resets for the next ball, clearing the bowler at the end of an over so a new one
	 * is chosen.
	 */
	public void unLoadStateResultScreen(){
		Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
		if(isInningSimulated){
			isChangeInning=true;
			
			
		}else{
			if(scoreBoard.isInningOver()){
				isChangeInning=true;
			}else{
				if(scoreBoard.getBallsOfCurrentOver()==6){
					BowlerAttrib=null;
					
					
					resetBall();
				}else{
					resetBall();
				}
			}
		}
		System.out.println("unLoadStateResultScreen bLoadingStep:"+bLoadingStep);
		isSwitchToNextView=false;
	}
	/**
	 * With an innings change pending, starts the next innings and returns to match entry unless
	 * the match is over. Otherwise each confirm moves through the pages: dismissal or runs, the
	 * scorecard at over end, the summary at innings end, then the next ball.
	 */
	public void updateStateResultScreen(){

		if(isChangeInning){
			changeInning();
			resetBall();
			
			if(!isMatchOver){
				_state=STATE_MATCH_ENTRY;
			}
			bLoadingStep=-1;
			isChangeInning=false;
			isInningSimulated=false;
			if(isSwitchToNextView){
				scoreBoard.updateScoreCard();
			}
		}else{

			// if statement for loading this state for once
			if(bLoadingStep==-1){
				loadStateResultScreen();
			}
			if(bCounter!=3 && cGame.wasKeyPressed(64)){
				_prevState=_state;
				bLoadingStep=-1;
				_state=STATE_IGM;
			}else{
				if(cGame.wasKeyPressed(16)||cGame.wasKeyPressed(2048)||UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320)){
					if(bCounter>0){
						if( isSwitchToNextView){
							if(scoreBoard.isInningOver()){
								isSwitchToNextView=false;
								bCounter=3;
							}else{
								unLoadStateResultScreen();
							}

						}else if(scoreBoard.getBallsOfCurrentOver()==6 && bCounter<2){
							bCounter=2;
							isSwitchToNextView=true;
						}
						else if(scoreBoard.isInningOver() && bCounter<3){
							isSwitchToNextView=false;
							bCounter = 3;
						}else{
							
							unLoadStateResultScreen();
						}
					}else{
						


						if(isRunOut || isCaught || isLBW || isBOWLED || isBoundry || bCounter>=1 || iCurRunTaken<0){
							if(isCaught || isRunOut || isLBW || isBOWLED ||  scoreBoard.getBallsOfCurrentOver()==6){
								isSwitchToNextView=true;
								bCounter=2;
							}else if(scoreBoard.isInningOver()){
								isSwitchToNextView=false;
								bCounter=3;
							}else{
								unLoadStateResultScreen();
							}
						}else{
							
							bCounter=1;

						}
					}
				}
				// The scorecard animates while it is shown.
				if(!isChangeInning){
					if(isSwitchToNextView){
						scoreBoard.updateScoreCard();
					}
				}
			}
		}
	}

	/**
	 * Swaps which batsman is on strike, in both players' flags and in the striker and non-striker
	 * fields; both must be non-null.
	 */
	private void revertBattingStrike()
	{
		BatsManStrikerAttrib.revertStrike();
		BatsManNonStrikerAttrib.revertStrike();

		cPlayerAttribute temp = BatsManStrikerAttrib;
		BatsManStrikerAttrib = BatsManNonStrikerAttrib;
		BatsManNonStrikerAttrib = temp; 
	}
	
	/**
	 * Draws the page chosen by bCounter: dismissal card or runs badge over the last view, the
	 * scorecard, or the match summary with the outcome, which also puts the user's score in
	 * Act_Cricket.FlurryHashTable and sends a FlurryAgent USER_SCORE event from this paint path.
	 */
	public void paintStateResultScreen(Graphics g)
	{
		if(bLoadingStep != -1)
		{
            Act_Cricket._App.adv.setVisibility(View.VISIBLE);
            if(isSwitchToNextView)
			{
				paintBV(g);
                scoreBoard.paintScoreCard(g);
			}
			else 
			{
                
                if(bCounter==0)
				{
					paintPreviousState(g, iStateBeforeResult);
					paintOutPatch(g);
				}
				else if(bCounter == 1)
				{
					paintPreviousState(g, iStateBeforeResult);
					paintRunPatch(g);
				}
				else if(bCounter==3)//results
				{
					drawOnlyGround(g);
					UTILITY.paintTransBG(g, cInnings.spriteUI.getCollisionRect(17),imgTransBG);
					cInnings.spriteUI.paintFrame(g, 17, 0, 0);
					cGame.menuFont.setFont(0);
					cGame.menuFont.drawString(g, "Match Summary", 25, 20+65, 0x0|0x20|0x01);


					cInnings.spriteUI.paintFrame(g, 1, 0, 115);

					cInnings.spriteUI.paintFrame(g, 1, 0, 155);

                    if(isUserToBatFirst)
                        cGame.menuFont.drawString(g, userTeamName, 25, 115, 0|0x01|0x02);
                    else
                        cGame.menuFont.drawString(g, aiTeamName, 25, 115, 0|0x01|0x02);

                    if(!isUserToBatFirst)
                        cGame.menuFont.drawString(g, userTeamName, 25, 155, 0|0x01|0x02);
                    else
                        cGame.menuFont.drawString(g, aiTeamName, 25, 155, 0|0x01|0x02);

					//First inning
					cGame.smallFont.drawString(g, scoreBoard.getTotalScore(0) + "/"+scoreBoard.getWKTFall(0), 240, 115, 0x0|0x02|0x10);
					cGame.smallFont.drawString(g, "in "+scoreBoard.getTotalBalls(0)/6 +"."+ scoreBoard.getTotalBalls(0)%6+" Overs", 360, 155-40, 0x0|0x02|0x10);
					
					if(scoreBoard.getCurrentInning() != 0)
					{
                        cGame.menuFont.setFont(1);
						//Second inning
						cGame.smallFont.drawString(g, scoreBoard.getTotalScore(1) + "/"+scoreBoard.getWKTFall(1), 240, 155, 0x0|0x02|0x10);
						cGame.smallFont.drawString(g, "in "+scoreBoard.getTotalBalls(1)/6 +"."+ scoreBoard.getTotalBalls(1)%6+" Overs", 360, 155, 0x0|0x02|0x10);

					    // Wins by runs show the difference of totals; wins by wickets show 10
					    // minus wickets lost in the chase.
					    if(isKnockOutMatch && isMatchDrawn)
					    {
					    	if(isUserWin)
						    	cGame.menuFont.drawString(g, userTeamName+" WON IN SUPER OVERS ", 240, 190, 0x0|0x10 | 0x20);	
						    else
						    	cGame.menuFont.drawString(g, aiTeamName+" WON IN SUPER OVERS ", 240, 190, 0x0|0x10 | 0x20);
						}
						else if(isMatchDraw)
						{
							cGame.menuFont.drawString(g, "MATCH DRAW", 240, 190, 0x0|0x10 | 0x20);
						}
						else{
							if(isUserWin)
							{
								if(isUserToBatFirst)
								{
									cGame.menuFont.drawString(g, userTeamName+" WON BY "+(scoreBoard.getTotalScore(0) - scoreBoard.getTotalScore(1))+" RUNS", 240, 190, 0x0|0x10 | 0x20);

									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(0));
									FlurryAgent.onEvent("USER_SCORE");
								}
								else
								{
									cGame.menuFont.drawString(g, userTeamName+" WON BY "+(10 - scoreBoard.getWKTFall(1))+" WICKETS", 240, 190, 0x0|0x10 | 0x20);

									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(1));
									FlurryAgent.onEvent("USER_SCORE");
								}
								
							}
							else
							{
								if(isUserToBatFirst)
								{
									cGame.menuFont.drawString(g, aiTeamName+" WON BY "+(10 - scoreBoard.getWKTFall(1))+" WICKETS", 240, 190, 0x0|0x10 | 0x20);
									
									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(0));
									FlurryAgent.onEvent("USER_SCORE");
									
								}
								else
								{
									cGame.menuFont.drawString(g, aiTeamName+" WON BY "+(scoreBoard.getTotalScore(0) - scoreBoard.getTotalScore(1))+" RUNS", 240, 190, 0x0|0x10 | 0x20);
									
									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(1));
									FlurryAgent.onEvent("USER_SCORE");
								}
							}

							
						}
                    }
					else
					{
						cGame.smallFont.drawString(g, "Yet to bat", 360, 155, 0x0|0x02|0x10);
					}

					if(isChangeInning)
					{
                        cGame.smallFont.drawString(g, "Loading...", 240, 320-10, 0x0|0x10 | 0x20);
    				}
					else if (bFrameCounter%5 < 3)        
                    cGame.smallFont.drawString(g, str_Press_5, 240, 320-10, 0x0|0x10 | 0x20);
				}
			}
				
                cGame.smallFont.setFont(0);

                // The continue prompt is drawn on every page except the summary, which draws its
                // own.
                if(bCounter < 3)
                {
                    if(bFrameCounter % 5 < 3)
                    {
                        int iRect[] = {240- (cGame.smallFont.getStringWidth(str_Press_5)>>1) - 5, 320 - cGame.smallFont.getFontHeight() - 2, cGame.smallFont.getStringWidth(str_Press_5) + 10, cGame.smallFont.getFontHeight() + 2};
                        UTILITY.paintTransBG(g, iRect, imgTransBG);
                        cGame.smallFont.drawString(g, str_Press_5, 243, 319 , 0x0 | 0x10 | 0x8);
                    }
                }
			
		}
	}
	
	/**
	 * The ball rolls to a stop: the y step of 1333 halves each frame and the height drops by a
	 * third of its start value per frame until it reaches the ground. A finished keeper animation
	 * turns into an appeal; a bowled ball slides at 1 pixel a frame. A no ball or free hit cancels
	 * dismissals, and LBW or bowled start the out animations and set the training tip.
	 */
	public void loadStateDeadBallDefensive()
	{
		
		bv_iBallIncrX = 0;
		bv_iBallIncrY = 1333;
		bv_iBallIncrZ = (0 - bv_iBallZ)/3;
		
		iCounter =0;
		
		if(bv_wicketkeeper.isAnimOver())
		{
			bv_wicketkeeper.setWKMovedPos();		
			bv_wicketkeeper.setAnimation(4);// appeal
			isAPPEAL = true;
		}
		
		if(isBOWLED)
		{
			
			bv_iBallZ = 0;
			bv_iBallIncrX = (100);
			bv_iBallIncrY = 0;
			bv_iBallIncrZ = 0;
			
		}
		if(isNoBall || isFREEHIT)
		{
			isCaught = false;
			isLBW	 = false;
			isBOWLED = false;
		}
		if(isLBW || isBOWLED)
		{
			if(this.isUserBatting)
			{
				strTrainingModeHelp = "Concentrate on your shot selection and timing.";
			}
			else
			{
				strTrainingModeHelp = "Well bowled";
			}
			if(BatsManStrikerAttrib.isRightHandedBatsman())
	        	bv_batsman.setAnimation(60);// right-hander bowled
	      	else
	      		bv_batsman.setAnimation(61);// left-hander bowled

			bv_umpire.setAnimation(3);
			bv_bowler.setAppealAnim();

		}
		
		
		bLoadingStep ++;
		
	}
	
	/**
	 * Moves the ball for 8 frames and runs the wicket and umpire animations. With a dismissal it
	 * waits for the umpire's out signal to finish; otherwise it ends after the 8 frames. Training
	 * resets the ball, a match goes to the result screen with no run.
	 */
	public void updateStateDeadBallDefensive()
	{
		
		if(bLoadingStep == -1)
		{
			loadStateDeadBallDefensive();
		}

		if(iCounter < 8)
		{
		 
			bv_iBallX+=bv_iBallIncrX;
			bv_iBallY+=bv_iBallIncrY;
			bv_iBallZ+=bv_iBallIncrZ;
			
			bv_iBallIncrY  = (bv_iBallIncrY >> 1);
			
			if(bv_iBallZ < 0)
			{
				bv_iBallZ = 0;
				bv_iBallIncrZ = 0;
			}
			
			iCounter++;
		}
			
			iBallPaintX = (bv_iBallX/100);
			
	
			iBallPaintY = ((bv_iBallY)/100-(bv_iBallZ*2)/100/3);
			

		
		bv_wicketkeeper.update();
		bv_batsman.update();
		
		if(BowlerAttrib.isFastBowler())
			spriteWicket.updateAnimOnce(0);
		else
			spriteWicket.updateAnimOnce(1);

			boolean isUmpireAnimOver = false;
			if(bv_umpire.isOutAnim())
			{
				if(!bv_umpire.update())
				{
					cGame.vibratePhone(200);
					isUmpireAnimOver = true;
				}
			}
		
		if(isUmpireAnimOver || (!isBOWLED && !isLBW && iCounter >= 8))
	    {      
		    
			    bLoadingStep     = -1;
			    	
			    iCurRunTaken	 =-1;
					
				iStateBeforeResult = _state;
			    if(isTrainingMode)
				{    
                    resetBall();
                    
                }
				else
				{
					_state = STATE_RESULT_SCREEN;
						
				}
					
				bLoadingStep     = -1;
	    }
		
	}
	
	
	
	public void paintStateDeadBallDefensive(Graphics g)
	{
		paintBV(g);
		
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paint(g);			
			bv_umpire.paint(g);
		}
		
		// When bowled the ball is drawn under the batsman; otherwise on top.
		if( isBOWLED )
		{
			g.drawImage(bv_imgBallShadow, bv_iBallX/100, bv_iBallY/100, 48);
			g.drawImage(bv_imgBall,iBallPaintX,iBallPaintY,48);
		}
		
        bv_batsman.paint(g);
       	paintNonStriker(g);
		if(isLBW || isBOWLED)
			bv_bowler.paintApeeal(g);
		else
			bv_bowler.paint(g);
		
		if( !isBOWLED)
		{
			g.drawImage(bv_imgBallShadow, bv_iBallX/100, bv_iBallY/100, 48);
			g.drawImage(bv_imgBall,iBallPaintX,iBallPaintY,48);
		}
		
		if(isWideBall)
			paintWideBall(g);
		else if(isNoBall)
			paintNoBall(g);
		
		paintFrameElements(g);
		
		if(isTrainingMode)
			paintTrainingMsgs(g);
		
		
	}
	
	/**
	 * Training tip overlay, shown only when iBallCounter is a multiple of 4.
	 */
	public void paintTrainingMsgs(Graphics g)
	{
		if(strTrainingModeHelp != null && iBallCounter%4 == 0)
		{	
			int iRect[] = new int[4];

			iRect[0] = 0;
			iRect[1] = 200;
			iRect[2] = 480;
			iRect[3] = 80;

			UTILITY.paintTransBG(g, iRect, imgTransBG);

			cGame.smallFont.setFont(0);
			cGame.smallFont.drawStringWrap(g, strTrainingModeHelp, 240, 240, 0|16|32, 450, 80);
			cGame.smallFont.drawString(g, str_Press_5, 240, 320, 0|16|8);
		}
		
	}
	
	/**
	 * Start tip overlay, shown only when iBallCounter is a multiple of 6.
	 */
	public void paintTrainingMsgsInStart(Graphics g)
	{
		if(strTrainingModeHelpStartMsg != null && iBallCounter%6 == 0)
		{	
			int iRect[] = new int[4];

			iRect[0] = 0;
			iRect[1] = 200;
			iRect[2] = 480;
			iRect[3] = 80;
			
			UTILITY.paintTransBG(g, iRect, imgTransBG);
			
			cGame.menuFont.setFont(1);
			cGame.menuFont.drawString(g, "TIPS", 240, 210, 0x0|0x02|0x10);
			cGame.smallFont.setFont(0);
			cGame.smallFont.drawStringWrap(g, strTrainingModeHelpStartMsg, 240, 240, 0|16|32, 450, 80);
			
			
		}
		
	}
	/**
	 * Builds the menu for the situation: training lets the user change batsman or bowler type, a
	 * match offers simulation and scorecard, and bowling adds the side change. Outside the start
	 * confirmation only the four-entry menu is offered. It also sets the field-picker arrow
	 * rectangles.
	 */
	public void loadStateIGM()
	{
        
		if(!isShowingFieldSettings)
        {
            STR_SETTINGS_ARRAY = new String[]{"SOUND","VIBRATION"};
            STR_BOWLER_TYPE_ARRAY = new String[]{"FAST","OFF SPIN","LEG SPIN"};
            STR_BATSMAN_TYPE_ARRAY = new String[]{"LEFT HAND","RIGHT HAND"};

            if(isTrainingMode)
			{
				if(isUserBatting)
	                STR_MENU_ARRAY = new String[]{"RESUME","BATSMAN TYPE","BOWLER TYPE","SETTINGS","MAIN MENU","EXIT"};	
				else
					STR_MENU_ARRAY = new String[]{"RESUME","BATSMAN TYPE","BOWLER TYPE","CHANGE BOWLING SIDE","SETTINGS","MAIN MENU","EXIT"};	
			}
            else
	            {
					if(isUserBatting)
	                	STR_MENU_ARRAY = new String[]{"RESUME","SIMULATE INNING","SCORECARD","SETTINGS","MAIN MENU","EXIT"};
					else
						STR_MENU_ARRAY = new String[]{"RESUME","SIMULATE INNING","CHANGE BOWLING SIDE","SCORECARD","SETTINGS","MAIN MENU","EXIT"};
	            
				}
			
			if(_prevState != STATE_START_CONFIRMATION)
				STR_MENU_ARRAY = new String[]{"RESUME","SETTINGS","MAIN MENU","EXIT"};
       
            
        }

        iTouchArrow[0][0] = spriteMainMenu.getFrameOXof(16);
        iTouchArrow[0][1] = spriteMainMenu.getFrameOYof(16);
        iTouchArrow[0][2] = spriteMainMenu.getFrameWidthof(16);
        iTouchArrow[0][3] = spriteMainMenu.getFrameHeightof(16);
        iTouchArrow[0][0] += (255-85);
        iTouchArrow[0][1] += 65;
        iTouchArrow[0][2] += 20;
        iTouchArrow[0][3] += 20;

        iTouchArrow[1][0] = spriteMainMenu.getFrameOXof(15);
        iTouchArrow[1][1] = spriteMainMenu.getFrameOYof(15);
        iTouchArrow[1][2] = spriteMainMenu.getFrameWidthof(15);
        iTouchArrow[1][3] = spriteMainMenu.getFrameHeightof(15);
        iTouchArrow[1][0] += (255+55);
        iTouchArrow[1][1] += 65;
        iTouchArrow[1][2] += 20;
        iTouchArrow[1][3] += 20;

		curSel	= 0;

        // Opening the menu clears any simulation flag and scorecard view.
        isShowingScoreCard = isInningSimulated =false;

		bLoadingStep ++;	
	}
	
	/**
	 * bLoadingStep is not reset here, so the resumed state carries on without reloading.
	 */
	public void unLoadStateIGM()
	{
			_state = _prevState;
	}
	
	/**
	 * Routes input to an open sub-menu, the scorecard, the field picker or the main list; returns
	 * false only when the main-menu confirmation is accepted.
	 */
	public boolean updateStateIGM()
	{
		if(bLoadingStep == -1)
			loadStateIGM();
		
		
		if(iSubIGMState != -1)
		{
			switch(iSubIGMState)
			{
                case SUB_STATE_IGM_SETTINGS: updateStateIGMSettings();
                    break;
                case SUB_STATE_BOWLER_TYPE: updateStateBowlerType();
                    break;
                case SUB_STATE_BATSMAN_TYPE: updateStateBatsmanType();
                    break;
				case SUB_STATE_MAINMENU_CONFIRMATION:
					if(updateStateMainMenuConfirmation()) {}
					else 
						return false;
					break;
				case SUB_STATE_EXIT_CONFIRMATION:
					if(updateStateExitConfirmation()) {}
					break;

			}
			return true;
		}
        
		if(isShowingScoreCard)
        {
            if(!scoreBoard.updateScoreCard())
                isShowingScoreCard = false;
            
        }
        else if(isShowingFieldSettings)
        {
            if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50,50))
            {
                unLoadStateIGM();
                isShowingFieldSettings = false;
            }
            else if(cGame.wasKeyPressed(1) || cGame.wasKeyPressed(32768) 
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchArrow[0][0], iTouchArrow[0][1], iTouchArrow[0][2], iTouchArrow[0][3]))
            {
                // The picker cycles 4 settings during the power play and 12 otherwise, wrapping
                // both ways.
                if(isPowerPlayOn)
                    curSel = (byte)((curSel + 4 - 1)%4);
                else
                    curSel = (byte)((curSel + 12 - 1)%12);
                    
            }
            else if(cGame.wasKeyPressed(2) || cGame.wasKeyPressed(65536) 
					|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchArrow[1][0], iTouchArrow[1][1], iTouchArrow[1][2], iTouchArrow[1][3]) )
            {
                if(isPowerPlayOn)
                    curSel = (byte)((curSel + 1)%4);
                else
                    curSel = (byte)((curSel + 1)%12);
            }
            else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
            {
                // The chosen setting applies only when picking is allowed, and the field is laid
                // out again.
                if(isAvailableFieldSettings)
                {
                    iCurFieldSetting = curSel;
                    unLoadStateIGM();
                    setField();
                    isShowingFieldSettings = false;
                    curSel = 0;
                }
            }
        }
		else
		{
			// A tap on an entry first selects it; a tap on the already selected entry activates
			// it.
			if(cGame.iCurrPointerPressX != -1)
			{
				int xPos 			= 240;
				int MENU_HEIGHT 	= cGame.menuFont.getFontHeight() + 25;

				int yPos 			= (160) -((( MENU_HEIGHT*STR_MENU_ARRAY.length )>>1));
				int iCurSelection 	= -1;
				int iButttonW = spriteMainMenu.getFrameWidthof(2);
				int iButttonH = spriteMainMenu.getFrameHeightof(2);
	

				for(int i=0;i<STR_MENU_ARRAY.length;i++)// to get current selection
				{
						if(UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos-(iButttonW>>1), yPos - (iButttonH>>1) ,iButttonW ,iButttonH))
						{
							iCurSelection = i;
							break;
						}
					
					yPos +=MENU_HEIGHT;
					
				}
				if(iCurSelection != -1 && iCurSelection != curSel)
				{
					curSel = (byte)iCurSelection;
				}
				else if((iCurSelection != -1 ) || ((iCurSelection != -1 ) && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)))
				{
					if(!processIGMFunction())
						return false;	
				}
			}	
			
			if(cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384))// up
			{
				curSel	=(byte)( (curSel + STR_MENU_ARRAY.length -1) %  STR_MENU_ARRAY.length);
			}
			else if(cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072))// down
			{
				curSel	= (byte)((curSel + 1) %  STR_MENU_ARRAY.length);
			}
			else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
			{
				
				if(!processIGMFunction())
					return false;			
			}
			else if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50,50))
			{
				unLoadStateIGM();
			}
		}		
		return true;
	}

    /**
     * Settings list: toggles sound or vibration, confirming each with a sound or a buzz; back
     * returns to the main list.
     */
    public void updateStateIGMSettings() {
        if (cGame.iCurrPointerPressX != -1) {
            final int xPos = 240;
            final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
            int yPos = 160 - ((STR_SETTINGS_ARRAY.length * MENU_HEIGHT) >> 1);
            int iCurSelection = -1;
            final int iButttonW = spriteMainMenu.getFrameWidthof(2);
            final int iButttonH = spriteMainMenu.getFrameHeightof(2);

            for (int i = 0; i < STR_SETTINGS_ARRAY.length; i++) {
                if (UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos - (iButttonW >> 1), yPos - (iButttonH >> 1), iButttonW, iButttonH)) {
                    iCurSelection = i;
                    break;
                }
                yPos += MENU_HEIGHT;
            }
            // A tap on the already selected entry toggles it
            if (iCurSelection != -1 && iCurSelection != curSel) {
                curSel = (byte) iCurSelection;
            } else if (iCurSelection != -1 || (iCurSelection != -1 && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))) {
                if (iCurSelection == 0) {
                    cGame.isSoundOn = !cGame.isSoundOn;
                    if (cGame.isSoundOn) {
                        cGame.PlaySound(cGame.SOUND_CONFIRM, 1);
                    } else {
                        cGame.StopSound();
                    }
                } else {
                    cGame.isVibrationOn = !cGame.isVibrationOn;
                    if (cGame.isVibrationOn) {
                        cGame.vibratePhone(200);
                    }
                }
            }
        }
        if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)) {
            curSel = (byte) ((curSel + STR_SETTINGS_ARRAY.length - 1) % STR_SETTINGS_ARRAY.length);
        } else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072)) {
            curSel = (byte) ((curSel + 1) % STR_SETTINGS_ARRAY.length);
        } else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            if (curSel == 0) {
                cGame.isSoundOn = !cGame.isSoundOn;
                if (cGame.isSoundOn) {
                    cGame.PlaySound(cGame.SOUND_CONFIRM, 1);
                } else {
                    cGame.StopSound();
                }
            } else {
                cGame.isVibrationOn = !cGame.isVibrationOn;
                if (cGame.isVibrationOn) {
                    cGame.vibratePhone(200);
                }
            }
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
        }
    }

    /**
     * Training bowler type: makes the bowler right-armed and fast, off spin or leg spin, then
     * resets the ball and the spin limits and animations.
     */
    public void updateStateBowlerType() {
        if (cGame.iCurrPointerPressX != -1) {
            final int xPos = 240;
            final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
            int yPos = 160 - ((STR_BOWLER_TYPE_ARRAY.length * MENU_HEIGHT) >> 1);
            int iCurSelection = -1;
            final int iButttonW = spriteMainMenu.getFrameWidthof(2);
            final int iButttonH = spriteMainMenu.getFrameHeightof(2);

            for (int i = 0; i < STR_BOWLER_TYPE_ARRAY.length; i++) {
                if (UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos - (iButttonW >> 1), yPos - (iButttonH >> 1), iButttonW, iButttonH)) {
                    iCurSelection = i;
                    break;
                }

                yPos += MENU_HEIGHT;
            }
            if (iCurSelection != -1 && iCurSelection != curSel) {
                curSel = (byte) iCurSelection;
            } else if (iCurSelection != -1 || (iCurSelection != -1 && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))) {
                iSubIGMState = -1;
                BowlerAttrib.setRightHandedBowler();
                switch (iCurSelection) {
                    case 0:
                        BowlerAttrib.setFastBowler();
                        break;

                    case 1:
                        BowlerAttrib.setOffSpinBowler();
                        break;

                    case 2:
                        BowlerAttrib.setLegSpinBowler();
                        break;
                }
                resetBall();
                resetChooseBowlerSide();
            }
        }
        if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)) {
            curSel = (byte) ((curSel + STR_BOWLER_TYPE_ARRAY.length - 1) % STR_BOWLER_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072)) {
            curSel = (byte) ((curSel + 1) % STR_BOWLER_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            iSubIGMState = -1;
            BowlerAttrib.setRightHandedBowler();
            switch (curSel) {
                case 0:
                    BowlerAttrib.setFastBowler();
                    break;

                case 1:
                    BowlerAttrib.setOffSpinBowler();
                    break;

                case 2:
                    BowlerAttrib.setLegSpinBowler();
                    break;
            }
            resetBall();
            resetChooseBowlerSide();
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
        }
    }

    /**
     * Training batsman hand: entry 0 is left, 1 right; the side-view batsman and the ball are
     * reset to match.
     */
    public void updateStateBatsmanType() {
        if (cGame.iCurrPointerPressX != -1) {
            final int xPos = 240;
            final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
            int yPos = 160 - ((STR_BATSMAN_TYPE_ARRAY.length * MENU_HEIGHT) >> 1);
            int iCurSelection = -1;
            final int iButttonW = spriteMainMenu.getFrameWidthof(2);
            final int iButttonH = spriteMainMenu.getFrameHeightof(2);

            for (int i = 0; i < STR_BATSMAN_TYPE_ARRAY.length; i++) {
                if (UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos - (iButttonW >> 1), yPos - (iButttonH >> 1), iButttonW, iButttonH)) {
                    iCurSelection = i;
                    break;
                }
                yPos += MENU_HEIGHT;
            }
            if (iCurSelection != -1 && iCurSelection != curSel) {
                curSel = (byte) iCurSelection;
            } else if (iCurSelection != -1 || (iCurSelection != -1 && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))) {
                iSubIGMState = -1;
                if (curSel == 0) {
                    BatsManStrikerAttrib.setLeftHandedBatsman();
                    bv_batsman.setBatType(BV_Batsman.LEFT_HAND_BAT);
                    resetBall();
                } else {
                    BatsManStrikerAttrib.setRightHandedBatsman();
                    bv_batsman.setBatType(BV_Batsman.RIGHT_HAND_BAT);
                    resetBall();
                }
            }
        }
        if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)) {
            curSel = (byte) ((curSel + STR_BATSMAN_TYPE_ARRAY.length - 1) % STR_BATSMAN_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072)) {
            curSel = (byte) ((curSel + 1) % STR_BATSMAN_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            iSubIGMState = -1;
            if (curSel == 0) {
                BatsManStrikerAttrib.setLeftHandedBatsman();
                bv_batsman.setBatType(BV_Batsman.LEFT_HAND_BAT);
                resetBall();
            } else {
                BatsManStrikerAttrib.setRightHandedBatsman();
                bv_batsman.setBatType(BV_Batsman.RIGHT_HAND_BAT);
                resetBall();
            }
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
        }
    }

    /**
     * Confirm sets the menu UI's loadingState to -1 and returns false so update() reports the
     * match as left; back closes the dialog.
     */
    public boolean updateStateMainMenuConfirmation() {
        boolean keepOpen = true;
        if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            cCricket_MenuUI.loadingState = -1;

            cGame.isRefreshAll = true;
            keepOpen = false;
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
            keepOpen = true;
        }

        return keepOpen;
    }

    /**
     * Confirm unloads sounds and exits the app.
     */
    public boolean updateStateExitConfirmation() {
        boolean keepOpen = true;
        if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            cGame.unLoadSound();
            cGame.StopSound();
            Act_Cricket.Exit();
            keepOpen = false;
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
            keepOpen = true;
        }

        return keepOpen;
    }

    /**
     * Applies the same type and arm setup as updateStateChooseBowler to the current bowler.
     */
    public void resetChooseBowlerSide() {
        if (BowlerAttrib.isRightHandedBowler()) {
            if (BowlerAttrib.isOffSpinBowler()) {
                iSpinAnimation = 4;
                BALL_SPIN_MIN_BAR = -2;
                BALL_SPIN_MAX_BAR = 5;
            } else if (BowlerAttrib.isLegSpinBowler()) {
                System.out.println("devlog2");
                iSpinAnimation = 3;
                BALL_SPIN_MIN_BAR = -5;
                BALL_SPIN_MAX_BAR = 2;
            } else {
                System.out.println("devlog3");
                iSpinAnimation = 2;
                BALL_SPIN_MIN_BAR = -3;
                BALL_SPIN_MAX_BAR = 3;
            }
        } else if (BowlerAttrib.isOffSpinBowler()) {
            System.out.println("devlog4");
            iSpinAnimation = 3;
            BALL_SPIN_MIN_BAR = -5;
            BALL_SPIN_MAX_BAR = 2;
        } else if (BowlerAttrib.isLegSpinBowler()) {
            System.out.println("devlog5");
            iSpinAnimation = 4;
            BALL_SPIN_MIN_BAR = -2;
            BALL_SPIN_MAX_BAR = 5;
        } else {
            System.out.println("devlog6");
            iSpinAnimation = 2;
            BALL_SPIN_MIN_BAR = -3;
            BALL_SPIN_MAX_BAR = 3;
        }
        if (BowlerAttrib.isSpinBowler()) {
            bv_bowler.setTypeFastSpin(BV_Bowler.TYPE_SPIN);
        } else {
            bv_bowler.setTypeFastSpin(BV_Bowler.TYPE_FAST);
        }
        if (BowlerAttrib.isRightHandedBowler()) {
            bv_bowler.setOrientation(BV_Bowler.RIGHT_HAND_BOWLER);
        } else {
            bv_bowler.setOrientation(BV_Bowler.LEFT_HAND_BOWLER);
        }
        bv_bowler.setTypeOverRound(BV_Bowler.TYPE_OVER);
        bv_bowler.resetAnimation();
    }

    /**
     * Draws the menu layer over a still view of the interrupted state under a translucent white
     * patch.
     */
    public void paintStateIGM(Graphics g) {
        if (bLoadingStep != -1) {
            if (iSubIGMState != -1) {
                switch (iSubIGMState) {
                    case SUB_STATE_IGM_SETTINGS:
                        paintStateIGMSettings(g);
                        break;

                    case SUB_STATE_BOWLER_TYPE:
                        paintStateBowlerType(g);
                        break;

                    case SUB_STATE_BATSMAN_TYPE:
                        paintStateBatsmanType(g);
                        break;

                    case SUB_STATE_MAINMENU_CONFIRMATION:
                        paintStateMainMenuConfirmation(g);
                        break;

                    case SUB_STATE_EXIT_CONFIRMATION:
                        paintStateExitConfirmation(g);
                        break;
                }
            } else if (isShowingScoreCard) {
                paintPreviousState(g, _prevState);
                UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
                scoreBoard.paintScoreCard(g);
                cGame.paintSoftKeys(g, "", "Back");
            } else if (isShowingFieldSettings) {
                paintPreviousState(g, _prevState);
                UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);

                if (isAvailableFieldSettings) {
                    paintFieldSettings(g);
                    cGame.paintSoftKeys(g, "Select", "Back");

                    cGame.smallFont.setFont(0);
                    // Setting label: the style name of group curSel / 4 and a 1-based number
                    // within it.
                    cGame.smallFont.drawString(g, Field_Setting.iSTYLE_NAME[curSel / 4] + " " + (curSel % 4 + 1), 240, 65, 48);
                    spriteMainMenu.paintFrame(g, 16, 170, 65);
                    spriteMainMenu.paintFrame(g, 15, 310, 65);
                } else {
                    cGame.smallFont.setFont(0);
                    if (bFrameCounter % 5 < 3) {
                        cGame.smallFont.drawString(g, "Change Field Setting Before Bowler Runs", 240, 20, 24);
                    }
                    cGame.paintSoftKeys(g, "", "Back");
                }
            } else {
                paintPreviousState(g, _prevState);
                UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);

                paintIGMMenu(g, STR_MENU_ARRAY, curSel, spriteMainMenu);
                cGame.paintSoftKeys(g, "Select", "Back");
            }
        }
    }

    public void paintStateIGMSettings(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        String[] strArray = new String[STR_SETTINGS_ARRAY.length];
        System.arraycopy(STR_SETTINGS_ARRAY, 0, strArray, 0, STR_SETTINGS_ARRAY.length);
        if (cGame.isSoundOn) {
            strArray[0] = "SOUND ON";
        } else {
            strArray[0] = "SOUND OFF";
        }
        if (cGame.isVibrationOn) {
            strArray[1] = "VIBRATION ON";
        } else {
            strArray[1] = "VIBRATION OFF";
        }
        paintIGMMenu(g, strArray, curSel, spriteMainMenu);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateBowlerType(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        paintIGMMenu(g, STR_BOWLER_TYPE_ARRAY, curSel, spriteMainMenu);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateBatsmanType(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        paintIGMMenu(g, STR_BATSMAN_TYPE_ARRAY, curSel, spriteMainMenu);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateMainMenuConfirmation(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        UTILITY.paintTransBG(g, new int[]{0, 120, 480, 80}, imgTransBG);
        cGame.smallFont.setFont(0);
        cGame.smallFont.drawStringWrap(g, "Are you sure? Your current progress will be lost.", 240, 160, 48, 450, 80);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateExitConfirmation(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        UTILITY.paintTransBG(g, new int[]{0, 120, 480, 80}, imgTransBG);
        cGame.smallFont.setFont(0);
        cGame.smallFont.drawStringWrap(g, "Are you sure You want to Exit ?", 240, 160, 48, 450, 80);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    /**
     * Stacks entries centred around y 160, each spaced font height plus 25; the touch tests in the
     * IGM update methods use the same layout, so both must change together.
     */
    public static void paintIGMMenu(final Graphics g, final String[] STR_MENU_ARRAY, int iCurSelection, SynAnimSprite spriteMenu) {
        final int xPos = 240;
        final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
        int yPos = 160 - ((STR_MENU_ARRAY.length * MENU_HEIGHT) >> 1);
        final int anchor = 48;

        for (int i = 0; i < STR_MENU_ARRAY.length; i++) {
            if (i == iCurSelection) {
                cGame.menuFont.setFont(1);
                spriteMenu.paintFrame(g, 2, xPos, yPos);
            } else {
                cGame.menuFont.setFont(0);
                spriteMenu.paintFrame(g, 1, xPos, yPos);
            }

            cGame.menuFont.drawString(g, STR_MENU_ARRAY[i], xPos, yPos, anchor);

            yPos += MENU_HEIGHT;
        }
    }

    public void paintFieldSettings(Graphics g) {
        int[] iCollision = spriteFrame.getCollisionRect(58);
        UTILITY.paintTransBG(g, iCollision, imgTransBG);
        spriteFrame.paintFrame(g, 58, 0, 0);
        spriteFrame.paintFrame(g, 59, iCollision[0] + (iCollision[2] >> 1), iCollision[1] + (iCollision[3] >> 1));

        paintMiniFieldSettings(g, iCollision[0] + (iCollision[2] >> 1) - (imgMiniGround.getWidth() >> 1), iCollision[1] + (iCollision[3] >> 1) - (imgMiniGround.getHeight() >> 1), imgMiniGround.getWidth(), imgMiniGround.getHeight(), curSel);
    }

    /**
     * Plots each fielder of a setting as a 4-pixel dot; mini positions use a 0..200 scale, so 100
     * lands mid-way across, and x is mirrored for a left-hand striker.
     */
    public void paintMiniFieldSettings(final Graphics g, final int x, final int y, final int w, final int h, final int iFieldID) {
        int iFieldSlot, iX, iY, iFieldX, iFieldY;

        g.setColor(0xFFF000);
        int innerW = w - 2;
        int innerH = h - 2;
        for (int s = 0; s < Field_Setting.iFieldSettings[iFieldID / 4][iFieldID % 4].length; s++) {
            iFieldSlot = Field_Setting.iFieldSettings[iFieldID / 4][iFieldID % 4][s] - 1;
            iX = x;
            iY = y;
            iFieldX = (Field_Setting.iMiniFieldPositionsX[iFieldSlot] * innerW) / 200;
            iFieldY = (Field_Setting.iMiniFieldPositionsY[iFieldSlot] * innerH) / 200;
            // Mirror the field horizontally for a left-handed batsman
            if (BatsManStrikerAttrib == null || BatsManStrikerAttrib.isRightHandedBatsman()) {
                iX += iFieldX;
            } else {
                iX += innerW - iFieldX;
            }
            iY += iFieldY;
            g.fillRect(iX - 2, iY - 2, 4, 4);
        }
    }

    /**
     * Runs the selected entry. The == tests match because the entries set in loadStateIGM are
     * string literals, which Java interns.
     */
    public boolean processIGMFunction() {
        if (STR_MENU_ARRAY[curSel] == "RESUME") {
            unLoadStateIGM();
        } else if (STR_MENU_ARRAY[curSel] == "SIMULATE INNING") {
            // Simulation hands the rest of the innings to the scoreboard and shows the summary.
            iStateBeforeResult = _prevState;
            isInningSimulated = true;
            scoreBoard.simulateScore();
             _state = STATE_RESULT_SCREEN;
            bLoadingStep = -1;
        } else if (STR_MENU_ARRAY[curSel] == "CHANGE BOWLING SIDE") {
            unLoadStateIGM();
            // The bowling side changes only before the run-up.
            if (_prevState == STATE_START_CONFIRMATION) {
                 bv_bowler.revertTypeOverRound();
            }
        } else if (STR_MENU_ARRAY[curSel] == "SCORECARD") {
            scoreBoard.resetScoreCardDisplay();
            isShowingScoreCard = true;
        } else if (STR_MENU_ARRAY[curSel] == "Field Settings") {
            curSel = (byte) iCurFieldSetting;
            if ((_prevState >= STATE_START_CONFIRMATION) && (_prevState < STATE_BOWLER_RUNNING)) {
                isAvailableFieldSettings = true;
            } else {
                isAvailableFieldSettings = false;
            }
            isShowingFieldSettings = true;
        } else if (STR_MENU_ARRAY[curSel] == "MAIN MENU") {
            iSubIGMState = SUB_STATE_MAINMENU_CONFIRMATION;
        } else if (STR_MENU_ARRAY[curSel] == "SETTINGS") {
            curSel = 0;
            iSubIGMState = SUB_STATE_IGM_SETTINGS;
        } else if (STR_MENU_ARRAY[curSel] == "BOWLER TYPE") {
            curSel = 0;
            iSubIGMState = SUB_STATE_BOWLER_TYPE;
        } else if (STR_MENU_ARRAY[curSel] == "BATSMAN TYPE") {
            curSel = 0;
            iSubIGMState = SUB_STATE_BATSMAN_TYPE;
        } else if (STR_MENU_ARRAY[curSel] == "EXIT") {
            iSubIGMState = SUB_STATE_EXIT_CONFIRMATION;
        }
        return true;
    }

    /**
     * Picks the win or lose picture for the role the user played last, bowling when they batted
     * first and batting otherwise, recoloured to the matching side.
     */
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

    /**
     * Writes all records back, adding one to the win count for a win or to the loss count for a
     * loss that is not a draw.
     */
    public void unloadStateMatchResult() {
        String[] strData = SynRMS.readRMS(SynRMS.recordStoreName);
        for (int i = 0; i < shRmsData.length; i++) {
            if (i == rms_Define.rms_REC_WON && isUserWin) {
                strData[rms_Define.rms_REC_START + i] = "" + (shRmsData[i] + 1);
            } else if (i == rms_Define.rms_REC_LOSE && (!isUserWin && !isMatchDraw)) {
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
            // Loads once, and again if the picture is missing.
            System.out.println("Coming loadStateMatchResult");
            loadStateMatchResult();
        }

        boolean isUpdateStateMatchResult = true;
        // Any confirm or tap saves the records and returns false to end the match.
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
        // Boundary: the field view keeps moving on even frames, the ball stops once off the map,
        // and after bCntBoundry passes 15 the result screen follows, about 34 frames in.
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
                _state = STATE_RESULT_SCREEN;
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

    /**
     * Uses only the map edges, with no tile check; a position equal to the width or height still
     * counts as inside.
     */
    public boolean isBallOutOfMap() {
        if (fvBall.iBallX < 0 || fvBall.iBallX > FV_MAP_WIDTH || fvBall.iBallY < 0 || fvBall.iBallY > FV_MAP_HEIGHT) {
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
            int iNoOf50 = Integer.parseInt("" + shRmsData[rms_Define.rms_REC_50]);
            if (isFastest) {
                strAchivement = "You have Scored Fastest Fifty";
            } else {
                strAchivement = "You have Scored " + (iNoOf50 + 1) + "Fifty";
            }
            shRmsData[rms_Define.rms_REC_50] += 1;
        } else if (can100) {
            int iNoOf100 = Integer.parseInt("" + shRmsData[rms_Define.rms_REC_100]);
            if (isFastest) {
                strAchivement = "You have Scored Fastest Century";
            } else {
                strAchivement = "You have Scored " + (iNoOf100 + 1) + "Century";
            }
            shRmsData[rms_Define.rms_REC_100] += 1;
        } else if (is5WKT) {
            int iNoOf5WKT = Integer.parseInt("" + shRmsData[rms_Define.rms_REC_5_WKT]);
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
            // A null text also triggers a reload, which moves straight on when nothing applies.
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
                // Five wickets has no badge frame, so text is drawn instead.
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
