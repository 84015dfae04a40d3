/*
 * Moves and draws the bowler through a shared static sprite recoloured with the fielding team's
 * colours. Unlike FV_Batsman, runToWords ignores the collision map and steps before recomputing
 * the speed. As a result the first call after construction moves with zero speeds and only sets
 * them.
 */
package com.draletix.game.AdMobcricket;

public class FV_Bowler {
/**
 * Shared by all instances; the constructor replaces it, and resetColor requires it to exist.
 */
static SynAnimSprite sprite;
public int iAnimNo;
public int iIndex;
public int iPlayerY, iInitY, iInitX;
 int iRunningSpeed = Define.BOWLER_RUNNING_SPEED;
int iXRunning = 0, iYRunning = 0;
 public int iPlayerX;
	        
    public FV_Bowler(int iX, int iY, int iAttribIndex )
    {
	iPlayerX = iX;
	iInitX = iX;	
	iPlayerY = iY;
	iInitY = iY;
	iIndex = iAttribIndex;	

        int iTeamColor[] = cScoreBoard.getFielderColor();

	Image img = SynImage.createImage("/fv_bowler.png");
        img = SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
        sprite= null;
	sprite= new SynAnimSprite(img, 	"/fv_bowler.bin");			
	sprite.loadSprite();	
		
	iAnimNo = 0;
    }


    public static void resetColor()
    {
        int iTeamColor[] = cScoreBoard.getFielderColor();

	Image img = SynImage.createImage("/fv_bowler.png");
        img = SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
        sprite.setImage(img);
    }


    
    public void  setAnimID(int iAnimID)
    {
	if(iAnimID != iAnimNo)
	{
		sprite.resetAnim(iAnimNo);
		iAnimNo = iAnimID;
		sprite.resetAnim(iAnimNo);
		
	}
    }
    
    public void  resetPosition()
    {
	iPlayerX = iInitX;
	iPlayerY = iInitY;
    }
	
    public  boolean update()
    {
    	if(iAnimNo !=-1)
        	{
        		sprite.updateAnim(iAnimNo);
			}
	return true;
    }

    public void paint(Graphics gh)
    {
    sprite.paintAnim(gh, iAnimNo, iPlayerX, iPlayerY);
    }


    // returns true while the target has not been reached yet
    public boolean runToWords(  int iX, int iY)
    {
        // Each axis moves one speed step, or snaps to the target when within one step.
        if(iPlayerX+iXRunning < iX)
            iPlayerX +=iXRunning;
        else if(iPlayerX-iXRunning > iX)
            iPlayerX -=iXRunning;
        else
            iPlayerX =iX;

        if(iPlayerY+iYRunning < iY)
            iPlayerY +=iYRunning;
         else if(iPlayerY-iYRunning > iY)
            iPlayerY -=iYRunning;
        else
            iPlayerY = iY;

         // Recomputed after moving, so the next call uses speeds for the distance still left.
         calculateSpeed(iX, iY);
        
        if(iPlayerX == iX && iPlayerY ==iY)
            return false;

        return true;
    }

/**
 * The longer axis moves at iRunningSpeed and the shorter is scaled in proportion plus one; if the
 * bowler is already at the target, the speeds are kept.
 */
public void calculateSpeed(int iX, int iY)
{
    int iXDis = Math.abs(iPlayerX - iX);
    int iYDis = Math.abs(iPlayerY - iY);

    if(iXDis > iYDis)
    {        
        iXRunning = iRunningSpeed;
        iYRunning = iRunningSpeed*iYDis / iXDis;
        iYRunning++;
    }
    else if(iYDis > 0)
    {
        iXRunning = iRunningSpeed*iXDis / iYDis;
        iYRunning = iRunningSpeed;
        iXRunning++;
    }
}
		
}
