/*
 * Keeps the state of one cricket innings (batting order, bowler list, runs, wickets, extras and
 * balls) and runs the screens that choose the next batsman and bowler and show the two scorecards.
 * The constructor fills BatSeq and BallSeq from the two teams according to who bats, and loads the
 * shared selection sprite once. Each update method returns null until a player is chosen, so a
 * caller must keep calling it; iUpLimit of -1 means no choice is in progress, and the first call
 * sets the row bounds and cursor. The matching paint method draws from iCurrentSelection, iUpLimit
 * and iLastBowler, so it shows what the last update call left. AI or training innings pick at once
 * without input.
 */
package com.draletix.game.AdMobcricket;

import java.util.Random;

public class cInnings 
{	
	//to handle selection of lineup and bowlers sequence and rating
	public cPlayerAttribute[] BatSeq;
	/**
	 * Players of the fielding side; iCurrentSelection and iLastBowler are indexes into this array
	 * while a bowler is chosen.
	 */
	public cPlayerAttribute[] BallSeq;
	
	//this is required for the scene selection menu
	public static SynAnimSprite spriteUI = null;
	/**
	 * Row under the cursor on the current selection screen, set by an update method and read by
	 * the paint methods.
	 */
	int iCurrentSelection;
	/**
	 * Recomputed by every paint method as the height of sprite frame 2 plus 2 pixels.
	 */
	int iLineSpacing;
	
	/**
	 * Every total and run rate shown adds iExtra to this value, so it holds the runs without
	 * extras.
	 */
	public short iScore = 0;
	public short iSimulated_Score = 0;
	public short iWktFall = 0;
	public short iExtra = 0;
	/**
	 * Shown as overs by dividing by six: 14 balls print as "2.2".
	 */
	public short iTotalBalls = 0;
	/**
	 * -1 until the first bowler is picked; the picked bowler's index is kept so the next pick
	 * can't be the same player.
	 */
	int iLastBowler = -1;

	
	//how team bats in this inning
	public boolean isUserBatting;
	public boolean isInTrainingMode;
	
	//some more special cases of where we are
	public boolean isFirstPlayer;
	/**
	 * Top selectable row, or -1 when no selection is in progress; iDownLimit is the bottom row.
	 */
	int iUpLimit;
	int iDownLimit;
	/**
	 * Construct innings
	 * @param UserTeam
	 * @param AITeam
	 * @param isBattingTeamIsUser
	 * @param isInTraining
	 */
	
	public cInnings( cPlayerAttribute[] UserTeam, cPlayerAttribute[] AITeam, boolean isBattingTeamIsUser, boolean isInTraining)
	{
		isUserBatting = isBattingTeamIsUser;
		isInTrainingMode = isInTraining;
		 // Stays true until the first batsman of the innings is picked, which changes how
		 // updateGetNewBatsman finds the top row.
		 isFirstPlayer = true;
		 iUpLimit = -1;
		 iDownLimit = -1;
		
		// New arrays are made, so swapping slots in BatSeq does not reorder the caller's team
		// arrays, though the player objects are shared.
		if(isUserBatting)
		{
			  BatSeq = new cPlayerAttribute[UserTeam.length];
			 for(int i = 0; i < UserTeam.length; i++)
			 {
				 BatSeq[i]  = UserTeam[i];
			 }
		
			  BallSeq = new cPlayerAttribute[AITeam.length];
			 for(int i = 0; i < AITeam.length; i++)
			 {
				 BallSeq[i]  = AITeam[i];
			 }
		}
		else
		{
			  BatSeq = new cPlayerAttribute[AITeam.length];
			 for(int i = 0; i < AITeam.length; i++)
			 {
				 BatSeq[i]  = AITeam[i];
			 }
		
			  BallSeq = new cPlayerAttribute[UserTeam.length];
			 for(int i = 0; i < UserTeam.length; i++)
			 {
				 BallSeq[i]  = UserTeam[i];
			 }
		}
		
		
		 if(spriteUI == null)
		    {
		    	spriteUI = new SynAnimSprite("/player_selection.png", "/player_selection.bin");
		    	spriteUI.loadSprite();
		    }
	}
	
	/**
	 * Sets the simulated score.
	 * 
	 * @param iSim_Score
	 *            the new simulated score
	 */
	public void setSimulatedScore(int iSim_Score)
	{
		// Narrowing cast to short, so a value above 32767 wraps around.
		this.iSimulated_Score = (short) iSim_Score;
	}
	
	
	/**
	 * Gets the striker details.
	 * 
	 * @return the striker details
	 */
	public int[] getStrikerDetails()
	{
		// Stays null and is returned as null when no batsman reports being on strike.
		int[] iData = null;
		for (int i = 0; i < BatSeq.length; i++)
		{
			if(BatSeq[i].isOnStrike())
			{
				iData = new int[]{BatSeq[i].getRunScored(), BatSeq[i].getBallPlayed()};
				break;
			}
		}
		
		return iData;
	}
	
	
	/**
	 * Paints the batting card.
	 * 
	 * @param g
	 *            the g
	 */
	public void paintBattingCard(Graphics g)
	{
		int curY = 45;
		iLineSpacing = spriteUI.getFrameHeightof(2);
		iLineSpacing += 2;
		String strOut = "";
		UTILITY.paintTransBG(g, spriteUI.getCollisionRect(8), cMap.imgTransBG);

		spriteUI.paintFrame(g, 8, 0, 0);
		
		for (int i = 0; i < BatSeq.length; i++)
		{
			cGame.smallFont.setFont(0);
			// A ball count above -1 marks a player who has come in; picking a batsman calls
			// increaseBallPlayed on him.
			if (BatSeq[i].getOutType() == cPlayerAttribute.NOT_OUT && BatSeq[i].getBallPlayed() > -1)
			{
				//batting, not out
				cGame.smallFont.setFont(1);
				spriteUI.paintFrame(g, 2, 0, curY);
			}
			else if (BatSeq[i].getBallPlayed() > -1)
			{
				//already out
				cGame.smallFont.setFont(1);
				spriteUI.paintFrame(g, 3, 0, curY);
			}
			else
			{
				spriteUI.paintFrame(g, 1, 0, curY);
			}
				
			// An asterisk after the name marks the striker.
			if(BatSeq[i].isOnStrike())
			{
				cGame.smallFont.drawString(g, BatSeq[i].getFullName() + "*", 45, curY, 3);
			}
			else
			{
				cGame.smallFont.drawString(g, BatSeq[i].getFullName(), 45, curY, 3);
			}
			
			if (BatSeq[i].getBallPlayed() > -1)
			{
				cGame.smallFont.drawString(g, BatSeq[i].getRunScored()+"("+BatSeq[i].getBallPlayed()+")" , 420, curY, 18);
				
				strOut = "";
				// Caught and caught-and-bowled both print as "Caught"; an out type not listed here
				// leaves the status blank.
				if (BatSeq[i].getOutType() == cPlayerAttribute.C_AND_B)
				{
					strOut = "Caught";

				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.CAUGHT)
				{
					
					strOut = "Caught";
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.BOWLED)
				{
					strOut = "Bowled";
					
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.LBW)
				{
					strOut = "LBW";
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.RUN_OUT)
				{
					
					strOut = "Run Out";
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.NOT_OUT)
				{
					strOut = strOut + "not out";
				}
				
				cGame.smallFont.drawString(g, "" + strOut, 305, curY , 3);
			}
				
			
			curY += iLineSpacing;

		}
		
		cGame.smallFont.setFont(0);
		
		curY += cGame.smallFont.getFontHeight() + 4;
		cGame.smallFont.drawString(g, "Overs: " + iTotalBalls/6 + "." + iTotalBalls%6, 45, curY, 9);
		cGame.smallFont.drawString(g, "Extra:", 350, curY, 9);
		cGame.smallFont.drawString(g,  iExtra + "", 420, curY, 24);


		curY += cGame.smallFont.getFontHeight() + 4;
		// No balls yet would make the run-rate division below divide by zero, so a dash is shown
		// instead.
		if (iTotalBalls == 0)
		{
			cGame.smallFont.drawString(g, "CRR: -", 45, curY, 9);
		}
		else
		{
			// Run rate in integer maths: 25 runs in 14 balls gives 150/14 = 10, then
			// (150%14)*100/14 = 71, printed "10.71".
			cGame.smallFont.drawString(g, "CRR: " +  (iScore+iExtra)*6/iTotalBalls + "." + ((iScore+iExtra)*6%iTotalBalls)*100/iTotalBalls, 
				45, curY, 9);
		}

		cGame.smallFont.drawString(g, "Total:", 350, curY, 9);
		cGame.smallFont.drawString(g, (iScore + iExtra) + "/" + iWktFall, 420, curY, 24);
		
		
	}
	
	
	/**
	 * Paints the bowlin card.
	 * 
	 * @param g
	 *            the g
	 */
	public void paintBowlinCard(Graphics g)
	{
		iLineSpacing = spriteUI.getFrameHeightof(2);
		iLineSpacing += 2;
		int curY = 45;
		int iFont = 0;
		UTILITY.paintTransBG(g, spriteUI.getCollisionRect(8), cMap.imgTransBG);

		spriteUI.paintFrame(g, 8, 0, 0);
		curY += cGame.smallFont.getFontHeight();
		
		spriteUI.paintFrame(g, 1, 0, curY);
		cGame.smallFont.drawString(g, "Overs", 210, curY, 18);
		cGame.smallFont.drawString(g, "Runs", 300, curY, 18);
		cGame.smallFont.drawString(g, "Wicket", 390, curY, 18);

		curY += iLineSpacing;

		for (int i = 0; i < BatSeq.length; i++)
		{


			// Only bowlers who have bowled a ball or conceded a run get a row, so rows pack upward
			// without gaps.
			if (BallSeq[i].getBallBowled() > 0 || BallSeq[i].getRunGiven() > 0)
			{
				spriteUI.paintFrame(g, 1, 0, curY);
				cGame.smallFont.setFont(0);
				
				iFont++;

				cGame.smallFont.drawString(g, BallSeq[i].getFullName(), 45, curY, 3);
				cGame.smallFont.drawString(g, BallSeq[i].getBallBowled()/6 + "." + BallSeq[i].getBallBowled()%6, 210, curY, 18);
				cGame.smallFont.drawString(g, BallSeq[i].getRunGiven()  + "", 300, curY, 18);
				cGame.smallFont.drawString(g, BallSeq[i].getWicketTaken()+ "", 390, curY, 18);
				
				curY += iLineSpacing;
			}
			
			
		}
		// Leaves a blank row before the extras line.
		curY += iLineSpacing;

		cGame.smallFont.setFont(0);
		spriteUI.paintFrame(g, 3, 0, curY);
		cGame.smallFont.drawString(g, "Extras: " + iExtra, 45, curY, 3);
		
	}
	
	
	/**
	 * Update  get new batsman.
	 * 
	 * @return the selected batsman, or null while the selection is pending
	 */
	public cPlayerAttribute updateGetNewBatsman()
	{
		// First call of a new selection: find the top row that may be chosen.
		if(iUpLimit == -1)
		{
			int k = 0;
			for (int i = 0; i < BatSeq.length; i++)
			{
				// For the innings' first pick the first not-out player becomes the top row,
				// normally index 0.
				if (isFirstPlayer && BatSeq[i].getOutType() == cPlayerAttribute.NOT_OUT)
				{
					iUpLimit = i;
					isFirstPlayer = false;
					break;
				}
				
				// Later picks skip the first not-out player, who is still at the crease: openers 0
				// and 1, 0 is out, so 1 is the first not-out, 2 the second, and iUpLimit becomes
				// 2.
				if (BatSeq[i].getOutType() == cPlayerAttribute.NOT_OUT )
					k++;
				if (k == 2)
				{
					iUpLimit = i;
					break;
				}
			}
			
			// Every row from iUpLimit to the end of the order can be picked.
			iDownLimit = BatSeq.length - 1;
			
			iCurrentSelection = iUpLimit;
		}
		
		// The AI side or training mode takes the player at iUpLimit with no input; resetting
		// iUpLimit makes the next call work out new bounds.
		if(!isUserBatting || isInTrainingMode)
		{
			iCurrentSelection = iUpLimit;
			iUpLimit = -1;
			BatSeq[iCurrentSelection].increaseBallPlayed();
			return BatSeq[iCurrentSelection];
		}

		//these keys are ignored on this screen
		if (cGame.wasKeyPressed(1) || cGame.wasKeyPressed(32768) || cGame.wasKeyPressed(2) || cGame.wasKeyPressed(65536))
		{
			// Returning here leaves the cursor where it was.
			return null;
		}

		if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY,
				cMap.iTouchPoints[cMap.iUpButton][0], cMap.iTouchPoints[cMap.iUpButton][1], cMap.iTouchPoints[cMap.iUpButton][2], cMap.iTouchPoints[cMap.iUpButton][3]))
		{

			// Moving up past the top row wraps to the bottom: with rows 3 to 10, up from 3 lands
			// on 10.
			iCurrentSelection--;
			if (iCurrentSelection < iUpLimit)
				iCurrentSelection = iDownLimit;

		}
		else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,
				cGame.iCurrPointerPressY, cMap.iTouchPoints[cMap.iDownButton][0], cMap.iTouchPoints[cMap.iDownButton][1],
				cMap.iTouchPoints[cMap.iDownButton][2], cMap.iTouchPoints[cMap.iDownButton][3]))
		{

			iCurrentSelection++;
			if (iCurrentSelection > iDownLimit)
				iCurrentSelection = iUpLimit;
			
		}
		else if (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,
				cGame.iCurrPointerPressY, cMap.iTouchPoints[cMap.iOKButton][0], cMap.iTouchPoints[cMap.iOKButton][1],
				cMap.iTouchPoints[cMap.iOKButton][2], cMap.iTouchPoints[cMap.iOKButton][3]))
		{
			
			// The chosen player is swapped into slot iUpLimit so BatSeq stays in batting order;
			// the passed-over player drops to the chosen one's old slot.
			if(iCurrentSelection != iUpLimit)
			{
				//swap these two players
				cPlayerAttribute temp = BatSeq[iCurrentSelection];
				BatSeq[iCurrentSelection] = BatSeq[iUpLimit];
				BatSeq[iUpLimit] = temp;
				iCurrentSelection = iUpLimit;
			}
			
			// Clearing iUpLimit ends this selection, so the next call starts a fresh one.
			iUpLimit = -1;
			// Raising the ball count from -1 marks the player as in, which the cards and the
			// not-out test above rely on.
			BatSeq[iCurrentSelection].increaseBallPlayed();
			return BatSeq[iCurrentSelection];
		}

		return null;
	}

	
	/**
	 * Paints the get new batsman.
	 * 
	 * @param g
	 *            the g
	 */
	public void paintGetNewBatsman(Graphics g)
	{
		
		//paint UI
		iLineSpacing = spriteUI.getFrameHeightof(2);
		iLineSpacing += 2;
		int curY = 45;
		UTILITY.paintTransBG(g, spriteUI.getCollisionRect(0), cMap.imgTransBG);

		spriteUI.paintFrame(g, 0, 0, 0);
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString(g, "Select Batsman", 50, 30, 33);

		
		cGame.menuFont.drawString(g, "Name", 45, curY, 3);
		cGame.menuFont.drawString(g, "Status", 240, curY , 18);
		cGame.menuFont.drawString(g, "Runs", 435, curY, 6);
		
		
		cGame.smallFont.setFont(1);
		// Soft-key frames 0 to 2 are drawn along the bottom, with frame 0 labelled OK.
		cMap.spriteKeys.paintFrame(g, 0, 240, 280);
		cGame.menuFont.drawString(g, "OK", 240, 280, 48);
		cMap.spriteKeys.paintFrame(g, 1, 120, 280);
		cMap.spriteKeys.paintFrame(g, 2, 360, 280);

		
		curY += iLineSpacing;
		
		for (int i = 0; i < BatSeq.length; i++)
		{
			// The cursor highlight takes precedence over the batted and not-out row styles.
			if (i == iCurrentSelection)
			{
				cGame.smallFont.setFont(1);
				spriteUI.paintFrame(g, 2, 0, curY);
			}
			else if (BatSeq[i].getBallPlayed() > -1)
			{
				if(BatSeq[i].getOutType() == cPlayerAttribute.NOT_OUT)
				{
					cGame.smallFont.setFont(1);
					spriteUI.paintFrame(g, 4, 0, curY);
				}
				else
				{
					cGame.smallFont.setFont(1);
					spriteUI.paintFrame(g, 3, 0, curY);
				}
			}
			
			else
			{
				cGame.smallFont.setFont(0);
				spriteUI.paintFrame(g, 1, 0, curY);
			}
			
			//players who have already batted: show score and status
			if(i < iUpLimit)
			{
				cGame.smallFont.drawString(g, BatSeq[i].getFullName(), 45, curY, 3);
				
				cGame.smallFont.drawString(g,BatSeq[i].getRunScored()+"("+BatSeq[i].getBallPlayed()+")", 420, curY, 18);
				String strOut = "";
				if (BatSeq[i].getOutType() == cPlayerAttribute.C_AND_B)
				{
					strOut = "Caught";

				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.CAUGHT)
				{
					
					strOut = "Caught";
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.BOWLED)
				{
					strOut = "Bowled";
					
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.LBW)
				{
					strOut = "LBW";
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.RUN_OUT)
				{
					
					strOut = "Run Out";
				}
				else if(BatSeq[i].getOutType() == cPlayerAttribute.NOT_OUT)
				{
					strOut = strOut + "not out";
				}
				
				cGame.smallFont.drawString(g, ""+strOut, 240, curY, 18);
			}
			else
			{
				cGame.smallFont.drawString(g, BatSeq[i].getFullName(), 45, curY, 3);
				
				if (i == iCurrentSelection)
				{
					
					
					String str;
					if(BatSeq[iCurrentSelection].isRightHandedBatsman(  ))
					{
						str = "Right Handed";
					}
					else
					{
						str = "Left Handed";
					}
					cGame.smallFont.drawString(g, str, 240, curY , 18);

					// Shown attribute is the sum of the two batting ratings.
					str = "Attrib: " + (BatSeq[iCurrentSelection].getBatTech() + 
							BatSeq[iCurrentSelection].getBatTime());
					cGame.smallFont.drawString(g, str, 420, curY, 6);
					
					
				}
	
			}
			
			curY += iLineSpacing;
		}
		
		cGame.smallFont.setFont(0);
		cGame.smallFont.drawString(g, "Tap OK To Select", 240, 305, 48);

	}

	
	/**
	 * Update  get new bowler.
	 * 
	 * @return the selected bowler, or null while the selection is pending
	 */
	public cPlayerAttribute updateGetNewBowler(int iMaxOvrPerBowler)
	{
		// A new selection allows every row and starts at 0, moving one row down if that player is
		// the keeper or has bowling ratings that sum to zero.
		if(iUpLimit == -1)
		{
			iUpLimit = 0;
			iDownLimit = BallSeq.length - 1;
			
			iCurrentSelection = iUpLimit;
			
			if( BallSeq[iCurrentSelection].isWicketKeeper() || (BallSeq[iCurrentSelection].getBowlAcc()   +  
					BallSeq[iCurrentSelection].getBowlMove() == 0))
			{
				iCurrentSelection++;
				if (iCurrentSelection > iDownLimit)
					iCurrentSelection = iUpLimit;
			}
		}
		
		// When the user bats or in training the bowler is chosen automatically.
		if(isUserBatting || isInTrainingMode)
		{
			iCurrentSelection = iLastBowler;
			// The walk goes down from the last bowler, wrapping to the end, and accepts only the
			// last six rows, not the last bowler and not the keeper; with 11 players and no bowler
			// yet, -1 wraps to 10, then later picks give 9, 8, down to 5, then back to 10.
			while(iCurrentSelection == iLastBowler || iCurrentSelection < (BallSeq.length - 6) || 
					BallSeq[iCurrentSelection].isWicketKeeper())
			{
				iCurrentSelection--;
				if(iCurrentSelection < 0)
				{
					iCurrentSelection = BallSeq.length - 1;
				}
			}
			iLastBowler = iCurrentSelection;
			iUpLimit = -1;
			return BallSeq[iCurrentSelection];
		}

		//these keys are ignored on this screen
		if (cGame.wasKeyPressed(1) || cGame.wasKeyPressed(32768) || cGame.wasKeyPressed(2) || cGame.wasKeyPressed(65536))
		{
			return null;
		}

		if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY,
						cMap.iTouchPoints[cMap.iUpButton][0], cMap.iTouchPoints[cMap.iUpButton][1],
						cMap.iTouchPoints[cMap.iUpButton][2], cMap.iTouchPoints[cMap.iUpButton][3]))
		{

			iCurrentSelection--;
			// Same wrap rule as the batsman screen, applied to the whole list.
			if (iCurrentSelection < iUpLimit)
				iCurrentSelection = iDownLimit;

			//skip one player who cannot bowl
			if(BallSeq[iCurrentSelection].isWicketKeeper() || (BallSeq[iCurrentSelection].getBowlAcc()   +  
					BallSeq[iCurrentSelection].getBowlMove() == 0))
			{
				iCurrentSelection--;
				if (iCurrentSelection < iUpLimit)
					iCurrentSelection = iDownLimit;
			}
			

		}
		else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,
				cGame.iCurrPointerPressY, cMap.iTouchPoints[cMap.iDownButton][0], cMap.iTouchPoints[cMap.iDownButton][1],
				cMap.iTouchPoints[cMap.iDownButton][2], cMap.iTouchPoints[cMap.iDownButton][3]))
		{

			iCurrentSelection++;
			if (iCurrentSelection > iDownLimit)
				iCurrentSelection = iUpLimit;

			//skip one player who cannot bowl
			if(BallSeq[iCurrentSelection].isWicketKeeper()  || (BallSeq[iCurrentSelection].getBowlAcc()   +  
							BallSeq[iCurrentSelection].getBowlMove() == 0))
			{
				iCurrentSelection++;
				if (iCurrentSelection > iDownLimit)
					iCurrentSelection = iUpLimit;
			}
			
		}
		else if (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY,
						cMap.iTouchPoints[cMap.iOKButton][0], cMap.iTouchPoints[cMap.iOKButton][1],
						cMap.iTouchPoints[cMap.iOKButton][2], cMap.iTouchPoints[cMap.iOKButton][3]))
		{

			// OK is accepted only for a player other than the last bowler who has bowled fewer
			// than the limit: with 4 overs each, fewer than 24 balls.
			if(iCurrentSelection != iLastBowler && BallSeq[iCurrentSelection].getBallBowled() < iMaxOvrPerBowler * 6)
			{
				iLastBowler = iCurrentSelection;
				iUpLimit = -1;
				
				return BallSeq[iCurrentSelection];
			}
			else
			{
				// A refused pick prints the values behind the refusal and keeps the screen open.
				System.out.println("iCurrentSelection:" + iCurrentSelection);
				System.out.println("iLastBowler:" + iLastBowler);
				System.out.println("Ball Bowled:" + BallSeq[iCurrentSelection].getBallBowled());
				System.out.println("iMaxOvrPerBowler:" + iMaxOvrPerBowler);
			}
			
		}

		

		return null;
	}

	
	/**
	 * Paints the get new bowler.
	 * 
	 * @param g
	 *            the g
	 */
	public void paintGetNewBowler(Graphics g, int iMaxOvrPerBowler)
	{
		
		//paint UI
		iLineSpacing = spriteUI.getFrameHeightof(2);
		iLineSpacing += 2;
		int curY = 45;
		UTILITY.paintTransBG(g, spriteUI.getCollisionRect(0), cMap.imgTransBG);

		spriteUI.paintFrame(g, 0, 0, 0);
		
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString(g, "Select Bowler", 65, 30, 33);
		
		
		
		cGame.smallFont.setFont(0);
		cGame.smallFont.drawString(g, "Attrib", 305, curY , 18);
		cGame.smallFont.drawString(g, "O", 350, curY, 18);
		cGame.smallFont.drawString(g, "R", 390, curY, 18);
		cGame.smallFont.drawString(g, "W", 422, curY, 18);
		cGame.smallFont.setFont(1);
		
		curY += iLineSpacing;
		
		cMap.spriteKeys.paintFrame(g, 0, 240, 280);
		cGame.menuFont.drawString(g, "OK", 240, 280, 48);
		cMap.spriteKeys.paintFrame(g, 1, 120, 280);
		cMap.spriteKeys.paintFrame(g, 2, 360, 280);
		
		for (int i = 0; i < BallSeq.length; i++)
		{

			// Players who can't bowl get no row, so later rows move up and a drawn position need
			// not match the array index.
			if(BallSeq[i].isWicketKeeper() || (BallSeq[i].getBowlAcc()   +  
					BallSeq[i].getBowlMove() <= 0))
				{
					continue;
				}
			cGame.smallFont.setFont(0);
			if (i == iCurrentSelection)
			{
				cGame.smallFont.setFont(1);
				
				// The cursor row uses frame 2 only when OK would accept that bowler, and frame 3
				// otherwise, matching the rule in updateGetNewBowler.
				if (iCurrentSelection != iLastBowler && BallSeq[iCurrentSelection].getBallBowled() < iMaxOvrPerBowler * 6)
				{
					spriteUI.paintFrame(g, 2, 0, curY);
				}
				else
				{
					spriteUI.paintFrame(g, 3, 0, curY);
				}

			}
			else if (i != iLastBowler && BallSeq[i].getBallBowled() < iMaxOvrPerBowler * 6)
			{
				spriteUI.paintFrame(g, 1, 0, curY);
				cGame.smallFont.setFont(0);
			}
			else
			{
				cGame.smallFont.setFont(1);
				spriteUI.paintFrame(g, 3, 0, curY);
			}
			
			if (i == iCurrentSelection)
			{
				cGame.smallFont.drawString(g, BallSeq[i].getFullName(), 45, curY, 3);
				String str;
				// The cursor row shows arm and style instead of figures; the style checks run in
				// this order and anything not matched reads as Fast.
				if(BallSeq[i].isRightHandedBowler())
				{
					str = "Right Arm";
				}
				else
				{
					str = "Left Arm";
				}
				
				if(BallSeq[i].isOffSpinBowler())
				{
					str += "  Off Break";
				}
				else if(BallSeq[i].isLegSpinBowler())
				{
					str += "  Leg Break";
				}
				else if(BallSeq[i].isMediumBowler())
				{
					str += "  Med";
				}
				else if(BallSeq[i].isMediumFastBowler())
				{
					str += "  Fast Med";
				}
				else
				{
					str += "  Fast";
				}
				str += "  Bowler";
				
				
				cGame.smallFont.drawString(g, str, 350, curY, 18);
				curY += iLineSpacing;

			}
			else
			{
				cGame.smallFont.drawString(g, BallSeq[i].getFullName(), 45, curY, 3);
				// Attribute column is the sum of the two bowling ratings.
				cGame.smallFont.drawString(g, BallSeq[i].getBowlAcc() + BallSeq[i].getBowlMove() + "", 305, curY,
						18);

				
				cGame.smallFont.drawString(g, BallSeq[i].getBallBowled() / 6 + "." + BallSeq[i].getBallBowled() % 6,
						350, curY, 18);
				cGame.smallFont.drawString(g, BallSeq[i].getRunGiven() + "", 390, curY, 18);
				cGame.smallFont.drawString(g, BallSeq[i].getWicketTaken() + "", 422, curY, 18);
				
				curY += iLineSpacing;
			}
			

		}

		
		cGame.smallFont.setFont(0);
		
		// The footer tells whether OK would pick the bowler under the cursor.
		if (iCurrentSelection != iLastBowler && BallSeq[iCurrentSelection].getBallBowled() < iMaxOvrPerBowler * 6)
		{
			cGame.smallFont.drawString(g, "Tap OK To Select", 240, 305, 48);
			
		}
		else
		{
			cGame.smallFont.drawString(g, "Cant select bowler", 240, 305, 48);
		}

		

	}

	
	/**
	 * Checks if is inning over.
	 * 
	 * @param iMaxOver
	 *            the max over
	 * @return true, if is inning over
	 */
	public boolean isInningOver(int iMaxOver)
	{
		
		// Completed overs are compared with the limit: with 5 overs, 30 balls gives 5 and returns
		// true while 29 gives 4 and returns false.
		if (( iTotalBalls/6) == iMaxOver)
		{
			return true;
		}

		return false;
	}

	
	/**
	 * Gets the caught by.
	 * 
	 * @param Bowler
	 *            the bowler
	 * @return the caught by
	 */
	public cPlayerAttribute getCaughtBy(cPlayerAttribute Bowler)
	{
		// Picks a random fielder as catcher who is not the keeper and does not share the bowler's
		// name.
		int iRND = 0;
		Random ran = new Random();
		// Math.abs of the remainder gives an index from 0 to length minus 1, because the
		// remainder's magnitude is below the length.
		iRND = Math.abs(ran.nextInt() % BallSeq.length);
		
		// Draws again until a fielder passes both tests.
		while(BallSeq[iRND].getName().equals(Bowler.getName())	||	BallSeq[iRND].isWicketKeeper())
		{
			iRND = Math.abs(ran.nextInt() % BallSeq.length);
			
		}

		return BallSeq[iRND];
	}

	public boolean getIsUserBatting() 
	{
		return isUserBatting;
	}


}
