/*
 * Checks what one init does. It counts the launch in preferences, starts MobileCore in production
 * mode with an interstitial ready, and marks Tapjoy's request as succeeded. It loads the default
 * and every mapped AdMob interstitial, and adds the early-requested banner plus the deploy banner.
 * A second init through initTestMode counts again and switches MobileCore to debug logging.
 */
package com.belvalix.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvalix.admobsdk.BananaIDCenter.AdIdType;
import com.belvalix.admobsdk.other.Constant;
import com.belvalix.admobsdk.other.Tool;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

import org.junit.Test;

public class StartTest extends ExampleTestBase {
	@Test
	public void initStartsTheNetworksAndShowsTheBannerAskedForBefore() {
		// Set before launch so that init also adds the deploy banner.
		BananaCommonCenter.isAdDeploy[0] = true;
		launch();

		assertTrue(BananaCommonCenter.isInitAd);
		assertEquals(1, Tool.getIntForKey(Constant.key_launchNum));
		assertEquals(MobileCore.LOG_TYPE.PRODUCTION, MobileCore.logType);
		assertTrue(MobileCore.isInterstitialReady());
		assertTrue(BananaIDCenter.getIsRequestSucceed(AdIdType.tapjoy));
		assertTrue(BananaCommonCenter.interstitial.isLoaded());
		assertEquals(Constant.interstitialIdMap.keySet(), BananaCommonCenter.InterstitialAdMap.keySet());
		assertTrue(BananaCommonCenter.InterstitialAdMap.get("1").isLoaded());

		AdView banner = find(AdView.class).get(0);
		assertTrue(banner.isLoaded());
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(Gravity.BOTTOM, ((LinearLayout) banner.getParent().getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		// The deploy banner came after the replayed one, in a wrapper of its own.
		assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());

		BananaCommonCenter.initTestMode(activity);
		assertEquals(2, Tool.getIntForKey(Constant.key_launchNum));
		assertEquals(MobileCore.LOG_TYPE.DEBUG, MobileCore.logType);
	}
}
