/*
 * Declares eight FRM_ constants and eight ANIM_ constants for the same eight direction names, in
 * the same order.
 */
package com.draletix.game.AdMobcricket;

public interface fv_wk_Anims {
   public final int FRM_wicketk_up = 0;
   public final int FRM_wicketk_up_right = 1;
   public final int FRM_wicketk_right = 2;
   public final int FRM_wicketk_right_down = 3;
   public final int FRM_wicketk_down = 4;
   public final int FRM_wicketk_down_left = 5;
   public final int FRM_wicketk_left = 6;
   public final int FRM_wicketk_left_up_ = 7;
   /**
    * Each ANIM_wk_ value equals the FRM_wicketk_ value for the same direction; for example, right
    * is 2 in both sets.
    */
   public final int ANIM_wk_up = 0;
   public final int ANIM_wk_up_right = 1;
   public final int ANIM_wk_right = 2;
   public final int ANIM_wk_right_down = 3;
   public final int ANIM_wk_down = 4;
   public final int ANIM_wk_down_left = 5;
   public final int ANIM_wk_left = 6;
   public final int ANIM_wk_left_up = 7;
}
