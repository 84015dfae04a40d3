/*
 * Declares int codes 0 through 14, one per game state, from logo and splash through menus, match
 * setup, play and tournament modes. No two codes share a value.
 */
package com.draletix.game.AdMobcricket;

public interface STATE {

	public static final int LOGO = 0;
	public static final int SPLASH = 1;
	public static final int MAIN_MENU = 2;
	public static final int NEW_GAME = 3;
	public static final int HELP = 4;
	public static final int OPTION = 5;
	public static final int ABOUT = 6;
	public static final int EXIT = 7;
	public static final int MATCH_SETTINGS = 8;
	public static final int TEAM_SELECTION = 9;
	public static final int GAME = 10;
	public static final int WORLD_CUP = 11;
	public static final int KNOCK_OUT = 12;
	public static final int RECORDS = 13;
	public static final int MORE_GAMES = 14;
	
}
