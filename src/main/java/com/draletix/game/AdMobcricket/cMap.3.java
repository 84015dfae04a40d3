package com.draletix.game.AdMobcricket;

import android.view.View;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cMap
{

	cPlayerAttribute[] userTeam, aiTeam;
	public cPlayerAttribute BatsManStrikerAttrib, BatsManNonStrikerAttrib;
	public cPlayerAttribute BowlerAttrib;

	FV_Batsman fv_BatsMan[];
	FV_WicketKeeper fv_WK;
	FV_Bowler fv_Bowler;
	FV_Fielder Fielders[];

	public BV_Batsman bv_batsman;
	public BV_Bowler bv_bowler;
	public BV_WicketKeeper bv_wicketkeeper;

	public Image imgMiniGround, bv_imgPitch, imgRunner;
	Image fv_imgPitch, imgBattingNet;
	private int iFV_MapTileArray[][];
	public static int iFV_MapCollidData[][];

	SynAnimSprite spriteFrame;
	SynTileLayer mapLayer;

	SynAnimSprite spriteWicket;

	public static SynAnimSprite spriteKeys;
	SynAnimSprite spriteInGameMsg;
	public static Image imgTransBG;

	cScoreBoard scoreBoard;

	boolean isRunOut;
	boolean isCaught;
	public boolean isLBW;
	public boolean isBOWLED;
	boolean isSix;
	boolean isFour;

	boolean isPowerPlayOn;
	boolean isFieldChanged;

	static boolean isMatchDraw;
	static boolean isMatchDrawn;
	static boolean isUserWin;
	static boolean isMatchOver;
	static boolean isGameLoaded;
	String strOutDetailsPlayerName; // name of the out player
	String strOutDetailsPlayerRunScored; // runs scored by player
	String strOutDetailsPlayerOutByFullName; // out by which bowler
	String strOutDetailsPlayerOutBy; // how is the player out
	String strOutDetailsPlayerBallPlayed; // how many ball player face
	String strOutDetailsStrikeRate; // his strike rate on out

	public static int iPlayerTeam;
	public static int iOpositeTeam;

	public boolean isTrainingMode = false;
	public int bv_iBallAISpinBar;
	public int bv_iBallForceBar;
	byte bFrameCounter;
	byte bLoadingStep = -1;
	public Image img46BG;

	static boolean isKnockOutMatch;
	public int iCurFieldSetting, iAICurFieldSetting;
	public boolean isUserBatting;
	public boolean isUserToBatFirst;

	public int _state, _prevState;

	int iBowlingSpeedInKmph;
	public int iShotIndex;
	int iSpinAnimation;

	public int SHOT_TYPE_DEFENSIVE;
	public int SHOT_TYPE_NORMAL;
	public int SHOT_TYPE_ATTACKING;

	public boolean isShotHitOnce; // set once the user has pressed a shot key
	public int iShotType;

	public boolean isFREEHIT;

	int iCurRunTaken;

	boolean can50, can100, is5WKT, isBestBowling, isFastest, isHighScore;

	/**
	 * Loads the field maps, tile layer and pitch image, and creates the
	 * scoreboard.
	 */
	public void loadMap()
	{

		iFV_MapCollidData = UTILITY
				.createMap(
						"/mapdatacollision.bin",
						24,
						46, true);
		iFV_MapTileArray = UTILITY.createMap("/mapdata.bin",
				24, 46, true);
		mapLayer = new SynTileLayer("/mapTiles.png", "/ground_patch.png",
				34, 34);
		fv_imgPitch = SynImage.createImage("/fv_pitch.png");
		scoreBoard = new cScoreBoard(userTeam,aiTeam ,
				isUserToBatFirst, Define.iOverSelection[cCricket_MenuUI.curr_Overs], isTrainingMode);
		isGameLoaded = true;
	}

	public void unloadMap()
	{
	}

	public void unloadInGame()
	{
	}

	public void pauseGame()
	{
		cGame.StopSound();
		if (_state != 0 && _state != 1
				&& _state != 18)
		{
			_prevState = _state;
			bLoadingStep = -1;
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = 18;

		}
	}

	public void setScoreBoard(cScoreBoard scoreBoard)
	{
		this.scoreBoard = scoreBoard;
		changeInning();
		resetBall();
	}

	/**
	 * Change Inning For MATCH
	 * @return always true
	 */
	public boolean changeInning()
	{
		can50 = false;
		can100 = false;
		isFastest = false;
		is5WKT = false;
		isHighScore = false;
		isBestBowling = false;

		if (!scoreBoard.changeInning())
		{
			isMatchOver = true;
		}
		else
		{
			isMatchOver = false;
		}

		if (!isMatchOver)
		{
			if (cScoreBoard.icurrentInning == 1)
			{
				imgRunner = null;
				// reset old color effect
				bv_batsman.resetColor();
				bv_bowler.resetColor();
				bv_wicketkeeper.resetColor();

				int iTeamColor[] = cScoreBoard.getBatsmanColor();

				// batsman color

				imgRunner = SynImage.createImage("/runner.png");
				imgRunner = SynImage.changeColors(imgRunner,
						cScoreBoard.iOrignalColors, iTeamColor);

			}

			iCurFieldSetting = 0;
			iAICurFieldSetting = UTILITY.getRandomInt(Field_Setting.iFieldSettings[0].length);
			System.out.println("````````````` 1 iAICurFieldSetting:" + iAICurFieldSetting);
			isPowerPlayOn = true;
			isFieldChanged = false;

			BatsManStrikerAttrib = null;
			BatsManNonStrikerAttrib = null;
			BowlerAttrib = null;

			// Init Fielder:
			isUserBatting = scoreBoard.getIsUserBatting(-1);
			Fielders = new FV_Fielder[9];
			int iAttribIndex = 0;

			fv_WK = null;
			for (int i = 0; i < Fielders.length; i++)
			{
				if (isUserBatting)
				{
					if (userTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								703,
								356, iAttribIndex++);
					}

					int iFieldSlot = Field_Setting.iFieldSettings[iAICurFieldSetting / 4][iAICurFieldSetting % 4][i] - 1;
					Fielders[i] = new FV_Fielder(
							Field_Setting.iFieldPositionsX[iFieldSlot],
							Field_Setting.iFieldPositionsY[iFieldSlot],
							iAttribIndex++);

				}
				else
				{
					if (aiTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								703,
								356, iAttribIndex++);
					}

					int iFieldSlot = Field_Setting.iFieldSettings[iCurFieldSetting / 4][iCurFieldSetting % 4][i] - 1;
					Fielders[i] = new FV_Fielder(
							Field_Setting.iFieldPositionsX[iFieldSlot],
							Field_Setting.iFieldPositionsY[iFieldSlot],
							iAttribIndex++);
				}
			}

			if (fv_WK == null)
			{
				if (isUserBatting)
				{
					if (userTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								703,
								356, iAttribIndex++);
					}
					else
					{
						fv_WK = new FV_WicketKeeper(
								703,
								356, iAttribIndex + 2);
					}
				}
				else
				{
					if (aiTeam[iAttribIndex].isWicketKeeper())
					{
						fv_WK = new FV_WicketKeeper(
								703,
								356, iAttribIndex++);
					}
					else
					{
						fv_WK = new FV_WicketKeeper(
								703,
								356, iAttribIndex + 2);
					}
				}

			}

			fv_Bowler = new FV_Bowler(Define.fv_BOWLER_X[0],
					Define.fv_BOWLER_Y[0], iAttribIndex++);
			fv_BatsMan = new FV_Batsman[2];

			for (int i = 0; i < fv_BatsMan.length; i++)
			{
				fv_BatsMan[i] = new FV_Batsman(Define.fv_BATSMAN_X[i],
						Define.fv_BATSMAN_Y[i], iAttribIndex++);
			}
			return true;
		}
		else
		{
			isUserWin = false;
			isMatchDraw = false;
			isMatchDrawn = false;
			if (scoreBoard.isUserWin() == 1)
			{
				isUserWin = true;
			}
			else if (scoreBoard.isUserWin() == 0)
			{
				// a tied knock-out match goes to the stronger team
				if (isKnockOutMatch)
				{
					isMatchDraw = false;
					isMatchDrawn = true;
					int iTeam1Strength = Define.STRENGTH_TEAM[iPlayerTeam];
					int iTeam2Strength = Define.STRENGTH_TEAM[iOpositeTeam];
					if (iTeam1Strength > iTeam2Strength)
					{
						isUserWin = true;
					}
					else
					{
						isUserWin = false;
					}
				}
				else
				{
					isMatchDraw = true;
				}
			}
			else
			{
				isUserWin = false;
			}

			return true;
		}
	}

	public void paintBV(Graphics g)
	{
		g.drawImage(bv_imgPitch, 0, 0, 0);
		g.drawImageMirror(bv_imgPitch, bv_imgPitch.getWidth(), 0, (byte) 1);
		if (isTrainingMode)
		{
			g.drawImage(imgBattingNet, 0, 0, 0);
			g.drawImage(imgBattingNet, 0, 0, 6);
			g.drawImageMirror(imgBattingNet, imgBattingNet.getWidth(), 0, (byte) 1);
		}
		if (isBOWLED)
		{
			if (BowlerAttrib.isFastBowler())
			{
				spriteWicket.paintAnim(g, 0, 240, 83);
			}
			else
			{
				spriteWicket.paintAnim(g, 1, 240, 83);
			}

		}
		else
		{
			spriteWicket.paintFrame(g, 8, 240, 83);
		}
	}

	public void paintFrameElements(Graphics g)
	{
		if (!isTrainingMode)
		{
			if (_state < 8)
			{
				spriteFrame.paintFrame(g, 0, 240, 0);

				// Overs completed
				cGame.smallFont.setFont(0);
				spriteFrame.paintFrame(g, 30, 240, 0);
				int iOverRect[] = spriteFrame.getCollisionRect(30);
				cGame.smallFont.drawString(
						g,
						"Overs " + scoreBoard.getTotalBalls(-1) / 6 + "."
								+ scoreBoard.getTotalBalls(-1) % 6,
						iOverRect[0] + 240, iOverRect[1]
								+ (iOverRect[3] >> 1) - 1, 33);

				// Target
				if (scoreBoard.getCurrentInning() != 0)
				{
					spriteFrame
							.paintFrame(g, 29, 240, 0);
					int iTargetRect[] = spriteFrame.getCollisionRect(29);

					cGame.smallFont.drawString(g, "Target "
							+ (scoreBoard.getTotalScore(0) + 1),
							iTargetRect[0] + 240
									+ (iTargetRect[2] >> 1), iTargetRect[1]
									+ (iTargetRect[3] >> 1) - 1, 48);

				}
				else
				{
					spriteFrame
							.paintFrame(g, 29, 240, 0);
					int iTargetRect[] = spriteFrame.getCollisionRect(29);
					cGame.smallFont
							.drawString(g, "1st Innings", iTargetRect[0]
									+ 240
									+ (iTargetRect[2] >> 1), iTargetRect[1]
									+ (iTargetRect[3] >> 1) - 1, 48);
				}

				// Total Score count of batting team
				cGame.smallFont.setFont(1);
				// batting result
				spriteFrame.paintFrame(g, 28, 240, 0);
				int iScoreboardRect[] = spriteFrame.getCollisionRect(28);
				cGame.smallFont.drawString(g,
						" " + scoreBoard.getBattingTeamName(-1) + ": "
								+ scoreBoard.getTotalScore(-1) + "/"
								+ scoreBoard.getWKTFall(-1),
						iScoreboardRect[0] + 240,
						iScoreboardRect[1], 3);
			}

			// Field Coverage
			if (_state == 4)
			{
				spriteFrame.paintFrame(g, 1, 240, 0);
			}
			else
			{
				g.drawImage(imgMiniGround, 368, 87,
						48);
				if (isUserBatting)
				{
					paintMiniFieldSettings(g, 368
							- (imgMiniGround.getWidth() >> 1), 87
							- (imgMiniGround.getHeight() >> 1),
							imgMiniGround.getWidth(), imgMiniGround.getHeight(),
							iAICurFieldSetting);
				}
				else
				{
					paintMiniFieldSettings(g, 368
							- (imgMiniGround.getWidth() >> 1), 87
							- (imgMiniGround.getHeight() >> 1),
							imgMiniGround.getWidth(), imgMiniGround.getHeight(),
							iCurFieldSetting);
				}
			}
		}
		// Spin and Force Bar
		int BATTING_SPIN_SPEED_BAR_POS = 87, BOWLING_SPIN_SPEED_BAR_POS = 200;
		if (_state > 5 && _state <= 10)
		{
			if (isUserBatting)
			{
				spriteFrame.paintFrame(g, iSpinAnimation + 31 - 2,
						115,
						BATTING_SPIN_SPEED_BAR_POS);
				spriteFrame.paintFrame(g, bv_iBallAISpinBar * 2 + 17,
						115,
						BATTING_SPIN_SPEED_BAR_POS);

			}
			else
			{
				if (_state > 6)
				{
					spriteFrame.paintFrame(g, iSpinAnimation + 31 - 2,
							115,
							BOWLING_SPIN_SPEED_BAR_POS);

					spriteFrame.paintAnim(g, iSpinAnimation,
							115,
							BOWLING_SPIN_SPEED_BAR_POS);

				}
			}
			if (isUserBatting)
			{
				spriteFrame.paintFrame(g, bv_iBallForceBar + 43,
						115,
						BATTING_SPIN_SPEED_BAR_POS);
			}
			else
			{
				spriteFrame.paintAnim(g, 0, 115,
						BOWLING_SPIN_SPEED_BAR_POS);
			}
			if (isUserBatting)
			{
				spriteFrame.paintAnim(g, 1, 115,
						BATTING_SPIN_SPEED_BAR_POS);
			}
			else
			{
				spriteFrame.paintAnim(g, 1, 115,
						BOWLING_SPIN_SPEED_BAR_POS);
			}

			if (_state > 6)
			{
				cGame.smallFont.setFont(0);
				if (isUserBatting)
				{
					cGame.smallFont.drawString(g, iBowlingSpeedInKmph + " kmph",
							87,
							BATTING_SPIN_SPEED_BAR_POS + 33, 3);
				}
				else
				{
					cGame.smallFont.drawString(g, iBowlingSpeedInKmph + " kmph",
							87,
							BOWLING_SPIN_SPEED_BAR_POS + 33, 3);
				}
			}
			if (!isUserBatting)
			{
				spriteKeys.paintFrame(g, 34, 240, 0);
			}
		}

		// Free Hit
		if (!isTrainingMode && isFREEHIT && bFrameCounter % 5 < 3)
		{
			cGame.smallFont.setFont(0);
			int iRect[] =
			{
					475
							- cGame.smallFont.getStringWidth(" Free Hit "),
					49, cGame.smallFont.getStringWidth(" Free Hit "),
					cGame.smallFont.getFontHeight() + 2
			};
			UTILITY.paintTransBG(g, iRect, imgTransBG);
			cGame.smallFont.drawString(g, "Free Hit ", 475,
					50, 6);
		}
	}

	public void paintOutPatch(Graphics g)
	{
		if (isCaught || isRunOut || isLBW || isBOWLED)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(7),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 7, 0, 0);

			int iRect[] = Define.iOutPatchRect;
			UTILITY.paintTransBG(g, iRect, imgTransBG);
			int iRectM[] = Define.iOutPatchMiddleRect;
			UTILITY.paintTransBG(g, iRectM, imgTransBG);

			// Draw Player out Details

			cGame.menuFont.setFont(1);
			// draw Player name
			cGame.menuFont.drawString(g, strOutDetailsPlayerName, 95, 210,
					3);

			// draw Run Scored
			cGame.menuFont.drawString(g, strOutDetailsPlayerRunScored, 400,
					210, 6);

			cGame.smallFont.setFont(0);
			// Draw Player Out BY
			cGame.smallFont.drawString(g, strOutDetailsPlayerOutBy, 95, 225,
					3);

			// draw out by which player
			if (!isRunOut)
			{
				cGame.smallFont.drawString(g, "b " +
						strOutDetailsPlayerOutByFullName, 400, 225, 6);
			}

			// draw ball played

			cGame.smallFont.drawString(g, "Balls Faced: " +
					strOutDetailsPlayerBallPlayed, 95, 240,
					3);
			// draw strike rate
			cGame.smallFont.drawString(g, strOutDetailsStrikeRate, 400, 240,
					6);
		}
		else
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(8),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 8, 0, 0);
		}
	}

	public void paintWideBall(Graphics g)
	{
		UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(11),
				imgTransBG);
		spriteInGameMsg.paintFrame(g, 11, 0, 0);
	}

	public void paintNoBall(Graphics g)
	{
		UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(9),
				imgTransBG);
		spriteInGameMsg.paintFrame(g, 9, 0, 0);
	}

	public void paintBoundryPatch(Graphics g)
	{
		if (isSix)
		{
			int iCollideRect[] = spriteInGameMsg.getCollisionRect(4);
			int x = (iCollideRect[0] + (iCollideRect[2] >> 1)), y = iCollideRect[1]
					+ (iCollideRect[3] >> 1);
			g.drawImage(img46BG, x, y, 48);
			spriteInGameMsg.paintFrame(g, 4, 0, 0);
		}
		if (isFour)
		{
			int iCollideRect[] = spriteInGameMsg.getCollisionRect(3);
			int x = (iCollideRect[0] + (iCollideRect[2] >> 1)), y = iCollideRect[1]
					+ (iCollideRect[3] >> 1);
			g.drawImage(img46BG, x, y, 48);
			spriteInGameMsg.paintFrame(g, 3, 0, 0);
		}
	}

	public void paintRunPatch(Graphics g)
	{
		if (iCurRunTaken == 0)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(10),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 10, 0, 0);
		}
		else if (iCurRunTaken == 1)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(0),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 0, 0, 0);
		}
		else if (iCurRunTaken == 2)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(1),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 1, 0, 0);
		}
		else if (iCurRunTaken == 3)
		{
			UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(2),
					imgTransBG);
			spriteInGameMsg.paintFrame(g, 2, 0, 0);
		}
	}

	public void paintNonStriker(Graphics g)
	{
		if (!isTrainingMode)
		{
			if (bv_bowler.getBowlLeftXPos() > 240)
			{
				g.drawImageMirror(imgRunner, 180, 150, (byte) 1);
			}
			else
			{
				g.drawImage(imgRunner, 300, 230, 24);
			}
		}
	}

	/**
	 * paint the Shot Type Icon as per selected Shot Type
	 * 
	 * @param g
	 *            The Graphics Object
	 */
	public void paintShotTypeIcon(Graphics g)
	{
		if (isUserBatting)
		{
			spriteKeys.paintFrame(g, 5, 240, 0);
			spriteKeys.paintFrame(g, 6, 240, 0);
			spriteKeys.paintFrame(g, 7, 240, 0);
			spriteKeys.paintFrame(g, 8, 240, 0);
			spriteKeys.paintFrame(g, 9, 240, 0);
			spriteKeys.paintFrame(g, 10, 240, 0);
			spriteKeys.paintFrame(g, 11, 240, 0);
			spriteKeys.paintFrame(g, 12, 240, 0);
			spriteKeys.paintFrame(g, 13, 240, 0);

			if (isShotHitOnce)
			{
				if (iShotIndex == 1)
				{
					spriteKeys.paintFrame(g, 25, 240, 0);
				}
				if (iShotIndex == 2)
				{
					spriteKeys.paintFrame(g, 26, 240, 0);
				}
				if (iShotIndex == 3)
				{
					spriteKeys.paintFrame(g, 27, 240, 0);
				}
				if (iShotIndex == 4)
				{
					spriteKeys.paintFrame(g, 28, 240, 0);
				}
				if (iShotIndex == 5)
				{
					spriteKeys.paintFrame(g, 29, 240, 0);
				}
				if (iShotIndex == 6)
				{
					spriteKeys.paintFrame(g, 30, 240, 0);
				}
				if (iShotIndex == 7)
				{
					spriteKeys.paintFrame(g, 31, 240, 0);
				}
				if (iShotIndex == 8)
				{
					spriteKeys.paintFrame(g, 32, 240, 0);
				}
				if (iShotIndex == 9)
				{
					spriteKeys.paintFrame(g, 33, 240, 0);
				}
			}
			// icon for stop shot
			if (iShotType == SHOT_TYPE_DEFENSIVE)
			{
				spriteKeys.paintFrame(g, 19, 240, 0);
			}
			else
			{
				spriteKeys.paintFrame(g, 16, 240, 0);
			}
			// icon for attack shot
			if (iShotType == SHOT_TYPE_ATTACKING)
			{
				spriteKeys.paintFrame(g, 17, 240, 0);
			}
			else
			{
				spriteKeys.paintFrame(g, 14, 240, 0);
			}
			// icon for normal shot
			if (iShotType == SHOT_TYPE_NORMAL)
			{
				spriteKeys.paintFrame(g, 18, 240, 0);
			}
			else
			{
				spriteKeys.paintFrame(g, 15, 240, 0);
			}
			if (iShotType == SHOT_TYPE_DEFENSIVE)
			{
				spriteFrame.updateAnim(7);
			}
			else if (iShotType == SHOT_TYPE_ATTACKING)
			{
				spriteFrame.updateAnim(6);
			}

		}
	}

	public void paintBatsmanArrowMove(Graphics g)
	{
		if (isUserBatting)
		{
			if (BatsManStrikerAttrib.isRightHandedBatsman())
			{
				spriteFrame.paintFrame(
						g,
						62,
						bv_batsman.getX() - 5, bv_batsman.getY());
			}
			else
			{
				spriteFrame.paintFrame(
						g,
						62,
						bv_batsman.getX() + 5, bv_batsman.getY());
			}

		}
	}

}
