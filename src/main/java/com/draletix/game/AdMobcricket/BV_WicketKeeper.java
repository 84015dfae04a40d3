/*
 * Shows the wicketkeeper as a sprite recolored in the fielding team's colors. update records when
 * a one-shot animation ends, and isAnimOver reports it. Animation 4 is drawn moved by an offset
 * that setWKMovedPos captures from the current frame, and two fixed frames can be drawn directly
 * for standing and sitting poses.
 */
package com.draletix.game.AdMobcricket;

public class BV_WicketKeeper {
	
	int x;
	int y;
	public boolean isAnimStarted = false;
	private boolean isEndofAnim = false;
	int iAnimNo;
	
	SynAnimSprite sprite;
	
	public BV_WicketKeeper(int x, int y) {
		this.x = x;
		this.y = y;

		int[] iTeamColor = cScoreBoard.getFielderColor();
		Image img = SynImage.createImage("/wicketkeeper.png");
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors,
				iTeamColor);
		sprite = new SynAnimSprite(img, "/wicketkeeper.bin");
		sprite.loadSprite();
		init(x, y);
	}

	public void resetColor() {
		int[] iTeamColor = cScoreBoard.getFielderColor();
		Image img = SynImage.createImage("/wicketkeeper.png");
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors,
				iTeamColor);
		sprite.setImage(img);
	}
	
	public void init(int x, int y) {
		this.x = x;
		this.y = y;
		
		setAnimation(0);
		
	}

	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public boolean isAnimOver() {
		return isEndofAnim;
	}

	int iExtraX = 0;
	int iExtraY = 0;
	
	
	/**
	 * Starting any animation clears the end flag, so isAnimOver reads false until update sees the
	 * sprite finish.
	 */
	public void setAnimation( int iAnimNo ) {
		this.iAnimNo = iAnimNo;
		isEndofAnim = false;
		sprite.resetAnim( iAnimNo );
		
	}
	
	public boolean update()
	{
		boolean isAnimUpdate = sprite.updateAnimOnce(iAnimNo);
		
		isEndofAnim = !isAnimUpdate;
		
		return isAnimUpdate;
	}
	
	public void setAnimStarted(boolean isAnimStarted){
		this.isAnimStarted = isAnimStarted;
	}
	
	public boolean isAnimStarted(){
		return isAnimStarted; 
	}
	
	public void paint( Graphics g ) {
		
		// animation 4 is drawn shifted by the offset stored in setWKMovedPos()
		if( iAnimNo == 4 )
			sprite.paintAnim(g, iAnimNo, x + iExtraX, y + iExtraY);
		else
			sprite.paintAnim(g, iAnimNo, x, y);	
	}
	
	/**
	 * Draws frame 7 of the sheet directly, with no change to the animation state.
	 */
	public void paintIdleStandingFrame(Graphics g) {
		sprite.paintFrame(g, 7, x, y);
	}
	
	/**
	 * Stores the current frame's per-animation offset. It should be called while the animation
	 * whose offset is wanted is active, because paint later applies it to animation 4 only.
	 */
	public void setWKMovedPos(){
		int iX = sprite.getFrameOXof(iAnimNo, sprite.getCurrentFrameOf(iAnimNo) );
		int iY = sprite.getFrameOYof(iAnimNo, sprite.getCurrentFrameOf(iAnimNo) );
		
		iExtraX = iX;
		iExtraY = iY;		
	}
	
	public void paintIdleSittingFrame(Graphics g) {
		sprite.paintFrame(g, 8, x, y);
	}
	

}
