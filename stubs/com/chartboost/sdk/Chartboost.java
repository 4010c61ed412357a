/*
 * Stand-in for the Chartboost SDK: no ad server is reached. A cache of a location with an app id
 * set holds an ad, a show opens it, a back press closes it, all reported to the delegate.
 */
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static String appId = "";
	private static ChartboostDelegate delegate = null;
	private static Set<String> cached = new HashSet<String>();
	private static String openLocation = null;
	/** The last lifecycle call that reached the SDK, e.g. "onPause". */
	public static String lifecycle = "";

	/**
	 * This stub keeps only the app id and ignores the activity and the signature, whereas the real
	 * SDK starts its session using both ids.
	 */
	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		cached.clear();
		openLocation = null;
	}

	/**
	 * The level is ignored in this stub; the real SDK applies it to its logging.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
		lifecycle = "onCreate";
	}

	public static void onStart(Activity activity) {
		lifecycle = "onStart";
	}

	public static void onResume(Activity activity) {
		lifecycle = "onResume";
	}

	public static void onPause(Activity activity) {
		lifecycle = "onPause";
	}

	public static void onStop(Activity activity) {
		lifecycle = "onStop";
	}

	public static void onDestroy(Activity activity) {
		lifecycle = "onDestroy";
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void cacheInterstitial(String location) {
		if (delegate != null && !delegate.shouldRequestInterstitial(location))
			return;
		if (appId == null || appId.length() == 0) {
			if (delegate != null)
				delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
			return;
		}
		cached.add(location);
		if (delegate != null)
			delegate.didCacheInterstitial(location);
	}

	public static void showInterstitial(String location) {
		if (!cached.contains(location) || (delegate != null && !delegate.shouldDisplayInterstitial(location)))
			return;
		cached.remove(location);
		openLocation = location;
		if (delegate != null)
			delegate.didDisplayInterstitial(location);
	}

	/**
	 * True when an open ad took the press and closed.
	 */
	public static boolean onBackPressed() {
		if (openLocation == null)
			return false;
		String location = openLocation;
		openLocation = null;
		if (delegate != null) {
			delegate.didCloseInterstitial(location);
			delegate.didDismissInterstitial(location);
		}
		return true;
	}

	/** The user's click on the open ad. */
	public static void clickInterstitial() {
		if (openLocation != null && delegate != null)
			delegate.didClickInterstitial(openLocation);
	}
}
