/*
 * Runs the cricket game as a full-screen Android activity, with the game view (cView) underneath
 * and an AdMob banner stacked on top of it in one FrameLayout. onCreate also starts a Flurry
 * session and takes a screen-bright wake lock. The lifecycle callbacks tell the view when it
 * becomes visible or hidden and take or drop the wake lock to match. The static _App reference is
 * set in onCreate, and the static helpers (Exit, vibratePhone, openURL) go through it, so they
 * only work after an instance has been created.
 */
package com.draletix.game.AdMobcricket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.admob.android.ads.AdView;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;

public class Act_Cricket extends Activity {

	public static Act_Cricket _App = null;
	cView cview = null;
	public static boolean bPortaitView = true;
	static String strURLToOpen = null;
	PowerManager.WakeLock wl;

	AdView adv = null;
	public static final String FLURRY_APPLICATION_KEY = "YOUR_FLURRY_API_KEY";
	public static HashMap<String, String> FlurryHashTable;
	public static boolean isSensorAvailabel = false;

	/**
	 * onCreate builds the whole screen in one pass: window flags, then both views inside the
	 * frame, then ad settings, then analytics, then the wake lock.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bPortaitView = true;

		setTitle("Ultimate Cricket");
		_App = this;
		// Android accepts window features only before any content is added, so this call has to
		// come before addContentView and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		cview = new cView(this);

		adv = new AdView(this);

		FrameLayout layout = new FrameLayout(this);
		addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		layout.addView(cview, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		adv.setBackgroundColor(0x000002);

		// A FrameLayout draws its children in the order they were added, so adding the banner
		// after cview keeps the banner above the game.
		layout.addView(adv, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		adv.requestFreshAd();
		adv.bringToFront();
		adv.setRequestInterval(60);
		adv.setClickable(true);
		adv
				.setKeywords("Mobile phones, Electronics, cars, Education, games, movies, Google, free, downloads, Group discounts, discounts, sale, advertising, offers, Playstation, Xbox, online games, yahoo, gmail, sports, football, scores, gambling, betting, beach, vacation, fashion, style, clothing, pizza, fast food, check ins, Foursquare, Groupon, Sosasta, Quikr, Microsoft, ebay, travel, cheap flights, flights,irctc login,songs,katrina kaif,samsung,reduce weight,ipod,ipad,blackberry");

		adv.requestFocus();
		System.out.println("Ad view created");

		adv.setAdListener(new CricketGameAdListener());
		System.out.println("Listerner Assigned");
		/* Setting the view */
		setContentView(R.layout.main);

		System.out.println("test device emulator Added");

		// Copies the activity's orientation flag into the view, so the view starts out in the
		// portrait mode that was set at the top of onCreate.
		cview.bPortraitView = bPortaitView;

		setContentView(layout);

		FlurryAgent.setReportLocation(true);
		FlurryAgent.onStartSession(this, FLURRY_APPLICATION_KEY);

		FlurryHashTable = new HashMap<String, String>();

		// Keep the screen on while the game runs
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Sleep Lock");
		// With reference counting off, acquiring the lock again in onResume does not stack up, and
		// one release in onPause or onDestroy frees it however many times it was acquired.
		wl.setReferenceCounted(false);

		wl.acquire();

		_App = this;
	}

	/**
	 * onStart and onResume both notify the view that it is shown, so a normal start sends
	 * callShowNotify twice.
	 */
	protected void onResume() {
		if (cview != null) {
			cview.callShowNotify();
		}
		wl.acquire();
		super.onResume();
	}

	protected void onStart() {
		if (cview != null) {
			cview.callShowNotify();
		}
		super.onStart();
	}

	protected void onPause() {
		if (cview != null) {
			cview.callHideNotify();
		}
		wl.release();
		super.onPause();
	}

	protected void onDestroy() {
		wl.release();

		FlurryAgent.onEndSession(this);

		super.onDestroy();

	}

	public static void Exit() {
		System.gc();

		_App.finish();
	}

	/**
	 * The duration is shifted left by one, which doubles it: passing 100 gives a 200 ms vibration.
	 */
	public static void vibratePhone(int duration) {
		Vibrator vibrator = (Vibrator) _App
				.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(duration << 1);
	}

	public static void setURL(String strUrl) {
		strURLToOpen = strUrl;
	}

	/**
	 * Opens whatever URL setURL stored last, so setURL must be called before this.
	 */
	public static void openURL() {

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(strURLToOpen));
		_App.startActivity(i);

	}

}
