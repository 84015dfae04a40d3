// Stand-in for the Flurry analytics agent: no analytics service here, so sessions and events are kept in memory.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FlurryAgent {
	static boolean reportLocation;
	static String apiKey;
	static boolean sessionActive;
	static List<String> events = new ArrayList<String>();

	public static void setReportLocation(boolean report) {
		reportLocation = report;
	}

	public static void onStartSession(Context context, String key) {
		apiKey = key;
		sessionActive = true;
	}

	public static void onEndSession(Context context) {
		sessionActive = false;
	}

	public static void onEvent(String eventId) {
		// Only recorded here; real Flurry reports events to its service.
		events.add(eventId);
	}
}
