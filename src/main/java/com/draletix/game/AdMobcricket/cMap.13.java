package com.draletix.game.AdMobcricket;

import android.view.View;

import com.flurry.android.FlurryAgent;

public class cMap

{

    public static String STR_SETTINGS_ARRAY[];
    public static String STR_BOWLER_TYPE_ARRAY[];
    public static String STR_BATSMAN_TYPE_ARRAY[];
    public static String STR_MENU_ARRAY[];
    
    public static SynAnimSprite spriteMainMenu ;
    static boolean isKnockOutMatch;
	static boolean isUserWin;
	static boolean isMatchDrawn;
	static boolean isMatchDraw;
    String aiTeamName;
    String userTeamName;

	private void revertBattingStrike()
	{
		BatsManStrikerAttrib.revertStrike();
		BatsManNonStrikerAttrib.revertStrike();

		cPlayerAttribute temp = BatsManStrikerAttrib;
		BatsManStrikerAttrib = BatsManNonStrikerAttrib;
		BatsManNonStrikerAttrib = temp; 
	}

	byte bFrameCounter;

    public boolean isShowingFieldSettings;
    public boolean isAvailableFieldSettings;
    public int iCurFieldSetting;

    int iSubIGMState;
    
    public boolean isShowingScoreCard;

	public boolean isWideBall,isNoBall,isLBW,isAPPEAL,isBOWLED,isFREEHIT;

    public static Image  imgTransBG;

    public Image bv_imgBall;
    public Image bv_imgBallShadow;

    public BV_Batsman bv_batsman;
    public BV_Bowler bv_bowler;
    public BV_WicketKeeper bv_wicketkeeper;
    public BV_Umpire bv_umpire;

	int iCounter;
	byte bCounter;

    public int iBallPaintX;
    public int iBallPaintY;
    
	public boolean isUserToBatFirst;

	boolean isCaught;

    public boolean isInningSimulated;
    
    SynAnimSprite spriteWicket;

	public boolean isUserBatting;
	
    cScoreBoard scoreBoard;
	
	public  int _state;
	public int   _prevState;
	int iStateBeforeResult;

    byte bLoadingStep = -1;

	byte curSel;

	String strTrainingModeHelp,strTrainingModeHelpStartMsg;
	public boolean isTrainingMode = false;

	public cPlayerAttribute BowlerAttrib;
	public cPlayerAttribute BatsManStrikerAttrib;
	public cPlayerAttribute BatsManNonStrikerAttrib;
	boolean isPowerPlayOn;
	public int bv_iBallX,bv_iBallY,bv_iBallZ;
	public int bv_iBallIncrX,bv_iBallIncrY,bv_iBallIncrZ;
	int iBallCounter;
	boolean isSwitchToNextView;
	
	boolean isChangeInning;
	int iCurRunTaken;

	// touch areas of the two field-setting arrows: x, y, width, height
	int iTouchArrow[][];

	String str_Press_5;
	
	public void paintStateResultScreen(Graphics g)
	{
		if(bLoadingStep != -1)
		{
            Act_Cricket._App.adv.setVisibility(View.VISIBLE);
            if(isSwitchToNextView)
			{
				paintBV(g);
                scoreBoard.paintScoreCard(g);
			}
			else 
			{
                
                if(bCounter==0)
				{
					paintPreviousState(g, iStateBeforeResult);
					paintOutPatch(g);
				}
				else if(bCounter == 1)
				{
					paintPreviousState(g, iStateBeforeResult);
					paintRunPatch(g);
				}
				else if(bCounter==3)//results
				{
					drawOnlyGround(g);
					UTILITY.paintTransBG(g, cInnings.spriteUI.getCollisionRect(17),imgTransBG);
					cInnings.spriteUI.paintFrame(g, 17, 0, 0);
					cGame.menuFont.setFont(0);
					cGame.menuFont.drawString(g, "Match Summary", 25, 20+65, 0x0|0x20|0x01);


					cInnings.spriteUI.paintFrame(g, 1, 0, 115);

					cInnings.spriteUI.paintFrame(g, 1, 0, 155);

                    if(isUserToBatFirst)
                        cGame.menuFont.drawString(g, userTeamName, 25, 115, 0|0x01|0x02);
                    else
                        cGame.menuFont.drawString(g, aiTeamName, 25, 115, 0|0x01|0x02);

                    if(!isUserToBatFirst)
                        cGame.menuFont.drawString(g, userTeamName, 25, 155, 0|0x01|0x02);
                    else
                        cGame.menuFont.drawString(g, aiTeamName, 25, 155, 0|0x01|0x02);

					//First inning
					cGame.smallFont.drawString(g, scoreBoard.getTotalScore(0) + "/"+scoreBoard.getWKTFall(0), 240, 115, 0x0|0x02|0x10);
					cGame.smallFont.drawString(g, "in "+scoreBoard.getTotalBalls(0)/6 +"."+ scoreBoard.getTotalBalls(0)%6+" Overs", 360, 155-40, 0x0|0x02|0x10);
					
					if(scoreBoard.getCurrentInning() != 0)
					{
                        cGame.menuFont.setFont(1);
						//Second inning
						cGame.smallFont.drawString(g, scoreBoard.getTotalScore(1) + "/"+scoreBoard.getWKTFall(1), 240, 155, 0x0|0x02|0x10);
						cGame.smallFont.drawString(g, "in "+scoreBoard.getTotalBalls(1)/6 +"."+ scoreBoard.getTotalBalls(1)%6+" Overs", 360, 155, 0x0|0x02|0x10);

					    if(isKnockOutMatch && isMatchDrawn)
					    {
					    	if(isUserWin)
						    	cGame.menuFont.drawString(g, userTeamName+" WON IN SUPER OVERS ", 240, 190, 0x0|0x10 | 0x20);	
						    else
						    	cGame.menuFont.drawString(g, aiTeamName+" WON IN SUPER OVERS ", 240, 190, 0x0|0x10 | 0x20);
						}
						else if(isMatchDraw)
						{
							cGame.menuFont.drawString(g, "MATCH DRAW", 240, 190, 0x0|0x10 | 0x20);
						}
						else{
							if(isUserWin)
							{
								if(isUserToBatFirst)
								{
									cGame.menuFont.drawString(g, userTeamName+" WON BY "+(scoreBoard.getTotalScore(0) - scoreBoard.getTotalScore(1))+" RUNS", 240, 190, 0x0|0x10 | 0x20);

									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(0));
									FlurryAgent.onEvent("USER_SCORE");
								}
								else
								{
									cGame.menuFont.drawString(g, userTeamName+" WON BY "+(10 - scoreBoard.getWKTFall(1))+" WICKETS", 240, 190, 0x0|0x10 | 0x20);

									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(1));
									FlurryAgent.onEvent("USER_SCORE");
								}
								
							}
							else
							{
								if(isUserToBatFirst)
								{
									cGame.menuFont.drawString(g, aiTeamName+" WON BY "+(10 - scoreBoard.getWKTFall(1))+" WICKETS", 240, 190, 0x0|0x10 | 0x20);
									
									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(0));
									FlurryAgent.onEvent("USER_SCORE");
									
								}
								else
								{
									cGame.menuFont.drawString(g, aiTeamName+" WON BY "+(scoreBoard.getTotalScore(0) - scoreBoard.getTotalScore(1))+" RUNS", 240, 190, 0x0|0x10 | 0x20);
									
									Act_Cricket.FlurryHashTable.put("USER_SCORE", ""+scoreBoard.getTotalScore(1));
									FlurryAgent.onEvent("USER_SCORE");
								}
							}

							
						}
                    }
					else
					{
						cGame.smallFont.drawString(g, "Yet to bat", 360, 155, 0x0|0x02|0x10);
					}

					if(isChangeInning)
					{
                        cGame.smallFont.drawString(g, "Loading...", 240, 320-10, 0x0|0x10 | 0x20);
    				}
					else if (bFrameCounter%5 < 3)        
                    cGame.smallFont.drawString(g, str_Press_5, 240, 320-10, 0x0|0x10 | 0x20);
				}
			}
				
                cGame.smallFont.setFont(0);

                if(bCounter < 3)
                {
                    if(bFrameCounter % 5 < 3)
                    {
                        int iRect[] = {240- (cGame.smallFont.getStringWidth(str_Press_5)>>1) - 5, 320 - cGame.smallFont.getFontHeight() - 2, cGame.smallFont.getStringWidth(str_Press_5) + 10, cGame.smallFont.getFontHeight() + 2};
                        UTILITY.paintTransBG(g, iRect, imgTransBG);
                        cGame.smallFont.drawString(g, str_Press_5, 243, 319 , 0x0 | 0x10 | 0x8);
                    }
                }
			
		}
	}
	
	public void loadStateDeadBallDefensive()
	{
		
		bv_iBallIncrX = 0;
		bv_iBallIncrY = 1333;
		bv_iBallIncrZ = (0 - bv_iBallZ)/3;
		
		iCounter =0;
		
		if(bv_wicketkeeper.isAnimOver())
		{
			bv_wicketkeeper.setWKMovedPos();		
			bv_wicketkeeper.setAnimation(4);// appeal
			isAPPEAL = true;
		}
		
		if(isBOWLED)
		{
			
			bv_iBallZ = 0;
			bv_iBallIncrX = (100);
			bv_iBallIncrY = 0;
			bv_iBallIncrZ = 0;
			
		}
		if(isNoBall || isFREEHIT)
		{
			isCaught = false;
			isLBW	 = false;
			isBOWLED = false;
		}
		if(isLBW || isBOWLED)
		{
			if(this.isUserBatting)
			{
				strTrainingModeHelp = "Concentrate on your shot selection and timing.";
			}
			else
			{
				strTrainingModeHelp = "Well bowled";
			}
			if(BatsManStrikerAttrib.isRightHandedBatsman())
	        	bv_batsman.setAnimation(60);// right-hander bowled
	      	else
	      		bv_batsman.setAnimation(61);// left-hander bowled

			bv_umpire.setAnimation(3);
			bv_bowler.setAppealAnim();

		}
		
		
		bLoadingStep ++;
		
	}
	
	public void updateStateDeadBallDefensive()
	{
		
		if(bLoadingStep == -1)
		{
			loadStateDeadBallDefensive();
		}

		if(iCounter < 8)
		{
		 
			bv_iBallX+=bv_iBallIncrX;
			bv_iBallY+=bv_iBallIncrY;
			bv_iBallZ+=bv_iBallIncrZ;
			
			bv_iBallIncrY  = (bv_iBallIncrY >> 1);
			
			if(bv_iBallZ < 0)
			{
				bv_iBallZ = 0;
				bv_iBallIncrZ = 0;
			}
			
			iCounter++;
		}
			
			iBallPaintX = (bv_iBallX/100);
			
	
			iBallPaintY = ((bv_iBallY)/100-(bv_iBallZ*2)/100/3);
			

		
		bv_wicketkeeper.update();
		bv_batsman.update();
		
		if(BowlerAttrib.isFastBowler())
			spriteWicket.updateAnimOnce(0);
		else
			spriteWicket.updateAnimOnce(1);

			boolean isUmpireAnimOver = false;
			if(bv_umpire.isOutAnim())
			{
				if(!bv_umpire.update())
				{
					cGame.vibratePhone(200);
					isUmpireAnimOver = true;
				}
			}
		
		if(isUmpireAnimOver || (!isBOWLED && !isLBW && iCounter >= 8))
	    {      
		    
			    bLoadingStep     = -1;
			    	
			    iCurRunTaken	 =-1;
					
				iStateBeforeResult = _state;
			    if(isTrainingMode)
				{    
                    resetBall();
                    
                }
				else
				{
					_state = 16;// result screen
						
				}
					
				bLoadingStep     = -1;
	    }
		
	}
	
	
	
	public void paintStateDeadBallDefensive(Graphics g)
	{
		paintBV(g);
		
		if(!isTrainingMode)
		{
			bv_wicketkeeper.paint(g);			
			bv_umpire.paint(g);
		}
		
		if( isBOWLED )
		{
			g.drawImage(bv_imgBallShadow, bv_iBallX/100, bv_iBallY/100, 48);
			g.drawImage(bv_imgBall,iBallPaintX,iBallPaintY,48);
		}
		
        bv_batsman.paint(g);
       	paintNonStriker(g);
		if(isLBW || isBOWLED)
			bv_bowler.paintApeeal(g);
		else
			bv_bowler.paint(g);
		
		if( !isBOWLED)
		{
			g.drawImage(bv_imgBallShadow, bv_iBallX/100, bv_iBallY/100, 48);
			g.drawImage(bv_imgBall,iBallPaintX,iBallPaintY,48);
		}
		
		if(isWideBall)
			paintWideBall(g);
		else if(isNoBall)
			paintNoBall(g);
		
		paintFrameElements(g);
		
		if(isTrainingMode)
			paintTrainingMsgs(g);
		
		
	}
	
	public void paintTrainingMsgs(Graphics g)
	{
		if(strTrainingModeHelp != null && iBallCounter%4 == 0)
		{	
			int iRect[] = new int[4];

			iRect[0] = 0;
			iRect[1] = 200;
			iRect[2] = 480;
			iRect[3] = 80;

			UTILITY.paintTransBG(g, iRect, imgTransBG);

			cGame.smallFont.setFont(0);
			cGame.smallFont.drawStringWrap(g, strTrainingModeHelp, 240, 240, 0|16|32, 450, 80);
			cGame.smallFont.drawString(g, str_Press_5, 240, 320, 0|16|8);
		}
		
	}
	
	public void paintTrainingMsgsInStart(Graphics g)
	{
		if(strTrainingModeHelpStartMsg != null && iBallCounter%6 == 0)
		{	
			int iRect[] = new int[4];

			iRect[0] = 0;
			iRect[1] = 200;
			iRect[2] = 480;
			iRect[3] = 80;
			
			UTILITY.paintTransBG(g, iRect, imgTransBG);
			
			cGame.menuFont.setFont(1);
			cGame.menuFont.drawString(g, "TIPS", 240, 210, 0x0|0x02|0x10);
			cGame.smallFont.setFont(0);
			cGame.smallFont.drawStringWrap(g, strTrainingModeHelpStartMsg, 240, 240, 0|16|32, 450, 80);
			
			
		}
		
	}
	public void loadStateIGM()
	{
        
		if(!isShowingFieldSettings)
        {
            STR_SETTINGS_ARRAY = new String[]{"SOUND","VIBRATION"};
            STR_BOWLER_TYPE_ARRAY = new String[]{"FAST","OFF SPIN","LEG SPIN"};
            STR_BATSMAN_TYPE_ARRAY = new String[]{"LEFT HAND","RIGHT HAND"};

            if(isTrainingMode)
			{
				if(isUserBatting)
	                STR_MENU_ARRAY = new String[]{"RESUME","BATSMAN TYPE","BOWLER TYPE","SETTINGS","MAIN MENU","EXIT"};	
				else
					STR_MENU_ARRAY = new String[]{"RESUME","BATSMAN TYPE","BOWLER TYPE","CHANGE BOWLING SIDE","SETTINGS","MAIN MENU","EXIT"};	
			}
            else
	            {
					if(isUserBatting)
	                	STR_MENU_ARRAY = new String[]{"RESUME","SIMULATE INNING","SCORECARD","SETTINGS","MAIN MENU","EXIT"};
					else
						STR_MENU_ARRAY = new String[]{"RESUME","SIMULATE INNING","CHANGE BOWLING SIDE","SCORECARD","SETTINGS","MAIN MENU","EXIT"};
	            
				}
			
			if(_prevState != 4)
				STR_MENU_ARRAY = new String[]{"RESUME","SETTINGS","MAIN MENU","EXIT"};
       
            
        }

        iTouchArrow[0][0] = spriteMainMenu.getFrameOXof(16);
        iTouchArrow[0][1] = spriteMainMenu.getFrameOYof(16);
        iTouchArrow[0][2] = spriteMainMenu.getFrameWidthof(16);
        iTouchArrow[0][3] = spriteMainMenu.getFrameHeightof(16);
        iTouchArrow[0][0] += (255-85);
        iTouchArrow[0][1] += 65;
        iTouchArrow[0][2] += 20;
        iTouchArrow[0][3] += 20;

        iTouchArrow[1][0] = spriteMainMenu.getFrameOXof(15);
        iTouchArrow[1][1] = spriteMainMenu.getFrameOYof(15);
        iTouchArrow[1][2] = spriteMainMenu.getFrameWidthof(15);
        iTouchArrow[1][3] = spriteMainMenu.getFrameHeightof(15);
        iTouchArrow[1][0] += (255+55);
        iTouchArrow[1][1] += 65;
        iTouchArrow[1][2] += 20;
        iTouchArrow[1][3] += 20;

		curSel	= 0;

        isShowingScoreCard = isInningSimulated =false;

		bLoadingStep ++;	
	}
	
	public void unLoadStateIGM()
	{
			_state = _prevState;
	}
	
	public boolean updateStateIGM()
	{
		if(bLoadingStep == -1)
			loadStateIGM();
		
		
		if(iSubIGMState != -1)
		{
			switch(iSubIGMState)
			{
                case 0: updateStateIGMSettings();
                    break;
                case 1: updateStateBowlerType();
                    break;
                case 2: updateStateBatsmanType();
                    break;
				case 3://Update main menu confirmation
					if(updateStateMainMenuConfirmation()) {}
					else 
						return false;
					break;
				case 4://Update exit confirmation
					if(updateStateExitConfirmation()) {}
					break;

			}
			return true;
		}
        
		if(isShowingScoreCard)
        {
            if(!scoreBoard.updateScoreCard())
                isShowingScoreCard = false;
            
        }
        else if(isShowingFieldSettings)
        {
            if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50,50))
            {
                unLoadStateIGM();
                isShowingFieldSettings = false;
            }
            else if(cGame.wasKeyPressed(1) || cGame.wasKeyPressed(32768) 
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchArrow[0][0], iTouchArrow[0][1], iTouchArrow[0][2], iTouchArrow[0][3]))
            {
                if(isPowerPlayOn)
                    curSel = (byte)((curSel + 4 - 1)%4);
                else
                    curSel = (byte)((curSel + 12 - 1)%12);
                    
            }
            else if(cGame.wasKeyPressed(2) || cGame.wasKeyPressed(65536) 
					|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchArrow[1][0], iTouchArrow[1][1], iTouchArrow[1][2], iTouchArrow[1][3]) )
            {
                if(isPowerPlayOn)
                    curSel = (byte)((curSel + 1)%4);
                else
                    curSel = (byte)((curSel + 1)%12);
            }
            else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
            {
                if(isAvailableFieldSettings)
                {
                    iCurFieldSetting = curSel;
                    unLoadStateIGM();
                    setField();
                    isShowingFieldSettings = false;
                    curSel = 0;
                }
            }
        }
		else
		{
			if(cGame.iCurrPointerPressX != -1)
			{
				int xPos 			= 240;
				int MENU_HEIGHT 	= cGame.menuFont.getFontHeight() + 25;

				int yPos 			= (160) -((( MENU_HEIGHT*STR_MENU_ARRAY.length )>>1));
				int iCurSelection 	= -1;
				int iButttonW = spriteMainMenu.getFrameWidthof(2);
				int iButttonH = spriteMainMenu.getFrameHeightof(2);
	

				for(int i=0;i<STR_MENU_ARRAY.length;i++)// to get current selection
				{
						if(UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos-(iButttonW>>1), yPos - (iButttonH>>1) ,iButttonW ,iButttonH))
						{
							iCurSelection = i;
							break;
						}
					
					yPos +=MENU_HEIGHT;
					
				}
				if(iCurSelection != -1 && iCurSelection != curSel)
				{
					curSel = (byte)iCurSelection;
				}
				else if((iCurSelection != -1 ) || ((iCurSelection != -1 ) && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)))
				{
					if(!processIGMFunction())
						return false;	
				}
			}	
			
			if(cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384))// up
			{
				curSel	=(byte)( (curSel + STR_MENU_ARRAY.length -1) %  STR_MENU_ARRAY.length);
			}
			else if(cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072))// down
			{
				curSel	= (byte)((curSel + 1) %  STR_MENU_ARRAY.length);
			}
			else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
			{
				
				if(!processIGMFunction())
					return false;			
			}
			else if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50,50))
			{
				unLoadStateIGM();
			}
		}		
		return true;
	}
}
