/*
 * Holds seven frame constants numbered 0 to 6, which any implementing class inherits without
 * qualification.
 */
package com.draletix.game.AdMobcricket;

public interface helpscreen {
   public final int FRM_batsman = 0;
   public final int FRM_ground = 1;
   public final int FRM_lofted = 2;
   public final int FRM_deffence = 3;
   public final int FRM_cursor_direction = 4;
   public final int FRM_speedometer = 5;
   public final int FRM_normal = 6;
}
