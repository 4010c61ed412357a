/*
 * Stand-in for the MobileCore SDK: no ad server is reached. An init with a developer hash caches
 * an interstitial, a show of it opens it with its trigger, and the next one is cached at once.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum LOG_TYPE {
		PRODUCTION, DEBUG
	}

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum AD_UNIT_SHOW_TRIGGER {
		APP_START, APP_EXIT, GAME_LEVEL_END_WIN, GAME_LEVEL_END_LOSE
	}

	private static boolean isReady = false;
	/** The log type of the last init, and the trigger of the last ad shown (null before any). */
	public static LOG_TYPE logType = null;
	public static AD_UNIT_SHOW_TRIGGER shownTrigger = null;

	public static void init(Activity activity, String devHash, LOG_TYPE type, AD_UNITS... units) {
		logType = type;
		shownTrigger = null;
		// Ready as soon as init returns here, while MobileCore's SDK fetches the interstitial over
		// the network and is ready only later.
		isReady = devHash != null && devHash.length() > 0 && units.length > 0;
	}

	public static boolean isInterstitialReady() {
		return isReady;
	}

	/**
	 * callback is the app's own; the stand-in reports nothing back through it.
	 */
	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, Object callback) {
		if (isReady)
			shownTrigger = trigger;
	}
}
