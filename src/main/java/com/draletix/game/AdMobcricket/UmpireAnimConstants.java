/*
 * Fixed frame indices (0 to 6) and animation indices (0 to 3) for the umpire, as two separate
 * zero-based numberings whose values overlap, so each must be used against its own table.
 */
package com.draletix.game.AdMobcricket;

public interface UmpireAnimConstants {

 public static final int FRM_umpire = 0;
 public static final int FRM_umpire_wide_1 = 1;
 public static final int FRM_umpire_wide_2 = 2;
 public static final int FRM_umpire_no_1 = 3;
 public static final int FRM_umpire_no_2 = 4;
 public static final int FRM_umpire_out_1 = 5;
 public static final int FRM_umpire_out_2 = 6;
 public static final int ANIM_IDLE = 0;
 public static final int ANIM_WIDE = 1;
 public static final int ANIM_NO_BALL = 2;
 public static final int ANIM_OUT = 3;
};
