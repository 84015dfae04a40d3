/*
 * Declares integer IDs for text strings, covering dialogs, loading messages, menu labels, help
 * pages, match options and team names. The IDs run from 0 to 103 with no duplicates, but they are
 * not declared in numeric order: STR_YES and STR_NO come first, and STR_GAME_NAME, the 0 entry,
 * comes last. As interface fields they are implicitly static and final, so they act as
 * compile-time constants.
 */
package com.draletix.game.AdMobcricket;

public interface STR_ID
{
	/**
	 * STR_YES is 1 and STR_NO is 2, so this pair is declared in reverse numeric order.
	 */
	public static final int STR_NO  = 2;
	public static final int STR_YES = 1;

	public static final int STR_PRESS_5  = 3;
	public static final int STR_PRESS_5_INGAME = 4 ;
	public static final int STR_ARE_YOU_SURE       = 5;
	
	public static final int STR_WANT_SOUND       = 6;	
	public static final int STR_WANT_TO_CONTINUE = 7;

	/**
	 * The four loading IDs are consecutive, 8 to 11, so STR_LOADING1 plus a step of 0 to 3 reaches
	 * each one.
	 */
	public static final int STR_LOADING1 = 8;
	public static final int STR_LOADING2 = 9;
	public static final int STR_LOADING3 = 10;
	public static final int STR_LOADING4 = 11;
	
	public static final int STR_TOUCH_SCREEN = 12;
	
	public static final int STR_NEW_GAME = 13;
	public static final int STR_HELP =14;
	public static final int STR_RECORDS = 15;
	
	public static final int STR_TRIVIA = 16;
	public static final int STR_SETTINGS = 17;
	public static final int STR_ABOUT = 18;
	public static final int STR_EXIT = 19;	
	
	public static final int STR_SELECT = 20;
	public static final int STR_BACK = 21;
	public static final int STR_VIEW = 22;
	public static final int STR_MENU = 23;
	public static final int STR_MORE = 24;	
	public static final int STR_NONE = 25;
	public static final int STR_SAVE = 26;

	public static final int STR_NEXT = 27;	
	public static final int STR_PREVIOUS= 28;	
	public static final int STR_ABOUT_DETAIL= 29;
	public static final int STR_HELP_GAME_MODE_LOWRESOLUTION = 30;
	public static final int STR_HELP_GAME_MODE = 31;
	public static final int STR_HELP_MENU_CONTROLS = 32;	
	public static final int STR_HELP_BATTING_CONTROLS = 33;
	public static final int STR_HELP_BOWLING_CONTROLS = 34;	
	
	public static final int STR_RETRY = 35;
	public static final int STR_IGM = 36;
	public static final int STR_RESUME = 37;
	public static final int STR_GAME = 38;
	public static final int STR_NO_OF_LVL = 39;
	public static final int STR_LVL = 40;
	public static final int STR_SKIP = 41;
	public static final int STR_OPTION = 42;
	public static final int STR_PLAY = 43;
	public static final int STR_QUICK_MATCH = 44;
	public static final int STR_WORLDCUP = 45;
	public static final int STR_KNOCKOUT = 46;
	public static final int STR_SCENARIO = 47;
	public static final int STR_PRACTICE_NETS = 48;
	public static final int STR_MATCH_SETTING = 49;
	public static final int STR_DIFFICULTY = 50;
	public static final int STR_DIFFICULTY_EASY = 51;
	public static final int STR_DIFFICULTY_NORMAL = 52;
	public static final int STR_DIFFICULTY_HARD = 53;
	public static final int STR_OVERS = 54;
	public static final int STR_MODE = 55;
	public static final int STR_BATTING_ONLY = 56;
	public static final int STR_BATTING_BOWLING = 57;
	public static final int STR_FITXURE = 58;
	public static final int STR_STANDING = 59;
	/**
	 * The full team-name IDs form an unbroken run of fourteen, 60 to 73, and STR_TEAM_END is 74,
	 * one past the last, so STR_TEAM_1 + n for n from 0 to 13 stays inside the run.
	 */
	public static final int STR_TEAM_1 = 60;
	public static final int STR_TEAM_2 = 61;
	public static final int STR_TEAM_3 = 62;
	public static final int STR_TEAM_4 = 63;
	public static final int STR_TEAM_5 = 64;
	public static final int STR_TEAM_6 = 65;
	public static final int STR_TEAM_7 = 66;
	public static final int STR_TEAM_8 = 67;
	public static final int STR_TEAM_9 = 68;
	public static final int STR_TEAM_10 = 69;
	public static final int STR_TEAM_11 = 70;
	public static final int STR_TEAM_12 = 71;
	public static final int STR_TEAM_13 = 72;
	public static final int STR_TEAM_14 = 73;
	public static final int STR_TEAM_END = 74;

	/**
	 * Short team-name IDs start right after STR_TEAM_END, so each one is exactly 15 above its full
	 * name; for example, STR_TEAM_3 is 62 and STR_TEAM_SHORT_3 is 77.
	 */
	public static final int STR_TEAM_SHORT_1  = 75;
	public static final int STR_TEAM_SHORT_2  = 76;
	public static final int STR_TEAM_SHORT_3  = 77;
	public static final int STR_TEAM_SHORT_4  = 78;
	public static final int STR_TEAM_SHORT_5  = 79;
	public static final int STR_TEAM_SHORT_6  = 80;
	public static final int STR_TEAM_SHORT_7  = 81;
	public static final int STR_TEAM_SHORT_8  = 82;	
	public static final int STR_TEAM_SHORT_9  = 83;
	public static final int STR_TEAM_SHORT_10  = 84;
	public static final int STR_TEAM_SHORT_11 = 85;
	public static final int STR_TEAM_SHORT_12 = 86;
	public static final int STR_TEAM_SHORT_13 = 87;
	public static final int STR_TEAM_SHORT_14 = 88;
	public static final int STR_TOUCH_INGAME = 89;
	/**
	 * The nine touch help IDs are consecutive, 90 to 98.
	 */
	public static final int STR_TOUCH_HELP_1 = 90;
	public static final int STR_TOUCH_HELP_2 = 91;
	public static final int STR_TOUCH_HELP_3 = 92;
	public static final int STR_TOUCH_HELP_4 = 93;
	public static final int STR_TOUCH_HELP_5 = 94;
	public static final int STR_TOUCH_HELP_6 = 95;
	public static final int STR_TOUCH_HELP_7 = 96;
	public static final int STR_TOUCH_HELP_8 = 97;
	public static final int STR_TOUCH_HELP_9 = 98;
	/**
	 * The DPAD and trackpad variants, 99 to 103, sit apart from their counterparts at 3, 4 and 32
	 * to 34, and no single offset maps one set to the other: batting goes from 33 to 99, but menu
	 * goes from 32 to 101.
	 */
	public static final int STR_HELP_BATTING_CONTROLS_DPAD = 99;
	public static final int STR_HELP_BOWLING_CONTROLS_DPAD = 100;
	public static final int STR_HELP_MENU_CONTROLS_DPAD = 101;
	public static final int STR_PRESS_TRACKPAD = 102;
	public static final int STR_PRESS_TRACKPAD_INGAME = 103;
	
	/**
	 * STR_GAME_NAME holds 0, the lowest ID, even though it is declared last.
	 */
	public static final int STR_GAME_NAME = 0;  
		

}
