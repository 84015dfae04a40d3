/*
 * Lays out a flat run of integer slots. Fixed slots 0 to 5 come first, followed by table, fixture,
 * KO, record and other blocks, each starting where the previous one ends. bRmsSize gives the total
 * slot count. Several names alias the same slot.
 */
package com.draletix.game.AdMobcricket;

public interface rms_Define {

   /**
    * Six names resolve to slot 0, and slots 1, 2 and 3 are shared in the same way, with
    * rms_Last_Simulated_Match also at 1.
    */
   public final int rms_WC_DATA_START = 0;
   public final int rms_WC_FIXTURE_DATA = rms_WC_DATA_START;
   public final int rms_KO_Cur_Match = rms_WC_DATA_START;
   public final int rms_KO_Table_DATA = rms_WC_DATA_START;
   public final int rms_Cur_Match = rms_WC_DATA_START;
   public final int rms_WC_KO_DATA = rms_WC_DATA_START;

   public final int rms_KO_User_Team_Id = 1;
   public final int rms_WC_KO_HISTORY = rms_KO_User_Team_Id;

   public final int rms_User_Team_Id = 2;
   public final int rms_IndexForCurMatch = rms_User_Team_Id;
   public final int rms_KO_Difficulty = rms_User_Team_Id;

   public final int rms_User_Group_Id = 3;
   public final int rms_KO_MaxOver = rms_User_Group_Id;

   public final int rms_WC_Difficulty = 4;

   public final int rms_WC_MaxOver = 5;

   public final int rms_Last_Simulated_Match = 1;

   public final int rms_WC_DATA_END = 6;
   /**
    * This value is not a compile-time constant; it is computed when the interface initialises, so
    * Define.GROUPS must be non-null and have a first row. With GROUPS[0].length of 4, TABLE_END is
    * 14, FIXTURE_END 15, KO_DATA_START 18, REC_START 23 and bRmsSize 37.
    */
   public final int rms_WC_TABLE_END = rms_WC_DATA_END + (Define.GROUPS[0].length <<1);
   public final int rms_WC_FIXTURE_END = rms_WC_TABLE_END + 1;
   public final int rms_WC_KO_END = rms_WC_FIXTURE_END + 3;

   public final int rms_KO_DATA_START = rms_WC_KO_END;
   public final int rms_KO_DATA_END = rms_KO_DATA_START + 4;
   public final int rms_KO_Table_END = rms_KO_DATA_END + 1;

   public final int rms_REC_START = rms_KO_Table_END;

   // record fields, relative to rms_REC_START
   public final int rms_REC_100 = 0;
   public final int rms_REC_50 = 1;
   public final int rms_REC_TOTAL_WKT = 2;
   /**
    * The offsets are not declared in numeric order, since 5 comes between 2 and 3. Together they
    * cover 0 to 12, which matches the 13 slots reserved by rms_REC_END.
    */
   public final int rms_REC_5_WKT = 5;
   public final int rms_REC_FAST_50 = 3;
   public final int rms_REC_FAST_100 = 4;
   public final int rms_REC_WON = 6;
   public final int rms_REC_LOSE = 7;
   public final int rms_REC_KO_WON = 8;
   public final int rms_REC_WC_WON = 9;
   public final int rms_REC_HIGH_SCORE = 10;
   public final int rms_REC_BEST_WKT = 11;
   public final int rms_REC_BEST_RUN = 12;
   public final int rms_REC_END = rms_REC_START + 13;

   public final int rms_OTHER_START = rms_REC_END;
   /**
    * This is an offset from rms_OTHER_START and points to the single slot in that block.
    */
   public final int rms_OTHER_PLAYED = 0;
   public final int rms_OTHER_END = rms_OTHER_START + 1;

   public final int bRmsSize = rms_OTHER_END;
}
