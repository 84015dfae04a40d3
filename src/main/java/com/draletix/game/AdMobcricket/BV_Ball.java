/*
 * Stores the ball's coordinates and per-axis increments; update always returns true and paint
 * draws nothing.
 */
package com.draletix.game.AdMobcricket;

public class BV_Ball {

   	int iBallX = 0;
	int iBallY = 0;
	int iBallZ = 0;

	int iBallIncrX;
	int iBallIncrY;
	int iBallIncrZ;
	
	public boolean update () {
		return true;
	}
	public void paint (Graphics g) {
		
	}
}
