/*
 * Models the batsman at the crease: a recolored animated sprite, its screen position, and which
 * hand it bats with. Each sprite animation is picked by number: 24 and 51 are the idle poses, 58
 * and 59 the stance, and 62 and 63 the sideways step, for right- and left-handed batsmen. Player
 * input moves the batsman directly through updatePositionX. AI movement is queued with
 * resetAIMovement and isAIPositiveMovement, then used up a little on each update call. Collision
 * rectangles come from the current animation frame, shifted to the batsman's position and enlarged
 * or shrunk by batting technique and cMap.iGameDifficultyMode.
 */
package com.draletix.game.AdMobcricket;

public class BV_Batsman {

	public static final int RIGHT_HAND_BATS_POSITION_X = 256;
	public static final int LEFT_HAND_BATS_POSITION_X = 224;

	public static final int BATS_POSITION_Y = 93;
	boolean isEndofAnim;
	int iAnimCounter;
	int iAnimNo;

	/**
	 * Both tables are indexed by cMap.iGameDifficultyMode, so that value must be 0, 1 or 2.
	 */
	public int[] iCollideChangeForUserAsDifficulty = { 14, 0, -10 };
	public int[] iCollideChangeForAIAsDifficulty = { -3, 0, 6 };	
	
	public static final byte RIGHT_HAND_BAT = 0;
	public static final byte LEFT_HAND_BAT = 1;

	int x;
	int y;
	int iScore;
	byte bOrientation;
	SynAnimSprite sprite;
	int iFrameNo;
	int iMaxFrameNo;

	/**
	 * Loads batsman.png and swaps cScoreBoard's original colors for the batting team's colors
	 * before building the sprite from batsman.bin.
	 */
	public BV_Batsman(int x, int y, byte bOrientation) {
		this.x = x;
		this.y = y;
		this.bOrientation = bOrientation;
		int[] iTeamColor = cScoreBoard.getBatsmanColor();
		Image img = SynImage.createImage("/batsman.png");
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);	
		sprite = new SynAnimSprite(img, "/batsman.bin");
		sprite.loadSprite();
		
		init(x, y);
	}

	/**
	 * The x and y passed in are stored, but then replaced: x is set to the fixed crease position
	 * for the batting hand and y to BATS_POSITION_Y.
	 */
	public void init(int x, int y) {
		this.x = x;
		this.y = y;

		// 24 / 51: idle stance animation for right / left hand batsman
		if (bOrientation == RIGHT_HAND_BAT)
			setAnimation(24);
		else
			setAnimation(51);

			
		if (bOrientation == RIGHT_HAND_BAT)
			this.x = RIGHT_HAND_BATS_POSITION_X;
		else
			this.x = LEFT_HAND_BATS_POSITION_X;
		this.y = BATS_POSITION_Y;
		

	}

	public void resetColor() {
		int[] iTeamColor = cScoreBoard.getBatsmanColor();
		Image img = SynImage.createImage("/batsman.png");
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors,
				iTeamColor);
		sprite.setImage(img);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Changing hands moves the batsman to that hand's crease x and starts the stance animation; y
	 * is left unchanged.
	 */
	public void setBatType(byte batType) {
		bOrientation = batType;
		if (bOrientation == RIGHT_HAND_BAT)
			x = RIGHT_HAND_BATS_POSITION_X;
		else
			x = LEFT_HAND_BATS_POSITION_X;
		resetStanceAnimation();
	}

	public int getType() {
		return bOrientation;
	}

	public boolean isRightHandedBatsman() {
		if (bOrientation == RIGHT_HAND_BAT)
			return true;
		else
			return false;
	}
	

		public void setAnimation(int iAnimNo) {
			this.iAnimNo = iAnimNo;
			isEndofAnim = false;
			sprite.resetAnim(iAnimNo);
		}

		public void resetIdleAnimation(){
			if(bOrientation == RIGHT_HAND_BAT)
			{
				setAnimation(24);
			}
			else{
				setAnimation(51);
			}
		}
		
		public void resetStanceAnimation()
		{
			if(bOrientation == RIGHT_HAND_BAT)
			{				
				setAnimation(58);
			}
			else
			{
				setAnimation(59);
			}
		}
		
		public void endOfAnimation() {
		}

		public boolean isBatsmanIdle() {
			return ((iAnimNo == 24)||(iAnimNo == 51));
		}

		/**
		 * While iCurMovement is nonzero, each call moves the batsman one AI step. The idle
		 * animations loop through updateAnim. The step animations play once and drop back to idle
		 * as soon as no AI movement is left. Because of this, a step started by updatePositionX,
		 * which leaves iCurMovement at 0, returns to idle on the next update.
		 */
		public boolean update() {
			
			if(iCurMovement!=0){
				if(isPositiveMovement)
					updatePositionAIX(1);
				else
					updatePositionAIX(0);
			}		
			if ((iAnimNo==24)||(iAnimNo==51))
				sprite.updateAnim(iAnimNo);
			else if((iAnimNo != 62)&&(iAnimNo != 63))
			{
				sprite.updateAnimOnce(iAnimNo);
			}
			else {
				// step animation: back to idle once the AI movement is done
				sprite.updateAnimOnce(iAnimNo);
				if(iCurMovement==0)
				{
					if(bOrientation==RIGHT_HAND_BAT)
						setAnimation(24);
					else
						setAnimation(51);
				}
			}
			return true;
		}

		public void paint(Graphics g) {
			switch (bOrientation) {
			case RIGHT_HAND_BAT:
				sprite.paintAnim(g, iAnimNo, x, y);
				break;
			case LEFT_HAND_BAT:
				sprite.paintAnim(g, iAnimNo, x, y);
				break;
			}
		}

		/**
		 * Returns {x, y, width, height} of the current frame. x adds the frame's own origin
		 * offset, the per-animation offset of that sequence frame, and the batsman's x; y is built
		 * the same way.
		 */
		public int[] getBatsmanArea() {
			int iCurSeqFrame = sprite.getCurrentFrameOf(iAnimNo);
			int iCurFrame = sprite.getFrameIDof(iAnimNo, iCurSeqFrame);
			int[] iBatsmanArea = {sprite.getFrameOXof(iCurFrame) + sprite.getFrameOXof(iAnimNo, iCurSeqFrame) + x ,sprite.getFrameOYof(iCurFrame) + sprite.getFrameOYof(iAnimNo, iCurSeqFrame) + y, sprite.getFrameWidthof(iCurFrame), sprite.getFrameHeightof(iCurFrame)};
			return iBatsmanArea;
		}
		
		public int getTotalFrameofCurrAnim() {
			int iTotal = sprite.getTotalFrameOfAnim(iAnimNo);
			return iTotal;
		}
		public int getCurrentFrameNo() {
			return sprite.getCurrentFrameOf(iAnimNo);
		}

		/**
		 * The change is (technique - 5) * 4 plus the difficulty entry. Technique 7 on difficulty 0
		 * gives 8 + 14 = 22, so the rectangle grows by 22 and moves 11 left and up, staying
		 * centered. Technique 5 on difficulty 2 gives -10, so it shrinks by 10 and moves 5 right
		 * and down.
		 */
		public int[] getCollideRect(int iBatTech) {
			int[] iCollideRect = sprite.getCollisionRectOfAnim(iAnimNo);
			iCollideRect[0] = iCollideRect[0] + x;
			iCollideRect[1] = iCollideRect[1] + y;

			// ### resizing collide rect on the basis of batting technique
			// and game difficulty

			int iCollideChange = ((iBatTech - 5) * 4);
			iCollideChange += iCollideChangeForUserAsDifficulty[cMap.iGameDifficultyMode];
			
			iCollideRect[0] -= iCollideChange >> 1;
			iCollideRect[1] -= iCollideChange >> 1;

			iCollideRect[2] += iCollideChange;
			iCollideRect[3] += iCollideChange;

			return iCollideRect;
		}
		
		
		/**
		 * The AI rectangle grows by 10 plus the difficulty entry: 7, 10 or 16. For an odd growth
		 * such as 7, the shift is only 3, so the box grows one pixel more to the right and bottom.
		 */
		public int[] getCollideRectForAI() {
			int[] iCollideRect = sprite.getCollisionRectOfAnim(iAnimNo);
			iCollideRect[0] = iCollideRect[0] + x;
			iCollideRect[1] = iCollideRect[1] + y;

			// ### resizing collide rect for the AI on the basis of
			// game difficulty

			int iAIIncr = 10;
			iAIIncr += iCollideChangeForAIAsDifficulty[cMap.iGameDifficultyMode];
			iCollideRect[0] -= iAIIncr >> 1;
			iCollideRect[1] -= iAIIncr >> 1;

			iCollideRect[2] += iAIIncr;
			iCollideRect[3] += iAIIncr;

			return iCollideRect;
		}
		
		public int[] getCollideRect() {
			int[] iCollideRect = sprite.getCollisionRectOfAnim(iAnimNo);
			iCollideRect[0] = iCollideRect[0] + x;
			iCollideRect[1] = iCollideRect[1] + y;
			return iCollideRect;
		}

		public int getCurrentBatCollRectX() {
			return 0;
		}

		public int getCurrentBatCollRectY() {
			return 0;
		}

		public int getCurrentBatCollRectW() {
			return 0;
		}

		public int getCurrentBatCollRectH() {
			return 0;
		}

		public int getCurrentImageWidth() {
			return 0;
		}

		public int getCurrentImageHeight() {
			return 0;
		}

		public int getCurrentPaintX() {
			return 0;
		}

		public int getCurrentX() {
			return x;
		}

		public int getCurrentPaintY() {
			return 0;
		}

		/**
		 * AI movement state: the pixels still to cover, which direction to move, and the amount
		 * loaded by resetAIMovement.
		 */
		boolean isPositiveMovement = true;
		int iCurMovement = 0;		
		public int AI_MOVEMENT = 15;
		/**
		 * Player step: it restarts the step animation and moves it on three frames at once, then
		 * moves x by 2. A right-handed batsman stays within 210..270 and a left-handed one within
		 * 200..260; any dir other than 0 or 1 leaves x unchanged.
		 */
		public void updatePositionX(int dir) {

			// 62 / 63: step animation for right / left hand batsman
			if (bOrientation == RIGHT_HAND_BAT)
				setAnimation(62);
			else
				setAnimation(63);

			sprite.updateAnimOnce(iAnimNo);
			sprite.updateAnimOnce(iAnimNo);
			sprite.updateAnimOnce(iAnimNo);
			if (bOrientation == RIGHT_HAND_BAT) {
				if (dir == 0) {
					if (getCurrentX() > 210)
						x -= 2;
				} else if (dir == 1) {
					if (getCurrentX() < 270)
						x += 2;
				}
			} else if (bOrientation == LEFT_HAND_BAT) {
				if (dir == 0) {
					if (getCurrentX() > 200)
						x -= 2;
				} else if (dir == 1) {
					if (getCurrentX() < 260)
						x += 2;
				}
			}

		}

		
		/**
		 * Loads AI_MOVEMENT (15) pixels of pending movement and starts the step animation; update
		 * then spends it.
		 */
		public void resetAIMovement(){
			
			iCurMovement = AI_MOVEMENT;
			if (bOrientation == RIGHT_HAND_BAT)
				setAnimation(62);
			else
				setAnimation(63);			
		}
		
		public void isAIPositiveMovement(boolean b){
			isPositiveMovement = b;
		}
		
		
		public int getAIMovement(){			
			return AI_MOVEMENT;
		}
		
		
		/**
		 * AI step: the bounds are narrower than for player steps, 220..260 right-handed and
		 * 210..250 left-handed. The budget falls by 2 per call even when a bound stops the move.
		 */
		public void updatePositionAIX(int dir) {

			if (bOrientation == RIGHT_HAND_BAT) {
				if (dir == 0) {
					if (getCurrentX() > 220)
					{
						x -= 2;
					} 
				} else if (dir == 1) {
					if (getCurrentX() < 260)
						x += 2;
				}
			} else if (bOrientation == LEFT_HAND_BAT) {
				if (dir == 0) {
					if (getCurrentX() > 210)
						x -= 2;
				} else if (dir == 1) {
					if (getCurrentX() < 250)
						x += 2;
				}
			}
			
			// Starting from 15, the budget goes 13, 11, …, 3, then 1, which is below 2 and snaps
			// to 0. That ends the movement after seven calls, with at most 14 pixels moved.
			iCurMovement -= 2;
			if( Math.abs(iCurMovement)<2) iCurMovement = 0;

		}		
		

}
