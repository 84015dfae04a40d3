/*
 * Simulates one ball on the field in screen X/Y with a separate height Z, advancing one step per
 * frame. setBallParameter turns a direction index and forces into per-step increments, seeds the
 * vertical bounce and calls calculatePoints. calculatePoints replays the same stepping rules on
 * local copies to predict the pitching point and where the ball stops. update then moves the live
 * fields by those rules until calculateThrowSpeed sets isThrowBack; after that it hands off to
 * updateThrowBack, which flies the ball straight to a target with a small hop. paint draws a
 * ground marker and the image raised by Z.
 */
package com.draletix.game.AdMobcricket;

public class FV_Ball {

    public int iBallZ = 5;
    public int iBallY = 5;
    public int iBallX = 5;
    /**
     * Predicted resting point written by calculatePoints; Z is height above the ground and is 0
     * once the ball rolls.
     */
    int iEndZ, iEndY, iEndX;        
    
    /**
     * Current vertical speed, added to Z on each in-flight step and lowered by 2 per step.
     */
    int iBallBounce = 0;
    /**
     * A step moves X by iForceX*iIncrX and Y by iForceY*iIncrY. While iForceZ is above zero the
     * ball is in the air and bouncing; at zero it rolls.
     */
    int iForceY = 0;
    int iForceX = 0;
    int iForceZ = 0;    
    /**
     * Direction of each step per axis, taken from the direction index; with force 10 and iIncrX 3
     * the ball moves 30 pixels in X per frame.
     */
    int iIncrX =1;
    int iIncrY = 1;
    
    /**
     * Per-frame throw-back speeds and the target point, both set by calculateThrowSpeed.
     */
    int iThrowXSpeed =0, iThrowYSpeed =0, iThrowZSpeed=0;
    int iThrowAtX, iThrowAtY;
    int iIncrZ = 1;
    public boolean isThrowBack;
    /**
     * Speed along the longer axis of a throw-back, in pixels per frame.
     */
    static final int iThrowSpeed = 30;
    Image imgBall;
    /**
     * Once the ball rolls, the forces drop by one every iSpeedDecr_After steps, counted by
     * iSpeedDecr_Cnt, so a larger value rolls farther. It must stay above zero because it is used
     * as a modulus.
     */
    int  iSpeedDecr_After = 2;
    int iSpeedDecr_Cnt;
    /**
     * Copy of the shifted direction, adjusted forces and increments as left by setBallParameter.
     */
    int iTempDir, iTempForceX, iTempForceY, iTempForceZ, iTempIncX, iTempIncY;
    /**
     * update sets isPitched when the live ball first meets the ground; calculatePoints sets
     * isCatchable at the predicted first contact.
     */
    public boolean isPitched;
    public boolean isCatchable;
    /**
     * Predicted pitching point, updated by calculatePoints until isCatchable becomes true.
     */
    int iPitchingX, iPitchingY, iPitchingZ;
    
	public FV_Ball()
	{
            // Starts at (900, 500) with height 5 and no throw-back in progress.
            iBallX = 900; iBallY = 500;
            isThrowBack = false;
	imgBall = SynImage.createImage("/fv_ball.png");	
	}
	
	/**
	 * Launches the ball from its current position. Clearing isThrowBack cancels any throw-back in
	 * progress. The position must already be placed, because calculatePoints predicts from
	 * iBallX/Y/Z.
	 */
	public void setBallParameter(int iDir, int iForce, int iZForce)
	{
            iForceX = iForce;
            iForceY = iForce;
            iForceZ = iZForce;            
            iSpeedDecr_After = 2;
            isPitched = false;
            isCatchable = false;
            isThrowBack = false;

 System.out.println("In FV Ball ********** iDir:"+iDir);

            // Shifts indexes above 20 down by two. Inputs 21 and 22 land on cases 19 and 20, 23 to
            // 30 land on cases 21 to 28, and 31 or more reach the default with zero increments,
            // which leaves the ball in place in X and Y.
            if(iDir > 20)
               iDir-=2;

        // direction index -> per-step increments and force adjustments
        switch(iDir)
        {
            case 0://up
                iIncrX=0;iIncrY=-3;
                break;
            case 1://right up
                iIncrX=1;iIncrY=-3;
                break;
            case 2://right up1
                iIncrX=2;iIncrY=-3;
                // With iForce 16, X becomes 16-16/6 = 14 and Y 16-16/8 = 14; because of integer
                // division, small forces may not change at all.
                iForceX-= iForceX/6;
                iForceY-= iForceY/8;
                break;
            case 3://right up2
                iIncrX=2;iIncrY=-2;
                iForceX += iForceX/8;
                iForceY+=iForceY/8;
                break;
            case 4://right up3
                iIncrX=3;iIncrY=-2;
                break;
            case 5://right up4
                iIncrX=3;iIncrY=-1;
                iForceX+=iForceX/8;
                iForceY+=iForceY/2;
                break;
            case 6://right up5
                iIncrX=3;iIncrY=-1;
                iForceX+=iForceX/3;
                iForceY+=iForceY/8;
                break;
            case 7://right up6
                iIncrX=3;iIncrY=-1;
                iForceX+=iForceX/6;
                iForceY-=iForceY/2;
                // The ball rolls with its forces dropping only every sixth step instead of every
                // second.
                iSpeedDecr_After=6;
                break;
            case 8:
                iIncrX=3;iIncrY=0;
                iForceX+=iForceX/3;
                break;
            case 9://right down5
                iIncrX=3;iIncrY=1;
                iForceX+= iForceX/6;
                iForceY-= iForceY/2;
                iSpeedDecr_After=6;
                break;
            case 10://right down4
                iIncrX=3;iIncrY=1;
                iForceX+=iForceX/5;
                iForceY+=iForceY/6;
                break;
            case 11://right down3
                iIncrX=3;iIncrY=2;
                iForceX+= iForceX/8;
                iForceY-= iForceY /4;
                iSpeedDecr_After=3;
                break;
            case 12://right down2
                iIncrX=3;iIncrY=2;
                iForceY-=iForceY/8;
                iSpeedDecr_After=3;
                break;
            case 13://right down1
                iIncrX=2;iIncrY=2;
                iForceX+=iForceX/6;
                iForceY+=iForceY/6;
                break;
            case 14://right down
                iIncrX=2;iIncrY=3;
                iForceX-= iForceX /8;
                iForceY-= iForceY /8;
                break;
            case 15://down
                iIncrX=1;iIncrY=3;
                break;
            case 16:
                iIncrX=0;iIncrY=3;
                iForceX+= iForceX /8;
                iForceY+= iForceY /8;
                break;
            case 17://left down 2
                iIncrX=-1;iIncrY=3;
                break;
            case 18://left down 3
                iIncrX=-2;iIncrY=3;
                iForceX-= iForceX >>3;
                iForceY-= iForceY>>3;
                break;
            case 19://left down 
                iIncrX=-2;iIncrY=2;
                iForceX+= iForceX /8;
                iForceY+= iForceY /8;
                break;
            case 20://left down 1
                iIncrX=-2;iIncrY=2;
                iForceX+= iForceX /4;
                break;
            case 21://left down1
                iIncrX=-3;iIncrY=1;
                iForceY+= iForceY /4;
                break;
            case 22://left down2

                iIncrX=-3;iIncrY=1;
                iForceX+= iForceX /8;
                iForceY-= iForceY /4;
                break;
            case 23:
                iIncrX=-3;iIncrY=0;
                iForceX+= iForceX /6;
                break;
            case 24://left up3
                iIncrX=-3;iIncrY=-1;
                iForceX+= iForceX /8;
                break;
            case 25://left up2
                iIncrX=-3;iIncrY=-2;
                break;

            case 26://left up2
                iIncrX=-2;iIncrY=-2;
                iForceX+=iForceX/6;
                iForceY+=iForceY/6;
                break;
            case 27://left up1
                iIncrX=-2;iIncrY=-3;
                iForceX-=iForceX/8;
                iForceY-=iForceY/8;
                break;
            case 28://up 1
                iIncrX=-1;iIncrY=-3;
                break;

            default:
                iIncrX=0;
                iIncrY=0;
        }

            // Taken after the switch, so it holds the shifted index and the adjusted forces.
            iTempDir  = iDir;
            iTempForceX = iForceX;
            iTempForceY= iForceY;
            iTempForceZ = iForceZ;
            iTempIncX = iIncrX;
            iTempIncY = iIncrY;

                // Initial vertical speed equals iZForce. The roll counter restarts so that update
                // and calculatePoints count from the same state.
                iBallBounce = iForceZ;
                iSpeedDecr_Cnt = 0;
            calculatePoints();
		
	}

        /**
         * Dry-runs the update rules on local copies of the forces, bounce and roll counter. Only
         * iEnd*, iPitching* and isCatchable change; the live position and forces are left as they
         * are.
         */
        public void calculatePoints()
        {

            iPitchingX = iEndX = iBallX;
            iPitchingY = iEndY = iBallY;
            iPitchingZ = iEndZ = iBallZ;
            int iCnt = iSpeedDecr_Cnt;
            int iFX = iForceX;
            int iFY = iForceY;
            int iBounce = iBallBounce;
            int iFZ = iForceZ;

            // If the X force starts at zero or below, the end point is the start. The loop ends
            // because the bounce speed falls by 2 per step, which forces ground contacts that cut
            // the forces, and rolling then cuts them every iSpeedDecr_After steps.
            while(iFX > 0)
            {                
                iCnt = (iCnt+1)%iSpeedDecr_After;

                if(iFZ > 0 )
                {
                    // Before the first predicted ground contact, the pitching point follows the
                    // current end point less one step; after that contact it stays fixed.
                    if(!isCatchable)
                    {
                        iPitchingX = iEndX - iIncrX*iFX;
                        iPitchingY = iEndY - iIncrY*iFY;
                        iPitchingZ = iEndZ;
                    }
                    
                    iEndX += iIncrX * iFX ;
                    iEndY += iIncrY * iFY ;
                    iEndZ += iIncrZ * iBounce ;
                    iBounce-=2;
                    // Zero is skipped so the vertical speed never stalls at the top: 6, 4, 2, then
                    // -2.
                    if(iBounce==0)
                            iBounce-=2;

                    // On ground contact the height clamps to 0, each force loses one, the Z force
                    // keeps a third and the bounce reverses at a third of its size. With iFZ 9 and
                    // bounce -8 this gives iFZ 3 and bounce 2, so another hop follows; the next
                    // contact takes iFZ 3 to 1, which ends bouncing and starts the roll.
                    if(iEndZ<0)
                    {
                        isCatchable = true;
                        iEndZ*=-1;
                        iEndZ = 0;
                        iFX--;iFY--;
                        iFZ /=3;
                        
                        iBounce *=-1;
                        iBounce/=3;
                        if(iFZ < 2)
                        {
                            iFZ =0;
                            iEndZ = 0;
                        }
                    }
                }
                else
                {
                    iEndX += iIncrX * iFX ;
                    iEndY += iIncrY * iFY ;
                    iEndZ= 0;
                    if(iCnt == 0)
                    {
                        iFX--;
                        iFY--;
                    }
                }

                // If either horizontal force reaches zero, both are stopped, which ends the loop.
                if(iFX <=0 || iFY <=0)
                {
                    iFX =0;
                    iFY =0;
                }
            }
        }

	/**
	 * Advances the live ball one frame with the same rules as calculatePoints and always returns
	 * true.
	 */
	public boolean update(int iBallNo)
	{
            if(isThrowBack)
            {
                updateThrowBack();
                return true;
            }

            // The counter runs every frame, in the air too, matching iCnt in calculatePoints.
            iSpeedDecr_Cnt = (iSpeedDecr_Cnt + 1)%iSpeedDecr_After;

            if(iForceZ > 0 )
            {
                iBallX += iForceX * iIncrX ;
                iBallY += iForceY * iIncrY ;
                iBallZ += iBallBounce * iIncrZ ;
                iBallBounce-=2;
                if(iBallBounce==0)
                        iBallBounce-=2;

                // First touchdown; the damping is the same as in calculatePoints.
                if(iBallZ<0)
                {
                    isPitched = true;
                    iBallZ*=-1;
                    iBallZ = 0;
                    iForceX--;iForceY--;
                    iForceZ /=3;
                    iBallBounce *=-1;
                    iBallBounce/=3;
                    if(iForceZ < 2)
                    {
                        iForceZ =0;
                        iBallZ = 0;
                    }
                }
            }
            else
            {
                isPitched = true;
                iBallX += iForceX * iIncrX ;
                iBallY += iForceY * iIncrY ;
                iBallZ= 0;
                if(iSpeedDecr_Cnt == 0)
                {
                    iForceX--;
                    iForceY--;
                }
            }

            if(iForceX <=0 || iForceY <=0)
            {
                iForceX =0;
                iForceY =0;
            }
            return true;
	}
	
	/**
	 * Draws a 2x2 marker at the ground position and the ball image lifted by its height.
	 */
	public void paint(Graphics g)
	{
            g.setColor(0);

            g.fillRect(iBallX -1, iBallY-1, 2, 2);

            // During a throw-back the image is lifted by only about three quarters of Z: with Z 40
            // it sits 30 pixels above the marker.
            if(isThrowBack)
               g.drawImage(imgBall, iBallX, (iBallY-iBallZ)+(iBallZ>>2), 48);
            else
              g.drawImage(imgBall, iBallX, iBallY-iBallZ, 48);
	}

        /**
         * Starts a throw-back from height initZ. The upward speed is roughly the number of frames
         * needed to cover the longer distance. From (900, 500) to (600, 400) this gives X speed
         * 30, Y speed 10+1 = 11, and Z speed 300/30+1 = 11 less 11>>3, so 10.
         */
        public void  calculateThrowSpeed(int iX, int iY, int initZ)
        {
            iThrowZSpeed = 0;
            int iXDis = Math.abs(iBallX - iX);
            int iYDis = Math.abs(iBallY - iY);

            // If both distances are zero neither branch runs and the previous X/Y speeds stay,
            // while the Z speed ends at -2.
            if(iXDis > iYDis)
            {
                iThrowXSpeed = iThrowSpeed;
                iThrowYSpeed = iThrowSpeed*iYDis / iXDis;
                iThrowYSpeed++;
                iThrowZSpeed =iXDis/iThrowXSpeed + 1;
            }
            else if(iYDis > 0)
            {
                iThrowXSpeed = iThrowSpeed*iXDis / iYDis;
                iThrowYSpeed = iThrowSpeed;
                iThrowXSpeed++;
                iThrowZSpeed = iYDis/iThrowYSpeed + 1;
            }

            iThrowAtX = iX;
            iThrowAtY = iY;

            iBallZ = initZ;
            iThrowZSpeed-=iThrowZSpeed>>3;

            // A Z speed of zero or less becomes -2, so the ball drops instead of staying level.
            if(iThrowZSpeed < 1)
            {
                iThrowZSpeed = -2;
            }

            // Short throws stay low: under 25 pixels any Z speed above 2 becomes -2, and from 25
            // to 49 it is capped at 2. The second check cannot undo the first, since -2 is not
            // above 2.
            if((iXDis + iYDis) < 25)
            {
                if(iThrowZSpeed > 2)
                    iThrowZSpeed = -2;
            }
            
            if((iXDis + iYDis) < 50)
            {
                if(iThrowZSpeed > 2)
                    iThrowZSpeed = 2;
            }
            
            // From here on, update calls updateThrowBack until setBallParameter clears the flag.
            isThrowBack = true;
        }

        /**
         * Moves each axis one speed step toward the target and snaps to it when within one step,
         * so X and Y may arrive on different frames.
         */
        public void updateThrowBack()
        {
            if(iBallX+iThrowXSpeed < iThrowAtX)
                iBallX +=iThrowXSpeed;
            else if(iBallX-iThrowXSpeed > iThrowAtX)
                iBallX -=iThrowXSpeed;
            else
                iBallX =iThrowAtX;

            if(iBallY+iThrowYSpeed < iThrowAtY)
                iBallY +=iThrowYSpeed;
            else if(iBallY-iThrowYSpeed > iThrowAtY)
                iBallY -=iThrowYSpeed;
            else
                iBallY = iThrowAtY;

System.out.println("iBallZ:"+iBallZ + " iThrowZSpeed:"+iThrowZSpeed);
            // Height changes only while the ball is still travelling; on arrival Z keeps its last
            // value.
            if(iBallX != iThrowAtX || iBallY != iThrowAtY)
            {
                iBallZ +=iThrowZSpeed;
                iThrowZSpeed-=2;
                if(iThrowZSpeed==0)
                            iThrowZSpeed-=2;
            
                // On hitting the ground the height is mirrored and the speed is reversed and
                // quartered: -12 becomes 3.
                if(iBallZ <0)
                {
                    iBallZ *=-1;
                    iThrowZSpeed*=-1;
                    iThrowZSpeed>>=2;
                }
            }
        }
	
}
