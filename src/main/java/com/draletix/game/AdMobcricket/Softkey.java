/*
 * Declares five int constants, 0 to 4, named for softkey frames.
 */
package com.draletix.game.AdMobcricket;

public interface Softkey {
	
	public final int FRM_back = 0 ;
	public final int FRM_next = 1 ;
	public final int FRM_pause = 2 ;
	public final int FRM_tick = 3 ;
	public final int FRM_cross = 4 ;
}
