/*
 * Runs the app under Robolectric in the same landscape configuration and checks each main-menu
 * screen: start-up, the menu itself, settings, records, help, about, exit, and pause and resume.
 * The screens are reached through the toMenu and open helpers. The last tests check the rules
 * underneath without the menu: key masks, the record store's defaults and padding, painting an
 * animation frame by its number, and the string table.
 */
package com.draletix.game.AdMobcricket;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

/** Start, the main menu and its screens, through Act_Cricket as the app joins it; then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	static cGame g() {
		return Play.app.cview.cgame;
	}

	static int adv() {
		return Play.app.adv.getVisibility();
	}

	/** Starts the app and answers the sound question with the given key, then leaves the title screen. */
	static void toMenu(int answer) {
		Play.start();
		// After 105 frames the sound question is showing; Back answers no and Call answers yes,
		// and Center then leaves the title screen.
		Play.frames(105);
		Play.key(answer);
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(STATE.MAIN_MENU, cGame._state);
	}

	static void open(int item) {
		// Steps down, wrapping through the six items, until the given item is selected.
		while (cGame.curSel != item)
			Play.key(KEYCODE_DPAD_DOWN);
		Play.key(KEYCODE_DPAD_CENTER);
	}

	static void hold(int code, int n) {
		// Sends key down and key up with n frames between, so the screen sees the key held; one
		// more frame lets the release take effect.
		Play.app.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, code));
		Play.frames(n);
		Play.app.dispatchKeyEvent(new KeyEvent(ACTION_UP, code));
		Play.frames(1);
	}

	static int itemY(int i) {
		// Items start 100 pixels down and are one font height plus 25 apart, the same spacing
		// GameModesTest taps at.
		return 100 + i * (cGame.menuFont.getFontHeight() + 25);
	}

	@Test
	public void start() {
		Play.start();
		// keys before the first frame, which makes the game
		Play.app.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
		Play.app.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
		assertFalse(Play.app.isFinishing());
		Play.frames(50);
		assertEquals(STATE.LOGO, cGame._state);
		Play.frames(55);
		assertEquals(STATE.SPLASH, cGame._state);
		// The splash shows the sound question with the ad view visible; a tap in the middle does
		// not answer it, while the lower-left tap answers yes.
		assertTrue(g().bShowingEnableSound);
		assertEquals(View.VISIBLE, adv());
		Play.tap(240, 100);
		assertTrue(g().bShowingEnableSound);
		Play.tap(10, 290);
		assertTrue(cGame.isSoundOn);
		assertFalse(g().bShowingEnableSound);
		assertEquals(STATE.SPLASH, cGame._state);
		Play.tap(240, 160);
		assertEquals(STATE.MAIN_MENU, cGame._state);
		// The main menu hides the ad and starts the music because sound is on.
		assertEquals(View.INVISIBLE, adv());
		assertTrue(cGame.player.isPlaying());
		toMenu(KEYCODE_BACK);
		assertFalse(cGame.isSoundOn);
	}

	@Test
	public void mainMenu() {
		toMenu(KEYCODE_BACK);
		int sel = cGame.curSel;
		Play.key(KEYCODE_BACK);
		// Back and then a tap at the left leave the menu, its selection and the activity as they
		// were.
		Play.tap(20, 150);
		assertEquals(STATE.MAIN_MENU, cGame._state);
		assertEquals(sel, cGame.curSel);
		assertFalse(Play.app.isFinishing());
		Play.key(KEYCODE_DPAD_DOWN);
		// The six items wrap both ways: one Down gives sel+1, and two Ups from there give sel-1,
		// kept in range by % 6.
		assertEquals((sel + 1) % 6, cGame.curSel);
		Play.key(KEYCODE_DPAD_UP);
		Play.key(KEYCODE_DPAD_UP);
		assertEquals((sel + 5) % 6, cGame.curSel);
		Play.tap(240, itemY(3));
		assertEquals(3, cGame.curSel);
		Play.tap(240, itemY(3));
		assertEquals(STATE.HELP, cGame._state);
		Play.key(KEYCODE_BACK);
		assertEquals(STATE.MAIN_MENU, cGame._state);
		open(0);
		assertEquals(STATE.MATCH_SETTINGS, cGame._state);
		assertNotNull(g().menu_Ui);
	}

	@Test
	public void settings() {
		toMenu(KEYCODE_BACK);
		open(1);
		assertEquals(STATE.OPTION, cGame._state);
		// Right turns sound on and plays the shot sound; Left turns it off and stops the playback.
		Play.key(KEYCODE_DPAD_RIGHT);
		assertTrue(cGame.isSoundOn);
		assertTrue(cGame.player.isPlaying());
		assertEquals(R.raw.shot, shadowOf(cGame.player).getSourceResId());
		Play.key(KEYCODE_DPAD_LEFT);
		assertFalse(cGame.isSoundOn);
		assertFalse(cGame.player.isPlaying());
		Play.key(KEYCODE_DPAD_DOWN);
		assertEquals(1, cGame.curSel);
		boolean on = cGame.isVibrationOn;
		// Touch point 3 toggles vibration; a second tap when needed leaves it on, and switching it
		// on vibrates.
		int[] r = g().iTouchPoints[3];
		Play.tap(r[0] + 2, r[1] + 2);
		assertEquals(!on, cGame.isVibrationOn);
		if (on)
			Play.tap(r[0] + 2, r[1] + 2);
		assertTrue(cGame.isVibrationOn);
		Vibrator v = (Vibrator) Play.app.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(v).isVibrating());
		// A tap at the lower right returns to the menu, both here and on the records screen.
		Play.tap(440, 280);
		assertEquals(STATE.MAIN_MENU, cGame._state);
	}

	@Test
	public void records() {
		toMenu(KEYCODE_BACK);
		open(2);
		assertEquals(STATE.RECORDS, cGame._state);
		assertEquals("0", g().strRecData[rms_Define.rms_REC_START + rms_Define.rms_REC_HIGH_SCORE]);
		Play.key(KEYCODE_BACK);
		assertEquals(STATE.MAIN_MENU, cGame._state);
		String[] s = SynRMS.readRMS(SynRMS.recordStoreName);
		// Writes 1..13 into the 13 record fields, so reopening the records screen must show what
		// the store holds.
		for (int i = 0; i < 13; i++)
			s[rms_Define.rms_REC_START + i] = "" + (i + 1);
		SynRMS.writeRMS(SynRMS.recordStoreName, s);
		open(2);
		for (int i = 0; i < 13; i++)
			assertEquals("" + (i + 1), g().strRecData[rms_Define.rms_REC_START + i]);
		Play.tap(440, 280);
		assertEquals(STATE.MAIN_MENU, cGame._state);
	}

	@Test
	public void help() {
		toMenu(KEYCODE_BACK);
		open(3);
		assertEquals(STATE.HELP, cGame._state);
		// Center opens detailed help on page 1; Right turns to page 2, and touch point 0 turns
		// back.
		Play.key(KEYCODE_DPAD_CENTER);
		assertTrue(g().isDetailedHelpView);
		assertEquals(1, g().bSubSelection);
		Play.key(KEYCODE_DPAD_RIGHT);
		assertEquals(2, g().bSubSelection);
		int[] r = g().iTouchPoints[0];
		Play.tap(r[0] + 2, r[1] + 2);
		assertEquals(1, g().bSubSelection);
		// Holding Down scrolls the text up from y 80; holding Up for longer scrolls it back, and
		// it stops at 80.
		hold(KEYCODE_DPAD_DOWN, 10);
		assertTrue(g().instructionHelpY < 80);
		hold(KEYCODE_DPAD_UP, 15);
		assertEquals(80, g().instructionHelpY);
		Play.key(KEYCODE_BACK);
		assertFalse(g().isDetailedHelpView);
		Play.key(KEYCODE_DPAD_DOWN);
		Play.key(KEYCODE_DPAD_CENTER);
		assertEquals(1, cGame.curSel);
		assertTrue(g().isDetailedHelpView);
		// On the second help item, a held Down sets a positive bMovement instead.
		hold(KEYCODE_DPAD_DOWN, 5);
		assertTrue(g().bMovement > 0);
		Play.key(KEYCODE_BACK);
		Play.key(KEYCODE_BACK);
		assertEquals(STATE.MAIN_MENU, cGame._state);
	}

	@Test
	public void about() {
		toMenu(KEYCODE_BACK);
		open(4);
		assertEquals(STATE.ABOUT, cGame._state);
		int[] r = g().iTouchPoints[1];
		// Touch point 1 scrolls with bMovement 10, and holding Up reverses it to -10.
		Play.tap(r[0] + 2, r[1] + 2);
		assertEquals(10, g().bMovement);
		hold(KEYCODE_DPAD_UP, 3);
		assertEquals(-10, g().bMovement);
		Play.key(KEYCODE_BACK);
		assertEquals(STATE.MAIN_MENU, cGame._state);
	}

	@Test
	public void exit() {
		toMenu(KEYCODE_BACK);
		open(5);
		assertEquals(STATE.EXIT, cGame._state);
		assertEquals(View.VISIBLE, adv());
		Play.key(KEYCODE_BACK);
		assertEquals(STATE.MAIN_MENU, cGame._state);
		assertEquals(View.INVISIBLE, adv());
		open(5);
		Play.key(KEYCODE_CALL);
		assertEquals(STATE.MORE_GAMES, cGame._state);
		assertEquals(View.INVISIBLE, adv());
		// On the more-games screen, two taps at y 145 start a view intent and finish the activity.
		Play.tap(100, 75 + 65 + 5);
		Play.tap(100, 75 + 65 + 5);
		Intent i = shadowOf(Play.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertTrue(i.getDataString().contains("gametwo"));
		assertTrue(Play.app.isFinishing());
		toMenu(KEYCODE_BACK);
		open(5);
		// The lower-left tap followed by Back finishes the activity without starting any other.
		Play.tap(10, 290);
		Play.key(KEYCODE_BACK);
		assertNull(shadowOf(Play.app).getNextStartedActivity());
		assertTrue(Play.app.isFinishing());
	}

	@Test
	public void pauseAndResume() {
		toMenu(KEYCODE_CALL);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(cGame.player.isPlaying());
		MediaPlayer intro = cGame.player;
		Play.ctl.pause();
		assertTrue(g().isAppPaused);
		assertFalse(cGame.player.isPlaying());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		Play.ctl.resume();
		Play.frames(1);
		assertFalse(g().isAppPaused);
		assertTrue(cGame.player.isPlaying());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// The player from before the pause has been released, so the music after resume comes from
		// another player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(intro).getState());
		Play.ctl.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void keyMasks() {
		// Each key maps to its own bit; a key without a mapping, such as volume up, gives 0.
		int[][] m = {{KEYCODE_DPAD_LEFT, 1}, {KEYCODE_DPAD_RIGHT, 2}, {KEYCODE_DPAD_UP, 4}, {KEYCODE_DPAD_DOWN, 8},
				{KEYCODE_DPAD_CENTER, 16}, {KEYCODE_CALL, 32}, {KEYCODE_BACK, 64}, {KEYCODE_2, 16384},
				{KEYCODE_5, 2048}, {KEYCODE_8, 131072}, {KEYCODE_VOLUME_UP, 0}};
		for (int[] k : m)
			assertEquals(k[1], cGame.getKeyMask(k[0]));
	}

	@Test
	public void recordStore() {
		cView.c1 = RuntimeEnvironment.getApplication();
		String[] s = SynRMS.readRMS("fresh");
		// A store that was never written reads back at full size with defaults: -1 in the last
		// slot of the knockout table and 0 in the first record.
		assertEquals(rms_Define.bRmsSize, s.length);
		assertEquals("-1", s[rms_Define.rms_KO_Table_END - 1]);
		assertEquals("0", s[rms_Define.rms_REC_START]);
		s[rms_Define.rms_REC_BEST_RUN + rms_Define.rms_REC_START] = "42";
		SynRMS.writeRMS("fresh", s);
		assertArrayEquals(s, SynRMS.readRMS("fresh"));
		// A one-entry write reads back padded to bRmsSize, with the remaining entries set to their
		// defaults.
		SynRMS.writeRMS("fresh", new String[] {"3"});
		s = SynRMS.readRMS("fresh");
		assertEquals("3", s[0]);
		assertEquals("-1", s[1]);
		assertEquals("0", s[rms_Define.bRmsSize - 1]);
	}

	/** A frame painted by its number sits where the anim paints it when that frame is its current one. */
	@Test
	public void animFrameByNumberSitsAtItsOwnOffset() {
		cView.c1 = RuntimeEnvironment.getApplication();
		SynAnimSprite keeper = new SynAnimSprite("/wicketkeeper.png", "/wicketkeeper.bin");
		assertTrue(keeper.loadSprite());
		Image byNumber = Image.createImage(100, 60), current = Image.createImage(100, 60);
		keeper.paintAnim(byNumber.getGraphics(), 1, 3, 60, 40);
		for (int i = 0; i < 3; i++)
			keeper.updateAnim(1);
		keeper.paintAnim(current.getGraphics(), 1, 60, 40);
		// Every pixel of the two 100 by 60 images must match.
		int[] a = new int[100 * 60], b = new int[100 * 60];
		byNumber.getImage().getPixels(a, 0, 100, 0, 0, 100, 60);
		current.getImage().getPixels(b, 0, 100, 0, 0, 100, 60);
		assertArrayEquals(b, a);
	}

	@Test
	public void stringTable() {
		cView.c1 = RuntimeEnvironment.getApplication();
		UTILITY.openBinFile("/STR_ID.bin");
		assertEquals("Ultimate Cricket", UTILITY.getString(0));
		assertEquals("New Game", UTILITY.getString(13));
		assertEquals("Press the trackpad", UTILITY.getString(103));
	}
}
