package com.draletix.game.AdMobcricket;

import java.util.Vector;

public class cMap {

	public static int[][] iTouchPoints;
	public static SynAnimSprite spriteKeys;

	// indexes into iTouchPoints
	public static int iLoftedButton = 12;
	public static int iDefenceButton = 13;
	public static int iBowl1Button = 14;
	public static int iBowl2Button = 15;
	public static int iBowl3Button = 16;
	public static int iBowl4Button = 17;
	public static int iBowlingButton = 18;
	public static int iSpeedButton = 19;

	public boolean isTrainingMode = false;
	
	public cPlayerAttribute BatsManStrikerAttrib;
	public cPlayerAttribute BowlerAttrib;

	//battersman ball movement properties
	public int bv_iBallAIPitchX;
	public int bv_iBallAIPitchY;

	public int bv_iBallAIForceBar;
	public int bv_iBallAISpinBar;

	byte bLoadingStep = -1;
	public int bv_iBallPitchX;
	public int bv_iBallPitchY;
	public int bv_iBallForceBar;
	public int bv_iBallSpinBar;
	
	public boolean isUserBatting;
	
	public int bv_iBowlingFrames;
	public int _state;
	public int _prevState;
	public int bv_iBallX;
	public int bv_iBallY;
	public int bv_iBallZ;
	int iCounter;
	//////////////////////
	public BV_WicketKeeper bv_wicketkeeper;
	public BV_Batsman bv_batsman;
	public BV_Bowler bv_bowler;
	public BV_Umpire bv_umpire;
	
	public byte bBowlIndex;
	
	public int BALL_BOWLING_START_X;
	public int BALL_BOWLING_START_Y;
	public int BALL_BOWLING_START_Z;

	public int bv_iBallPitchIncrX;
	public int bv_iBallPitchIncrY;
	
	public int BALL_SPIN_TOTAL_BAR;
	
	public int[] bBiggerArea;
	public int[] bSmallerArea;
	public int[] bFastBowlerOverTheWicketPitchAreaProbability;
	public int[] bOffSpinBowlerOverTheWicketPitchAreaProbability;
	public int[] bLegSpinBowlerOverTheWicketPitchAreaProbability;
	
	int[] bBowlerPitchArea;
	int[] bBowlerPitchAreaProbability;
	
	public boolean isAvailableFieldSettings;
	public boolean isShowingFieldSettings;
	
	Vector vectorBallDetails;
	
	cScoreBoard scoreBoard;
	SynAnimSprite spriteFrame;
	
	public boolean isNoBall;
	public int[] BOWLING_FRAMES_FAST;
	public int[] BOWLING_FRAMES_SPIN;

	public int[] BOWLING_SPEED_AS_PER_FRAMES;
	
	public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_FAST_BOWLER;
	public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_FAST_BOWLER;
	public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_BOWLER;
	public int[] BOWLING_SPEED_AS_PER_FRAMES_FOR_SPIN_BOWLER;	
	
	int BOWLING_SPEED_AS_PER_FRAME_DIFF;
	int iBowlingSpeedInKmph;
	
	////////////	
	public int BALL_SPIN_MIN_BAR;
	public int BALL_SPIN_MAX_BAR;
	
	public int SHOT_TYPE_DEFENSIVE;
	public int SHOT_TYPE_NORMAL;
	public int SHOT_TYPE_ATTACKING;
	public int iShotType;

	public void paintBallDetails(Graphics g)
	{
		int iSize = vectorBallDetails.size();
		int x;
		final int BALL_DETAIL_WIDTH = 22;
		if(6 - scoreBoard.getBallsOfCurrentOver() + iSize > 6)
			x = 240 - BALL_DETAIL_WIDTH * 8 / 2;
		else
			x = 240 - BALL_DETAIL_WIDTH * 6 / 2;

		x += BALL_DETAIL_WIDTH/2;
		final int y = 320 - BALL_DETAIL_WIDTH/2;
		byte bBallNo = 0;
		
		cGame.smallFont.setFont(1);
		int i;
		// balls already bowled
		for( i = iSize - 8 + (6 - scoreBoard.getBallsOfCurrentOver()); i < iSize; i++)
		{
			if(i > -1)
			{
				String str = (String) vectorBallDetails.elementAt(i);
				spriteFrame.paintFrame(g, 40, x + bBallNo*BALL_DETAIL_WIDTH, y);
				cGame.smallFont.drawString(g, str, x + bBallNo*BALL_DETAIL_WIDTH, y, 48);
				bBallNo++;
			}
		}
		
		// balls still to be bowled in this over
		for(i = iSize; i < 6 - scoreBoard.getBallsOfCurrentOver() + iSize; i++)
		{
			spriteFrame.paintFrame(g, 3, x + bBallNo*BALL_DETAIL_WIDTH, y);
			bBallNo++;
		}
	}
	
	//////////////////////////////////
	// FUNCTIONS

	public void loadStatePitch()
	{
		if(BowlerAttrib.isSpinBowler())
			BALL_SPIN_TOTAL_BAR = 5;
		else
			BALL_SPIN_TOTAL_BAR = 7;
			
		if(isUserBatting)
		{
			if(BatsManStrikerAttrib.isRightHandedBatsman() && bv_bowler.getBowlLeftXPos() < 240 || !BatsManStrikerAttrib.isRightHandedBatsman() && bv_bowler.getBowlLeftXPos() > 240)
			{
				bBowlerPitchArea[2] = bBiggerArea[0];
				bBowlerPitchArea[3] = bBiggerArea[1];
			}
			else
			{
				bBowlerPitchArea[2] = bSmallerArea[0];
				bBowlerPitchArea[3] = bSmallerArea[1];
			}
			
			if(BatsManStrikerAttrib.isRightHandedBatsman())				
			{
				bBowlerPitchArea[0] = 240 - bBowlerPitchArea[2] * 5 / 8;
			}
			else
			{
				bBowlerPitchArea[0] = 240 - bBowlerPitchArea[2] * 3 / 8;
			}
			bBowlerPitchArea[1] = bv_batsman.getY();
			
			if(BowlerAttrib.isOffSpinBowler())
				bBowlerPitchAreaProbability = bOffSpinBowlerOverTheWicketPitchAreaProbability;
			else if(BowlerAttrib.isLegSpinBowler())
				bBowlerPitchAreaProbability = bLegSpinBowlerOverTheWicketPitchAreaProbability;
			else
				bBowlerPitchAreaProbability = bFastBowlerOverTheWicketPitchAreaProbability;
			
			if(!BatsManStrikerAttrib.isRightHandedBatsman())
				revertProbabilityArea(bBowlerPitchAreaProbability);
			
			// pick one cell of the 4x4 pitch grid by its weight, then a random point inside it
			int iRand = UTILITY.getRandomInt(100);
			int iCurProb = 0;
			int j;
			int k;	
			for(int i=0; i<4; i++)
			{
				for(j=0; j<4; j++)
				{
					k = i*4 + j;
					iCurProb += bBowlerPitchAreaProbability[k];
					if(iRand < iCurProb)
					{
						int x = bBowlerPitchArea[0] + (bBowlerPitchArea[2] >> 2) * j;
						int y = bBowlerPitchArea[1] + (bBowlerPitchArea[3] >> 2) * i;
						int w = (bBowlerPitchArea[2] >> 2);
						int h = (bBowlerPitchArea[3] >> 2);
						bv_iBallAIPitchX = UTILITY.getRandomInt(w) + x;
						bv_iBallAIPitchY = UTILITY.getRandomInt(h) + y;
						i = 4;
						break;
					}
				}
			}
		}
		bv_batsman.resetIdleAnimation();
		if(isUserBatting)
		{
			bv_iBallPitchX = bv_iBallAIPitchX;
			bv_iBallPitchY = bv_iBallAIPitchY;
		}
		iCounter = 0;
		bLoadingStep++;
	}
	
	public void updateStateBallPitch(){
		if(bLoadingStep == -1)
			loadStatePitch();

		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
		}
		else if((cGame.wasKeyPressed(32) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) && !isUserBatting && !isTrainingMode)
		{
			isShowingFieldSettings = true;
			isAvailableFieldSettings = true;
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
		}
		else
		{
			if(!isUserBatting)
			{
				updateStatePitch();
			}
			else
			{
				if(iCounter > 0)
					iCounter--;
				if(iCounter <= 0 && bv_iBallPitchX == bv_iBallAIPitchX && bv_iBallPitchY == bv_iBallAIPitchY)
				{
					if(isUserBatting) 
					{
						bv_iBallAIForceBar = UTILITY.getRandomInt(10);
						bv_iBallForceBar = bv_iBallAIForceBar;
					}
					bLoadingStep = -1;
					_state = 6;
				}
			}
			bv_batsman.update();
		}
	}
	
	public void updateStatePitch(){
			if(cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowlingButton][0], iTouchPoints[iBowlingButton][1], iTouchPoints[iBowlingButton][2], iTouchPoints[iBowlingButton][3]))
			{
				bBowlIndex = 5;
				_state = 6;
			}

			bv_iBallPitchY += bv_iBallPitchIncrY;
			bv_iBallPitchX += bv_iBallPitchIncrX;
			
			if(cGame.isKeyPressed(4) || cGame.wasKeyPressed(16384) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl1Button][0], iTouchPoints[iBowl1Button][1], iTouchPoints[iBowl1Button][2], iTouchPoints[iBowl1Button][3]))
			{
				bBowlIndex = 2;
					bv_iBallPitchIncrY = -1;
			}
			if(cGame.isKeyPressed(8) || cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl4Button][0], iTouchPoints[iBowl4Button][1], iTouchPoints[iBowl4Button][2], iTouchPoints[iBowl4Button][3]))
			{
				bBowlIndex = 8;
					bv_iBallPitchIncrY = 1;
			}
			
			if(cGame.isKeyPressed(1) || cGame.wasKeyPressed(32768) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl2Button][0], iTouchPoints[iBowl2Button][1], iTouchPoints[iBowl2Button][2], iTouchPoints[iBowl2Button][3]))
			{
				bBowlIndex = 4;
					bv_iBallPitchIncrX = -1;
			}
			if(cGame.isKeyPressed(2) || cGame.wasKeyPressed(65536) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iBowl3Button][0], iTouchPoints[iBowl3Button][1], iTouchPoints[iBowl3Button][2], iTouchPoints[iBowl3Button][3]))
			{
				bBowlIndex = 6;
					bv_iBallPitchIncrX = 1;
			}

			if(bv_iBallPitchY <= 85)
				bv_iBallPitchY = 85;
			if(bv_iBallPitchY >= 115)
				bv_iBallPitchY = 115;

			// the allowed x range narrows as the pitch point moves down
			int iBallPitchMinX;
			int iBallPitchMaxX;
				int width = 75;
				int height = 30;
				int iReductionGap = (bv_iBallPitchY - 85) * width/4/height;
				iBallPitchMinX = iReductionGap + 200;
				iBallPitchMaxX = 275 - iReductionGap;
				if(bv_iBallPitchX <= iBallPitchMinX)
					bv_iBallPitchX = iBallPitchMinX;
				if(bv_iBallPitchX >= iBallPitchMaxX)
					bv_iBallPitchX = iBallPitchMaxX;
	}
	
	public void paintStateBallPitch(Graphics g)
	{
		paintBV(g);
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);

		paintStatePitch(g);
		spriteFrame.updateAnim(5);
		paintFrameElements(g);
		paintShotTypeIcon(g);
		paintBatsmanArrowMove(g);
	}
	
	public void paintStatePitch(Graphics g)
	{
		if(bLoadingStep != -1 && !isUserBatting) 
		{
			// ball marker on the pitch
			spriteFrame.paintAnim(g, 5, bv_iBallPitchX, bv_iBallPitchY);
			spriteKeys.paintFrame(g, 20, 240, 0);
			spriteKeys.paintFrame(g, 21, 240, 0);
			spriteKeys.paintFrame(g, 22, 240, 0);
			spriteKeys.paintFrame(g, 23, 240, 0);
			spriteKeys.paintFrame(g, 24, 240, 0);
			// highlight of the pressed key
			if(bBowlIndex == 5)
			{
				spriteKeys.paintFrame(g, 34, 240, 0);
			}
			if(bBowlIndex == 2)
			{
				spriteKeys.paintFrame(g, 35, 240, 0);
			}
			if(bBowlIndex == 4)
			{
				spriteKeys.paintFrame(g, 36, 240, 0);
			}
			if(bBowlIndex == 6)
			{
				spriteKeys.paintFrame(g, 37, 240, 0);
			}
			if(bBowlIndex == 8)
			{
				spriteKeys.paintFrame(g, 38, 240, 0);
			}
		}
	}

	// mirrors each row of the 4x4 probability grid in place
	public void revertProbabilityArea(int[] bArray)
	{
		for(int i=0; i<4; i++)
		{
			for(int j=0; j<2; j++)
			{
				int temp = bArray[i*4 + j];
				bArray[i*4 + j] = bArray[i*4 + (4 - j-1)];
				bArray[i*4 + (4 - j-1)] = temp;
			}
		}
	}
	
	//////////////////////////
	public void loadStateBallSpeed()
	{
		iCounter = 0;
		bLoadingStep++;
	}
	
	public void updateStateBallSpeed()
	{	
		if(bLoadingStep == -1){
			loadStateBallSpeed();
		}

		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
		}
		else if((cGame.wasKeyPressed(32) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) && !isUserBatting && !isTrainingMode)
		{
			isShowingFieldSettings = true;
			isAvailableFieldSettings = true;
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
		}
		else
		{
			if(isUserBatting)
			{
				if(cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iLoftedButton][0], iTouchPoints[iLoftedButton][1], iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3]))
				{
					iShotType = SHOT_TYPE_ATTACKING;
				}
				if(cGame.wasKeyPressed(4096) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3]))
				{
					iShotType = SHOT_TYPE_DEFENSIVE;
				}
				if(cGame.wasKeyPressed(8192))
				{
					iShotType = SHOT_TYPE_NORMAL;
				}
			}

			if(!isUserBatting)
			{
				// interactive force bar
				if(cGame.wasKeyPressed(8))
				{
					bv_iBallForceBar--;	
				}
				else if (cGame.wasKeyPressed(4))
				{
					bv_iBallForceBar++;
				}
				if (bv_iBallForceBar < 0)
				{
					bv_iBallForceBar = 0;
				}
				if (bv_iBallForceBar > 10)
				{
					bv_iBallForceBar = 10;
				}
			}

			bv_batsman.update();

			if(!isUserBatting)
				spriteFrame.updateAnim(0);
			spriteFrame.updateAnim(1);
			
			boolean isAITookSpeedDecision = true;
			if(!isUserBatting)
				isAITookSpeedDecision = false;
			
			if(iCounter > 0)
				iCounter--;

			if(((!isUserBatting && cGame.wasKeyPressed(16)) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iSpeedButton][0], iTouchPoints[iSpeedButton][1], iTouchPoints[iSpeedButton][2], iTouchPoints[iSpeedButton][3])) || isAITookSpeedDecision)
			{
				cGame.iCurrPointerPressX = -1;
				cGame.iCurrPointerPressY = -1;
				//take data from bowlingspeed
				if(!isUserBatting)
					bv_iBallForceBar = spriteFrame.getFrameIDof(0, spriteFrame.getCurrentFrameOf(0)) - 43;

				int iDiff;
				if(BowlerAttrib.isSpinBowler())
				{
					bv_iBowlingFrames = BOWLING_FRAMES_SPIN[0];
					iDiff = BOWLING_FRAMES_SPIN[0] - BOWLING_FRAMES_SPIN[1];
				}
				else
				{
					bv_iBowlingFrames = BOWLING_FRAMES_FAST[0];
					iDiff = BOWLING_FRAMES_FAST[0] - BOWLING_FRAMES_FAST[1];
				}
					

				bv_iBowlingFrames -= (bv_iBallForceBar * iDiff) / 10;

				if(BowlerAttrib.isFastBowler())
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_FAST_BOWLER;
				else if(BowlerAttrib.isMediumFastBowler())
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_FAST_BOWLER;
				else if(BowlerAttrib.isMediumBowler())
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_MEDIUM_BOWLER;
				else
					BOWLING_SPEED_AS_PER_FRAMES = BOWLING_SPEED_AS_PER_FRAMES_FOR_SPIN_BOWLER;
				

				BOWLING_SPEED_AS_PER_FRAME_DIFF = BOWLING_SPEED_AS_PER_FRAMES[1] - BOWLING_SPEED_AS_PER_FRAMES[0];
									
				iBowlingSpeedInKmph = BOWLING_SPEED_AS_PER_FRAMES[0] + (BOWLING_SPEED_AS_PER_FRAME_DIFF * bv_iBallForceBar)/10;

				// full force may overstep into a no ball
				if(bv_iBallForceBar >= 10)
				{
					if(UTILITY.getRandomInt(100) < 20)
						isNoBall = true;
				}
				bv_bowler.resetAnimation();

				BALL_BOWLING_START_X = bv_bowler.getBowlLeftXPos();				
				
				bv_iBallX = BALL_BOWLING_START_X * 100;
				bv_iBallY = BALL_BOWLING_START_Y * 100;
				bv_iBallZ = BALL_BOWLING_START_Z * 100;

				calculateBallIncrs();

				if(isUserBatting)
				{
					iDiff = Math.abs(BALL_SPIN_MAX_BAR - BALL_SPIN_MIN_BAR + 1);
					int iElements=(iDiff + 1)*iDiff/2;
					int iRandNo=UTILITY.getRandomInt(iElements);
					int iPos=0;
					for(int iCur=0;iCur<iRandNo;iCur+=iPos)
					{
							iPos++;
					}
					if(bv_iBallPitchX<240){
						bv_iBallAISpinBar = (BALL_SPIN_MIN_BAR + iDiff - iPos + 1);
					}
					else
					{
						bv_iBallAISpinBar = (BALL_SPIN_MIN_BAR+iPos-1);
					}
					bv_iBallAISpinBar = (UTILITY.getRandomInt(iDiff)+BALL_SPIN_MIN_BAR);
					bv_iBallSpinBar = bv_iBallAISpinBar;
				}

				bLoadingStep = -1;
				iCounter = 40;
				_state = 7;
			}
		}
	}
	
	public void paintStateBallSpeed(Graphics g)
	{
		paintBV(g);
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);

		paintShotTypeIcon(g);
		if(!isUserBatting)
		{
			if(!isUserBatting)
				spriteFrame.paintAnim(g, 5, bv_iBallPitchX, bv_iBallPitchY);
			
			paintFrameElements(g);
		}
	}

}
