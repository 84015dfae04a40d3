/*
 * Drives one fielder in the field view: its position, its current animation and its frame, stepped
 * once per update. All instances share one static sprite tinted to the fielding team's colours.
 * The constructor rebuilds that sprite only when cScoreBoard's colour array is a different array
 * object from the one last used. Movement goes through runToWords, which calls calculateSpeed on
 * every step to split the run speed between the two axes. paint, getCollisionRect and
 * isBallThrowFrame all read the same animation and frame.
 */
package com.draletix.game.AdMobcricket;

public class FV_Fielder {
// one sprite for the nine fielders, each keeping its own frame
static SynAnimSprite sprite;
static int iSpriteColor[];
public int iAnimNo;
public int iFrame;
public int iPlayerY, iInitY, iInitX;
public int iDistance;
 int iRunningSpeed = Define.FIELDER_RUNNING_SPEED;
int iXRunning = 0, iYRunning = 0;
 public int iPlayerX;

    public FV_Fielder(int iX, int iY, int iAttribIndex )
    {
	resetInitPosition(iX, iY);

        int iTeamColor[] = cScoreBoard.getFielderColor();
	// The check compares array identity, not contents, so an equal but newly built colour array
	// still reloads the image.
	if(sprite == null || iSpriteColor != iTeamColor)
	{
		Image img = SynImage.createImage("/fielder.png");
		img = SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
		sprite= new SynAnimSprite(img, "/fielder.bin");
		sprite.loadSprite();
		iSpriteColor = iTeamColor;
	}
	iAnimNo = fielder_anim.ANIM_IDEAL_UP;
    }

    public void resetInitPosition(int iX, int iY)
    {
	iPlayerX = iInitX = iX;
	iPlayerY = iInitY = iY;
    }

    public void  setAnimID(int iAnimID)
    {
	// The frame resets only when the animation changes, so a caller can set the same animation
	// every tick without restarting it.
	if(iAnimID != iAnimNo)
	{
		iAnimNo = iAnimID;
		iFrame = 0;
	}
    }

    // run and idle anims loop; pick-up, throw and catch play once: false once one has ended
    public  boolean update()
    {
	// This relies on the one-shot animations being numbered from ANIM_PICK_UP up to just below
	// ANIM_IDEAL_UP; a one-shot animation holds its last frame.
	if(iAnimNo < fielder_anim.ANIM_PICK_UP || iAnimNo >= fielder_anim.ANIM_IDEAL_UP)
		iFrame = (iFrame+1) % sprite.getTotalFrameOfAnim(iAnimNo);
	else if(iFrame < sprite.getTotalFrameOfAnim(iAnimNo)-1)
		iFrame++;
	else
		return false;
	return true;
    }

    // middle frame of a pick-up, catch or throw: the ball goes into or leaves the hand
    public boolean isBallThrowFrame()
    {
	// With 7 frames the middle frame is 7/2 = 3.
	return iAnimNo >= fielder_anim.ANIM_PICK_UP && iAnimNo < fielder_anim.ANIM_IDEAL_UP && iFrame == sprite.getTotalFrameOfAnim(iAnimNo)/2;
    }

    public int[] getCollisionRect()
    {
	int rect[] = sprite.getCollisionRect(sprite.getFrameIDof(iAnimNo, iFrame));
	rect[0] += sprite.getFrameOXof(iAnimNo, iFrame);
	rect[1] += sprite.getFrameOYof(iAnimNo, iFrame);
	return rect;
    }

    public void paint(Graphics gh)
    {
    sprite.paintAnimOnce(gh, iAnimNo, iFrame, iPlayerX, iPlayerY);
    }

    // returns true while the target has not been reached yet
    public boolean runToWords(  int iX, int iY)
    {
        calculateSpeed(iX, iY);

        // Within one step of the target, each axis snaps onto it, so the position never
        // overshoots.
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

        return iPlayerX != iX || iPlayerY != iY;
    }

public void calculateSpeed(int iX, int iY)
{
    int iXDis = Math.abs(iPlayerX - iX);
    int iYDis = Math.abs(iPlayerY - iY);

    // At the target, the step sizes from the previous call are kept.
    if(iXDis == 0 && iYDis == 0)
        return;
    // The longer axis moves at full speed and the shorter one in proportion, plus one so its step
    // never rounds down to zero: with speed 6, dx 30 and dy 10, x steps 6 and y steps 6*10/30+1 =
    // 3.
    if(iXDis >= iYDis)
    {
        iXRunning = iRunningSpeed;
        iYRunning = iRunningSpeed*iYDis / iXDis;
        iYRunning++;
    }
    else
    {
        iXRunning = iRunningSpeed*iXDis / iYDis;
        iYRunning = iRunningSpeed;
        iXRunning++;
    }
}
}
