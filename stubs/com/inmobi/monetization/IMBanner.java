/*
 * Stand-in for the InMobi SDK's banner: no ad server is reached. A load with an app id set fills
 * the view with a plain coloured bar; an empty id fails.
 */
package com.inmobi.monetization;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class IMBanner extends View {
	public static final int INMOBI_AD_UNIT_320X50 = 15;

	private String appId;
	private IMBannerListener listener = null;
	private boolean isLoaded = false;

	public IMBanner(Activity activity, String appId, int slotSize) {
		super(activity);
		this.appId = appId;
		setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}

	public void setIMBannerListener(IMBannerListener bannerListener) {
		listener = bannerListener;
	}

	public void loadBanner() {
		// The listener hears the result before loadBanner returns, while InMobi's SDK requests the
		// ad over the network and calls back later.
		isLoaded = appId != null && appId.length() > 0;
		setBackgroundColor(isLoaded ? Color.rgb(0, 160, 220) : Color.TRANSPARENT);
		if (listener == null)
			return;
		if (isLoaded)
			listener.onBannerRequestSucceeded(this);
		else
			listener.onBannerRequestFailed(this, IMErrorCode.INVALID_REQUEST);
	}

	/** Whether a load filled the banner. */
	public boolean isLoaded() {
		return isLoaded;
	}
}
