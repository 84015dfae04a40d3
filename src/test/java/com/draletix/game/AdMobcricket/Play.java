package com.draletix.game.AdMobcricket;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of the start. Robolectric draws no frames by itself and plays only the media it has been
 * told of, so this gives it the game's sounds, creates Act_Cricket as Android does, draws its cView once a
 * frame on a 480x320 canvas, hands it the keys and taps given on the command line through the Activity,
 * prints cGame._state as it changes and saves the last frame as a PNG.
 * Words: a number draws that many frames; up, down, left, right, fire, back, call press that key;
 * X,Y taps there; out=FILE names the PNG (target/frame.png by default).
 * The tests drive the game through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	static ActivityController<Act_Cricket> ctl;
	static Act_Cricket app;
	static Bitmap screen;
	static int lastState;

	public static void main(String[] args) {
		// The words travel as a system property because JUnitCore, not this method, calls play()
		// under Robolectric's runner.
		System.setProperty("play", String.join(" ", args));
		// The first failure prints its trace and exits with 1. An unknown word fails the test this
		// way.
		for (Failure f : JUnitCore.runClasses(Play.class).getFailures()) {
			System.out.println(f.getTrace());
			System.exit(1);
		}
		System.exit(0);
	}

	@Test
	public void play() throws Exception {
		start();
		String out = "target/frame.png";
		// An empty command line splits into one empty word, which the length check below skips.
		for (String w : System.getProperty("play", "").trim().split("\\s+")) {
			if (w.startsWith("out=")) {
				out = w.substring(4);
			} else if (w.matches("\\d+")) {
				frames(Integer.parseInt(w));
			} else if (w.matches("\\d+,\\d+")) {
				tap(Integer.parseInt(w.split(",")[0]), Integer.parseInt(w.split(",")[1]));
			} else if (w.length() > 0) {
				key(keyCode(w));
			}
		}
		FileOutputStream file = new FileOutputStream(out);
		screen.compress(Bitmap.CompressFormat.PNG, 100, file);
		file.close();
		System.out.println("last frame saved to " + out);
	}

	static int keyCode(String name) {
		switch (name) {
		case "up": return KeyEvent.KEYCODE_DPAD_UP;
		case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
		case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
		case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "fire": return KeyEvent.KEYCODE_DPAD_CENTER;
		case "back": return KeyEvent.KEYCODE_BACK;
		case "call": return KeyEvent.KEYCODE_CALL;
		}
		throw new IllegalArgumentException("unknown word " + name);
	}

	static Act_Cricket start() {
		// These are registered before setup because the Activity may build its players while it
		// starts. MediaInfo(1000, 0) gives each a 1000 ms length and no prepare delay.
		for (int id : new int[] {R.raw.intro, R.raw.shot, R.raw.crowd})
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.draletix.game.AdMobcricket/" + id),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		app = (ctl = Robolectric.buildActivity(Act_Cricket.class).setup()).get();
		screen = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		// This is reset on every start because the fields are static and may outlive a test.
		lastState = -1;
		return app;
	}

	static void frames(int n) {
		// This stops early once the Activity is finishing, so frames asked for after an exit draw
		// nothing.
		for (int i = 0; i < n && !app.isFinishing(); i++) {
			app.cview.draw(new Canvas(screen));
			// Running the main looper's queued work here lets posted messages take effect between
			// frames.
			shadowOf(Looper.getMainLooper()).idle();
			if (cGame._state != lastState) {
				lastState = cGame._state;
				System.out.println("cGame._state " + lastState);
			}
		}
	}

	static void key(int code) {
		// Each press costs two frames, one after down and one after up.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frames(1);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		frames(1);
	}

	static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	static void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		app.dispatchTouchEvent(e);
		e.recycle();
	}
}
