/*
 * Stand-in for the InMobi SDK's interstitial: no ad server is reached. A load with an app id set
 * caches an ad, a show of a cached ad opens it, and the user's click and dismissal are reported
 * to the listener.
 */
package com.inmobi.monetization;

import android.app.Activity;

import java.util.HashMap;

public class IMInterstitial {
	private String appId;
	private IMInterstitialListener listener = null;
	private boolean isReady = false;
	private boolean isOpen = false;

	public IMInterstitial(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMInterstitialListener(IMInterstitialListener interstitialListener) {
		listener = interstitialListener;
	}

	public void loadInterstitial() {
		// The outcome is known and reported at once here, while InMobi's SDK fetches the
		// interstitial over the network and calls back later.
		isReady = appId != null && appId.length() > 0;
		if (listener == null)
			return;
		if (isReady)
			listener.onInterstitialLoaded(this);
		else
			listener.onInterstitialFailed(this, IMErrorCode.INVALID_REQUEST);
	}

	public void show() {
		if (!isReady)
			return;
		isReady = false;
		isOpen = true;
		if (listener != null)
			listener.onShowInterstitialScreen(this);
	}

	/** The user's click on the open ad. */
	public void click() {
		if (isOpen && listener != null)
			listener.onInterstitialInteraction(this, new HashMap<String, String>());
	}

	/** The user dismisses the open ad. */
	public void dismiss() {
		if (!isOpen)
			return;
		isOpen = false;
		if (listener != null)
			listener.onDismissInterstitialScreen(this);
	}
}
