/*
 * Models the bowler as a recolored sprite whose run-up animation is chosen from three binary
 * settings: fast or spin, bowling hand, and over or round the wicket. resetAnimation combines them
 * into an index from 0 to 7 and restarts that animation. The ball-release frame and release x are
 * read from the same row of iBowlerAnim. An appeal animation, 9 numbers above the run-up, can be
 * shown in place of the run-up without stopping it.
 */
package com.draletix.game.AdMobcricket;

public class BV_Bowler {

	public static final int BOWLER_X = 120;
	public static final int BOWLER_Y = 242;

	public static final int RIGHT_SIDE_BOWL_LEFT_X = 120;
	public static final int LEFT_SIDE_BOWL_LEFT_X = 120;

	public static final byte RIGHT_HAND_BOWLER = 0;
	public static final byte LEFT_HAND_BOWLER = 1;

	public static final int TYPE_FAST_OVER_RIGHT = 0;
	public static final int TYPE_FAST_ROUND_RIGHT = 1;
	public static final int TYPE_FAST_OVER_LEFT = 2;
	public static final int TYPE_FAST_ROUND_LEFT = 3;
	
	public static final int TYPE_SPIN_OVER_RIGHT = 4;
	public static final int TYPE_SPIN_ROUND_RIGHT = 5;
	public static final int TYPE_SPIN_OVER_LEFT = 6;
	public static final int TYPE_SPIN_ROUND_LEFT = 7;

	
	public static final int TYPE_FAST = 0;
	public static final int TYPE_SPIN= 1;

	public static final int TYPE_OVER = 0;
	public static final int TYPE_ROUND = 1;
	
	public static int iFastBowlerPerfectAnimFrame= 14;
	public static int iSpinBowlerPerfectAnimFrame= 16;
		
	int x;
	int y;
	int bOrientation;
	int iAnimNo;
	int iAppealAnim;
	int iTypeFastSpin = 0;
	int iTypeOverRound = 0;

	boolean isAppealAnim;
	
	// per bowling type: { animation, ball release frame, ball release x }
	public int[][] iBowlerAnim = { { 0, 14, 195 },
									{ 1, 14, 272 },
									{ 2, 14, 270 },
									{ 3, 14, 195 },
									{ 4, 16, 210 },
									{ 5, 16, 297 },
									{ 6, 18, 270 },
									{ 7, 18, 195 } };

	SynAnimSprite sprite;

	public BV_Bowler(int x, int y, byte bOrientation) {
		System.gc();
		this.x = x;
		this.y = y;
		this.bOrientation = bOrientation;
		isAppealAnim = false;

		int[] iTeamColor = cScoreBoard.getFielderColor();
		Image img = SynImage.createImage("/bowler.png");
		
		
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
		
		sprite = new SynAnimSprite(img, "/bowler.bin");
		sprite.loadSprite();
		init(x, y);
	}

	/**
	 * Indices 1, 2, 5 and 6 (round the wicket right-handed, over the wicket left-handed, for fast
	 * and spin) count as delivering from the right side.
	 */
	public boolean isBowlingFromRightSide() {
		if (iAnimNo == TYPE_FAST_ROUND_RIGHT
				|| iAnimNo == TYPE_FAST_OVER_LEFT
				|| iAnimNo == TYPE_SPIN_ROUND_RIGHT
				|| iAnimNo == TYPE_SPIN_OVER_LEFT)
			return true;
		else
			return false;
	}

	public void resetColor() {
		int[] iTeamColor = cScoreBoard.getFielderColor();
		Image img = SynImage.createImage("/bowler.png");
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors,
				iTeamColor);
		sprite.setImage(img);
	}

	public void init(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setOrientation(int bOrientation) {
		this.bOrientation = bOrientation;
	}

	public boolean isSpinBowler() {
		
		return iTypeFastSpin != 0;
		
	}

	public void setTypeFastSpin(int iTypeFastSpin) {
		this.iTypeFastSpin = iTypeFastSpin;
	}

	/**
	 * Flips between over (0) and round (1) and restarts the animation at once. The plain setters,
	 * by contrast, need a separate resetAnimation call.
	 */
	public void revertTypeOverRound() {
		iTypeOverRound = 1 - iTypeOverRound;
		resetAnimation();
	}

	public void setTypeOverRound(int iTypeOverRound) {
		this.iTypeOverRound = iTypeOverRound;
	}

	/**
	 * Randomizes all three settings, but iAnimNo keeps its old value until resetAnimation is
	 * called.
	 */
	public void updateBowlerForTraining() {
		
		int iTemp = UTILITY.getRandomInt(2);
		iTypeFastSpin = iTemp ;
		iTemp = UTILITY.getRandomInt(2);
		iTypeOverRound = iTemp;
		bOrientation = (byte) UTILITY.getRandomInt(2);	
		
	}

	public int getBowlLeftXPos() {
		return iBowlerAnim[iAnimNo][2];
	}
	
	/**
	 * Returns true only on the table's release frame for the current type: 14 for fast, 16 for
	 * right-handed spin, 18 for left-handed spin.
	 */
	public boolean isBowlLeftFrame() {
		
		return sprite.getCurrentFrameOf(iAnimNo) == iBowlerAnim[iAnimNo][1];
	}
	public void resetAnimation() {

		// Example: spin (1), left-handed (1), round (1) gives 4 + 2 + 1 = 7, TYPE_SPIN_ROUND_LEFT,
		// which releases on frame 18 at x 195. The index stays in 0..7 only if each setting is 0
		// or 1.
		iAnimNo = iTypeFastSpin * 4 + bOrientation * 2 + iTypeOverRound;
		sprite.resetAnim(iBowlerAnim[iAnimNo][0]);

		isAppealAnim = false;
	}

	public void setAppealAnim() {
		iAppealAnim = iAnimNo+9;
		isAppealAnim = true;
	}
	
	/**
	 * This always moves the run-up animation on, even while paint is showing the appeal animation.
	 */
	public boolean update() {
			boolean isAnimUpdate = sprite.updateAnimOnce(iAnimNo);
			return isAnimUpdate;
	}

	public void paint(Graphics g) {
		if (isAppealAnim)
		{
			sprite.paintAnim(g, iAppealAnim, x, y);
		}
		else
		{
			sprite.paintAnim(g, iAnimNo, x, y);
		}
	}

	public void paintApeeal(Graphics g) {
		sprite.paintAnim(g, iAppealAnim, x, y);
	}

	
}
