/*
 * Stand-in for the Google Mobile Ads SDK's ad request.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	/**
	 * A request for a set unit id fills; either way the listener hears of it.
	 */
	boolean fill(String adUnitId, AdListener listener) {
		boolean isFilled = adUnitId != null && adUnitId.length() > 0;
		if (listener != null) {
			if (isFilled)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
		}
		return isFilled;
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
