/*
 * Defines integer constants that any implementing class inherits without qualification: eighteen
 * FRM_ values numbered 0 to 17 and four ANIM_ values numbered 0 to 3. The two ranges overlap, so a
 * value reads correctly only alongside its prefix.
 */
package com.draletix.game.AdMobcricket;

public interface fv_batsman_anim {
   /**
    * Values 0 to 7 form the r_down block and 8 to 15 form the l_up block, each as eight
    * consecutive numbers.
    */
   public final int FRM_batsman_r_down_1 = 0;
   public final int FRM_batsman_r_down_2 = 1;
   public final int FRM_batsman_r_down_3 = 2;
   public final int FRM_batsman_r_down_4 = 3;
   public final int FRM_batsman_r_down_5 = 4;
   public final int FRM_batsman_r_down_6 = 5;
   public final int FRM_batsman_r_down_7 = 6;
   public final int FRM_batsman_r_down_8 = 7;
   public final int FRM_batsman_l_up_1 = 8;
   public final int FRM_batsman_l_up_2 = 9;
   public final int FRM_batsman_l_up_3 = 10;
   public final int FRM_batsman_l_up_4 = 11;
   public final int FRM_batsman_l_up_5 = 12;
   public final int FRM_batsman_l_up_6 = 13;
   public final int FRM_batsman_l_up_7 = 14;
   public final int FRM_batsman_l_up_8 = 15;
   public final int FRM_ideal_up = 16;
   public final int FRM_ideal_down = 17;
   public final int ANIM_RUN_DOWN = 0;
   public final int ANIM_RUN_UP = 1;
   public final int ANIM_IDEAL_UP = 2;
   public final int ANIM_IDEAL_DOWN = 3;
}
