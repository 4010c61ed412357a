/*
 * Stand-in for the AdColony SDK: no ad server is reached. configure makes each zone it is given
 * active when an app id is set, and a video shown in an active zone pays its reward through the
 * V4VC listeners.
 */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdColony {
	static Map<String, String> zoneStatus = new HashMap<String, String>();
	static List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();
	private static List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<AdColonyAdAvailabilityListener>();
	/** What a completed video pays. */
	public static int rewardAmount = 0;

	/**
	 * Starts the SDK anew: earlier zones and listeners are dropped.
	 */
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		zoneStatus.clear();
		v4vcListeners.clear();
		availabilityListeners.clear();
		for (String zoneId : zoneIds)
			zoneStatus.put(zoneId, appId != null && appId.length() > 0 ? "active" : "off");
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		v4vcListeners.add(listener);
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		availabilityListeners.add(listener);
	}

	/**
	 * "active", "off", or "unknown" for a zone that was not configured.
	 */
	public static String statusForZone(String zoneId) {
		String status = zoneStatus.get(zoneId);
		return status == null ? "unknown" : status;
	}

	/** The network makes a configured zone's videos available or not. */
	public static void setZoneAvailable(String zoneId, boolean available) {
		if (!zoneStatus.containsKey(zoneId))
			return;
		zoneStatus.put(zoneId, available ? "active" : "off");
		for (AdColonyAdAvailabilityListener listener : availabilityListeners)
			listener.onAdColonyAdAvailabilityChange(available, zoneId);
	}

	public static void pause() {
	}

	public static void resume(Activity activity) {
	}
}
