package com.draletix.game.AdMobcricket;

import java.util.Vector;

import android.view.View;

public class cMap {

	// ----------------------------------Training Mode-------------------------------------

	public boolean							isTrainingMode								= false;

	// -----------------------------------------------------------------------------
	// ----------------------- Loading States---------- --------------
	byte									bFrameCounter;

	byte									bLoadingStep								= -1;

	static boolean							isGameLoaded;

	// -----------------------------------------------------------------------------

	// -------------------------------------------------------------------------------

	public int								_state, _prevState;

	// HelpState Variables
	String[]								strBattingHelp;
	String[]								strBowlingHelp;

	// Sprite
	public static SynAnimSprite				spriteKeys, spriteMainMenu;
	SynAnimSprite							spriteInGameMsg, spriteFrame, spriteWicket;

	// Images
	public Image							img46BG;
	Image									fv_Umpire, imgBattingNet;
	public Image							imgMiniGround;
	public Image							imgRunner;
	public Image							imgMask;
	public Image							imgPlayerInfo;

	// Loading screen images
	public static Image						imgLoading, imgTransBG;

	// Variable To get Details of Ball
	Vector									vectorBallDetails;

	// ----------------------------BV Variables-----------------
	// Ball
	public Image							bv_imgBall, bv_imgBallShadow;
	public int								bv_iBallPitchX, bv_iBallPitchY;
	// Player
	public BV_Bowler						bv_bowler;
	public BV_Batsman						bv_batsman;
	public BV_Umpire						bv_umpire;
	public BV_WicketKeeper					bv_wicketkeeper;

	// Pitch
	public Image							bv_imgPitch;

	// FV Variables
	Image									fv_imgPitchTV;
	FV_Ball									fvBall;
	int										iFV_PITCH_TOP_VIEW_X, iFV_PITCH_TOP_VIEW_Y;
	int										iFV_PITCH_X_GAP, iFV_TOP_VIEW_X_GAP;

	// --------------Scoring Board ------------------------
	cScoreBoard								scoreBoard;

	// Touch button indices
	public static int						iDownButton									= 0;
	public static int						iUpButton									= 1;
	public static int						iOKButton									= 2;
	public static int						i1Button									= 3;
	public static int						i2Button									= 4;
	public static int						i3Button									= 5;
	public static int						i4Button									= 6;
	public static int						i5Button									= 7;
	public static int						i6Button									= 8;
	public static int						i7Button									= 9;
	public static int						i8Button									= 10;
	public static int						i9Button									= 11;

	public static int						iLoftedButton								= 12;
	public static int						iDefenceButton								= 13;
	public static int						iNormalButton								= 21;
	public static int						iBowl1Button								= 14;
	public static int						iBowl2Button								= 15;
	public static int						iBowl3Button								= 16;
	public static int						iBowl4Button								= 17;
	public static int						iBowlingButton								= 18;
	public static int						iSpeedButton								= 19;
	public static int						iRunButton									= 20;
	public static int						iTotalButtons								= 22;
	public static int[][]					iTouchPoints;
	public int								tempDebug;

	public boolean							isAvailableFieldSettings;
	public boolean							isShowingFieldSettings;

	boolean									isFieldChanged;
	public int								iAICurFieldSetting;														// AI field setting

	public boolean							isUserBatting;

	// Help message chosen when the start confirmation loads
	String									strTrainingModeHelpStartMsg;

	String									str_Press_5;
	public cPlayerAttribute					BatsManStrikerAttrib, BatsManNonStrikerAttrib;
	public cPlayerAttribute					BowlerAttrib;
	public int								BALL_SPIN_MIN_BAR							= 0;
	public int								BALL_SPIN_MAX_BAR;

	// Force spin animation
	int										iSpinAnimation								= 0;

	public short[]							shRmsData;																	// RecordManagement
																														// System

	public void loadStateMapLoad() {
	}

	public void updateStateMapLoad() {
		if (bLoadingStep == 0) {
			Act_Cricket._App.adv.setVisibility(View.VISIBLE);
			Act_Cricket._App.adv.requestFreshAd();
			bFrameCounter = 0;
			cGame.isRefreshAll = true;
			bv_iBallPitchX = 237;
			bv_iBallPitchY = 110;
			// load sounds
			cGame.loadSound(true);
		} else if (bLoadingStep == 2) {
			if (isTrainingMode) {
				imgBattingNet = SynImage.createImage("/battingnet.png");
			}

			// Load Frame elements
			bv_batsman = new BV_Batsman(130, 93, (byte) 0);
			spriteInGameMsg = new SynAnimSprite("/ingamemasseges.png", "/ingamemasseges.bin");
			spriteInGameMsg.loadSprite();
			spriteFrame = new SynAnimSprite("/frame.png", "/frame.bin");
			spriteFrame.loadSprite();
			spriteWicket = new SynAnimSprite("/wicket.png", "/wicket.bin");
			spriteWicket.loadSprite();
			bv_imgPitch = SynImage.createImage("/pitch.png");
			bv_imgBall = SynImage.createImage("/ball.png");
			bv_imgBallShadow = SynImage.createImage("/ballShadow.png");
			int[] iTeamColor = cScoreBoard.getBatsmanColor();
			imgRunner = SynImage.createImage("/runner.png");
			imgRunner = SynImage.changeColors(imgRunner, cScoreBoard.iOrignalColors, iTeamColor);
			bv_bowler = new BV_Bowler(240, 262, (byte) 0);
			bv_umpire = new BV_Umpire(240, 270);
			bv_wicketkeeper = new BV_WicketKeeper(240, 170);

			bv_loadShots();
			imgMask = SynImage.createImage("/patch.png");
			vectorBallDetails = new Vector();
		} else if (bLoadingStep == 3) {
			imgMiniGround = SynImage.createImage("/ground.png");
			img46BG = SynImage.createImage("/bg46.png");
			// Load files
			spriteMainMenu = new SynAnimSprite("/menu.png", "/menu.bin");
			spriteMainMenu.loadSprite();
		} else if (bLoadingStep == 4) {

			if (scoreBoard.getCurrentInning() < 0) {
				shRmsData = new short[rms_Define.rms_REC_END - rms_Define.rms_REC_START];
				String[] strData = SynRMS.readRMS(SynRMS.recordStoreName);
				for (int i = 0; i < shRmsData.length; i++) {
					shRmsData[i] = (short) Integer.parseInt(strData[rms_Define.rms_REC_START + i]);
				}
			}

			// Laod All Strings
			UTILITY.openBinFile("/STR_ID.bin");
			str_Press_5 = UTILITY.getString(12);
		} else if (bLoadingStep == 5) {
			spriteKeys = new SynAnimSprite("/ts_keys.png", "/ts_keys.bin");
			spriteKeys.loadSprite();
			iTouchPoints = new int[iTotalButtons][4];

			iTouchPoints[iDownButton] = spriteKeys.getCollisionRect(1);
			iTouchPoints[iDownButton][0] += 120;
			iTouchPoints[iDownButton][1] += 265;
			iTouchPoints[iDownButton][2] += 20;
			iTouchPoints[iDownButton][3] += 20;

			iTouchPoints[iUpButton] = spriteKeys.getCollisionRect(2);
			iTouchPoints[iUpButton][0] += 360;
			iTouchPoints[iUpButton][1] += 265;
			iTouchPoints[iUpButton][2] += 20;
			iTouchPoints[iUpButton][3] += 20;

			iTouchPoints[iOKButton] = spriteKeys.getCollisionRect(0);
			iTouchPoints[iOKButton][0] += 240;
			iTouchPoints[iOKButton][1] += 265;
			iTouchPoints[iOKButton][2] += 20;
			iTouchPoints[iOKButton][3] += 20;

			// Shots
			iTouchPoints[i1Button] = spriteKeys.getCollisionRect(5);
			iTouchPoints[i1Button][0] += 240;
			iTouchPoints[i2Button] = spriteKeys.getCollisionRect(6);
			iTouchPoints[i2Button][0] += 240;
			iTouchPoints[i3Button] = spriteKeys.getCollisionRect(7);
			iTouchPoints[i3Button][0] += 240;
			iTouchPoints[i4Button] = spriteKeys.getCollisionRect(8);
			iTouchPoints[i4Button][0] += 240;
			iTouchPoints[i5Button] = spriteKeys.getCollisionRect(9);
			iTouchPoints[i5Button][0] += 240;
			iTouchPoints[i6Button] = spriteKeys.getCollisionRect(10);
			iTouchPoints[i6Button][0] += 240;
			iTouchPoints[i7Button] = spriteKeys.getCollisionRect(11);
			iTouchPoints[i7Button][0] += 240;
			iTouchPoints[i8Button] = spriteKeys.getCollisionRect(12);
			iTouchPoints[i8Button][0] += 240;
			iTouchPoints[i9Button] = spriteKeys.getCollisionRect(13);
			iTouchPoints[i9Button][0] += 240;
			// Settings
			iTouchPoints[iLoftedButton] = spriteKeys.getCollisionRect(14);
			iTouchPoints[iLoftedButton][0] += 240;

			iTouchPoints[iDefenceButton] = spriteKeys.getCollisionRect(16);
			iTouchPoints[iDefenceButton][0] += 240;

			iTouchPoints[iNormalButton] = spriteKeys.getCollisionRect(15);
			iTouchPoints[iNormalButton][0] += 240;

			// Bowling
			iTouchPoints[iBowl1Button] = spriteKeys.getCollisionRect(21);
			iTouchPoints[iBowl1Button][0] += 240;
			iTouchPoints[iBowl2Button] = spriteKeys.getCollisionRect(22);
			iTouchPoints[iBowl2Button][0] += 240;
			iTouchPoints[iBowl3Button] = spriteKeys.getCollisionRect(23);
			iTouchPoints[iBowl3Button][0] += 240;
			iTouchPoints[iBowl4Button] = spriteKeys.getCollisionRect(24);
			iTouchPoints[iBowl4Button][0] += 240;

			iTouchPoints[iBowlingButton] = spriteKeys.getCollisionRect(20);
			iTouchPoints[iBowlingButton][0] += 240;

			iTouchPoints[iSpeedButton] = spriteKeys.getCollisionRect(20);
			iTouchPoints[iSpeedButton][0] += 240;

			// Running
			iTouchPoints[iRunButton] = spriteKeys.getCollisionRect(39);
			iTouchPoints[iRunButton][0] += 240;
		} else if (bLoadingStep == 6) {
			fvBall = new FV_Ball();
		} else if (bLoadingStep == 7) {
			fv_imgPitchTV = SynImage.createImage("/pitch_tv.png");
			fv_Umpire = SynImage.createImage("/fv_umpire.png");
			iFV_PITCH_TOP_VIEW_X = (480 - fv_imgPitchTV.getWidth()) >> 1;
			iFV_PITCH_TOP_VIEW_Y = (320 - cGame.menuFont.getFontHeight()) - fv_imgPitchTV.getHeight();
			iFV_TOP_VIEW_X_GAP = Define.fv_BATSMAN_PITCH_TOP_VIEW_X[1] - Define.fv_BATSMAN_PITCH_TOP_VIEW_X[0];
			iFV_PITCH_X_GAP = Define.fv_BATSMAN_TAR_X[1] - Define.fv_BATSMAN_X[0];
		} else if (bLoadingStep == 10) {
			try {
				setScoreBoard(scoreBoard);
			} catch (Exception e) {
				tempDebug = 8888;
			}
		}

		bLoadingStep++;
		if (bLoadingStep == 11) {
			bLoadingStep = -1;
			isGameLoaded = true;
			imgLoading = null;
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = 2;

		}

	}

	public void paintStateMapLoad(Graphics g) {

		if (bLoadingStep != 0) {
			UTILITY.paintLoadingBar(g, bLoadingStep, imgLoading, imgTransBG);
			cGame.menuFont.setFont(1);
		}
	}

	// ----------------------------------------choose
	// batsman------------------------------------------
	public void updateStateChooseBatsman() {

		if (BatsManStrikerAttrib == null) {
			BatsManStrikerAttrib = scoreBoard.updateGetNewBatsman();
			if (BatsManStrikerAttrib != null) {
				setField();
				BatsManStrikerAttrib.setOnStrike(true);
				if (BatsManNonStrikerAttrib != null) {
					_state = 3;
				}
			}
		} else if (BatsManNonStrikerAttrib == null) {
			BatsManNonStrikerAttrib = scoreBoard.updateGetNewBatsman();
			if (BatsManNonStrikerAttrib != null) {
				BatsManNonStrikerAttrib.setOnStrike(false);

				_state = 3;

			}
		} else {

			BatsManNonStrikerAttrib.setOnStrike(false);
			_state = 3;
		}

		if (BatsManStrikerAttrib != null) {
			if (BatsManStrikerAttrib.isRightHandedBatsman()) {
				bv_batsman.setBatType((byte) 0);
			} else {
				bv_batsman.setBatType((byte) 1);
			}
		}

	}

	public void paintStateChooseBatsman(Graphics g) {
		if ((BatsManStrikerAttrib == null || BatsManNonStrikerAttrib == null)
				&& isUserBatting && !isTrainingMode) {

			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 480, 320);
			paintBV(g);
			scoreBoard.paintGetNewBatsman(g);
		}
	}

	// ----------------------------------------------updateChoose
	// bowler--------------------------------------------
	public void updateStateChooseBowler() {
		if (BowlerAttrib == null) {
			BowlerAttrib = scoreBoard.updateGetNewBowler();
			if (BowlerAttrib != null) {

				if (BowlerAttrib.isRightHandedBowler()) {
					if (BowlerAttrib.isOffSpinBowler()) {
						iSpinAnimation = 4;
						BALL_SPIN_MIN_BAR = -2;
						BALL_SPIN_MAX_BAR = 5;
					} else if (BowlerAttrib.isLegSpinBowler()) {
						iSpinAnimation = 3;
						BALL_SPIN_MIN_BAR = -5;
						BALL_SPIN_MAX_BAR = 2;
					} else {
						iSpinAnimation = 2;
						BALL_SPIN_MIN_BAR = -3;
						BALL_SPIN_MAX_BAR = 3;
					}
				} else {
					if (BowlerAttrib.isOffSpinBowler()) {
						iSpinAnimation = 3;
						BALL_SPIN_MIN_BAR = -5;
						BALL_SPIN_MAX_BAR = 2;
					} else if (BowlerAttrib.isLegSpinBowler()) {
						iSpinAnimation = 4;
						BALL_SPIN_MIN_BAR = -2;
						BALL_SPIN_MAX_BAR = 5;
					} else {
						iSpinAnimation = 2;
						BALL_SPIN_MIN_BAR = -3;
						BALL_SPIN_MAX_BAR = 3;
					}

				}

				if (BowlerAttrib.isSpinBowler()) {
					bv_bowler.setTypeFastSpin(1);
				} else {
					bv_bowler.setTypeFastSpin(0);
				}

				if (BowlerAttrib.isRightHandedBowler()) {
					bv_bowler.setOrientation(0);
				} else {
					bv_bowler.setOrientation(1);
				}
				bv_bowler.setTypeOverRound(0);
				bv_bowler.resetAnimation();
				if (BowlerAttrib.isSpinBowler()) {
					bv_wicketkeeper.setY(70);
				} else {
					bv_wicketkeeper.setY(50);
				}
				if (scoreBoard.getBallsOfCurrentOver() < 1
						&& scoreBoard.getTotalBalls(-1) > 0) {

					// Strike change
					revertBattingStrike();
					if (BatsManStrikerAttrib.isRightHandedBatsman()) {
						System.out.println("Striker set to Right hand.");
						bv_batsman.setBatType((byte) 0);

					} else {
						System.out.println("Striker set to Left hand.");
						bv_batsman.setBatType((byte) 1);
					}

				}

				vectorBallDetails.removeAllElements();
				// Field Setting for AI.
				if (scoreBoard.isLastOverOfTheInning()) {
					iAICurFieldSetting = UTILITY.getRandomInt(
							Field_Setting.iFieldSettings[2].length)
							+ 8;
				}
				isFieldChanged = false;
				_state = 4;
				bLoadingStep = -1;

			}

		} else {
			_state = 4;
			bLoadingStep = -1;
		}

	}

	public void paintStateChooseBowler(Graphics g) {

		if (!isUserBatting && !isTrainingMode) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 480, 320);
			paintBV(g);
			scoreBoard.paintGetNewBowler(g);
		}
	}

	// ---------------------------------------------------------------------------------------------------------------------
	public void loadStateStartConfirmation() {
		if (isUserBatting) {
			int iRand = UTILITY.getRandomInt(strBattingHelp.length);
			strTrainingModeHelpStartMsg = strBattingHelp[iRand];
		} else {
			int iRand = UTILITY.getRandomInt(strBowlingHelp.length);
			strTrainingModeHelpStartMsg = strBowlingHelp[iRand];
		}

		// Refresh ad
		Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		Act_Cricket._App.adv.setKeywords("Android");
		Act_Cricket._App.adv.requestFreshAd();
		bLoadingStep++;
	}

	public void updateStateStartConfirmation() {

		if (bLoadingStep == -1) {
			loadStateStartConfirmation();
		}

		if (cGame.wasKeyPressed(64)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX,
						cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_prevState = _state;
			bLoadingStep = -1;
			_state = 18;

		} else if (cGame.wasKeyPressed(32)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX,
						cGame.iCurrPointerPressY, 0, 270, 50, 50)) {

			// Field settings only when the user is bowling
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			if (!isUserBatting && !isTrainingMode) {
				isShowingFieldSettings = true;
				isAvailableFieldSettings = true;

				_prevState = _state;
				bLoadingStep = -1;
				_state = 18;
			}

		} else if (cGame.wasKeyPressed(16)
				|| cGame.wasKeyPressed(2048)
				|| UTILITY.isPointInRect(cGame.iCurrPointerPressX,
						cGame.iCurrPointerPressY, 0, 0, 480,
						320)) {
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = 5;
			bLoadingStep = -1;
		}

	}

	public void paintStateStartConfirmation(Graphics g) {
		if (bLoadingStep == -1) {
			return;
		}
		paintBV(g);
		if (!isTrainingMode) {
			bv_wicketkeeper.paintIdleStandingFrame(g);
			bv_umpire.paint(g);
		}
		bv_batsman.paint(g);
		bv_bowler.paint(g);
		paintNonStriker(g);

		if (!isTrainingMode) {
			g.setColor(162, 56, 27);
			g.fillRect(3, 317 - cGame.smallFont.getFontHeight(),
					cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());
			g.setColor(0x000000);
			g.drawRect(3, 317 - cGame.smallFont.getFontHeight(),
					cGame.smallFont.getStringWidth(" FIELD "), cGame.smallFont.getFontHeight());
			g.drawRect(4, 317 - cGame.smallFont.getFontHeight() + 1,
					cGame.smallFont.getStringWidth(" FIELD ") - 2, cGame.smallFont.getFontHeight() - 2);
			cGame.smallFont.setFont(0);
			cGame.smallFont.drawString(g, " FIELD", 4, 317, 9);
		}

		cGame.paintSoftKeys(g, "", "IGM");
		paintFrameElements(g);

		// Show Bowler Stats.
		if (!isTrainingMode && scoreBoard.getBallsOfCurrentOver() < 1) {

			g.drawImage(imgPlayerInfo, 88, 225, 6);
			cGame.smallFont.setFont(1);
			cGame.smallFont.drawString(g, "" + BowlerAttrib.getFullName(), 44, 237,
					24);
			String str;
			if (BowlerAttrib.isRightHandedBowler()) {
				str = "RH ";
			} else {
				str = "LH ";
			}
			if (BowlerAttrib.isOffSpinBowler()) {
				str += "Off Break";
			} else if (BowlerAttrib.isLegSpinBowler()) {
				str += "Leg Break";
			} else if (BowlerAttrib.isMediumBowler()) {
				str += "Med";
			} else if (BowlerAttrib.isMediumFastBowler()) {
				str += "Fast Med";
			} else {
				str += "Fast";
			}

			cGame.smallFont.setFont(0);
			cGame.smallFont.drawString(g, "" + str, 44, 253, 24);

			str = "Attribute: " + (BowlerAttrib.getBowlMove() + BowlerAttrib.getBowlAcc());
			cGame.smallFont.drawString(g, "" + str, 44, 265, 24);

		}

		// Show Batsman Stats.
		if (!isTrainingMode && isUserBatting) {

			cGame.smallFont.setFont(1);
			g.drawImage(imgPlayerInfo, 392, 40, 0);
			cGame.smallFont.drawString(g, "" + BatsManStrikerAttrib.getFullName(), 436, 52,
					24);
			cGame.smallFont.setFont(0);

			// Show Batting Hand
			if (BatsManStrikerAttrib.getBallPlayed() < 1) {
				String str;
				if (BatsManStrikerAttrib.isRightHandedBatsman()) {
					str = "Right Hand Bat";
				} else {
					str = "Left Hand Bat";
				}
				cGame.smallFont.drawString(g, "" + str, 436, 65, 24);
				// Show Attribute
				str = "Attribute: " + (BatsManStrikerAttrib.getBatTech() + BatsManStrikerAttrib.getBatTime());
				cGame.smallFont.drawString(g, "" + str, 436, 80,
						24);

			} else {
				int[] iData = getStrikerDetails();
				String str = iData[0] + " (" + iData[1] + ")";
				cGame.smallFont.drawString(g, "Runs: " + str, 436, 65, 24);
				str = (iData[0] * 100) / iData[1] + "." + ((iData[0] * 100) % iData[1]);
				cGame.smallFont.drawString(g, "S/R: " + str, 436, 80, 24);
			}

		}
		if (!isTrainingMode) {
			paintBallDetails(g);
		}

		int iStringWidth;
		// Display Press 5 option
		cGame.smallFont.setFont(0);
		if (isUserBatting) {
			iStringWidth = cGame.smallFont.getStringWidth("Press 5 When Ready To Bat");
			Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		} else {
			iStringWidth = cGame.smallFont.getStringWidth("Press 5 To Start Bowling");
			Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		}

		int iRect[] = { 0, 160 - (cGame.smallFont.getFontHeight() >> 1),
				480, cGame.smallFont.getFontHeight() };
		UTILITY.paintTransBG(g, iRect, imgTransBG);

		if (bFrameCounter % 5 < 3) {
			if (isUserBatting) {
				cGame.smallFont.drawString(g, "Tap When Ready To Bat",
						240, 160, 48);
			} else {
				cGame.smallFont.drawString(g, "Tap To Start Bowling",
						240, 160, 48);
			}
		}
		if (_state != 16) {
			paintTrainingMsgsInStart(g);
		}
	}

	public int[] getStrikerDetails() {
		int[] iData = null;
		if (BatsManStrikerAttrib != null) {
			iData = new int[] { BatsManStrikerAttrib.getRunScored(),
					BatsManStrikerAttrib.getBallPlayed() };
		}
		return iData;
	}
}
