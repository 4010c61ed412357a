/*
 * Stand-in for the Google Mobile Ads SDK's interstitial: no ad server is reached. A load of a set
 * unit id caches an ad, a show of a cached ad opens it, and the user's click and close are
 * reported to the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId = "";
	private AdListener adListener = null;
	private boolean isLoaded = false;
	private boolean isOpen = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		// Callbacks run before loadAd returns in this stub, while the Google Mobile Ads SDK loads
		// asynchronously and calls the listener later.
		isLoaded = request.fill(adUnitId, adListener);
	}

	public boolean isLoaded() {
		return isLoaded;
	}

	public void show() {
		if (!isLoaded)
			return;
		isLoaded = false;
		isOpen = true;
		if (adListener != null)
			adListener.onAdOpened();
	}

	/** The user's click on the open ad, which leaves the app. */
	public void click() {
		if (isOpen && adListener != null)
			adListener.onAdLeftApplication();
	}

	/** The user closes the open ad. */
	public void close() {
		if (!isOpen)
			return;
		isOpen = false;
		if (adListener != null)
			adListener.onAdClosed();
	}
}
