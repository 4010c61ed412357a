/*
 * Drives each network's full-screen path through BananaCommonCenter and compares the recorded
 * callbacks. It covers which networks show from cache and which report a failure, the animations
 * for each special type, the once-a-minute retry of a missed AdMob load, which closes reach
 * interstitialAdClose, and the MobileCore show triggers.
 */
package com.belvalix.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belvalix.admobsdk.other.Constant;
import com.belvalix.redadmobsdk.R;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_SHOW_TRIGGER;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Random;

public class InterstitialTest extends ExampleTestBase {
	@Test
	public void eachNetworkShowsWhatItHasCachedAndReportsTheRest() {
		// Asked for before init; the expected list shows it replayed as "show 1", which leaves the
		// ad consumed until its close reloads it.
		BananaCommonCenter.showAdmob("1", true);
		launch();
		InterstitialAd one = BananaCommonCenter.InterstitialAdMap.get("1");
		assertFalse(one.isLoaded());
		one.close();
		assertTrue(one.isLoaded());
		// Position 2 has no map entry, so the default interstitial is used: the first call shows
		// it, and the second finds it consumed and reports "fail admob 2 true".
		BananaCommonCenter.showAdmob("2", true);
		assertFalse(BananaCommonCenter.interstitial.isLoaded());
		BananaCommonCenter.showAdmob("2", true);
		BananaCommonCenter.interstitial.close();

		// The first call finds nothing cached and fails, but it starts a cache, so the second call
		// shows the ad.
		assertFalse(BananaCommonCenter.showChartBoost("3", true));
		assertTrue(BananaCommonCenter.showChartBoost("3", true));
		BananaCommonCenter.showInmobi("4", true);
		// MobileCore adds no callback here; its only trace is the APP_START trigger checked below.
		BananaCommonCenter.showMobileCore("5", true);
		BananaCommonCenter.showFacebook("6", true);
		assertEquals(Arrays.asList("available true", "show 1", "onInterstitialAdClose", "show 2",
				"fail admob 2 true", "onInterstitialAdClose", "fail chartboost 3 true", "show 3",
				"show 4", "fail facebook 6 true"), heard);
		assertEquals(AD_UNIT_SHOW_TRIGGER.APP_START, MobileCore.shownTrigger);
	}

	@Test
	public void specialTypesPickTheirEnterAnimation() {
		launch();
		ShadowActivity shadow = shadowOf(activity);
		// Pairs of special type and expected enter animation: 0 keeps the fade, 1 to 5 map to in1
		// to in5, and 9 falls back to in5.
		int[][] cases = { { 0, android.R.anim.fade_in }, { 1, R.anim.in1 }, { 2, R.anim.in2 },
				{ 3, R.anim.in3 }, { 4, R.anim.in4 }, { 5, R.anim.in5 }, { 9, R.anim.in5 } };
		for (int[] c : cases) {
			Constant.specialInterstitialType = c[0];
			BananaCommonCenter.showAdmob("1", true);
			assertEquals(c[1], shadow.getPendingTransitionEnterAnimationResourceId());
			assertEquals(c[0] > 0 ? R.anim.out : android.R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
			// Closing reloads the ad, so the next pass has one to show.
			BananaCommonCenter.InterstitialAdMap.get("1").close();
		}
	}

	@Test
	public void aMissIsRetriedAtMostOnceAMinute() throws Exception {
		while (System.currentTimeMillis() % 60000 > 58000)	// the checks below stay in one minute
			Thread.sleep(100);
		launch();
		long minute = System.currentTimeMillis() / 60000;
		InterstitialAd one = BananaCommonCenter.InterstitialAdMap.get("1");
		// The first call shows and consumes the ad; the second misses, but within the same minute
		// it does not reload.
		BananaCommonCenter.showAdmob("1", true);
		BananaCommonCenter.showAdmob("1", true);
		assertFalse(one.isLoaded());

		set("mLastMinute", minute - 1);
		BananaCommonCenter.showAdmob("1", true);
		assertTrue(one.isLoaded());

		one.show();
		set("mLastMinute", minute + 5);	// the clock was set back
		// A stored minute later than now must not block the reload.
		BananaCommonCenter.showAdmob("1", true);
		assertTrue(one.isLoaded());
	}

	@Test
	public void onlyACloseAfterAClickReachesInterstitialAdClose() {
		launch();
		InterstitialAd one = BananaCommonCenter.InterstitialAdMap.get("1");
		BananaCommonCenter.showAdmob("1", true);
		// Closed without a click, so only onInterstitialAdClose is expected.
		one.close();
		BananaCommonCenter.showAdmob("1", true);
		one.click();
		one.close();
		Chartboost.cacheInterstitial("Leaderboard");
		BananaCommonCenter.showChartBoost("2", true);
		Chartboost.clickInterstitial();
		// Back closes the open Chartboost ad, which counts as a close after the click.
		assertTrue(BananaCommonCenter.onBackPressed());
		BananaCommonCenter.showInmobi("3", true);
		BananaCommonCenter.interstitial_inmobi.click();
		BananaCommonCenter.interstitial_inmobi.dismiss();
		// Only the close entries are kept: every close gives onInterstitialAdClose, and a close
		// after a click gives interstitialAdClose just before it, for AdMob, Chartboost and InMobi
		// in turn.
		heard.removeIf(s -> !s.contains("Close"));
		assertEquals(Arrays.asList("onInterstitialAdClose", "interstitialAdClose", "onInterstitialAdClose",
				"interstitialAdClose", "onInterstitialAdClose", "interstitialAdClose", "onInterstitialAdClose"), heard);
	}

	@Test
	public void mobileCoreStartsWithAppStartAndExitsOnlyAfterAShow() {
		// Asked for before init, this show only reports a fail, and with nothing shown the destroy
		// below fires no exit trigger.
		BananaCommonCenter.showMobileCore("1", true);
		launch();
		BananaCommonCenter.onDestroy();
		assertEquals(null, MobileCore.shownTrigger);

		// nextInt returns 0, 1 and 2 in turn, which selects APP_START, then GAME_LEVEL_END_LOSE,
		// then GAME_LEVEL_END_WIN.
		BananaCommonCenter.random = new Random() {
			int next = 0;
			@Override
			public int nextInt(int bound) {
				return next++ % bound;
			}
		};
		BananaCommonCenter.showMobileCore("2", true);
		assertEquals(AD_UNIT_SHOW_TRIGGER.APP_START, MobileCore.shownTrigger);
		BananaCommonCenter.showMobileCore("3", true);
		assertEquals(AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_LOSE, MobileCore.shownTrigger);
		BananaCommonCenter.showMobileCore("4", true);
		assertEquals(AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_WIN, MobileCore.shownTrigger);
		BananaCommonCenter.onDestroy();
		assertEquals(AD_UNIT_SHOW_TRIGGER.APP_EXIT, MobileCore.shownTrigger);
		assertEquals("fail mobileCore 1 true", heard.get(0));
	}
}
