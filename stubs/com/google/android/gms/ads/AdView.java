/*
 * Stand-in for the Google Mobile Ads SDK's banner: no ad server is reached. A load of a set unit
 * id fills the view with a plain coloured bar; an empty unit id fails.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private String adUnitId = "";
	private AdSize adSize = AdSize.BANNER;
	private AdListener adListener = null;
	private boolean isLoaded = false;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		// The listener is called before loadAd returns here, while the Google Mobile Ads SDK loads
		// over the network and calls back later.
		isLoaded = request.fill(adUnitId, adListener);
		setBackgroundColor(isLoaded ? Color.rgb(255, 200, 0) : Color.TRANSPARENT);
	}

	/** Whether a load filled the banner. */
	public boolean isLoaded() {
		return isLoaded;
	}

	/** The user closes the screen the banner opened. */
	public void close() {
		if (adListener != null)
			adListener.onAdClosed();
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		isLoaded = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
