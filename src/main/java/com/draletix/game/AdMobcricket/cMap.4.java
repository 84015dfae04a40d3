package com.draletix.game.AdMobcricket;

import android.view.View;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cMap
{
        cScoreBoard scoreBoard;
        

	//------------------------------------------
	int iMapX, iMapY;
	//------------------------------------------
	public static Image imgLoading;
        public static Image imgTransBG;
        public static SynAnimSprite spriteKeys;
        public static int iRunButton=20;
	
	public Image imgPlayerInfo;
        public static int[][] iTouchPoints;
        Image fv_imgPitch, fv_imgPitchTV;
        Image fv_Umpire;

        FV_Bowler fv_Bowler;
        FV_WicketKeeper fv_WK;
        FV_Ball fvBall;
        FV_Batsman[] fv_BatsMan;

        FV_Fielder[] Fielders;

        int iFV_PITCH_TOP_VIEW_X, iFV_PITCH_TOP_VIEW_Y, iFV_PITCH_X_GAP, iFV_TOP_VIEW_X_GAP;
        
        public boolean isTrainingMode=false;
        SynAnimSprite spriteFrame;
        boolean shouldBallPaint;
	byte bLoadingStep = -1;
    SynTileLayer mapLayer;
	SynAnimSprite spriteBatsmanWalkIn;
        public boolean isUserBatting, isFirstEntry;
        boolean isRunning, isRunCancel;
        public int _state;

	boolean isFirstScreenMatchEntry;
	byte bCounter;
	String strCurHelp;
	byte bFrameCounter;
	int iSubScreen, iBatsmanWalkInX;
	String[] strBattingHelp, strBowlingHelp;
	int iCurMatchEntryPlayers;
        private int[][] iFV_MapTileArray;
	SynAnimSprite spriteUI;
	int iLineSpacing;
        int iTimingStatus, iTimingMeterDiff;
        public boolean isNoBall;
        cPlayerAttribute[] userTeam;
        cPlayerAttribute[] aiTeam;
        String str_Press_5;
        

        public String[] strTiming;
public void paintTimingMeter(Graphics g)
{
	int iMid=spriteFrame.getCollisionRect(55)[3]>>1;
	
	iTimingMeterDiff=iShotTimingDiff*8;
	if(Math.abs(iTimingMeterDiff)>iMid)
	{
	iTimingMeterDiff=iTimingMeterDiff*iMid/Math.abs(iTimingMeterDiff);
	}
	int y=iTimingMeterDiff*iMid/10 + 70;
         spriteFrame.paintFrame(g, 55, 350, 70);
         spriteFrame.paintFrame(g, 56, 350, 70);
         cGame.menuFont.drawString(g, strTiming[iTimingStatus] , 335, 70, 36);
         
}


        public int iShotTimingDiff;
	public boolean update()
	{

            if(!isGameLoaded)
	    {

            loadMap();

            }
                else
            {

                    
		bFrameCounter++;
		bFrameCounter%=100;

		switch(_state)
		{
		case 0:
		{
			updateStateMatchEntry();
			break;
		}
		case 1:
		{
			updateStateMapLoad();
			break;
		}
		case 2:
		{
			updateStateChooseBatsman();
			break;
		}
		case 3:
		{
			updateStateChooseBowler();
			break;
		}
		case 4:
		{
			updateStateStartConfirmation();
			break;
		}
		case 5:
		{
			updateStateBallPitch();
			break;
		}
		case 6:
		{
			updateStateBallSpeed();
			break;
		}
		case 7:
		{
			updateStateBallSpin();
			break;
		}

		case 8:
		{
			updateStateBowlerRunning();
			break;
		}
		case 9:
		{
			updateStateBowlerBowled();
			break;
		}

		case 10:
		{
			updateStateShotHit();
			break;
		}
		case 11:
		{
			updateStateWkCollecting();
			break;
		}

		case 12:
		{
			updateStateDeadBallDefensive();
			break;
		}
		case 13:
		{
			updateStateFvInitialization();
			break;
		}
		case 14:
		{
			updateStateFielderRun();
			break;
		}
		case 15:
		{
			updateStateFielderThrow();
			break;
		}
		case 16:
		{
			updateStateResultScreen();
			break;
		}
		case 17:
		{
			return updateStateMatchResult();
		}
		case 18:
		{
			return updateStateIGM();

		}
		case 19:
		{
			updateBoundry();
			break;
		}
		case 20:
		{
			updateStateAchievement();
			break;
		}

		}
            }
		return true;
	}
    // Direction bits: 1 up, 2 down, 4 left, 8 right
    public static int getDirectionOf(int iInitX, int iInitY, int iFinX, int iFinY)
    {
        int iDir=0;
        int iY=Math.abs(iFinY-iInitY);
        int iX=Math.abs(iFinX-iInitX);
        if(((iFinY-iInitY)*9/5)>iX)
        {
            iDir |=2;
        }else
        {
             if(((iFinY-iInitY)*9/5)<(iX*-1))
             {
                 iDir |=1;
            }
        }

         if(((iFinX-iInitX)*9/5)>iY)
        {
            iDir |=8;
        }else
        {
             if(((iFinX-iInitX)*9/5)<(iY*-1))
             {
                 iDir |=4;
            }
        }
        return iDir;
    }
       public boolean getTheFaceing(FV_Fielder player, int iFinX, int iFinY, int iUpAnimID)
       {
       boolean isAnimChanged=true;
        int iOrientation = getDirectionOf(player.iPlayerX,player.iPlayerY, iFinX, iFinY);
            switch(iOrientation)
            {
                case 1: // up
                {
                    player.setAnimID(iUpAnimID);

                }break;
                case 2: // down
                {
                    player.setAnimID(iUpAnimID+4);

                }break;
                case 4: // left
                {
                    player.setAnimID(iUpAnimID+6);

                }break;
                case 5: // up-left
                {
                    player.setAnimID(iUpAnimID+7);

                }break;
                case 6: // down-left
                {
                    player.setAnimID(iUpAnimID+5);

                }break;
                case 8: // right
                {
                    player.setAnimID(iUpAnimID+2);

                }break;
                case 9: // up-right
                {
                    player.setAnimID(iUpAnimID+1);

                }break;
                case 10: // down-right
                {
                    player.setAnimID(iUpAnimID+3);

                }break;
                 default:
                {
                     isAnimChanged=false;
                }
            }
            return isAnimChanged;
       }

      public boolean getTheFaceing(FV_Bowler player, int iFinX, int iFinY, int iUpAnimID)
       {
       boolean isAnimChanged=true;
        int iOrientation = getDirectionOf(player.iPlayerX,player.iPlayerY, iFinX, iFinY);
            switch(iOrientation)
            {
                case 1: // up
                {
                    player.setAnimID(iUpAnimID);

                }break;
                case 2: // down
                {
                    player.setAnimID(iUpAnimID+4);

                }break;
                case 4: // left
                {
                    player.setAnimID(iUpAnimID+6);

                }break;
                case 5: // up-left
                {
                    player.setAnimID(iUpAnimID+7);

                }break;
                case 6: // down-left
                {
                    player.setAnimID(iUpAnimID+5);

                }break;
                case 8: // right
                {
                    player.setAnimID(iUpAnimID+2);

                }break;
                case 9: // up-right
                {
                    player.setAnimID(iUpAnimID+1);

                }break;
                case 10: // down-right
                {
                    player.setAnimID(iUpAnimID+3);

                }break;
                 default:
                {
                     isAnimChanged=false;
                }
            }
            return isAnimChanged;
       }
         public boolean getTheFaceing(FV_WicketKeeper player, int iFinX, int iFinY, int iUpAnimID)
       {
       boolean isAnimChanged=true;
        int iOrientation = getDirectionOf(player.iPlayerX,player.iPlayerY, iFinX, iFinY);
            switch(iOrientation)
            {
                case 1: // up
                {
                    player.setAnimID(iUpAnimID);

                }break;
                case 2: // down
                {
                    player.setAnimID(iUpAnimID+4);

                }break;
                case 4: // left
                {
                    player.setAnimID(iUpAnimID+6);

                }break;
                case 5: // up-left
                {
                    player.setAnimID(iUpAnimID+7);

                }break;
                case 6: // down-left
                {
                    player.setAnimID(iUpAnimID+5);

                }break;
                case 8: // right
                {
                    player.setAnimID(iUpAnimID+2);

                }break;
                case 9: // up-right
                {
                    player.setAnimID(iUpAnimID+1);

                }break;
                case 10: // down-right
                {
                    player.setAnimID(iUpAnimID+3);

                }break;
                 default:
                {
                     isAnimChanged=false;
                }
            }
            return isAnimChanged;
       }

    public void paint(Graphics g)
    {

        if(!isGameLoaded)
        {

            g.setColor(0);
            g.fillRect(0, 0, 480, 320);
            g.setColor(255, 255, 255);
            UTILITY.paintLoadingBar(g,bLoadingStep,imgLoading,imgTransBG);

        }else
        {
		switch(_state)
		{
		case 0:
		{
			paintStateMatchEntry(g);
			break;
		}
		case 1:
		{
			paintStateMapLoad(g);
			break;
		}
		case 2:
		{
			paintStateChooseBatsman(g);
			break;
		}
		case 3:
		{
			paintStateChooseBowler(g);
			break;
		}
		case 4:
		{
			paintStateStartConfirmation(g);
			break;
		}
		case 5:
		{
			paintStateBallPitch(g);
			break;
		}
		case 6:
		{
			paintStateBallSpeed(g);
			break;
		}
		case 7:
		{
			paintStateBallSpin(g);
			break;
		}

		case 8:
		{
			paintStateBowlerRunning(g);

			break;
		}
		case 9:
		{
			paintStateBowlerBowled(g);

			break;
		}

		case 10:
		{
			paintStateShotHit(g);

			break;
		}
		case 11:
		{
			paintStateWkCollecting(g);

			break;
		}

		case 12:
		{
			paintStateDeadBallDefensive(g);

			break;
		}
		case 13:
		{
			paintStateFvInitialization(g);

			break;
		}
		case 14:
		{
			paintStateFielderRun(g);

			break;
		}
		case 15:
		{
			paintStateFielderThrow(g);

			break;
		}
		case 16:
		{
			paintStateResultScreen(g);

			break;
		}
		case 17:
		{
			paintStateMatchResult(g);

			break;
		}
		case 18:
		{
			paintStateIGM(g);

			break;
		}
		case 19:
		{
			paintBoundry(g);

			break;
		}
		case 20:
		{
			paintStateAchievement(g);

			break;
		}

		}

		if(_state!=2 && _state!=3 && _state!=0 && _state!=1
                && _state!=18 && _state!=17 && !(_state==16 && bCounter==3))
		{

			if(_state>=4 && _state<8 && !isUserBatting)
			{

                            if(!isTrainingMode)
                            {
                                g.setColor(162, 56, 27);
				g.fillRect(3, 317-cGame.smallFont.getFontHeight(), cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());
				g.setColor(0x000000);
				g.drawRect(3, 317-cGame.smallFont.getFontHeight(), cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());

				g.drawRect(4, 317-cGame.smallFont.getFontHeight()+1, cGame.smallFont.getStringWidth(" FIELD ")-2, cGame.smallFont.getFontHeight()-2);
				cGame.smallFont.setFont(0);
                                cGame.smallFont.drawString(g, " FIELD", 4, 317, 9);
                            }
				
                                cGame.paintSoftKeys(g,"","IGM");
			}
			else
			{
				cGame.paintSoftKeys(g,"","IGM");
			}
		}
    }
    }
    public void paintPreviousState(Graphics g, int iPrevState)
    {
    switch(iPrevState)
		{
		case 0:
		{
			paintStateMatchEntry(g);
			break;
		}
		case 1:
		{
			paintStateMapLoad(g);
			break;
		}
		case 2:
		{
			paintStateChooseBatsman(g);
			break;
		}
		case 3:
		{
			paintStateChooseBowler(g);
			break;
		}
		case 4:
		{
			paintStateStartConfirmation(g);
			break;
		}
		case 5:
		{
			paintStateBallPitch(g);
			break;
		}
		case 6:
		{
			paintStateBallSpeed(g);
			break;
		}
		case 7:
		{
			paintStateBallSpin(g);
			break;
		}

		case 8:
		{
			paintStateBowlerRunning(g);

			break;
		}
		case 9:
		{
			paintStateBowlerBowled(g);

			break;
		}

		case 10:
		{
			paintStateShotHit(g);

			break;
		}
		case 11:
		{
			paintStateWkCollecting(g);

			break;
		}

		case 12:
		{
			paintStateDeadBallDefensive(g);

			break;
		}
		case 13:
		{
			paintStateFvInitialization(g);

			break;
		}
		case 14:
		{
			paintStateFielderRun(g);

			break;
		}
		case 15:
		{
			paintStateFielderThrow(g);

			break;
		}
		case 16:
		{
			paintStateResultScreen(g);

			break;
		}
		case 17:
		{
			paintStateMatchResult(g);

			break;
		}
		case 18:
		{
			paintStateIGM(g);

			break;
		}
		case 19:
		{
			paintBoundry(g);

			break;
		}
		case 20:
		{
			paintStateAchievement(g);

			break;
		}

		}
    }
    public void paintBlinkingStr(Graphics g, String str)
    {
    if(bFrameCounter%6<3)
    {
        int iStrLen=cGame.smallFont.getStringWidth(" "+str+" ");
         cGame.smallFont.setFont(0);
        cGame.smallFont.drawString(g, str, 240, 310, 48);
    }
    }

    public void drawGround(Graphics g)
    {
        drawOnlyGround(g);
        g.translate(-iMapX,-iMapY);
        if(shouldBallPaint)
        {
            fvBall.paint(g);
        }
        for(int i=0; i<Fielders.length; i++)
        {
            Fielders[i].paint(g);
        }
        fv_WK.paint(g);

        for(int i=0; i< fv_BatsMan.length; i++)
        {
            fv_BatsMan[i].paint(g);
        }
        fv_Bowler.paint(g);

        g.drawImage(fv_Umpire, 910, 420, 24);

        g.translate(iMapX,iMapY);

       if(!isTrainingMode && isNoBall && (bFrameCounter%5<3)){
                    cGame.smallFont.setFont(0);
                    int[] iRect=new int[4];
                    iRect[0]=475-cGame.smallFont.getStringWidth(" No Ball ");
                    iRect[1]=50;
                    iRect[2]=cGame.smallFont.getStringWidth(" No Ball ")+0;
                    iRect[3]=cGame.smallFont.getFontHeight()+0;
                    UTILITY.paintTransBG(g, iRect, cMap.imgTransBG);
                    cGame.smallFont.drawString(g, "No Ball ", 475,50, 6);
                }

            if(isUserBatting){
                
            spriteKeys.paintFrame(g, 39, 240, 0);
           if(!isRunCancel && isRunning) {
            cGame.menuFont.setFont(0);

            cGame.menuFont.drawString(g, "Cancel", iTouchPoints[iRunButton][0]+(iTouchPoints[iRunButton][2]>>1),  iTouchPoints[iRunButton][1]+(iTouchPoints[iRunButton][3]>>1), 48);
            }
                else
            {
             cGame.menuFont.setFont(0);
            
            cGame.menuFont.drawString(g, "Run", iTouchPoints[iRunButton][0]+(iTouchPoints[iRunButton][2]>>1),  iTouchPoints[iRunButton][1]+(iTouchPoints[iRunButton][3]>>1), 48);
            }
        }

        if(isUserBatting && (bFrameCounter%5<3) && _state!=16 && _state!=18)
        {
            String strInfo;
            if(!isRunCancel && isRunning)
            {
                strInfo = "Tap button to Cancel Run";
            }
            else
            {
               strInfo = "Tap the button to Run";
            }
            int[] iRect=new int[4];
                iRect[0]=240 - cGame.smallFont.getStringWidth(strInfo)/2-5;
                iRect[1]=320-cGame.smallFont.getFontHeight();
                iRect[2]=cGame.smallFont.getStringWidth(strInfo) + 10;
                iRect[3]=cGame.smallFont.getFontHeight() + 0;
                UTILITY.paintTransBG(g, iRect, cMap.imgTransBG);
            cGame.smallFont.drawString(g, strInfo, 240, 320, 24);
        }

        // batsmen markers on the top-view pitch
        g.translate(iFV_PITCH_TOP_VIEW_X,  iFV_PITCH_TOP_VIEW_Y);
        g.drawImage(fv_imgPitchTV, 0, 0, 0);

	    int iTemp=iFV_TOP_VIEW_X_GAP*(fv_BatsMan[0].iPlayerX-Define.fv_BATSMAN_X[0])/iFV_PITCH_X_GAP;
        g.setColor(0x000000);
        g.setColor(0x000000);
		g.fillRect(Define.fv_BATSMAN_PITCH_TOP_VIEW_X[0]+iTemp-2, Define.fv_BATSMAN_PITCH_TOP_VIEW_Y[0]-2, 4, 4);

        iTemp=iFV_TOP_VIEW_X_GAP*(Define.fv_BATSMAN_X[1]-fv_BatsMan[1].iPlayerX)/iFV_PITCH_X_GAP;
        g.setColor(0x000000);
		g.fillRect(Define.fv_BATSMAN_PITCH_TOP_VIEW_X[1]-iTemp-2, Define.fv_BATSMAN_PITCH_TOP_VIEW_Y[1]-2, 4, 4);

        g.translate(-iFV_PITCH_TOP_VIEW_X,  -iFV_PITCH_TOP_VIEW_Y);
    }

    public void drawOnlyGround(Graphics g)
    {

        mapLayer.paint(g, iFV_MapTileArray, 480, 320);
        g.translate(-iMapX,-iMapY);
        g.drawImage(fv_imgPitch, 673, 344, 0);
        g.translate(iMapX,iMapY);
    }
    public void loadStateMatchEntry()
    {
        iCurMatchEntryPlayers = 0;
        spriteUI = null;
        spriteUI = new SynAnimSprite("/player_selection.png", "/player_selection.bin");
	spriteUI.loadSprite();
	int[] iTeamColor=cScoreBoard.getBatsmanColor();
	Image img=SynImage.createImage("/bastmanwalk.png");
	img=SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
        spriteBatsmanWalkIn = null;
	spriteBatsmanWalkIn = new SynAnimSprite(img, "/fvbatsmanwalk.bin");
	spriteBatsmanWalkIn.loadSprite();
	iBatsmanWalkInX = 0;
	iLineSpacing = spriteUI.getFrameHeightof(2);
	iLineSpacing += 2;
	imgPlayerInfo = null;
	imgPlayerInfo = SynImage.createImage("/newbatsman_UI.png");
	spriteBatsmanWalkIn.loadSprite();
	iBatsmanWalkInX = 0;
	if(isFirstEntry)
	{
		iSubScreen = 1;
	}
	else
	{
		iSubScreen = 2;
	}

	isFirstScreenMatchEntry = true;
        if(isUserBatting)
	{
	int iRand=UTILITY.getRandomInt(strBattingHelp.length);
       strCurHelp=strBattingHelp[iRand];
	}
        else
	{
        int iRand=UTILITY.getRandomInt(strBowlingHelp.length);
       strCurHelp=strBowlingHelp[iRand];
	}
	moveCameraTo(0, 248);

    Act_Cricket._App.adv.setVisibility(View.VISIBLE);
    Act_Cricket._App.adv.requestFreshAd();

        bLoadingStep++;
    }
    public void updateStateMatchEntry()
    {
	if(bLoadingStep==-1)
	{
            loadStateMatchEntry();
           
	}
	if(iSubScreen == 0)
	{
		if(cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))
		{
			iSubScreen = 1;
		}
	}
	else if(iSubScreen == 1)
	{
		if(iCurMatchEntryPlayers>=userTeam.length || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))
		{
			iSubScreen = 2;
		}
	}
	else
	{
		iBatsmanWalkInX += 3;

		spriteBatsmanWalkIn.updateAnim(0);
		spriteBatsmanWalkIn.updateAnim(1);
		if(iBatsmanWalkInX>480 || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320))
		{
			if(isFirstEntry)
			{
				isFirstEntry = false;
				imgLoading = SynImage.createImage("/loading.png");
				_state = 1;
			}
			else
			{
				resetBall();
                                Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			}
			spriteBatsmanWalkIn.unLoadSprite();
			spriteBatsmanWalkIn = null;
			spriteUI.unLoadSprite();
			spriteUI = null;
		}
	}
    }
     public void paintStateMatchEntry(Graphics g)
    {

    
	if(bLoadingStep!=-1)
	{

	drawOnlyGround(g);
	if(iSubScreen == 1)
	{
		paintMatchStartPlayerDisply(g);
	}
	else if(iSubScreen == 2)
	{
		spriteBatsmanWalkIn.paintAnim(g,0, iBatsmanWalkInX, 160);
		spriteBatsmanWalkIn.paintAnim(g,1, iBatsmanWalkInX-15, 175);

		g.drawImage(imgPlayerInfo, 475, 5, 6);
		cGame.smallFont.setFont(1);

		cGame.smallFont.drawString(g, "Day : Sunny", 431, 17, 24);
		cGame.smallFont.setFont(0);
		cGame.smallFont.drawString(g, "Temp : 39 c", 431, 32, 24);
		cGame.smallFont.drawString(g, "Humidity : 78%", 431, 44, 24);
		int[] iRect=new int[4];
                iRect[1]=200;
                iRect[2]=480;
                iRect[3]=80;
                UTILITY.paintTransBG(g, iRect, cMap.imgTransBG);
                cGame.menuFont.setFont(1);
		cGame.menuFont.drawString(g, "TIPS", 240, 210, 18);
		cGame.smallFont.setFont(0);
		cGame.smallFont.drawStringWrap(g, strCurHelp, 240, 240, 48, 450, 80);
		cGame.smallFont.setFont(0);
		if(bFrameCounter%5<3)
		{
			cGame.smallFont.drawString(g, " Tap to Skip ", 240, 305, 48);
		}
	}
        }
    }

public void paintMatchStartPlayerDisply(Graphics g)
{
	int curY = 45;
       
	UTILITY.paintTransBG(g, spriteUI.getCollisionRect(15), cMap.imgTransBG);

	spriteUI.paintFrame(g, 15, 0, 0);

	cGame.menuFont.setFont(0);
	cGame.menuFont.drawString(g, "Team Sheets", 50, 35, 33);
                if(iCurMatchEntryPlayers<userTeam.length)
		{
			if(bFrameCounter%2==0)
			iCurMatchEntryPlayers++;
		}
        cGame.menuFont.setFont(1);

		cGame.menuFont.drawString(g, scoreBoard.UserTeamName, 130, curY, 18);
		cGame.menuFont.drawString(g, scoreBoard.AITeamName, 350, curY, 18);
	

	cGame.smallFont.setFont(1);
	for(int i=0; i<userTeam.length; i++)
	{
		curY += iLineSpacing;
		spriteUI.paintFrame(g, 1, 0, curY);
                cGame.smallFont.setFont(0);
                if(i< iCurMatchEntryPlayers)
                {
		cGame.smallFont.drawString(g, userTeam[i].getFullName(), 130, curY, 18);
		cGame.smallFont.drawString(g, aiTeam[i].getFullName(), 350, curY, 18);
                }
	}

	cGame.smallFont.setFont(0);
	if(bFrameCounter%5<3)
	{
		cGame.smallFont.drawString(g, str_Press_5, 240, 305, 48);
	}
}




    static boolean isGameLoaded;

    }
