package com.draletix.game.AdMobcricket;

import java.util.Vector;

public class cMap {

	public static int	iGameDifficultyMode = 1;
	public boolean isTrainingMode = false;
	byte bLoadingStep = -1; 
	public boolean isUserBatting;
	public cPlayerAttribute BatsManStrikerAttrib;
	public cPlayerAttribute BowlerAttrib;
	public BV_Bowler bv_bowler;
	public BV_Batsman bv_batsman;
	public BV_WicketKeeper bv_wicketkeeper;
	public BV_Umpire bv_umpire;
	SynAnimSprite spriteFrame;
	byte bFrameCounter;
	public int[][][] iShotAnimArray;
	//-- States ***************************************************************//
	public int	_state; 
	public int	_prevState; 

	public static int	iLoftedButton = 12;
	public static int	iDefenceButton = 13;
	public static int	iSpeedButton = 19;
	
	public int BALL_BOWLING_START_X;
	public int BALL_BOWLING_START_Y;
	public int BALL_BOWLING_START_Z;
	int bv_iBallEndX;
	public int bv_iBallPitchX;
	public int bv_iBallPitchY;
	public int bv_iBowlingFrames;
	public int bv_iBeforePitchBowlingFrames;
	public int bv_iAfterPitchBowlingFrames;
	public int bv_iBallIncrX;
	public int bv_iBallIncrY;
	public int bv_iBallIncrZ;
	public int [] bBiggerArea;
	public int bv_iBallForceBar;
	public int FAST_BOWL_SPIN_DECR_DUETO_SPEED;
	public int SPIN_BOWL_SPIN_DECR_DUETO_SPEED;
	public int BALL_SPIN_MIN_BAR;
	public int BALL_SPIN_MAX_BAR;
	
	int iSpinAnimation;
	public int iBatsmanAINonPerfectProbability;
	public int iBatsmanAIShotSelection;
	public int iBatsmanAITiming;
	public int iBallingFramesTillBatsmanCrease;
	int[] bBattingAIPitchArea;
	boolean isBatsmanAIMove;
	int iBatsmanAIMovement;


	int[] iBatsmanAINonPerfectProbabilityAsDifficulty;

	public int[] bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability;
	public int[] bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability;
	public int[] bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability;
	public int SHOT_TYPE_DEFENSIVE;
	public int SHOT_TYPE_NORMAL;
	public int SHOT_TYPE_ATTACKING;
	public int iShotType;
	public int iBallBowlingIncrZ;
	public int bv_iBallSpinBar;
	public int bv_iBallMaxSpin;
	public boolean isNoBall;
	
	
	public void calculateBallIncrs()
	{
		bv_iBeforePitchBowlingFrames = (BALL_BOWLING_START_Y-bv_iBallPitchY) * bv_iBowlingFrames / (BALL_BOWLING_START_Y - 60);
		bv_iAfterPitchBowlingFrames = bv_iBowlingFrames - bv_iBeforePitchBowlingFrames; 
		bv_iBallIncrX = (bv_iBallPitchX-BALL_BOWLING_START_X)*100/bv_iBeforePitchBowlingFrames;
		bv_iBallIncrY = (bv_iBallPitchY-BALL_BOWLING_START_Y)*100/bv_iBeforePitchBowlingFrames;
		bv_iBallIncrZ = (0-BALL_BOWLING_START_Z)*100/bv_iBeforePitchBowlingFrames;
		bv_iBallMaxSpin = 45  - (bv_iBallForceBar * FAST_BOWL_SPIN_DECR_DUETO_SPEED)/10;
		if(BowlerAttrib.isSpinBowler())
		{
			bv_iBallMaxSpin = 45  - (bv_iBallForceBar * SPIN_BOWL_SPIN_DECR_DUETO_SPEED)/10;
			bv_iBallIncrZ = 1;
			iBallBowlingIncrZ = (0-BALL_BOWLING_START_Z)*100/((bv_iBeforePitchBowlingFrames * (bv_iBeforePitchBowlingFrames - 1)) / 2);
		}
	}
	
	int iCounter;
	public void loadStateBallSpin()
	{
		iCounter = 50;
		bv_iBallMaxSpin = bv_iBallMaxSpin-BowlerAttrib.getBowlMove();
		bLoadingStep++;
	}
	public boolean isShowingFieldSettings;
	public boolean isAvailableFieldSettings;
	public static int[][]			iTouchPoints;
	public void updateStateBallSpin()
	{
		if(bLoadingStep == -1)
		{
			loadStateBallSpin();
		}
		
		if(isUserBatting)
		{
			
			if(cGame.isKeyPressed(1) || UTILITY. 
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, bv_batsman.getX() - 15, bv_batsman.getY() + 15))
				
			{
				bv_batsman.updatePositionX(0);
			}
			if(cGame.isKeyPressed(2) || UTILITY.
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, bv_batsman.getX() + 15, 0, 240, bv_batsman.getY() + 15))
			{
				bv_batsman.updatePositionX(1);
			}
			if(cGame.wasKeyPressed(2048)|| UTILITY. 
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
							iTouchPoints[iLoftedButton][0],iTouchPoints[iLoftedButton][1], 
							iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3]))

			{
				iShotType = SHOT_TYPE_ATTACKING;
				
			}
			if(cGame.wasKeyPressed(4096)|| UTILITY. 
					isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
							iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], 
							iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3]))

			{
				iShotType = SHOT_TYPE_DEFENSIVE;
			}
			if(cGame.wasKeyPressed(8192))
			{
				iShotType = SHOT_TYPE_NORMAL;
			}
		}

		if (cGame.wasKeyPressed(64)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))		
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
			return;
		}
		if(cGame.wasKeyPressed(32)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
		{
			// Field settings are only offered while the user is bowling in a real match
			if(!isUserBatting && !isTrainingMode)
			{
				isShowingFieldSettings = true;
				isAvailableFieldSettings = true;
				_prevState = _state;
				bLoadingStep = -1;
				_state = 18;
				return;
			}
		}
		boolean isAITookSpinDecision = false;
		if(iCounter>0)
		{
			iCounter--;
		}
		if(!isUserBatting)
		{
			if(cGame.wasKeyPressed(1))
			{
				bv_iBallSpinBar--;
			}
			else if(cGame.wasKeyPressed(2))
			{
				bv_iBallSpinBar++;
			}
			if(bv_iBallSpinBar<BALL_SPIN_MIN_BAR)
			{
				bv_iBallSpinBar = BALL_SPIN_MIN_BAR;
			}
			if(bv_iBallSpinBar>BALL_SPIN_MAX_BAR)
			{
				bv_iBallSpinBar = BALL_SPIN_MAX_BAR;
			}
		}
		else
		{
			if(iCounter<=0)
			{
				isAITookSpinDecision = true;
			}
		}
		bv_batsman.update();
		bv_umpire.update();
		if(!isUserBatting)
		{
			spriteFrame.updateAnim(iSpinAnimation);
		}
		spriteFrame.updateAnim(1);
		
		if((!isUserBatting && (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
						iTouchPoints[iSpeedButton][0], iTouchPoints[iSpeedButton][1], 
						iTouchPoints[iSpeedButton][2], iTouchPoints[iSpeedButton][3]))) || isAITookSpinDecision)
		{
			int iCurSpinFrame = spriteFrame.getFrameIDof(iSpinAnimation, spriteFrame.getCurrentFrameOf(iSpinAnimation)); 
			if(!isUserBatting)
			{
				bv_iBallSpinBar = (iCurSpinFrame-17)/2;
			}
			bv_wicketkeeper.setAnimation(0);
			bLoadingStep = -1;	
			_state = 8;
			return;
		}
	}
	
	public void paintStateBallSpin(Graphics g)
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
		paintFrameElements(g);
		paintShotTypeIcon(g);
		paintBatsmanArrowMove(g);
		
		if(iCounter<40)
		{
			if(isUserBatting)
			{
				if(iCounter<15)
				{
					spriteFrame.paintFrame(g, 57, bv_iBallPitchX, bv_iBallPitchY);
				}
				else if((bFrameCounter % 5) < 3)
				{
					spriteFrame.paintFrame(g, 57, bv_iBallPitchX, bv_iBallPitchY);
				}
			}
		}
	}

	int[][][] iBattingAIShots;
	int iBallCurFrame;
	public void loadStateBowlerRunning()
	{
		if(!isUserBatting)
		{
			bBattingAIPitchArea[2] = bBiggerArea[0];
			bBattingAIPitchArea[3] = bBiggerArea[1];
			boolean isFirstTime = true;
			main : while(true)
			{
				if(isBatsmanAIMove)
				{
					iBatsmanAIMovement = bv_batsman.getAIMovement();
					int iBatsmanX = bv_batsman.getX();
					if(!isFirstTime)
					{
						if(bv_iBallPitchX<bv_batsman.getX())
						{
							iBatsmanX  -= bv_batsman.getAIMovement();
						}
						else
						{
							iBatsmanX  += bv_batsman.getAIMovement();
						}
					}
					bv_batsman.resetAIMovement();

					if(bv_iBallPitchX<bv_batsman.getX())
					{
						bv_batsman.isAIPositiveMovement(false);
					}
					else
					{
						bv_batsman.isAIPositiveMovement(true);
					}
					
					if(BatsManStrikerAttrib.isRightHandedBatsman())
					{
						bBattingAIPitchArea[0] = iBatsmanX - bBattingAIPitchArea[2] * 6 / 8;
					}
					else
					{
						bBattingAIPitchArea[0] = iBatsmanX - bBattingAIPitchArea[2] * 2 / 8;
					}
				}
				else
				{
					if(BatsManStrikerAttrib.isRightHandedBatsman())
					{
						bBattingAIPitchArea[0] = bv_batsman.getX() - bBattingAIPitchArea[2] * 6 / 8;
					}
					else
					{
						bBattingAIPitchArea[0] = bv_batsman.getX()  - bBattingAIPitchArea[2] * 2 / 8;
					}

				}
				bBattingAIPitchArea[1] = bv_batsman.getY() - 15;
				int[] bBatsmanPitchAreaAIProbability;
				bBatsmanPitchAreaAIProbability = bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability; 
				if(BowlerAttrib.isOffSpinBowler())
				{
					bBatsmanPitchAreaAIProbability = bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability; 
				}
				else if(BowlerAttrib.isLegSpinBowler())
				{
					bBatsmanPitchAreaAIProbability = bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability; 
				}
				
				if(!BatsManStrikerAttrib.isRightHandedBatsman())
				{
					revertProbabilityArea(bBatsmanPitchAreaAIProbability);
				}
				// Find which cell of the 4x4 grid around the batsman the ball pitches in
				area : for(int y = 0 ; y < 4 ; y++)
				{
					for(int x = 0 ; x < 4 ; x++)
					{
						int iAreaX = bBattingAIPitchArea[0] + (bBattingAIPitchArea[2] >> 2) * x;
						int iAreaY = bBattingAIPitchArea[1]	+ (bBattingAIPitchArea[3] >> 2) * y;
						int iAreaWidth = bBattingAIPitchArea[2] >> 2;
						int iAreaHeight = bBattingAIPitchArea[3] >> 2; 
						
						if(UTILITY.
								isPointInRect(bv_iBallPitchX, bv_iBallPitchY, 
										iAreaX, iAreaY, 
										iAreaWidth, iAreaHeight))
						{
							int iProbabilityArrayNo = y * 4 + x;
							iBatsmanAINonPerfectProbability = bBatsmanPitchAreaAIProbability[iProbabilityArrayNo];
							
							iBatsmanAINonPerfectProbability += iBatsmanAINonPerfectProbabilityAsDifficulty[iGameDifficultyMode];

							if(iBatsmanAINonPerfectProbability < 0)
							{
								iBatsmanAINonPerfectProbability = 0;
							}
							int iSpinVal = 1;
							if(bv_iBallSpinBar > 0)
							{
								iSpinVal = 2;
							}
							if(bv_iBallSpinBar < 0)
							{
								iSpinVal = 0;
							}
							
							int[] iBatsmanAIShotPossibilities = iBattingAIShots[iProbabilityArrayNo][iSpinVal];
							
							int iRand = UTILITY.getRandomInt(100);
							if(iRand< iBatsmanAINonPerfectProbability)
							{
								Vector vec = new Vector();
								for(int l = 0; l < 3; l++)
								{						
									if(l == iSpinVal)
									{
										continue;
									}
									vec.addElement(new Integer(l)); 
								}
								iRand = UTILITY.getRandomInt(vec.size());
								iSpinVal = ((Integer) vec.elementAt(iRand)).intValue();
								iBatsmanAIShotPossibilities = iBattingAIShots[iProbabilityArrayNo][iSpinVal];
								
							}
							int[] iShotTypeProbability = new int[3];
							iShotTypeProbability[0] = 25;
							iShotTypeProbability[1] = 60;
							iShotTypeProbability[2] = 15;
							
							iRand = UTILITY.getRandomInt(100);

							int iAIShotType = SHOT_TYPE_NORMAL;
							if(iRand < iShotTypeProbability[0] )
							{
								iAIShotType = SHOT_TYPE_DEFENSIVE;
							}
							else if(iRand < ( iShotTypeProbability[0] + iShotTypeProbability[1]))
							{
								iAIShotType = SHOT_TYPE_NORMAL;
							}
							else
							{
								iAIShotType = SHOT_TYPE_ATTACKING;
							}
							do
							{
								iRand = UTILITY.getRandomInt(iBatsmanAIShotPossibilities.length);
								iBatsmanAIShotSelection = iBatsmanAIShotPossibilities[iRand];
							}while
							(
									(
											(
													BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() 
													|| BowlerAttrib.isMediumBowler()
											)
											&&
											(
													iBatsmanAIShotSelection == 19 || iBatsmanAIShotSelection == 12
											)
									)
									||
									(
										BowlerAttrib.isSpinBowler() && iBatsmanAIShotSelection == 20
									)
									||
									(										
										!isFirstTime && iBatsmanAIShotSelection == -1
									)
							);
							break area;
						}
					}
				}
				if(iBatsmanAIShotSelection == -1 && isFirstTime)
				{
					isBatsmanAIMove = true;
					isFirstTime = false;
				}
				else
				{
					break main;
				}
			}
			if(!(iBatsmanAIShotSelection == -1 && isFirstTime))
			{
				if(iBatsmanAIShotSelection == -1 && !isFirstTime)
				{
					iBatsmanAIShotSelection = 1;			//Default shot
				}
				if(iBatsmanAIShotSelection == -1)
				{
					iBatsmanAIShotSelection = 1;			//Default shot
				}
				if(iBatsmanAIShotSelection == 19 && (BowlerAttrib.isFastBowler() || BowlerAttrib.isMediumFastBowler() || BowlerAttrib.isMediumBowler())  )
				{
					iBatsmanAIShotSelection = 20;
				}
				iBatsmanAITiming = iShotAnimArray[bv_batsman.getType()][iBatsmanAIShotSelection][1];
				System.out.println("iBatsmanAIShotSelection:::"+iBatsmanAIShotSelection+"iBatsmanAITiming"+iBatsmanAITiming);
				int iBatTiming = BatsManStrikerAttrib.getBatTime();
				int iTemp = UTILITY.getRandomInt(5);
				if(iTemp >= iBatTiming)
				{
					iTemp = UTILITY.getRandomInt(2);
					if(iTemp==1)
					{
						iBatsmanAITiming = iBatsmanAITiming  + 1;
					}
					else
					{
						iBatsmanAITiming = iBatsmanAITiming  - 1;
					}
				}
				iTemp = (95 - bv_iBallPitchY) * bv_iAfterPitchBowlingFrames / (60 - bv_iBallPitchY);
				
				iBallingFramesTillBatsmanCrease = bv_iBeforePitchBowlingFrames + iTemp;
				System.out.println("iBatsmanAIShotSelection"+iBatsmanAIShotSelection
						+"iBatsmanAITiming"+iBatsmanAITiming
						+"iBallingFramesTillBatsmanCrease"+iBallingFramesTillBatsmanCrease);
			}
		}
		else
		{
			int iTemp = (95 - bv_iBallPitchY) * bv_iAfterPitchBowlingFrames / (60 - bv_iBallPitchY);
			
			iBallingFramesTillBatsmanCrease = bv_iBeforePitchBowlingFrames + iTemp;
		}
		
		bv_iBallEndX = bv_iBallPitchX * 100;
		iCounter = 0;
		bLoadingStep++;
	}
	public void updateStateBowlerRunning()
	{
		if(bLoadingStep == -1)
		{
			loadStateBowlerRunning();
		}

		if(cGame.wasKeyPressed(2048)|| UTILITY. 
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
						iTouchPoints[iLoftedButton][0],iTouchPoints[iLoftedButton][1], 
						iTouchPoints[iLoftedButton][2], iTouchPoints[iLoftedButton][3]))

		{
			iShotType = SHOT_TYPE_ATTACKING;
		}
		if(cGame.wasKeyPressed(4096)|| UTILITY. 
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 
						iTouchPoints[iDefenceButton][0], iTouchPoints[iDefenceButton][1], 
						iTouchPoints[iDefenceButton][2], iTouchPoints[iDefenceButton][3]))

		{
			iShotType = SHOT_TYPE_DEFENSIVE;
		}
		if(cGame.wasKeyPressed(8192))
		{
			iShotType = SHOT_TYPE_NORMAL;
		}
		
		
		if (cGame.wasKeyPressed(64)|| UTILITY.
				isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50))		
		{
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;
			return;
		}
		
		//-- Updation *************************************************************//
		if(iCounter>0) //--- Checking pause for some frames
		{
			iCounter--;
			return;
		}
		
		bv_batsman.update();
		
		bv_bowler.update();
		bv_wicketkeeper.update();
		bv_umpire.update();

		if(isUserBatting)
		{
			if(cGame.isKeyPressed(1))
			{
				bv_batsman.updatePositionX(0);
			}
			if(cGame.isKeyPressed(2))
			{
				bv_batsman.updatePositionX(1);
			}
		}
		else
		{
			if(isBatsmanAIMove)
			{
				if(bv_iBallPitchX<bv_batsman.getX())
				{
					bv_batsman.updatePositionAIX(0);
				}
				else
				{
					bv_batsman.updatePositionAIX(1);
				}
				isBatsmanAIMove = false;
			}
		}
		
		if(bv_bowler.isBowlLeftFrame())
		{
			if(isNoBall)
			{
				bv_umpire.setAnimation(2);
			}
			_state = 9;
		}
	}
	
	public void paintStateBowlerRunning(Graphics g)
	{
		if(bLoadingStep != -1)
		{
			paintBV(g);
			if(isUserBatting)
			{
				if((bFrameCounter % 5) < 3)
				{
					spriteFrame.paintFrame(g, 57, bv_iBallPitchX, bv_iBallPitchY);
				}
			}
			else
			{
				spriteFrame.paintAnim(g, 5, bv_iBallPitchX, bv_iBallPitchY);
			}
			if(!isTrainingMode)
			{
				bv_wicketkeeper.paint(g);
				bv_umpire.paint(g);
			}
			bv_batsman.paint(g);
			paintNonStriker(g);
			bv_bowler.paint(g);
			paintShotTypeIcon(g);
			paintFrameElements(g);
		}
	}
	
	/** Yaha bowler apni delivery deta hai.....*/
	public void loadStateBowlerBowled()
	{
		iBallCurFrame=0;
		bLoadingStep++;
	}
}
