/*
 * Fixed screen positions, sizes, speeds and lookup tables for a 480 by 320 cricket game, gathered
 * as constants in one interface. Classes that implement or reference it read these values to draw
 * menus, tournament pages, scorecards and the match view, and to move the ball, bowler, batsman
 * and fielders. No method is declared, and every field is implicitly public, static and final.
 * Primitive and String fields set from constant expressions are copied into each class that uses
 * them at compile time, so changing one needs those classes rebuilt. The array fields are fixed
 * references, but their elements can still be assigned.
 */
package com.draletix.game.AdMobcricket;

public interface Define
{
	
	//screen sets
	public static final int SCREEN_WIDTH = 480;    
    /**
     * Together with SCREEN_WIDTH 480 this gives a landscape 480 by 320 area, and many x positions
     * below are placed around its centre, 480 / 2 = 240.
     */
    public static final int SCREEN_HEIGHT = 320;
    public static final int MINI_GROUND_X = 368;
    public static final int MINI_GROUND_Y = 87;
    public static final int HELP_TEXT_X_offset = 200;
    /**
     * Both help text offsets are 200, so the text is shifted equally in x and y.
     */
    public static final int HELP_TEXT_Y_offset = 200;
    
    public static final int TOURNAMENT_GAP = 10;    
    public static final int STANDING_OFFSET = 45;
    
    public static final int LEFT_GAP = 0;
  //HELP GLOBAL SETTING    
    public static final int HELP_CONTROL_Y = 145;    
    public static final int HELP_ARROW_GAP = 35;        
    public static final int HELP_ARROW_BACK_OFFSET = 12;
    public static final int HELP_SCROLL_ARROW = 300;
    public static final int HELP_DETAIL_TEXT_WIDTH = 180;
    public static final int HELP_DETAIL_HEADER = 25;
    public static final int HELP_DETAIL_TEXT_Y = 80;    
    public static final int HELP_GAMEMODE_Y = 195; 
    //END HELP
    
    public static final int BALL_SPIN_BAR_H = 10;
    public static final int BALL_SPIN_TOTAL_BAR = 10;
    public static final int BALL_SPIN_BAR_MOVEMENT_W = 70;
    public static final int BALL_SPIN_BOWLING_END_Z = 20;
    public static final int BALL_FORCE_BAR_W = 10;
    public static final int BALL_FORCE_BAR_H = 5;
    public static final int BALL_FORCE_TOTAL_BAR = 10;
    public static final int MATCH_SETTING_MENUBUTTON_H = 150;
    public static final int TOUCH_SOFT_KEY_W = 50;
    public static final int TOUCH_SOFT_KEY_H = 50;
    public static final int TOUCH_KEY_SELECTION_FRM_H = 280;
    
    /**
     * At 10 frames per second, each frame spans 1000 / 10 = 100 ms.
     */
    public static final int FPS = 10;
    
    public static final int WICKET_Y = 83;
    
    //batting speed bar posotion
    public static final int BOWLING_SPIN_SPEED_BAR_POS_X = 115;
    public static final int BOWLING_SPIN_SPEED_BAR_POS = 200;
    public static final int BATTING_SPIN_SPEED_BAR_POS_Y = 87;
    
    //match setting
    //MS = match setting
    public static final int MS_GAP = 35;
    public static final int MS_MODE_Y = 220;
    /**
     * Match setting rows run top to bottom: difficulty at 110, over text at 150, overs at 190 and
     * mode at 220.
     */
    public static final int MS_DIFFICULTY_Y = 110;
    public static final int MATCH_SETTING_OVER_TEXT_Y = 150;
    public static final int MS_OVERS_Y = 190;
    
    public static final int MS_TEXT_ = 267;
    
    public static final int MATCH_SETTING_H = 100;    
    public static final int STANDINGS_GROUP_TEXT_Y = 270;
    public static final int MATCH_SUMRRY_X = 25;
    public static final int FIXTUR_OFFSET_X = 120;
    public static final int FIXTUR_HEADER_Y = 127;
    public static final int FIXTUR_HEADER_X = 70;
   
    public static final int TROPHY_Y = 160;
    public static final int TROPHY_X = 40;
    public static final int TROPHY_TEXT_Y_PADDING = 20;
    
    
    /**
     * The standings columns M, W, L, T and PT start at x 195, 250, 310, 370 and 425, so the last
     * one begins 55 units from the right edge.
     */
    public static final int STANDINGS_iY = 90;
    public static final int STANDINGS_NAME_X = 90;    
    public static final int STANDINGS_TEXT_iY = 125;
    public static final int STANDINGS_M_X = 195;
    public static final int STANDINGS_W_X = 250;
    public static final int STANDINGS_L_X = 310;
    public static final int STANDINGS_T_X = 370;
    public static final int STANDINGS_PT_X = 425;
    
  //Match Summary Text (STORE)
    public static final int MATCH_SUMMARY_USER_NAME_X = 25;        
    public static final int MATCH_SUMMARY_USER_NAME_Y = 115;
    public static final int MATCH_RESULT_Y = 190;    
    public static final int MATCH_SUMMARY_Y = 85;    
    public static final int MATCH_SUMMARY_X = 25;   
    public static final int MATCH_SUMMARY_TEXT_Y = 190;
    public static final int MATCH_SUMMARY_OPPONENT_NAME_Y = 155;
    public static final int MATCH_SUMMARY_LOADING_Y = 310;
    /**
     * The loading x equals half of SCREEN_WIDTH, placing it at the horizontal centre.
     */
    public static final int MATCH_SUMMARY_LOADING_X = 240;
  //ACHIEVEMENT
    public static final int ACHIEVEMENT_Y = 145;
    public static final int ACHIEVEMENT_BG_REC_Y = 200 ;
    public static final int ACHIEVEMENT_BG_REC_X = 60;
    public static final int ACHIEVEMENT_IMG_Y = 230;
    
    //RECORD PAGE (STORE)
    public static final int RECORD_X = 180;
    public static final int RECORD_Y = 100;
    
    //ABOUT PAGE (STORE)    
    public static final int ABOUT_HEADER_Y = 10;
    public static final int ABOUT_CLIP_X = 180;
    public static final int ABOUT_CLIP_Y = 65;
    public static final int ABOUT_ARROW_Y = 300;
    
    public static final int ARROW_GAP = 70;    
    public static final int ARROW_COLLISION_INCR = 10;  
    /**
     * The two arrows sit ARROW_GAP from the screen centre, 240 - 70 = 170 and 240 + 70 = 310; edit
     * all three together to keep the pair symmetric.
     */
    public static final int YELLOW_ARROW_LEFT_POS_X = 170;
    public static final int YELLOW_ARROW_RIGHT_POS_X = 310;
    public static final int CHAMPION_Y = 152;    
    public static final int CHAMPION_FLAG_Y = 75;
    public static final int CHAMPION_OFFSET = 15; 
    
    //Squard selection and Selectated player
    public static final int SQUARD_SELECTION_NAME_Y = 60;
    public static final int SQUARD_SELECTION_NAME_X = 65;     
    public static final int SQUARD_FRAME_Y = 265;    
    public static final int SQUARD_SELECTION_BATTING_X = 300;
    public static final int SQUARD_SELECTION_BOWLING_X = 370;
    public static final int SQUARD_SELECTION_BATTING_BOWLING_Y = 75;
    public static final int SQUARD_SELECTION_ATTRIB_Y = 60;
    
    public static final int SQUARD_SELECTION_HEADER_Y = 30;
    public static final int SQUARD_SELECTION_HEADER_X = 25;   
    
    public static final int SQUARD_SELECTION_GAP_IN_STRIP = 2;
    /**
     * At most nine names are listed on screen at once.
     */
    public static final int SQUARD_SELECTION_MAX_NAME_ON_SCREEN = 9;
    
    //Fixture
    public static final int FIXTURES_iY = 133;
    public static final int FIXTURES_STRIP_X = 0;
    public static final int FIXTURES_SCHEDULE_TEXTX = 70;
    public static final int FIXTURES_SCHEDULE_X = 95;
    public static final int FIXTURES_SCHEDULE_Y = 110;
    public static final int FIXTURES_WINBY_X = 330;
    public static final int FIXTURES_WINBY_TEXTX = 330;
    public static final int FIXTURES_ARROW_Y = 265;
    public static final int FIXTURE_Y = 256;
    
    public static final int TOURNAMENT_HOME_iY = 115;
    /**
     * Defined from LEFT_GAP, so it evaluates to 0 and follows any change to LEFT_GAP once users
     * are recompiled.
     */
    public static final int TOURNAMENT_HOME_SELECTION_X = LEFT_GAP;
    public static final int TOURNAMENT_HOME_STAGE_X = 65;
    public static final int TOURNAMENT_HOME_VERSUS_X = 240;
    public static final int TOURNAMENT_HOME_RESULT_X = 395;    
    
    public static final int FIXTURE_TEAM_NAME_X = 195;
    
    public static final int WORLDCUP_ARROW_Y = 261;
    public static final int WORLDCUP_BOTOM_HEADER_Y = 260;
    
    //team selection
    public static final int PICK_TEAM_ARROW_Y = 170;
    public static final int PICK_TEAM_TEAM_Y = 125;
    public static final int TEAM_SELECTION_ARROW_Y1 = 128;
    public static final int TEAM_SELECTION_ARROW_Y2 = 268;
    public static final int TEAM_SELECTION_MENUBUTTON_H_1 = 50;
    public static final int TEAM_SELECTION_TEAM1_Y = 85;
    public static final int TEAM_SELECTION_TEAM2_Y = 220;
    public static final int TEAM_SHEETS_X = 50;
    public static final int TEAM_WC_VC_TEAM1_FLAG_Y = 140;
    public static final int TEAM_WC_VC_TEAM1_NAME_Y = 110;
    public static final int TEAM_WC_VC_TEAM2_FLAG_Y = 220;
    public static final int TEAM_WC_VC_TEAM2_NAME_Y = 245;
    public static final int TEAM_WC_VC_TEAM_FLAG_X = 120;
    
    public static final int VIEW_CLIP_TO_SCROLL = 100;
    
    /**
     * The two batsman x positions lie 16 either side of 240, which is both WICKETKEEPER_POSITION_X
     * and half the screen width.
     */
    public static final int LEFT_HAND_BATSMAN_POSITION_X = 224;
    public static final int RIGHT_HAND_BATSMAN_POSITION_X = 256;
    
    public static final int WICKETKEEPER_POSITION_X = 240;
    public static final int WICKETKEEPER_POSITION_Y = 170;    
    
    /**
     * The bowler speed of 12 is one and a half times the fielder and batsman speed of 8.
     */
    public static final int BOWLER_RUNNING_SPEED = 12; 
    public static final int FIELDER_RUNNING_SPEED = 8;
    public static final int BATSMAN_RUNNING_SPEED = 8;
    public static final int MAX_BATSMAN_RUN_SAFEST_DISTANCE = 15;
    
    //batsman movement
    public static final int BATSMAN_MOVE_WIDTH = 25;
    public static final int BATSMAN_MOVE_HEIGHT = 35;
    public static final int BATSMAN_MOVE_XINC = 15;
    public static final int BATSMAN_MOVE_YINC = 15;
    /**
     * The human batsman limits span 60 units for either hand. The AI limits span 40 units and sit
     * 10 inside them on each side: 210 to 250 lies inside 200 to 260, and 220 to 260 inside 210 to
     * 270.
     */
    public static final int BATSMAN_LEFT_HAND_LEFT_MIN_X_MOVEMENT = 200;
    public static final int BATSMAN_LEFT_HAND_LEFT_MAX_X_MOVEMENT = 260;
    public static final int BATSMAN_RIGHT_HAND_LEFT_MIN_X_MOVEMENT = 210;
    public static final int BATSMAN_RIGHT_HAND_LEFT_MAX_X_MOVEMENT = 270;
    public static final int AI_BATSMAN_LEFT_HAND_LEFT_MIN_X_MOVEMENT = 210;
    public static final int AI_BATSMAN_LEFT_HAND_LEFT_MAX_X_MOVEMENT = 250;
    public static final int AI_BATSMAN_RIGHT_HAND_LEFT_MIN_X_MOVEMENT = 220;
    public static final int AI_BATSMAN_RIGHT_HAND_LEFT_MAX_X_MOVEMENT = 260;
    
    //wide ball limits
    public static final int BATSMAN_LEFT_HAND_WIDEBALL_MINX = 220;
    /**
     * Each wide-ball range is 70 wide, and the two mirror each other about x 240: reflecting the
     * left-hand range 220 to 290 gives 190 to 260, the right-hand range.
     */
    public static final int BATSMAN_LEFT_HAND_WIDEBALL_MAXX = 290;
    public static final int BATSMAN_RIGHT_HAND_WIDEBALL_MINX = 190;
    public static final int BATSMAN_RIGHT_HAND_WIDEBALL_MAXX = 260;
    
    public static final int DEFENCE_BUTTON_X = 22;
    public static final int DEFENCE_BUTTON_Y = 60;
    
    public static final int BALL_BOWLING_END_Z = 40;
    public static final int BALL_BOWLING_END_MAX_Z = 60;
    public static final int BALL_FAST_BOWLING_END_Z = 40;
    public static final int BALL_BOWLING_END_Y = 60;
    public static final int BALL_BOWLING_START_X = 195;
    public static final int BALL_BOWLING_START_Y = 220;
    public static final int BALL_BOWLING_START_Z = 100;
    public static final int BALL_BOWLING_START_MAX_Z = 90;
    public static final int BALL_BOWLING_DIFF_Z = 30;
    public static final int BALL_DISP_offset = 0;
    public static final int BALL_MAX_SPIN = 45;
 
    public static final int BALL_PITCH_W = 75;
    public static final int BALL_PITCH_H = 50;
    
    /**
     * Although written without modifiers, a field in an interface is public, static and final, so
     * this flag is the constant true and cannot be changed at run time.
     */
    public boolean bLimitFPS = true;
    
    
    
    /**
    Pdl - Section 
    Screen Name
    */
    public final static int CONFERMATION_PAGE_X = 44;
    public final static int CONFERMATION_PAGE_Y = 235;
    public final static int BOWLER_INFO_Y = 225;
    public final static int BOWLER_Y = 262;
    public final static int CHAR_SPACE = 2;
    public final static int FONT_HEIGHT = 10;
    public final static int WIDTH_OF_SPACE = 4;
    public final static int LINE_SPACE = 1;
    /**
     * LINE_SPACING is negative, -2, while LINE_SPACE is 1.
     */
    public final static int LINE_SPACING = -2;
    public final static int CHAR_SPACE_SMALL = 2;
    public final static int PLAYER_INFO_Y = 40;
    public final static int PLAYER_RUN_INFO_Y = 65;
    public final static int PLAYER_STRIKE_INFO_Y = 80;
    public final static int SCORE_CARD_HEADER_Y = 30;
    public final static int SCORE_CARD_HEADER_X = 65;
    public final static int TEXT_TOSS_RESULT_Y = 115;
    public final static int TEXT_PLEASE_CHOOSE_Y = 135;
    public final static int TEXT_HEADS_Y = 135;
    public final static int TEXT_TAILS_Y = 195;
    public final static int TEXT_BAT_Y = 160;
    public final static int TEXT_BOWL_Y = 200;
    public final static int WIDTH_OF_SPACE_SMALL = 3;
    public final static int LINE_SPACE_SMALL = 1;
    public final static int TOSS_OFFSET = 20;
    public final static int PERFECT_BAR_Y = 70;
    public final static int PERFECT_BAR_X = 350;
    public final static int WK_POS_FOR_FAST_BOWLER_Y = 50;
    public final static int WK_POS_FOR_SPIN_BOWLER_Y = 70;
    public final static int BATSMAN_POSITION_Y = 93;
    public final static int SELECT_PLAYER_Y = 35;
    public final static int SELECT_BATSMAN_Y = 30;
    public final static int HEADER_X = 10;
    public final static int HEADER_Y = 35;
    public final static int PLAYER_INFO_X = 88;
    public final static int FREEHIT_STR_Y = 50;
    public final static int BOWLING_FRAMES = 35;
    public final static int MATCH_ENTRY_TIPS_Y = 210;
    public final static int UMPIRE_Y = 270;
    public final static int SETTING_2_Y = 225;
    public final static int SETTING_1_Y = 150;
    public final static int FILED_SETTING_Y = 65;
    public final static int PRESS_5_Y = 305;
    public final static int PITCH_CREAZE_Y = 95;
    /**
     * The x range 200 to 275 is 75 wide, the same as BALL_PITCH_W; the y range 85 to 115 is only
     * 30 high, not BALL_PITCH_H.
     */
    public static final int BALL_PITCH_MIN_X = 200;
    public static final int BALL_PITCH_MAX_X = 275;
    public static final int BALL_PITCH_MIN_Y = 85;
    public static final int BALL_PITCH_MAX_Y = 115;
    public static final int BALL_PITCH_INCRX = 1;
    public static final int BALL_PITCH_INCRY = 1;

    public final static int RUNNER_IMG_X = 300;
    public final static int RUNNER_IMG_Y = 230;
    
    /**
     * Set 3rd line for posting 
     */
    public final static int MATCH_ENTRY_X = 431;
    /**
     * MATCH_ENTRY_X 431 leaves 49 units to the right edge; the day, temperature and humidity lines
     * sit at y 17, 32 and 44.
     */
    public final static int MATCH_ENTRY_TEMP_Y = 32;
    public final static int MATCH_ENTRY_HUMIDITY_Y = 44;
    public final static int MATCH_ENTRY_DAY_Y = 17;
    public final static int AI_TEAM_NAME_X = 20;
    public final static int USER_TEAM_NAME_X = 20;
    public final static int AI_TEAM_NAME_Y = 115;
    public final static int USER_TEAM_NAME_Y = 155;
    
    public final static int iOutByX = 305;
    public final static int iPlayerNameX = 45;
    public final static int iTopOfCard = 45;
    public final static int iMaxPlayerNameLength = 6; // characters
    /**
     * Reuses iOutByX, so it is 305 and moves with that value.
     */
    public final static int iNewBowlerType = iOutByX ;
    public final static int iNewBowlerOverX = 350;
    public final static int iNewBowlerRunX =  390;
    /**
     * Derived as 390 + 32 = 422, while iWKTX below reuses 390; changing iNewBowlerRunX shifts
     * both.
     */
    public final static int iNewBowlerWKTX = iNewBowlerRunX + 32;
    public final static int iOverX = 210;
    public final static int iWKTX = iNewBowlerRunX;
    public final static int iBatRunX = 420;
    public final static int iBatExtraX = 350;
    public final static int iBowlerRunX = 300;
    public final static int iLineSpace = 4;
    public final static int iPress5Visibility = 6;
    public final static int strOutDetailsPlayerName_X = 95;
    /**
     * The out-detail rows at y 210, 225 and 240 match the top of iOutPatchRect, the top of
     * iOutPatchMiddleRect and that middle rectangle's bottom, 225 + 15.
     */
    public final static int strOutDetailsPlayerName_Y = 210;
    public final static int strOutDetailsPlayerRunScored_X = 400;
    public final static int strOutDetailsPlayerOutBy_Y = 225;
    public final static int strOutDetailsPlayerBallPlayed_Y = 240;
    
    /**
     * The fv_ coordinates here and in the arrays below reach x 910 and y 420, beyond the 480 by
     * 320 screen but inside MAP_WIDTH 1564 by MAP_HEIGHT 816.
     */
    public final static int fv_PITCH_X = 673;
    public final static int fv_PITCH_Y = 344;
    public final static int fv_UMP_X = 910;
    public final static int fv_UMP_Y = 420;
    public final static int fv_WK_X = 703;
    public final static int fv_WK_Y = 356;
    
    public final static int  PLAYER_INFO_TYPE_OFFSET = 18; 
    public final static int SPIN_BOWLER_OVER_RIGHT_POS_X = 210;
    public final static int PACE_BOWLER_OVER_RIGHT_POS_X =195;
    public final static int SPIN_BOWLER_ROUND_LEFT_POS_X = 195;
    public final static int PACE_BOWLER_ROUND_LEFT_POS_X = 195;
    public final static int PACE_BOWLER_OVER_LEFT_C_POS_X = 270;
    public final static int SPIN_BOWLER_OVER_LEFT_C_POS_X = 270;
    public final static int PACE_BOWLER_ROUND_RIGHT_C_POS_X = 272;
    public final static int SPIN_BOWLER_ROUND_RIGHT_C_POS_X = 297;
    
    /** 
     * Set 1st Line for Result posting
     * Result Posted on 1st,2nd,3rd,4th,6th Line
     * And 5th Line is Perfect Bar
     */
    public final static int PLAYER_MATCH_ENTRY_USER_NAME_X = 130;
    public final static int PLAYER_MATCH_ENTRY_AI_NAME_X = 350;
    public final static int  PLAYER_INFO_OFFSET = 12;
    public final static int  PLAYER_INFO_OFFSET_ATTR = 30;
    
    
    public final static int  SOFTKEY_OFFSET = 3;
    
    public final static int MUL_OFFSET = 100;
    
    /** MENU Section Variable */
    public final static int MENU_GAP                    = 25;
    public final static int MoreGameSelOff              = 65;
    public final static int MoreGameSel_X               = 90;
    public final static int MoreGameSel_Y               = 75;
    public final static int TIPS_MSG_H                  = 210; 
    
    /**
     * The menu x is half of SCREEN_WIDTH, 240.
     */
    public final static int menu_xPos                   = 240;
    public final static int menu_yPos                   = 100;
    /**
     * Selected menu items use font index 1 and unselected ones 0; soft keys share the selected
     * index.
     */
    public final static int menuSelectedFont            = 1;
    public final static int menuUnselectedFont          = 0;
    public final static int softKeyFont                 = 1;
    
    public final static int OPT_SOUND_Y = 120;
    public final static int OPT_VIVRATE_Y = 190;
    
    public final static String strText = "/STR_ID.bin";
    
    public final static int SMALL_MAP_WIDTH		= 313;
	public final static int SMALL_MAP_HEIGHT	= 163;
	
	public final static int MAP_WIDTH			= 1564;
	public final static int MAP_HEIGHT			= 816;
	
	/**
	 * The large map divides evenly into 34-unit tiles: 1564 / 34 = 46 columns and 816 / 34 = 24
	 * rows.
	 */
	public final static int MAP_TILE_WIDTH		= 34;
	public final static int MAP_TILE_HEIGHT		= 34;	
	
	
	public final static int MENU_HEADER_TEXT_X		= 25;
	/**
	 * Written as a sum and evaluated at compile time to 30.
	 */
	public final static int MENU_HEADER_TEXT_Y		= 15 + 15;

	
	/**
	 * Each fv_ x array has two entries, like its y partner, so an index valid in one is valid in
	 * the other.
	 */
	public final static int fv_BATSMAN_X[]	= {731, 857};
	public final static int fv_BATSMAN_Y[]	= {362, 407};
	
	public final static int fv_BOWLER_X[]	= {840, 900};
	public final static int fv_BOWLER_Y[]	= {390, 412};
	
	public final static int fv_BATSMAN_TAR_X[]	= {710, 879};
	public final static int fv_BATSMAN_TAR_Y[]	= {369, 400};
	
	public final static int fv_BATSMAN_PITCH_TOP_VIEW_X[] = {20, 136};
	public final static int fv_BATSMAN_PITCH_TOP_VIEW_Y[] = {10, 25};
	
	/**
	 * Three entries: the first is zero and the other two are negative.
	 */
	public final static int  iHelpPage[] = new int[]{0,-380, -300};
	
	/**
	 * A single entry, equal to the first value of MS_OVERS.
	 */
	public final static int  iOverSelection[] = {5};
	public final static int  MS_OVERS[] 	= {5, 10, 15, 20};	 
	
	/**
	 * Two rows of seven that together hold each number 0 to 13 exactly once, matching the 14
	 * entries of STRENGTH_TEAM, so every value here is a valid index into that array.
	 */
	public final static int  GROUPS[][] 	= {{1, 7, 5, 6, 9, 12, 13},
	                                           {0, 3, 2, 4, 8, 11, 10}};
	
	/**
	 * There are 21 pairs over the values 0 to 6, and every unordered pair of two different values
	 * appears exactly once, since 7 × 6 / 2 = 21. Each value is a valid index into a seven-entry
	 * GROUPS row; for example GROUPS[0][6] is 13.
	 */
	public final static int MATCH_TO_PLAY[][]	=  {{6, 2}, {3, 5}, {0, 4}, {6, 1},
												    {0, 2}, {3, 1}, {5, 4}, {3, 6},
												    {5, 1}, {2, 4}, {3, 0}, {5, 6},
												    {2, 1},	{3, 4}, {5, 2}, {0, 6},
												    {1, 4}, {0, 5}, {2, 3}, {0, 1},
												    {6, 4}};
	
	/**
	 * Fourteen strengths; the highest is 83 at index 0 and the lowest is 25 at indices 11 to 13.
	 */
	public final static int STRENGTH_TEAM[]	= { 83, 74, 65, 75, 70, 65, 60, 60, 45, 35,
												  40, 25, 25, 25};
	
	
	/**
	 * Ten rows, and each pair sums to 100. The first value rises by 5 from 50 to 90, then the last
	 * row jumps to {100, 0}.
	 */
	public final static int iProbability[][] 	= {{50, 50}, {55, 45}, {60, 40}, {65, 35}, {70, 30},
													{75, 25}, {80, 20}, {85, 15}, {90, 10}, {100, 0}};
	
	//pitch areas as {x, y, w, h}
	public final static int  bBiggerArea[]		= {55, 60};
	public final static int  bSmallerArea[]		= {50, 55};
	/**
	 * Covers x 200 to 255 and y 105 to 165; the left-hand batsman version shifts x by 25, to 225
	 * to 280, with the same y.
	 */
	public final static int  bFastBowlerOverTheWicketPitchArea[]						= {200, 105, 55, 60};
	public final static int  bFastBowlerOverTheWicketPitchAreaForLeftHandBatsman[]		= {225, 105, 55, 60};
	/**
	 * The off-spin and leg-spin arrays hold identical values: x 197 to 247 and y 82 to 137, or x
	 * 210 to 260 and y 102 to 157 for a left-hand batsman. Editing one leaves the other unchanged.
	 */
	public final static int  bOffSpinBowlerOverTheWicketPitchArea[]						= {197, 82, 50, 55};
	public final static int  bOffSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman[]	= {210, 102, 50, 55};
	public final static int  bLegSpinBowlerOverTheWicketPitchArea[]						= {197, 82, 50, 55};
	public final static int  bLegSpinBowlerOverTheWicketPitchAreaForLeftHandBatsman[]	= {210, 102, 50, 55};
	/**
	 * The origin is zero and only the size is set. The 55 by 60 here matches bBiggerArea, while
	 * the batting AI area is one unit wider at 56.
	 */
	public final static int  bBowlerPitchArea[]		= {0, 0, 55, 60};
	public final static int  bBattingAIPitchArea[]	= {0, 0, 56, 60};
	
	/**
	 * In {x, y, w, h} form, this spans x 233 to 249 and y 74 to 104.
	 */
	public final static int  iWicketRect[]			= {233, 74, 16, 30};
	/**
	 * Spans x 90 to 410 and y 210 to 255. The middle rectangle below keeps the same x span and, at
	 * y 225 to 240, sits vertically centred within it.
	 */
	public final static int  iOutPatchRect[]		= {90, 210, 320, 45};
	public final static int  iOutPatchMiddleRect[]	= {90, 225, 320, 15};

}
