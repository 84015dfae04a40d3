/*
 * Records in the shared Received flag whether the latest ad callback was a success. After a first
 * ad arrives or a refresh fails, it asks Act_Cricket._App.adv for a fresh ad.
 */
package com.draletix.game.AdMobcricket;

import com.admob.android.ads.AdView;
import com.admob.android.ads.SimpleAdListener;

public class CricketGameAdListener extends SimpleAdListener {
	/**
	 * Static, so one value is shared by every listener instance; it starts false.
	 */
	public static boolean Received = false;

	@Override
	public void onFailedToReceiveAd(AdView adView) {
		System.out.println("Listener method onFailedToReceiveAd");
		Received = false;
		super.onFailedToReceiveAd(adView);
	}

	@Override
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		System.out.println("Listener method onFailedToReceiveRefreshedAd");
		Received = false;
		Act_Cricket._App.adv.requestFreshAd();
		super.onFailedToReceiveRefreshedAd(adView);
	}

	@Override
	public void onReceiveAd(AdView adView) {
		System.out.println("Listener method onReceiveAd");
		super.onReceiveAd(adView);
		Act_Cricket._App.adv.requestFreshAd();
		Received = true;
	}

	@Override
	public void onReceiveRefreshedAd(AdView adView) {
		System.out.println("Listener method onReceiveRefreshedAd");
		super.onReceiveRefreshedAd(adView);
		Received = true;
	}
}
