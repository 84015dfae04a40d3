/*
 * Declares sixteen FRM_ constants, numbered 0 to 15, and nine ANIM_ constants, numbered 0 to 8, as
 * interface fields that are implicitly static and final for implementing classes.
 */
package com.draletix.game.AdMobcricket;

public interface fv_bowler_anim {
   public final int FRM_bowler_1 = 0;
   public final int FRM_bowler_2 = 1;
   public final int FRM_bowler_3 = 2;
   public final int FRM_bowler_4 = 3;
   public final int FRM_bowler_5 = 4;
   public final int FRM_bowler_6 = 5;
   public final int FRM_bowler_7 = 6;
   public final int FRM_bowler_8 = 7;
   /**
    * The eight direction frames follow the same order as ANIM_BOWLER_UP through
    * ANIM_BOWLER_UP_LEFT, so each direction's FRM value is its ANIM value plus 7. For example, up
    * is 1 as an ANIM value and 8 as an FRM value.
    */
   public final int FRM_bowler_up = 8;
   public final int FRM_bowler_up_right = 9;
   public final int FRM_bowler_right = 10;
   public final int FRM_bowler_right_down = 11;
   public final int FRM_bowler_down = 12;
   public final int FRM_bowler_down_left = 13;
   public final int FRM_bowler_left = 14;
   public final int FRM_bowler_up_left = 15;
   public final int ANIM_BOWLER_RUN = 0;
   public final int ANIM_BOWLER_UP = 1;
   public final int ANIM_BOWLER_UP_RIGHT = 2;
   public final int ANIM_BOWLER_RIGHT = 3;
   public final int ANIM_BOWLER_RIGHT_DOWN = 4;
   public final int ANIM_BOWLER_DOWN = 5;
   public final int ANIM_BOWLER_DOWN_LEFT = 6;
   public final int ANIM_BOWLER_LEFT = 7;
   public final int ANIM_BOWLER_UP_LEFT = 8;
}
