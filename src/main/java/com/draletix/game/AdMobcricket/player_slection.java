/*
 * Declares nineteen frame constants numbered 0 to 18 with no gaps, which any class implementing
 * the interface inherits without qualification.
 */
package com.draletix.game.AdMobcricket;

public interface player_slection {
   public final int FRM_background_colour = 0;
   public final int FRM_unselection_strip1 = 1;
   public final int FRM_selection_strip = 2;
   public final int FRM_cant_selected = 3;
   public final int FRM_reserve_strip = 4;
   public final int FRM_fixture = 5;
   public final int FRM_match_intro = 6;
   public final int FRM_tournament_table = 7;
   public final int FRM_score_board_background = 8;
   public final int FRM_squard_selection = 9;
   public final int FRM_standing = 10;
   /**
    * The arrow frames come in adjacent pairs: 11 and 12 for down, and 13 and 14 for up.
    */
   public final int FRM_downarrow_1 = 11;
   public final int FRM_downarrow_2 = 12;
   public final int FRM_uparrow_1 = 13;
   public final int FRM_uparrow_2 = 14;
   public final int FRM_team_sheet = 15;
   public final int FRM_tournament_home = 16;
   public final int FRM_match_summary = 17;
   public final int FRM_record = 18;
}
