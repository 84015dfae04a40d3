/*
 * Keeps the score of a two-innings limited-overs match between the user's team and the AI team,
 * and draws its scorecard. Match totals for runs, wickets and balls live in the two cInnings
 * objects. iBallCnt, iRunCnt, iFourCnt, iSixCnt and iWKTCnt count only the over in progress and
 * are cleared whenever updateGetNewBowler runs. The constructor sets icurrentInning to -1, so
 * changeInning must be called before any method that indexes inning[icurrentInning]. The current
 * inning, the batting order and the chosen colour rows are static, so the colour getters work
 * without an instance, and each new scoreboard overwrites them.
 */
package com.draletix.game.AdMobcricket;

public  class cScoreBoard {

	/**
	 * Two entries: index 0 is the side batting first and index 1 the side chasing; each is told
	 * whether the user bats in it.
	 */
	public cInnings[] inning;
	public cPlayerAttribute[] UserTeam , AITeam;
	public int iCurOver;
	/**
	 * Row 0 is the base palette copied into iOrignalColors; row n+1 is the palette for team n,
	 * picked in the constructor by cMap.iPlayerTeam and cMap.iOpositeTeam.
	 */
	public static int iTeamColors[][] = new int[][]{
			{-6958849, -11423489, -12943887, -14523178, -15838789, -11486209, -15430920, -15507758, -16434026, -5048833, -8722946, -13714945, -815775, -5616289},
			{-9859915, -10847067, -11965806, -13150854, -14862505, -11442289, -12563084, -13813408, -14998203, -293309, -822744, -500194, -3127023, -5621751},
			{-3681068, -9532274, -13344412, -14006449, -14405322, -10317431, -12489365, -14465471, -15324890, -8868957, -11760498, -13868443, -208318, -2909658},
			{-8280102, -12820584, -14399875, -15847837, -16704957, -16758332, -16763247, -16766870, -16772299, -2940906, -4973806, -8841449, -525313, -5977857},
			{-8079961, -11830162, -12882850, -14461882, -15909328, -11411797, -16268400, -16607122, -16685495, -7585, -1325535, -4745983, -1, -3695},
			{-4619109, -9027240, -10343100, -11922132, -13303785, -4032375, -5291439, -7592401, -10608859, -8399224, -11557288, -13209027, -8175, -2709243},
			{-5460820, -9079435, -12763843, -14079703, -15198184, -7368817, -10921639, -12566464, -14277082, -2037267, -3682092, -7037535, -2365958, -5392694},
			{-7170122, -10260587, -11840141, -12828060, -13881011, -11441990, -13086817, -13944427, -14866580, -396706, -1449134, -4278722, -6252233, -7896794},
			{-8079963, -11830164, -12882852, -14461884, -15909330, -7492198, -10782619, -13544386, -14206930, -4595430, -6898943, -9665023, -1245264, -3868892},
			{-10302083, -12409766, -13268406, -14127302, -15120347, -7492198, -12940449, -14592199, -15254232, -51398, -2675666, -4447450, -1423028, -3194557},
			{-644546, -3463882, -6480855, -7793633, -10155501, -1617576, -3794131, -7269600, -10220785, -230014, -1546644, -2534566, -212540, -2782579}, 
			{-22919, -1478090, -3517673, -5293055, -8049407, -418173, -1351868, -3917283, -7003892, -14798490, -15259304, -15522994, -10457192, -12364930},
			{-13644385, -14310273, -14840211, -15305896, -15773122, -13195132, -15233698, -15309797, -16166642, -12399966, -12931701, -14575499, -9769272, -11551075},
			{-644546, -3463882, -6480855, -7793633, -10155501, -1617576, -3794131, -7269600, -10220785, -13087915, -14536661, -15392740, -13748439, -15196396},
			{-13644385, -14310273, -14840211, -15305896, -15773122, -13195132, -15233698, -15309797, -16166642, -293309, -822744, -500194, -3127023, -5621751},
			{-9734231, -11707259, -12888714, -14536630, -15590095, -197382, -2368279, -3946552, -6182752, -13814473, -14603725, -15852286, -8486508, -11051921}
		};
	public static int iOrignalColors[];
	public static int iPlayerColors[];
	public static int iOppColors[];
	
	public String UserTeamName, AITeamName;
	public static int icurrentInning;
	boolean isInTrainingMode = false;
	public static boolean isUserToBatFirst = false;
	public int iMaxOver = 0;

	public cScoreBoard(cPlayerAttribute[] UserSelectedTeam, cPlayerAttribute[] AISelectedTeam, boolean isUserBatting, int maxOver, boolean isInTraining)
	{
		UserTeam = UserSelectedTeam;
		isInTrainingMode = isInTraining;
		AITeam = AISelectedTeam;
		inning = new cInnings[2];
		isUserToBatFirst = isUserBatting;
		inning[0] = new cInnings(UserTeam, AITeam, isUserToBatFirst, isInTrainingMode) ;
		inning[1] = new cInnings(UserTeam, AITeam, !isUserToBatFirst, isInTrainingMode) ;

		
		// Short team names come from consecutive string IDs, so team index n reads
		// STR_TEAM_SHORT_1 + n.
		UserTeamName = UTILITY.getString(cMap.iPlayerTeam + STR_ID.STR_TEAM_SHORT_1);
		AITeamName = UTILITY.getString(cMap.iOpositeTeam + STR_ID.STR_TEAM_SHORT_1);
		
		iOrignalColors =  iTeamColors[0];
		iPlayerColors = iTeamColors[cMap.iPlayerTeam+1];
		iOppColors = iTeamColors[cMap.iOpositeTeam+1];
		
		// -1 means no inning has started; the first changeInning moves it to 0.
		icurrentInning = -1;
		
		iBallCnt = 0;
		iRunCnt = 0;
		iFourCnt = 0;
		iSixCnt = 0;
		iWKTCnt = 0;
		iBowledCnt = 0;
		
		cMap.spriteMainMenu = new SynAnimSprite("/menu.png", "/menu.bin");
		cMap.spriteMainMenu.loadSprite();
		
		// Each row is x, y, width, height of a tap area. Row 0 is for arrow frame 16, drawn at
		// (120, 35), and row 1 for frame 15, drawn at (360, 35). Each frame's offsets are shifted
		// to its draw position and its size grown by 40 by 20.
		iTouchPoints = new int[2][4];
		
		iTouchPoints[0][0] = cMap.spriteMainMenu.getFrameOXof(16);
		iTouchPoints[0][1] = cMap.spriteMainMenu.getFrameOYof(16);
		iTouchPoints[0][2] = cMap.spriteMainMenu.getFrameWidthof(16);
		iTouchPoints[0][3] = cMap.spriteMainMenu.getFrameHeightof(16);
		
		iTouchPoints[0][0] += 120;
		iTouchPoints[0][1] += 35;
		iTouchPoints[0][2] += 40;
		iTouchPoints[0][3] += 20;
		
		iTouchPoints[1][0] = cMap.spriteMainMenu.getFrameOXof(15);
		iTouchPoints[1][1] = cMap.spriteMainMenu.getFrameOYof(15);
		iTouchPoints[1][2] = cMap.spriteMainMenu.getFrameWidthof(15);
		iTouchPoints[1][3] = cMap.spriteMainMenu.getFrameHeightof(15);
		
		iTouchPoints[1][0] += 360;
		iTouchPoints[1][1] += 35;
		iTouchPoints[1][2] += 40;
		iTouchPoints[1][3] += 20;
		
		this.iMaxOver = maxOver;
	}
	
	/**
	 * In inning 1 the side that did not bat first is batting; any other value of icurrentInning,
	 * including -1, is treated as the first inning. For example, with the user batting first,
	 * inning 0 returns iPlayerColors and inning 1 returns iOppColors.
	 */
	public static int[] getBatsmanColor()
	{
		if(isUserToBatFirst)
			return (icurrentInning == 1 ? iOppColors : iPlayerColors );
		else
			return (icurrentInning == 1 ? iPlayerColors : iOppColors ); 
	}
	
	/**
	 * Mirror of getBatsmanColor: it returns whichever palette that method does not.
	 */
	public static int[] getFielderColor()
	{
		if(isUserToBatFirst)
			return (icurrentInning == 1 ? iPlayerColors : iOppColors );
		else
			return (icurrentInning == 1 ? iOppColors : iPlayerColors ); 
	}
	
	/**
	 * Every dismissal adds to the inning's wicket count, but a run out is neither credited to the
	 * bowler nor counted in this over's wicket tally.
	 */
	public void playerOut(cPlayerAttribute outPlayer, cPlayerAttribute bolwerPlayer, byte outType)
	{
		outPlayer.setOut(bolwerPlayer, inning[icurrentInning].getCaughtBy(bolwerPlayer), outType);
		if(outType != cPlayerAttribute.RUN_OUT)
		{
			bolwerPlayer.increaseWKTTaken();
			iWKTCnt++;
		}
		inning[icurrentInning].iWktFall += 1;

	}
	
	/**
	 * Runs go to the batsman, the bowler and the inning score. A 4 or 6 counts as a boundary only
	 * when cMap.isBoundry is set, so four runs taken by running do not raise iFourCnt.
	 */
	public void increaseRuns(cPlayerAttribute batsmanPlayer, cPlayerAttribute bowlerPlayer, int noOfRuns)
	{
		batsmanPlayer.increaseRunTaken(noOfRuns);
		bowlerPlayer.increaseRunGiven(noOfRuns);
		inning[icurrentInning].iScore += noOfRuns;
		iRunCnt += noOfRuns;
		if (noOfRuns == 4 && cMap.isBoundry)
			iFourCnt++;
		else if (noOfRuns == 6 && cMap.isBoundry)
			iSixCnt++;
	}
	
	public int[] getStrikerDetails()
	{
		return inning[icurrentInning].getStrikerDetails();
	}
	
	/**
	 * Extras are charged to the bowler and to this over's runs but are kept in iExtra rather than
	 * iScore; no batsman or ball is counted.
	 */
	public void increaseExtra(cPlayerAttribute bowlerPlayer, int noOfRuns)
	{
		bowlerPlayer.increaseRunGiven(noOfRuns);
		inning[icurrentInning].iExtra += noOfRuns;
		iRunCnt += noOfRuns;
	}
	
	/**
	 * A legal delivery: it counts for both players, for the inning's ball total and for the
	 * current over.
	 */
	public void increaseBall(cPlayerAttribute batsmanPlayer, cPlayerAttribute bowlerPlayer)
	{
		batsmanPlayer.increaseBallPlayed();
		bowlerPlayer.increaseBallBowled();
		inning[icurrentInning].iTotalBalls += 1;
		iBallCnt++;
	}
	
	/**
	 * Counts a ball faced by the batsman only; the inning total and the over's ball count stay
	 * unchanged.
	 */
	public void increaseBall(cPlayerAttribute batsmanPlayer)
	{
		batsmanPlayer.increaseBallPlayed();
	}
	
	/**
	 * Here and in the getters below, -1 means the current inning; any other value indexes inning
	 * directly and must be 0 or 1.
	 */
	public boolean getIsUserBatting(int inningNope)
	{
		return (inningNope == -1 ? inning[icurrentInning].getIsUserBatting() : inning[inningNope].getIsUserBatting() );
	}
	
	public boolean isPowerPlayOn()
	{
		// The powerplay covers the first third of the overs, rounded down. 20 overs gives 6 overs,
		// so balls 0 to 35; with fewer than 3 overs it is never on.
		boolean powerplayOn = (inning[icurrentInning].iTotalBalls < (iMaxOver/3)*6);
		return powerplayOn;
	}
	
	public int getTotalBalls(int inningNope )
	{
		return ( inningNope == -1 ? inning[icurrentInning].iTotalBalls : inning[inningNope].iTotalBalls );
	}
	
	public int getBallsOfCurrentOver()
	{
		// iBallCnt is cleared in updateGetNewBowler, so this counts legal balls since the last
		// bowler was picked.
		return iBallCnt;
	}
	
	public int getScore(int inningNope)
	{
		return ( inningNope == -1 ? inning[icurrentInning].iScore : inning[inningNope].iScore );
	}
	
	public int getCurrentInning()
	{
		return icurrentInning;
	}
	
	public String getBattingTeamName(int inningNope)
	{
		// The batting side follows from who batted first: inning 0 belongs to that side and inning
		// 1 to the other.
		inningNope = ( inningNope == -1 ? icurrentInning : inningNope);
		return (isUserToBatFirst ? ( inningNope == 0 ? UserTeamName :  AITeamName ) :
			( inningNope == 0 ? AITeamName : UserTeamName ));
	}
	
	/**
	 * Finishes the current inning without playing it: projects a run rate, adds runs for the
	 * remaining balls and marks every ball as bowled.
	 */
	public void simulateScore()
	{
		int iTotalRuns = getTotalScore(-1);
		int iRunRate ;
		getWKTFall(-1);
		int iTotalBalls = getTotalBalls(-1);
		int iMaxBalls = iMaxOver*6 ;
		int iRemainingBalls = iMaxBalls-iTotalBalls;
		int iSim_Score;
		
		// With under an over bowled, a random rate is used; this also avoids dividing by zero
		// balls below.
		if (iTotalBalls < 6 )
		{
			if(isUserToBatFirst)
				iRunRate = UTILITY.getRandomInt(5)+8;			
			else
				iRunRate = UTILITY.getRandomInt(4)+10;
		}
		else
		{
			// Takes runs per over so far, rounded down, then lowers it by 2 if the user batted
			// first or raises it by 2 otherwise. Example: 30 runs off 24 balls gives 7, then 5
			// with the user batting first.
			iRunRate = iTotalRuns*6/iTotalBalls;
			if(isUserToBatFirst)
				iRunRate = iRunRate-2;
			else
				iRunRate = iRunRate+2;
		}
		
		// The floor applies after the adjustment, so every projection uses at least 4 runs an
		// over.
		if ( iRunRate <4 )
			iRunRate = 4;
		// Continuing the example in a 5-over match: 30 balls maximum, 6 left, 6 * 5 / 6 = 5
		// simulated runs.
		iSim_Score = iRemainingBalls * iRunRate / 6 ;
		// When chasing, a projection that passes the first inning's total is cut so the chase ends
		// exactly one run ahead: a target of 120 with 100 scored gives 21.
		if (icurrentInning == 1 && ( getTotalScore(1)+iSim_Score )> getTotalScore(0) )
		{
			iSim_Score = getTotalScore(0) - getTotalScore(1) + 1;
		}
		inning[icurrentInning].setSimulatedScore(iSim_Score);
		
		// Setting the balls to the maximum makes the inning count as all overs bowled.
		inning[icurrentInning].iTotalBalls = (short)iMaxBalls; 
	}
	
	public int getTotalScore(int inningNope)
	{
		 // A total is scored runs plus extras plus any simulated runs; raw iScore alone leaves out
		 // the last two.
		 return (inningNope == -1 ? 
				 ( inning[icurrentInning].iScore + inning[icurrentInning].iExtra + inning[icurrentInning].iSimulated_Score )
				 : ( inning[inningNope].iScore + inning[inningNope].iExtra + inning[inningNope].iSimulated_Score ) ) ;
		
	}
	
	public int getExtra(int inningNope)
	{
		return ( inningNope == -1 ? inning[icurrentInning].iExtra : inning[inningNope].iExtra );
	}
	
	public int getWKTFall(int inningNope)
	{
		return ( inningNope == -1 ? inning[icurrentInning].iWktFall : inning[inningNope].iWktFall );
	}
	
	/**
	 * Clears the over and bowled counters, then advances. Calls from -1 and from 0 return true;
	 * once on inning 1, further calls keep it at 1 and return false.
	 */
	public boolean changeInning()
	{
		iBowledCnt = 0;
		iCurOver = 0;
		icurrentInning += 1;
		if(icurrentInning > 1)
		{
			icurrentInning = (byte)(icurrentInning -1);
			return false;
		}
		return true;
	}
	
	public boolean isInningOver()
	{
		// Checked first and regardless of the current inning: the chase is won as soon as the
		// second inning's total exceeds the first's. Only then are ten wickets or the inning's own
		// over limit tested.
		if( (inning[0].iScore + inning[0].iExtra + inning[0].iSimulated_Score) < ( inning[1].iScore + inning[1].iExtra + inning[1].iSimulated_Score ))
		{
			return true;
		}
		else if( inning[icurrentInning].iWktFall == 10)
			return true;
		else if( inning[icurrentInning].isInningOver(iMaxOver) )
			return true;
		return false;
	}
	
	public int isUserWin()
	{
		// Returns +1 if the user's side has the higher total, -1 if lower and 0 on a tie; which
		// inning belongs to the user depends on isUserToBatFirst.
		if (isUserToBatFirst)
		{
			if ( ( inning[0].iScore + inning[0].iExtra + inning[0].iSimulated_Score ) > ( inning[1].iScore + inning[1].iExtra + inning[1].iSimulated_Score ) )
				return +1;
			else if ( ( inning[0].iScore + inning[0].iExtra + inning[0].iSimulated_Score ) < ( inning[1].iScore + inning[1].iExtra + inning[1].iSimulated_Score ) )
				return -1;
		}
		else
		{
			if ( ( inning[0].iScore + inning[0].iExtra + inning[0].iSimulated_Score ) < ( inning[1].iScore + inning[1].iExtra + inning[1].iSimulated_Score ) )
				return +1;
			if ( ( inning[0].iScore + inning[0].iExtra + inning[0].iSimulated_Score ) > ( inning[1].iScore + inning[1].iExtra + inning[1].iSimulated_Score ) )
				return -1;
		}
		return 0;
		
	}
	
	//Scorecard Display.
	
	private int iSCInning = 0;//current battin inning
	private boolean bSCBatShow = true;//current state of displaying current inning Batting
	
	
	/**
	 * Tap areas for the left and right scorecard arrows, filled in the constructor.
	 */
	int iTouchPoints [][] ;

	/**
	 * Shows the current inning's batting card first; only this method and the close action in
	 * updateScoreCard set iSCInning.
	 */
	public void resetScoreCardDisplay()
	{
		iSCInning = icurrentInning;
		bSCBatShow = true; 
	}
	/**
	 * Returns false when the scorecard is closed by key 64 or 2048 or by a tap in the 50 by 50 box
	 * at (430, 270), and then resets the view to the current inning's batting card. Either arrow,
	 * by key or by a tap in the iTouchPoints areas, switches between the batting and bowling
	 * cards. With no input it returns true.
	 */
	public boolean updateScoreCard()
	{
		boolean isDone = true;
		
		if(cGame.wasKeyPressed(64) || cGame.wasKeyPressed(2048) || 
			UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50) )
		{
			isDone = false;
			iSCInning = icurrentInning;
			bSCBatShow = true;						
		}
		else if(cGame.wasKeyPressed(2) || cGame.wasKeyPressed(65536) ||
				UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[1][0], iTouchPoints[1][1], iTouchPoints[1][2], iTouchPoints[1][3]))
		{
			if(bSCBatShow)
			{
				bSCBatShow = false;
			}
			else if(!bSCBatShow)
			{
				bSCBatShow = true;
			}
		}
		else if(cGame.wasKeyPressed(1) || cGame.wasKeyPressed(32768) ||
					UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[0][0], iTouchPoints[0][1], iTouchPoints[0][2], iTouchPoints[0][3]))
		{
			if(!bSCBatShow)
			{
				bSCBatShow = true;
			}
			else if(bSCBatShow)
			{
				bSCBatShow = false;
			}
		}
		
		return isDone;
	}
	
	
	public void paintScoreCard(Graphics g)
	{
		if(bSCBatShow)
		{
			paintBattingCard(g);
		}
		else 
		{
			paintBowlinCard(g);
		}
	}
	
	/**
	 * The heading names the side batting in iSCInning, worked out from the batting order as in
	 * getBattingTeamName.
	 */
	public void paintBattingCard(Graphics g)
	{
		inning[iSCInning].paintBattingCard(g);
		
		/* paint Team Name */
		cGame.menuFont.setFont(0);
		if(isUserToBatFirst)
			if(iSCInning == 0)
				cGame.menuFont.drawString(g, UserTeamName+ " Batting", 240, 30, 48);
			else
				cGame.menuFont.drawString(g, AITeamName+ " Batting", 240, 30, 48);
		else if(iSCInning == 0)
			cGame.menuFont.drawString(g, AITeamName+ " Batting", 240, 30, 48);
		else
			cGame.menuFont.drawString(g, UserTeamName+ " Batting", 240, 30, 48);
		
		painArrow(g);
	}
	
	void painArrow(Graphics g)
	{
		cMap.spriteMainMenu.paintFrame(g, 16, 120, 35);
		cMap.spriteMainMenu.paintFrame(g, 15, 360, 35);
	}
	/**
	 * The heading names the fielding side, the opposite of the one paintBattingCard names.
	 */
	public void paintBowlinCard(Graphics g)
	{
		inning[iSCInning].paintBowlinCard(g);
		
		/* paint Team Name */
		cGame.menuFont.setFont(0);
		if(isUserToBatFirst)
			if(iSCInning == 0)
				cGame.menuFont.drawString(g, AITeamName+ " Bowling", 240, 30, 48);
			else
				cGame.menuFont.drawString(g, UserTeamName+ " Bowling", 240, 30, 48);
		else if(iSCInning == 0)
				cGame.menuFont.drawString(g, UserTeamName+ " Bowling", 240, 30, 48);
		else
				cGame.menuFont.drawString(g, AITeamName+ " Bowling", 240, 30, 48);
		
		painArrow(g);
	}
	
	public cPlayerAttribute updateGetNewBatsman()
	{
		return inning[icurrentInning].updateGetNewBatsman();
	}
	
	public void paintGetNewBatsman(Graphics g)
	{
		/* paint components */
		cGame.smallFont.setFont(1);
		inning[icurrentInning].paintGetNewBatsman(g);
	}
	
	/**
	 * Clears the per-over counters before a bowler is chosen; iBowledCnt is left alone. iMaxOver /
	 * 5 is passed to the inning's selection, e.g. 2 for a 10-over match.
	 */
	public cPlayerAttribute updateGetNewBowler()
	{
		iBallCnt = 0;
		iRunCnt = 0;
		iWKTCnt = 0;
		iFourCnt = 0;
		iSixCnt = 0;
		cPlayerAttribute temp = inning[icurrentInning].updateGetNewBowler(iMaxOver/5);
		// Only a returned bowler starts a new over, so a null result leaves iCurOver unchanged.
		if(temp != null)
			iCurOver += 1;
		return temp;
	}
	
	/**
	 * Checks whether the current over is the last over of the innings.
	 * @return
	 */
	public boolean isLastOverOfTheInning()
	{
		// iCurOver goes up once per bowler picked and is cleared by changeInning, so this holds
		// once the bowler for over number iMaxOver has been chosen.
		if(iCurOver == iMaxOver)
		{
			return true;
		}
		return false;
	}
	
	public void paintGetNewBowler(Graphics g)
	{
		/* paint components */
		cGame.smallFont.setFont(1);
		inning[icurrentInning].paintGetNewBowler(g, iMaxOver/5);
	}
	
	/**
	 * Per-over counters, cleared in updateGetNewBowler; iBowledCnt is cleared only in the
	 * constructor and changeInning.
	 */
	public int iBallCnt;
	public int iRunCnt;
	public int iFourCnt;
	public int iSixCnt;
	public int iWKTCnt;
	public int iBowledCnt;
}
