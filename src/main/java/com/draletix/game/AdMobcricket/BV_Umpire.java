/*
 * Shows the umpire as a sprite that rests on animation 0, plays other signals such as animation 3
 * (which isOutAnim checks for) once, then goes back to rest on its own.
 */
package com.draletix.game.AdMobcricket;

public class BV_Umpire {
	
	int x;
	int y;
	
	int iAnimNo;
	
	SynAnimSprite sprite;
	
	
	public BV_Umpire( int x, int y){		
		this.x = x;
		this.y = y;
	
		sprite = new SynAnimSprite("/umpire.png","/umpire.bin");
		
		sprite.loadSprite();
		
		init(x,y);	
	}
	
	public void init( int x, int y){		
		this.x = x;
		this.y = y;
		
		setAnimation(0);
		
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public void setAnimation( int iAnimNo ) {
		this.iAnimNo = iAnimNo;
		sprite.resetAnim( this.iAnimNo );		
	}
	
	/**
	 * Returns false once the current one-shot animation has ended; at that point any animation
	 * other than 0 is replaced by the idle one.
	 */
	public boolean update()
	{
		boolean isAnimUpdate = sprite.updateAnimOnce(iAnimNo);
		// return to the idle animation once any other animation has finished
		if (!isAnimUpdate && (iAnimNo != 0)) {
			setAnimation(0);
		}
		return isAnimUpdate;
	}

	public void paint( Graphics g ) {
		
		sprite.paintAnim(g, iAnimNo, x, y);
	}

	public boolean isOutAnim(){
		return (iAnimNo==3);
	}

}
