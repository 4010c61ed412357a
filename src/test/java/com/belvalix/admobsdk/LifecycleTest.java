/*
 * Checks that lifecycle and back calls do nothing before init and reach Chartboost after launch.
 * It also checks that back closes an open Chartboost ad before it can finish the Activity, and
 * that destroy fires MobileCore's exit trigger after a show.
 */
package com.belvalix.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_SHOW_TRIGGER;

import org.junit.Test;

public class LifecycleTest extends ExampleTestBase {
	@Test
	public void theActivityLifecycleReachesTheNetworksOnlyAfterInit() {
		// Before launch these calls must not reach Chartboost, and back is left to the Activity.
		BananaCommonCenter.onPause();
		assertFalse(BananaCommonCenter.onBackPressed());
		assertEquals("", Chartboost.lifecycle);

		launch();
		assertEquals("onResume", Chartboost.lifecycle);
		controller.pause();
		assertEquals("onPause", Chartboost.lifecycle);
		controller.resume();

		Chartboost.cacheInterstitial("Leaderboard");
		BananaCommonCenter.showChartBoost("1", true);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		BananaCommonCenter.showMobileCore("2", true);
		controller.pause().stop().destroy();
		assertEquals("onDestroy", Chartboost.lifecycle);
		assertEquals(AD_UNIT_SHOW_TRIGGER.APP_EXIT, MobileCore.shownTrigger);
	}
}
