/*
 * Static helpers built on the shared activity field: logging gated by isLog, int storage in that
 * Activity's private preferences, and a design-to-screen scale factor.
 */
package com.belvalix.admobsdk.other;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

public class Tool {
	public static boolean isLog = false;
	public static Activity activity = null;
	
	public static void log_v(String tag, String msg) {
		if (isLog)
			Log.v(tag, msg);
	}
	
	public static void putIntForKey(String key, int value) {
		// activity must be set first, or this throws a NullPointerException; commit writes
		// synchronously and blocks the calling thread.
		activity.getPreferences(Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}
	
	/**
	 * 0 when the key was never stored.
	 */
	public static int getIntForKey(String key) {
		return activity.getPreferences(Context.MODE_PRIVATE).getInt(key, 0);
	}
	
	/**
	 * Design units to screen pixels: the smaller of the two axis ratios, so a design fits the
	 * screen. Example: a 1080x1920 screen and a 720x1280 design give 1.5.
	 */
	public static float getScale(int designW, int designH) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		// Reads the system display metrics, so activity need not be set here.
		return Math.min((float) dm.widthPixels / designW, (float) dm.heightPixels / designH);
	}
}
