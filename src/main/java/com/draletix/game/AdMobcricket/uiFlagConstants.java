/*
 * Declares sixteen FRM_ constants numbered 0 to 15.
 */
package com.draletix.game.AdMobcricket;

public interface uiFlagConstants {
   public final int FRM_india_11 = 0;
   public final int FRM_australia_13 = 1;
   public final int FRM_England_6 = 2;
   public final int FRM_SouthAfrica_2 = 3;
   public final int FRM_West_Indies_12 = 4;
   public final int FRM_NewZealand_0 = 5;
   public final int FRM_srilanka_9 = 6;
   public final int FRM_pakistani_7 = 7;
   public final int FRM_bangladesh_1 = 8;
   public final int FRM_Zimbabwe_5 = 9;
   public final int FRM_neatherland_3 = 10;
   /**
    * Values 11 and 12 are assigned out of declaration order, and the number at the end of each
    * name differs from the constant's value, so only the value counts.
    */
   public final int FRM_canada_8 = 12;
   public final int FRM_Ireland_4 = 11;
   public final int FRM_Kenya_10 = 13;
   public final int FRM_bat = 14;
   public final int FRM_bwl = 15;
}
