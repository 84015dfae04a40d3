/*
 * Plays whole quick matches through Play's key and tap helpers and checks the results against the
 * balls played. startQuickMatch walks the menus to the toss, playQuickMatch then picks one input
 * per match state until the menus return, and checkMatch compares the scoreboard, the record store
 * and the stub's event list. The fields taps, balls and before are per-test state that JUnit
 * starts fresh for each test. The other tests reuse startQuickMatch to reach a pitch-table check
 * with a left-handed striker and a walk through the in-game menu.
 */
package com.draletix.game.AdMobcricket;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickMatchTest {

	boolean taps;
	/**
	 * Counts the balls a shot was played at; balls % 9 picks the shot key, the button and the
	 * frame to press at, so balls = 10 presses KEYCODE_1 + 1 on button i1Button + 1 at
	 * iBallCurFrame 5.
	 */
	int balls;
	/**
	 * The record store read before the match, so that checkMatch can assert differences rather
	 * than absolute values.
	 */
	String[] before;

	void press(int key, int x, int y) {
		// In tap mode the key code is ignored; otherwise the coordinates are. Either way Play
		// draws one frame after the down event and one after the up event.
		if (taps) Play.tap(x, y); else Play.key(key);
	}

	void press(int key, int button) {
		// Rows of iTouchPoints are read as x, y, width, height, so a row {100, 200, 40, 20} is
		// tapped at its centre (120, 210).
		int[] r = cMap.iTouchPoints[button];
		press(key, r[0] + r[2] / 2, r[1] + r[3] / 2);
	}

	static List<?> events() throws Exception {
		// The stub's list has package access in another package, hence reflection; the live list
		// is returned, so clear() empties the one the game appends to.
		java.lang.reflect.Field f = com.flurry.android.FlurryAgent.class.getDeclaredField("events");
		f.setAccessible(true);
		return (List<?>) f.get(null);
	}

	/** New Game, Quick Match, sides, the XI (first player swapped with the first reserve) and the toss. */
	cCricket_MenuUI startQuickMatch(boolean bat) throws Exception {
		Play.start();
		before = SynRMS.readRMS(SynRMS.recordStoreName);
		// Cleared so that only this match's events count in checkMatch.
		events().clear();
		Play.frames(110);
		press(KEYCODE_CALL, 10, 290);
		Play.frames(30);
		press(KEYCODE_DPAD_CENTER, 240, 160);
		Play.frames(40);
		cGame game = Play.app.cview.cgame;
		press(KEYCODE_DPAD_CENTER, 240, 100);
		Play.frames(30);
		press(KEYCODE_DPAD_CENTER, 240, 100);
		Play.frames(10);
		cCricket_MenuUI ui = game.menu_Ui;
		assertEquals(cCricket_MenuUI.STATE_QM_TEAM_SELECT, ui._state);
		// Taps land 5 pixels inside a button's top-left corner; choosing the other side is what
		// makes iPlayerTeamID 1 below.
		press(KEYCODE_DPAD_RIGHT, ui.iTouchPoints[1][0] + 5, ui.iTouchPoints[1][1] + 5);
		press(KEYCODE_CALL, 10, 290);
		press(KEYCODE_CALL, 10, 290);
		Play.frames(5);
		assertEquals(cCricket_MenuUI.STATE_QM_PLAYER_SELECT, ui._state);
		// Index 11 is the first squad member after the XI at 0 to 10.
		cPlayerAttribute reserve = cCricket_MenuUI.cur_Squard[11];
		press(KEYCODE_DPAD_CENTER, ui.iTouchPoints[2][0] + 5, ui.iTouchPoints[2][1] + 5);
		// Eleven downs move the cursor from the first player to the reserve, and the second Fire
		// swaps them.
		for (int i = 0; i < 11; i++) press(KEYCODE_DPAD_DOWN, ui.iTouchPoints[0][0] + 5, ui.iTouchPoints[0][1] + 5);
		press(KEYCODE_DPAD_CENTER, ui.iTouchPoints[2][0] + 5, ui.iTouchPoints[2][1] + 5);
		press(KEYCODE_CALL, 10, 290);
		Play.frames(5);
		assertSame(reserve, cCricket_MenuUI.userTeam[0]);
		assertEquals(1, cCricket_MenuUI.iPlayerTeamID);
		assertEquals(cCricket_MenuUI.STATE_QM_TOSS, ui._state);
		// Bowling first needs the second toss choice, reached by Down or by tapping it at y = 200.
		if (!bat) press(KEYCODE_DPAD_DOWN, 240, 200);
		press(KEYCODE_DPAD_CENTER, 240, bat ? 160 : 200);
		assertEquals(cCricket_MenuUI.STATE_MATCH_START, ui._state);
		assertEquals(bat, ui.isUserBatting);
		return ui;
	}

	/** A quick match from the toss to the menus again. */
	cMap playQuickMatch(boolean bat) throws Exception {
		cCricket_MenuUI ui = startQuickMatch(bat);
		cGame game = Play.app.cview.cgame;
		cMap m = null;
		int frame = 0;
		boolean resultSeen = false;
		// Capped at 20000 iterations so a match that stalls fails on the assertions below instead
		// of hanging.
		while (game._state == 8 && ui._state != cCricket_MenuUI.STATE_QM_TEAM_SELECT && frame++ < 20000) {
			if (ui.gameObj == null) { Play.frames(1); continue; }
			m = ui.gameObj;
			int s = m._state;
			// State 17 is the result screen; it must appear at least once before the menus come
			// back.
			resultSeen |= s == 17;
			// State 18 is the in-game menu, which only Back opens and which would stall the loop.
			assertNotEquals(18, s);
			// The shot key is pressed only on the frame that matches balls % 9, so the nine shots
			// are tried at different moments of the delivery.
			if (s == 0 || s == 4 || s == 16 || s == 17 || s == 20) press(KEYCODE_DPAD_CENTER, 240, 160);
			else if (s == 2) press(KEYCODE_DPAD_CENTER, cMap.iOKButton);
			else if (s == 3) {
				press(KEYCODE_DPAD_DOWN, cMap.iDownButton);
				press(KEYCODE_DPAD_CENTER, cMap.iOKButton);
			}
			else if (!m.isUserBatting && s >= 5 && s <= 7) press(KEYCODE_DPAD_CENTER, cMap.iBowlingButton);
			else if (m.isUserBatting && s == 9 && !m.isShotHitOnce && m.iBallCurFrame == 4 + balls % 9) press(KEYCODE_1 + balls % 9, cMap.i1Button + balls++ % 9);
			else if (m.isUserBatting && s == 14 && !m.isRunning) press(KEYCODE_8, cMap.iRunButton);
			else Play.frames(1);
		}
		assertTrue("stopped in match state " + m._state, resultSeen);
		assertEquals(8, cGame._state);
		assertEquals(cCricket_MenuUI.STATE_QM_TEAM_SELECT, ui._state);
		assertNull(ui.gameObj);
		return m;
	}

	/** The match's numbers agree with the balls played: totals, wickets, overs, the result, the records and the score event. */
	void checkMatch(cMap m) throws Exception {
		cScoreBoard sb = m.scoreBoard;
		for (int i = 0; i < 2; i++) {
			cInnings in = sb.inning[i];
			int runs = 0, outs = 0;
			for (cPlayerAttribute p : in.BatSeq) {
				runs += p.getRunScored();
				outs += p.getOutType() != 0 ? 1 : 0;
			}
			assertEquals(runs + in.iExtra, sb.getTotalScore(i));
			assertEquals(outs, in.iWktFall);
			// Thirty balls is the most either innings may have.
			assertTrue(in.iTotalBalls <= 30);
		}
		assertTrue(sb.inning[0].iTotalBalls == 30 || sb.inning[0].iWktFall == 10);
		int first = sb.getTotalScore(0), second = sb.getTotalScore(1);
		// The chase may stop early once the second total passes the first.
		assertTrue(sb.inning[1].iTotalBalls == 30 || sb.inning[1].iWktFall == 10 || second > first);
		boolean userFirst = sb.inning[0].isUserBatting;
		// E.g. the user batting first with 50 against 40 wins; a tie counts as no win.
		assertEquals(first != second && (first > second) == userFirst, m.isUserWin);
		assertEquals(first == second, m.isMatchDraw);
		String[] after = SynRMS.readRMS(SynRMS.recordStoreName);
		int rec = rms_Define.rms_REC_START;
		assertEquals(m.isUserWin ? 1 : 0, Integer.parseInt(after[rec + 6]) - Integer.parseInt(before[rec + 6]));
		assertEquals(m.isUserWin || m.isMatchDraw ? 0 : 1, Integer.parseInt(after[rec + 7]) - Integer.parseInt(before[rec + 7]));
		// The innings the user did not bat in adds its wickets to this record field.
		assertEquals(sb.inning[userFirst ? 1 : 0].iWktFall, Integer.parseInt(after[rec + 2]) - Integer.parseInt(before[rec + 2]));
		// The score event is logged exactly when the match is not drawn.
		assertEquals(!m.isMatchDraw, events().contains("USER_SCORE"));
	}

	@Test
	public void quickMatchByKeysBattingFirst() throws Exception {
		cMap m = playQuickMatch(true);
		assertTrue(m.scoreBoard.inning[0].isUserBatting);
		checkMatch(m);
	}

	@Test
	public void quickMatchByTapsBowlingFirst() throws Exception {
		taps = true;
		cMap m = playQuickMatch(false);
		assertFalse(m.scoreBoard.inning[0].isUserBatting);
		checkMatch(m);
	}

	static int[][] pitchTables(cMap m) {
		// Each table is cloned so that later changes in place show up as a difference.
		return new int[][] {m.bFastBowlerOverTheWicketPitchAreaProbability.clone(), m.bOffSpinBowlerOverTheWicketPitchAreaProbability.clone(),
				m.bLegSpinBowlerOverTheWicketPitchAreaProbability.clone(), m.bFastBowlerOverTheWicketBatsmanAIPitchAreaProbability.clone(),
				m.bOffSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability.clone(), m.bLegSpinBowlerOverTheWicketBatsmanAIPitchAreaProbability.clone()};
	}

	/** The AI bowls to a left-handed striker (batting first) and bats as one (bowling first) on mirrored tables,
	 * and the match's own pitch tables keep their side for the balls after. */
	@Test
	public void aLeftHandedStrikerLeavesThePitchTablesAsTheyWere() throws Exception {
		for (boolean bat : new boolean[] {true, false}) {
			cCricket_MenuUI ui = startQuickMatch(bat);
			cMap m = null;
			int[][] tables = null;
			for (int i = 0; i < 2000 && (m == null || m._state != 9); i++) {
				m = ui.gameObj;
				int s = m == null ? -1 : m._state;
				// Done once, on the first state 4, before the ball is bowled; the snapshot is
				// taken after the striker changes hand.
				if (s == 4 && tables == null) {
					m.BatsManStrikerAttrib.setLeftHandedBatsman();
					m.bv_batsman.setBatType((byte) 1);
					tables = pitchTables(m);
				}
				if (s == 3) Play.key(KEYCODE_DPAD_DOWN);
				// Bowling first, the user bowls at states 5 to 7 while the AI bats.
				if (s == 0 || s == 2 || s == 3 || s == 4 || !bat && s >= 5 && s <= 7) Play.key(KEYCODE_DPAD_CENTER); else Play.frames(1);
			}
			assertEquals(9, m._state);
			assertArrayEquals(tables, pitchTables(m));
		}
	}

	/** Down in the in-game menu to item, then Fire. */
	static void choose(cMap m, String item) {
		// Eight downs is the cap, so an item that is not listed still ends with Fire on whatever
		// is selected.
		for (int i = 0; i < 8 && !cMap.STR_MENU_ARRAY[m.curSel].equals(item); i++) Play.key(KEYCODE_DPAD_DOWN);
		Play.key(KEYCODE_DPAD_CENTER);
	}

	/** Bowling first: Field sets the fielders; Back opens the menu: scorecard, settings, exit and main menu each
	 * asked first, resume; then Practice Nets' batsman and bowler type, and exit ends the app. */
	@Test
	public void inGameMenu() throws Exception {
		cCricket_MenuUI ui = startQuickMatch(false);
		cMap m = null;
		for (int i = 0; i < 2000 && (m == null || m._state != 4); i++) {
			m = ui.gameObj;
			int s = m == null ? -1 : m._state;
			if (s == 3) Play.key(KEYCODE_DPAD_DOWN);
			if (s == 0 || s == 3) Play.key(KEYCODE_DPAD_CENTER); else Play.frames(1);
		}
		Play.key(KEYCODE_CALL);
		assertTrue(m.isShowingFieldSettings);
		Play.key(KEYCODE_DPAD_RIGHT);
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(4, m._state);
		assertEquals(1, m.iCurFieldSetting);
		boolean rh = m.BatsManStrikerAttrib.isRightHandedBatsman();
		for (int i = 0; i < m.Fielders.length; i++) {
			// The setting tables hold 1-based positions; left-handed strikers use the flipped
			// coordinate tables.
			int s = Field_Setting.iFieldSettings[0][1][i] - 1;
			assertEquals(rh ? Field_Setting.iFieldPositionsX[s] : Field_Setting.iFieldPositionsX_Flip[s], m.Fielders[i].iInitX);
			assertEquals(rh ? Field_Setting.iFieldPositionsY[s] : Field_Setting.iFieldPositionsY_Flip[s], m.Fielders[i].iInitY);
		}

		Play.key(KEYCODE_BACK);
		assertEquals(18, m._state);
		assertEquals("[RESUME, SIMULATE INNING, CHANGE BOWLING SIDE, SCORECARD, SETTINGS, MAIN MENU, EXIT]", java.util.Arrays.toString(cMap.STR_MENU_ARRAY));
		choose(m, "SCORECARD");
		assertTrue(m.isShowingScoreCard);
		Play.key(KEYCODE_BACK);
		assertFalse(m.isShowingScoreCard);
		boolean sound = cGame.isSoundOn, vibration = cGame.isVibrationOn;
		choose(m, "SETTINGS");
		// Fire toggles sound, then Down and Fire toggle vibration.
		Play.key(KEYCODE_DPAD_CENTER);
		Play.key(KEYCODE_DPAD_DOWN);
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(!sound, cGame.isSoundOn);
		assertEquals(!vibration, cGame.isVibrationOn);
		Play.key(KEYCODE_BACK);
		for (String item : new String[] {"EXIT", "MAIN MENU"}) {
			choose(m, item);
			// Exit and main menu each ask first in their own sub-state, and Back cancels it to -1.
			assertEquals(item.equals("EXIT") ? 4 : 3, m.iSubIGMState);
			Play.key(KEYCODE_BACK);
			assertEquals(-1, m.iSubIGMState);
		}
		assertEquals(18, m._state);
		choose(m, "RESUME");
		assertEquals(4, m._state);
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(5, m._state);
		Play.key(KEYCODE_BACK);
		assertEquals("[RESUME, SETTINGS, MAIN MENU, EXIT]", java.util.Arrays.toString(cMap.STR_MENU_ARRAY));
		choose(m, "MAIN MENU");
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(2, cGame._state);

		// From the main menu these keys lead into Practice Nets.
		for (int k : new int[] {KEYCODE_DPAD_CENTER, KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_CENTER}) {
			Play.key(k);
			Play.frames(20);
		}
		Play.frames(20);
		m = Play.app.cview.cgame.menu_Ui.gameObj;
		assertTrue(m.isTrainingMode);
		rh = m.BatsManStrikerAttrib.isRightHandedBatsman();
		Play.key(KEYCODE_BACK);
		choose(m, "BATSMAN TYPE");
		if (!rh) Play.key(KEYCODE_DPAD_DOWN);
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(!rh, m.BatsManStrikerAttrib.isRightHandedBatsman());
		assertEquals(4, m._state);
		Play.key(KEYCODE_BACK);
		choose(m, "BOWLER TYPE");
		// The second bowler type is off spin, with spin animation 4.
		Play.key(KEYCODE_DPAD_DOWN);
		Play.key(KEYCODE_DPAD_CENTER);
		assertTrue(m.BowlerAttrib.isOffSpinBowler());
		assertEquals(4, m.iSpinAnimation);
		Play.key(KEYCODE_BACK);
		choose(m, "EXIT");
		Play.key(KEYCODE_DPAD_CENTER);
		assertTrue(Play.app.isFinishing());
	}
}
