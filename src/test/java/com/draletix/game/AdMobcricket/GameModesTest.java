/*
 * Robolectric tests that run the whole app in a landscape 480 by 320 configuration and walk the
 * New Game menu into each game mode. They answer screens with keys and taps through Play and let
 * frames pass in between. toModes boots to the modes menu, newGame reopens it from the top level,
 * and driveTo plays a tournament on autopilot until it reaches a given WorldCup state. The tests
 * check menu and WorldCup states, the chosen team, the saved tournament and the records read back
 * from the store.
 */
package com.draletix.game.AdMobcricket;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_CALL;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameModesTest {

	static cGame game() {
		return Play.app.cview.cgame;
	}

	/**
	 * Each batch of keys is followed by 20 frames so the screens settle before the next check.
	 */
	static void press(int... codes) {
		for (int c : codes) Play.key(c);
		Play.frames(20);
	}

	/** starts the app and opens New Game: logo, sound Yes, title, main menu. */
	static cCricket_MenuUI toModes() {
		Play.start();
		Play.frames(110);
		press(KEYCODE_CALL, KEYCODE_DPAD_CENTER);
		return newGame();
	}

	static cCricket_MenuUI newGame() {
		press(KEYCODE_DPAD_CENTER);
		assertEquals(cCricket_MenuUI.UI_STATE_PLAY, game().menu_Ui._state);
		return game().menu_Ui;
	}

	static int record(String[] rms, int field) {
		// Record fields are stored as strings after rms_REC_START, so field is an offset into that
		// block.
		return Integer.parseInt(rms[rms_Define.rms_REC_START + field]);
	}

	/** answers the World Cup screens as a player in a hurry until it reaches state: each own match is
	 * started, then both innings are simulated through the in-game menu (Back, Simulate Inning). */
	static void driveTo(int state) {
		driveTo(state, -1);
	}

	/** as driveTo, and the user's own match of round lose ends lost, whatever the score. */
	static void driveTo(int state, int lose) {
		// The loop is capped at 3000 steps, so a flow that never reaches the state fails on the
		// assert instead of looping forever.
		for (int i = 0; i < 3000 && game().worldCup._state != state; i++) {
			WorldCup wc = game().worldCup;
			// The inner match state is read only while a match is under way; otherwise it is -1,
			// so none of the match branches fire.
			int s = wc._state == WorldCup.STATE_MATCH_START && wc.gameObj != null ? wc.gameObj._state : -1;
			// Clearing both result flags in state 17 of round lose makes that match count as a
			// loss.
			if (s == 17 && WorldCup.iCurMatch == lose) cMap.isUserWin = cMap.isMatchDraw = false;
			if (wc._state == WorldCup.STATE_QM_PLAYER_SELECT) Play.key(KEYCODE_CALL);
			else if (s == 4) Play.key(KEYCODE_BACK);
			else if (s == 18) press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
			else Play.key(KEYCODE_DPAD_CENTER);
			Play.frames(10);
		}
		assertEquals(state, game().worldCup._state);
	}

	@Test
	public void modesMenuStartsEachMode() {
		cCricket_MenuUI ui = toModes();
		assertArrayEquals(new String[] {"Quick Match", "World Cup", "Knockout", "Practice Nets"}, cCricket_MenuUI.STR_MENU_ARRAY);
		// Up from the first item wraps to Practice Nets, which runs in training mode and opens on
		// the toss.
		press(KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER);
		assertEquals(cCricket_MenuUI.STATE_QM_TOSS, ui._state);
		assertEquals(cCricket_MenuUI.GM_TRAINING, cCricket_MenuUI.iGameMode);
		press(KEYCODE_BACK);
		assertEquals(cCricket_MenuUI.UI_STATE_PLAY, ui._state);

		// This is the y of item 2, Knockout: the first tap only selects it and the second opens
		// the team pick.
		int y = 100 + 2 * (cGame.menuFont.getFontHeight() + 25);
		Play.tap(240, y);
		assertEquals(2, cCricket_MenuUI.curSel);
		Play.tap(240, y);
		Play.frames(5);
		assertEquals(cCricket_MenuUI.STATE_PICK_TEAM, ui._state);
		press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
		assertEquals(11, cGame._state);
		assertEquals(WorldCup.STATE_TOUR_HOME, game().worldCup._state);
		assertEquals(WorldCup.GM_TOURNAMENT, WorldCup.iGameMode);
		assertEquals(1, WorldCup.iPlayerTeamID);

		press(KEYCODE_BACK);
		ui = newGame();
		// Down from the first item reaches World Cup.
		press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
		assertEquals(cCricket_MenuUI.STATE_PICK_TEAM, ui._state);
		press(KEYCODE_DPAD_CENTER);
		assertEquals(WorldCup.STATE_WC_HOME, game().worldCup._state);
		assertEquals(WorldCup.GM_WC, WorldCup.iGameMode);

		press(KEYCODE_BACK);
		newGame();
		press(KEYCODE_BACK);
		assertEquals(2, cGame._state);
		ui = newGame();
		press(KEYCODE_DPAD_CENTER);
		assertEquals(cCricket_MenuUI.STATE_QM_TEAM_SELECT, ui._state);
		assertEquals(cCricket_MenuUI.GM_QUICK_MATCH, cCricket_MenuUI.iGameMode);
	}

	@Test
	public void leftTournamentIsOfferedToResumeWhereItWas() {
		cCricket_MenuUI ui = toModes();
		press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
		// Plays to the first match start and on to the cup home screen, so at least one round has
		// been played and saved.
		driveTo(WorldCup.STATE_MATCH_START);
		driveTo(WorldCup.STATE_WC_HOME);
		int match = WorldCup.iCurMatch;
		String table = Arrays.deepToString(WorldCup.iGroupTable);
		assertTrue(match > 0);
		press(KEYCODE_BACK);
		assertEquals(2, cGame._state);

		ui = newGame();
		press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
		// With a cup saved, World Cup opens on the resume choice, and Center restores the round,
		// the team and the group table.
		assertEquals(cCricket_MenuUI.STATE_RESUME, ui._state);
		press(KEYCODE_DPAD_CENTER);
		assertEquals(WorldCup.STATE_WC_HOME, game().worldCup._state);
		assertEquals(match, WorldCup.iCurMatch);
		assertEquals(1, WorldCup.iPlayerTeamID);
		assertEquals(table, Arrays.deepToString(WorldCup.iGroupTable));

		// New Game instead asks first, then clears the saved cup but keeps the records
		press(KEYCODE_BACK);
		String[] before = SynRMS.readRMS(SynRMS.recordStoreName);
		ui = newGame();
		// The first tap at the lower left only raises the confirmation; the second one clears the
		// cup and goes to team pick.
		press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_DOWN);
		Play.tap(20, 290);
		assertTrue(ui.isConfirm);
		assertEquals(cCricket_MenuUI.STATE_RESUME, ui._state);
		Play.tap(20, 290);
		assertEquals(cCricket_MenuUI.STATE_PICK_TEAM, ui._state);
		String[] after = SynRMS.readRMS(SynRMS.recordStoreName);
		// Only the World Cup block is reset; every entry from rms_KO_DATA_START to the end is
		// unchanged.
		assertEquals("-1", after[rms_Define.rms_WC_DATA_START]);
		assertEquals(Arrays.asList(before).subList(rms_Define.rms_KO_DATA_START, before.length),
				Arrays.asList(after).subList(rms_Define.rms_KO_DATA_START, after.length));
	}

	/** Bangladesh play their last group match in the last round: lost, the knockouts are still drawn before the next Play. */
	@Test
	public void worldCupPlayedThroughEndsAndCountsInRecords() {
		toModes();
		press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
		for (int i = 0; i < 8; i++) Play.key(KEYCODE_DPAD_RIGHT);
		press(KEYCODE_DPAD_CENTER);
		assertEquals(8, WorldCup.iPlayerTeamID);
		// The last index of MATCH_TO_PLAY is the final group round, which is forced to a loss.
		driveTo(WorldCup.STATE_WC_WIN_SCREEN, Define.MATCH_TO_PLAY.length - 1);
		WorldCup wc = game().worldCup;
		int[] own = null;
		for (int[] team : WorldCup.iGroupTable[WorldCup.iUserGroupID])
			if (team[0] == WorldCup.iPlayerTeamID) own = team;
		int knockouts = 0;
		// Each knockout played leaves an opponent other than -1 in the history.
		for (int opponent : WorldCup.iKnockOutHistory)
			if (opponent != -1) knockouts++;
		assertEquals(6, own[WorldCup.MATCH]);
		String[] rms = SynRMS.readRMS(SynRMS.recordStoreName);
		// Every decided group match and every knockout counts once in the records, as a win or as
		// a loss.
		assertEquals(own[WorldCup.WIN] + own[WorldCup.LOSE] + knockouts,
				record(rms, rms_Define.rms_REC_WON) + record(rms, rms_Define.rms_REC_LOSE));
		assertEquals(wc.isTournamentWin ? 1 : 0, record(rms, rms_Define.rms_REC_WC_WON));
		press(KEYCODE_BACK);
		assertEquals(2, cGame._state);
	}

	@Test
	public void practiceNetsBatsOrBowlsWithTipsAndBackLeaves() {
		toModes();
		for (int bowl = 0; bowl < 2; bowl++) {
			press(KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER);
			if (bowl == 1) Play.key(KEYCODE_DPAD_DOWN);
			press(KEYCODE_DPAD_CENTER);
			Play.frames(40);
			cMap m = game().menu_Ui.gameObj;
			assertTrue(m.isTrainingMode);
			assertEquals(bowl == 0, m.isUserBatting);
			assertEquals(m.STATE_START_CONFIRMATION, m._state);
			assertTrue(Arrays.asList(bowl == 0 ? m.strBattingHelp : m.strBowlingHelp).contains(m.strTrainingModeHelpStartMsg));
			Play.key(KEYCODE_DPAD_CENTER);
			int want = bowl == 0 ? m.STATE_BOWLER_RUNNING : m.STATE_CHOOSE_BALL_PITCH;
			// Polls frame by frame, up to 100 frames, for the first playing state: the bowler's
			// run-up when batting, the pitch choice when bowling.
			for (int i = 0; i < 100 && m._state != want; i++) Play.frames(1);
			assertEquals(want, m._state);
			// Back opens the in-game menu, and the Ups and Centers leave to the top level; newGame
			// then reopens the modes menu for the next pass.
			press(KEYCODE_BACK, KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_CENTER);
			assertEquals(2, cGame._state);
			newGame();
		}
	}
}
