package com.draletix.game.AdMobcricket;

public class cMap
{
	public static int i1Button  = 3,
				  i2Button  = 4,
				  i3Button  = 5,
				  i4Button  = 6,
				  i5Button  = 7,
				  i6Button  = 8,
				  i7Button  = 9,
				  i8Button  = 10,
				  i9Button  = 11,
				  iLoftedButton  = 12,
				  iDefenceButton  = 13;

 	int iCounter;
    public int _state;
    public int _prevState;
    byte bLoadingStep = -1;
	public boolean isUserBatting;

	////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////
	////////////////////////BATSMANVIEW_VARIABLES///////////////////////
	////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////
		public  int BALL_BOWLING_START_X, 	BALL_BOWLING_START_Y, BALL_SPIN_TOTAL_BAR, bv_iBowlingFrames, bv_iAfterPitchBowlingFrames;
	public  int bv_iBallX, bv_iBallY, bv_iBallZ;
	int bv_iBallEndX;
	public  int bv_iBallIncrX, bv_iBallIncrY, bv_iBallIncrZ;
	public  int bv_iBallIncrZArray[];
	public  int bv_iBallPitchX, bv_iBallPitchY, bv_iBallMaxSpin, bv_iBallSpinBar;
	
	public  int iBatsmanAIShotSelection, iBatsmanAITiming, iShotIndex, iBallingFramesTillBatsmanCrease;
	public  int SHOT_TYPE_DEFENSIVE, SHOT_TYPE_NORMAL, SHOT_TYPE_ATTACKING;
	public  int iShotRefValue;
	public  boolean isShotHitOnce, isBallHit;
	
	public  int iShotForcePercentage;
	public  int iShotHeightPercentage;
	public  int iBallBowlingIncrZ;
	
	public  int iBallPaintX, iBallPaintY, iBallPaintZ;
	int iBallCurFrame;

	int iTimingStatus;
	int iTimingMeterDiff;
	public  int TIMING_PERFECT, 
			TIMING_TOO_EARLY, 
			TIMING_EARLY,
			TIMING_TOO_LATE ,
			TIMING_LATE ;
	
	public  boolean isEdge;

	public  int bv_iDirection;
	public  cPlayerAttribute BatsManStrikerAttrib, BowlerAttrib;
	public  BV_Batsman bv_batsman;
	public  BV_Bowler bv_bowler;
	public  BV_Umpire bv_umpire;
	public  BV_WicketKeeper bv_wicketkeeper;
	public  int iShotTimingDiff;
	public  boolean isLBW, isBOWLED;
	public  int iWicketRect[];
	int iShots[][][];
	
	public  int iShotForcePercentagePerfectArray[];
	public  int iShotForcePercentageTooEarlyArray[];
	public  int iShotForcePercentageTooLateArray[];
	
	public  int iShotHeightPercentagePerfectArray[];
	public  int iShotHeightPercentageTooEarlyArray[];
	public  int iShotHeightPercentageTooLateArray[];

	public  int iShotType; 

	public  int [][] iShotDirectionIncr;	
	public static int iTouchPoints[][];

	public  int [][][] iShotAnimArray;

	public void updateStateBowlerBowled() {
		if(bLoadingStep==-1) loadStateBowlerBowled();
		
		if (cGame.wasKeyPressed(64))
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
		}
		else
		{
			bv_iBallX+=bv_iBallIncrX;
			bv_iBallY+=bv_iBallIncrY;
			bv_iBallZ+=bv_iBallIncrZ; iBallCurFrame++;
			if(BowlerAttrib.isSpinBowler()) bv_iBallIncrZ+=iBallBowlingIncrZ;
			if(bv_iBallZ<=0)
			{
				bv_iBallEndX = BALL_BOWLING_START_X*100 + (bv_iBallIncrX*bv_iBowlingFrames);
				int bv_iBallEndY = BALL_BOWLING_START_Y + (bv_iBallIncrY*bv_iBowlingFrames);
				bv_iBallEndX += bv_iBallSpinBar*100*2*(bv_iBallMaxSpin/BALL_SPIN_TOTAL_BAR);
	
				bv_iBallIncrX = (bv_iBallEndX-(bv_iBallPitchX*100))/bv_iAfterPitchBowlingFrames; //from pitch to the approximate stumps position
				bv_iBallIncrY = ((60-bv_iBallPitchY)*100)/bv_iAfterPitchBowlingFrames; //to calculate the height from where the ball 6height above the stumps
				bv_iBallIncrZ= -bv_iBallIncrZ; //make it negative
				bv_iBallZ=0; //since the ball is coming from ground to beyond
				if(BowlerAttrib.isSpinBowler())
				{
					bv_iBallIncrZ>>=1;
					iBallBowlingIncrZ=0;
				}
			}
			
			iBallPaintZ=bv_iBallZ/100+(((bv_iBallY/100)-60)*30/(BALL_BOWLING_START_Y-60));
			iBallPaintX=bv_iBallX/100; iBallPaintY=bv_iBallY/100-((bv_iBallZ*2)/100)/3; 
			
			bv_batsman.update();
			bv_bowler.update();
			
			if(isUserBatting)
			{
				if( 
						cGame.wasKeyPressed(2048) || 
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iLoftedButton][0], iTouchPoints[iLoftedButton][1], iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3])
				  ) {
					iShotType = SHOT_TYPE_ATTACKING;
				}
				
				if( 
						cGame.wasKeyPressed(4096) 	|| 
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3])
				  ) iShotType = SHOT_TYPE_DEFENSIVE;
				
				if(
						cGame.wasKeyPressed(8192)
				   ) {
					iShotType = SHOT_TYPE_NORMAL;
					
				}
				
				
				if(!isShotHitOnce)
				{
					int iBatsmanType = bv_batsman.getType();
					if(
						cGame.wasKeyPressed(128) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i1Button][0], iTouchPoints[i1Button][1], iTouchPoints[i1Button][2], iTouchPoints[i1Button][3])
					  )
					  {
						  iShotIndex = 1;
						  if(iShotType == SHOT_TYPE_ATTACKING)//for attacking shot
						  {
							  if( BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
							   {
								   	iShotRefValue = 20;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][0];
								isShotHitOnce=true;
							}
						  }
						  else if(iShotType == SHOT_TYPE_NORMAL) //for normal shot
						  {
							  if( !BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
								{
									iShotRefValue = 3;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][0];
								isShotHitOnce=true;
							}
						  }
						  else
						  {
							iShotRefValue = iShots[iBatsmanType][iShotType][0];
							isShotHitOnce=true;
						  }
					  }
					  else if(
						cGame.wasKeyPressed(16384) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i2Button][0], iTouchPoints[i2Button][1], iTouchPoints[i2Button][2], iTouchPoints[i2Button][3])
					  )
					  {
						  iShotIndex = 2;
						  iShotRefValue = iShots[iBatsmanType][iShotType][1];
						  if(iShotRefValue==1 && bv_iBallPitchY>107) iShotRefValue=2;
						  isShotHitOnce =true;
					  }
					  else if(
						cGame.wasKeyPressed(256) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i3Button][0], iTouchPoints[i3Button][1], iTouchPoints[i3Button][2], iTouchPoints[i3Button][3])
					  )
					  {
						  iShotIndex = 3;
						  if(iShotType == SHOT_TYPE_ATTACKING)//for attacking shot
						  {
							  if( !BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
							   {
								   	iShotRefValue = 20;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][2];
								isShotHitOnce=true;
							}
						  }
						  else if(iShotType == SHOT_TYPE_NORMAL) //for normal shot
						  {
							  if( BatsManStrikerAttrib.isRightHandedBatsman() && 
								 (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())
							   )
								{
									iShotRefValue = 3;
									isShotHitOnce =true;
								}
						 	else{
								iShotRefValue = iShots[iBatsmanType][iShotType][2];
								isShotHitOnce=true;
							}
						  }
						  else
						  {
							iShotRefValue = iShots[iBatsmanType][iShotType][2];
							isShotHitOnce=true;
						  }
						
					  }
					  else if(
						cGame.wasKeyPressed(32768) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i4Button][0], iTouchPoints[i4Button][1], iTouchPoints[i4Button][2], iTouchPoints[i4Button][3])
					  )
					  {
						  iShotIndex = 4;
						  iShotRefValue =iShots[iBatsmanType][iShotType][3];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(2048) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i5Button][0], iTouchPoints[i5Button][1], iTouchPoints[i5Button][2], iTouchPoints[i5Button][3])
					  )
					  {
						  iShotIndex = 5;
						  iShotRefValue =iShots[iBatsmanType][iShotType][4];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(65536) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i6Button][0], iTouchPoints[i6Button][1], iTouchPoints[i6Button][2], iTouchPoints[i6Button][3])
					  )
					  {
						  iShotIndex = 6;
						  iShotRefValue =iShots[iBatsmanType][iShotType][5];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(512) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i7Button][0], iTouchPoints[i7Button][1], iTouchPoints[i7Button][2], iTouchPoints[i7Button][3])
					  )
					  {
						  iShotIndex = 7;
						  iShotRefValue =iShots[iBatsmanType][iShotType][6];
						  isShotHitOnce=true;
					  }
					  else if(
						cGame.wasKeyPressed(131072) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i8Button][0], iTouchPoints[i8Button][1], iTouchPoints[i8Button][2], iTouchPoints[i8Button][3])
					  )
					  {
						  iShotIndex = 8;
						  iShotRefValue =iShots[iBatsmanType][iShotType][7];
						  
						  if(iShotRefValue==1)
						  {
						    if(bv_iBallZ>4000) iShotRefValue=2;
						  }
						  isShotHitOnce=true;
					  }
					   else if(
						cGame.wasKeyPressed(1024) 	||
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[i9Button][0], iTouchPoints[i9Button][1], iTouchPoints[i9Button][2], iTouchPoints[i9Button][3])
					  )
					  {
						  iShotIndex = 9;
						  iShotRefValue =iShots[iBatsmanType][iShotType][8];
						  isShotHitOnce=true;
					  }
					  
					  if(isShotHitOnce)
					  {
						bv_batsman.setAnimation(iShotAnimArray[bv_batsman.getType()][iShotRefValue][0]);
					  }
				}
			}
			else //AI is batting so select the shot at a certain point of time
			{
				if(!isShotHitOnce && iBallCurFrame == iBallingFramesTillBatsmanCrease-iBatsmanAITiming)
				{
					iShotRefValue = iBatsmanAIShotSelection;
					bv_batsman.setAnimation(iShotAnimArray[bv_batsman.getType()][iShotRefValue][0]);
					isShotHitOnce = true;
				}
			}
			if(iBallCurFrame == (iBallingFramesTillBatsmanCrease-5))
			{
				if(bv_iBallEndX/100<200)
				{
					bv_wicketkeeper.setAnimation(1);
				}else if(bv_iBallEndX/100<220)
				{
					bv_wicketkeeper.setAnimation(3);
				}else if(bv_iBallEndX/100< 240)
				{
					bv_wicketkeeper.setAnimation(2);
				}else if(bv_iBallEndX/100<260)
				{
					bv_wicketkeeper.setAnimation(6);
				}else if(bv_iBallEndX/100<280)
				{
					bv_wicketkeeper.setAnimation(7);
				}else{
					bv_wicketkeeper.setAnimation(5);
				}
				bv_wicketkeeper.setAnimStarted(true);
			}
			
			if(bv_wicketkeeper.isAnimStarted())
			{
				bv_wicketkeeper.update();
			}
			
			bv_umpire.update();
			if(bv_iBallY/100<bv_batsman.getY()+30 && bv_iBallY/100>bv_batsman.getY()-15)
			{
				int iBatTech = BatsManStrikerAttrib.getBatTech();
				int iBatCollideRect[] = bv_batsman.getCollideRect(iBatTech);
				if(!isUserBatting)
					iBatCollideRect = bv_batsman.getCollideRectForAI();
				if(isShotHitOnce && UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iBatCollideRect[0], iBatCollideRect[1], iBatCollideRect[2], iBatCollideRect[3]))
				{

					//if toe end goes up
					if( UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iBatCollideRect[0], iBatCollideRect[1], iBatCollideRect[2], 5))
					{
						isEdge= true;
					}
					bv_iDirection = iShotAnimArray[bv_batsman.getType()][iShotRefValue][2];
					isBallHit = true;
					int iPerfectFrameID = bv_batsman.getCurrentFrameNo();
					
					//checking timing
					iTimingMeterDiff = iShotAnimArray[bv_batsman.getType()][iShotRefValue][1] - iPerfectFrameID;
		        	if(iShotAnimArray[bv_batsman.getType()][iShotRefValue][1]==iPerfectFrameID)
					{
						cGame.vibratePhone(200);
						iTimingStatus = TIMING_PERFECT;
						//set the power to a 100% and thus velocity should also be set
						bv_iBallIncrZ = bv_iBallIncrZArray[iShotType];
						iShotForcePercentage = iShotForcePercentagePerfectArray[iShotType];
						iShotHeightPercentage = iShotHeightPercentagePerfectArray[iShotType];
					}
					else if(iShotAnimArray[bv_batsman.getType()][iShotRefValue][1]<iPerfectFrameID)
					{
						iTimingStatus = TIMING_EARLY;
						//extreme early
						if(iPerfectFrameID < 2) iTimingStatus = TIMING_TOO_EARLY; //<2 early
						bv_iDirection--;	bv_iDirection+=16;	bv_iDirection%=16;
						bv_iBallIncrZ = bv_iBallIncrZArray[iShotType];
						iShotForcePercentage = iShotForcePercentageTooEarlyArray[iShotType];
						iShotHeightPercentage = iShotHeightPercentageTooEarlyArray[iShotType];
					}
					else if(iShotAnimArray[bv_batsman.getType()][iShotRefValue][1]>iPerfectFrameID)
					{
						iTimingStatus = TIMING_LATE;
						if(iPerfectFrameID > bv_batsman.getTotalFrameofCurrAnim()-2) iTimingStatus = TIMING_TOO_LATE;
						bv_iDirection++;	bv_iDirection%=16;
						bv_iBallIncrZ = bv_iBallIncrZArray[iShotType];
						iShotForcePercentage = iShotForcePercentageTooLateArray[iShotType];
						iShotHeightPercentage = iShotHeightPercentageTooLateArray[iShotType];
					}
					
					bv_iBallIncrX = iShotDirectionIncr[bv_iDirection][0]*1000;
					bv_iBallIncrY = iShotDirectionIncr[bv_iDirection][1]*1000;
					iShotTimingDiff = iShotAnimArray[bv_batsman.getType()][iShotRefValue][1] - iPerfectFrameID;
					
					_state = 10;
					iCounter = 30;
					if(iShotRefValue == 11 || iShotRefValue == 5)// no hit shot
					{
							bLoadingStep = -1; 	_state = 12;
						
					}
				}
				// leg before wicket: ball hits the pad in line with the stumps and turns into the batsman
				else if(UTILITY.isPointInRect(iBallPaintX, iBallPaintY, bv_batsman.getX()-18, bv_batsman.getY()-30, 26, 30) &&
				   	   UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iWicketRect[0], iWicketRect[1]+10, iWicketRect[2], iWicketRect[3]) &&
				   	   ((BatsManStrikerAttrib.isRightHandedBatsman() && bv_iBallPitchX<bv_batsman.getX() && bv_iBallSpinBar<0) ||
				   	    (!BatsManStrikerAttrib.isRightHandedBatsman() && bv_iBallPitchX>bv_batsman.getX() && bv_iBallSpinBar>0)))
				{
					bv_iBallIncrX = 0;
					bv_iBallIncrY = 0;
					bv_iBallIncrZ = 0;
					bLoadingStep = -1;
					isLBW = true;
					bLoadingStep = -1; _state = 12;
				}
			}
			else if(bv_iBallY/100<bv_batsman.getY()-10 && UTILITY.isPointInRect(iBallPaintX, iBallPaintY, iWicketRect[0], iWicketRect[1], iWicketRect[2], iWicketRect[3]))
			{
				System.out.println("BOWLED");
				bv_iBallIncrX = 0;
				bv_iBallIncrY = 0;
				bv_iBallIncrZ = 0;
				isBOWLED = true;
				bLoadingStep = -1;
				bLoadingStep = -1; _state = 12;
			}
			else if(bv_iBallY/100<bv_batsman.getY()-10 && UTILITY.isPointInRect(iBallPaintX, iBallPaintY, bv_batsman.getX()-13, bv_batsman.getY()-60, 26, 60))
			{
				System.out.println("3333333333333333333");
				bLoadingStep = -1; _state = 12;
			}
			else if(bv_iBallY/100<bv_batsman.getY()-15)
			{
				System.out.println("44444444444444444444444444");
				bLoadingStep = -1; _state = 11;
			}
		}
	}

}
