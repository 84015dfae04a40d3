/*
 * Android view that drives the game. Each onDraw paints a frame, reads input and advances cGame's
 * state, then calls invalidate so the next frame follows while running stays true. Key and touch
 * events are passed straight to cGame between frames. When bPortraitView is false, only a rotated
 * notice is drawn and the game is not updated.
 */
package com.draletix.game.AdMobcricket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class cView extends View {
		// ===========================================================
	// Fields
	// ===========================================================

	public Graphics _g;

	public static Canvas canvas1;
	public static Context c1;
	public cGame cgame;

	static boolean handled = false;

	public boolean running = true;

	public Rect adRect = new Rect();

	public boolean bPortraitView = false;

	public boolean bConstantInitDone = false;

	public UTILITY Utility;

	public cView(Context c) {
		super(c);
		bConstantInitDone = false;
		c1 = c;
		Utility = new UTILITY();
		// Focus must be on this view so events can be handled.
		this.setFocusableInTouchMode(true);
	}

	@Override
	public void onDraw(Canvas canvas) {

		canvas1 = canvas;

		_g = new Graphics(canvas1);
		if (bPortraitView) {
			

			// The game is built on the first frame drawn with bPortraitView set, not in the
			// constructor, and starts from the logo state.
			if (!bConstantInitDone) {
				Log.w("SOP", "1212121212121212121212121");

				cgame = new cGame();
				cGame._state = STATE.LOGO;
				cGame.loadingState = -1;
				bConstantInitDone = true;
			}
			cgame.paint(_g);
			cgame.UpdateInput();
			cgame.updateState();
			try {

				Thread.sleep(5);
				// ic alternates, so resetPointer runs every second frame and a press from
				// onTouchEvent stays visible for at least one update.
				if (ic % 2 == 0) {
					ic = 0;
					cGame.resetPointer();
				}
				ic++;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (running) {
				invalidate();

				// When an ad is showing, the area under its drawing rect, with its bottom + 5, is
				// filled with colour 1, and the ad view is asked to redraw over the game frame.
				if (Act_Cricket._App.adv.isShown()
						&& Act_Cricket._App.adv.hasAd()) {
					Act_Cricket._App.adv.getDrawingRect(adRect);
					_g.setColor(1);
					_g.fillRect(adRect.left, adRect.top, adRect.right, adRect.bottom + 5);

					Act_Cricket._App.adv.invalidate();
				}
			} else {
				System.out.println("Coming to Exit");
				Act_Cricket.Exit();
			}
		} else {
			canvas1.drawColor(0xff000000);
			Paint paint = new Paint();
			paint.setColor(0xffff0000);
			paint.setTextSize(20);
			canvas1.rotate(90, canvas1.getWidth() >> 1,
					canvas1.getHeight() >> 1);
			canvas1.drawText("Switch the View to LandScap!!", 50, 100, paint);
			canvas1.rotate(-90, canvas1.getWidth() >> 1,
					canvas1.getHeight() >> 1);
			// This calls into the game only once it exists, so nothing is notified before the
			// first portrait frame.
			callShowNotify();

		}

	}

	public void callHideNotify() {

		if (cgame != null) {
			cgame.hideNotify();
		}

	}

	public void callShowNotify() {
		
		if (cgame != null) {
			cgame.showNotify();
		}
	}

	
	boolean isGamePuse;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean isDone = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_VOLUME_DOWN: {
			isDone = super.onKeyDown(keyCode, event);
			break;
		}
		// Back sets isGamePuse and then also reaches the game like any other key; volume and home
		// keys are left to View's default handling.
		case KeyEvent.KEYCODE_BACK: {
			isGamePuse = true;
		}
		// falls through to pass the key to the game

		default: {
			if (cgame != null)
				cgame.keyPressed(keyCode);
			isDone = true;
		}
		}

		return isDone;
	}

	int ic;

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_VOLUME_DOWN: {
			handled = super.onKeyUp(keyCode, event);
			break;
		}
		default: {
			if (cgame != null)
				cgame.keyReleased(keyCode);
			// The game always sees the release, but the method returns View's default result.
			handled = super.onKeyUp(keyCode, event);
			break;
		}
		}

		return handled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Only press and release are passed on; moves and other actions return false.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			cGame.pointerPressed(x, y);
			handled = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			cGame.pointerReleased(x, y);
			handled = true;
		}

		return handled;
	}

}
