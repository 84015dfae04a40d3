/*
 * Declares int constants 0 through 21, named with an FRM_ prefix, for menu headers, buttons,
 * screens, arrows and toss graphics. Interface fields are implicitly static as well as final, so
 * they act as compile-time constants wherever the interface is used.
 */
package com.draletix.game.AdMobcricket;

public interface MenuAnimConstants {
	
	public final int FRM_menuheader_1 = 0 ;
	public final int FRM_menubutton_1 = 1 ;
	public final int FRM_menubutton_2 = 2 ;
	public final int FRM_matchsetting = 3 ;
	public final int FRM_matchselection = 4 ;
	public final int FRM_teamselection = 5 ;
	public final int FRM_teamselection_2 = 6 ;
	public final int FRM_toss = 7 ;
	public final int FRM_versus_screen = 8 ;
	public final int FRM_pickateam = 9 ;
	public final int FRM_settingscreen = 10 ;
	public final int FRM_help = 11 ;
	public final int FRM_help_gamemode_controls = 12 ;
	public final int FRM_help_unselected = 13 ;
	public final int FRM_help_selected = 14 ;
	
	/**
	 * The arrow and toss entries carry on the count from 15, straight after the help entries end
	 * at 14.
	 */
	public final int FRM_yellow_arrow_R = 15 ;
	public final int FRM_yellow_arrow_L = 16 ;
	public final int FRM_black_arrow_up = 17 ;
	public final int FRM_black_arrow_down = 18 ;
	public final int FRM_brown_arrow = 19 ;
	public final int FRM_tournament_win = 20 ;
	public final int FRM_toss_C = 21 ;
}
