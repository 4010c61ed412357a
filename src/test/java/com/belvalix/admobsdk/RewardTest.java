/*
 * Covers rewards: the Chartboost award-offer dialog and its button, the language of the unit,
 * Tapjoy points paid at init and on request, AdColony video pay-outs posted to the UI thread, and
 * networks without ids or with nothing to give granting nothing. message reads the text of the
 * dialog the library stored last.
 */
package com.belvalix.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.belvalix.admobsdk.other.Constant;
import com.belvalix.admobsdk.other.Language;
import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class RewardTest extends ExampleTestBase {
	@Test
	public void awardOfferShowsTheCachedAdFromItsDialog() {
		launch();
		Chartboost.cacheInterstitial("Leaderboard");
		assertTrue(BananaCommonCenter.showChartBoost("shop", 10, "钻石"));
		// The dialog is posted to the main looper, so it exists only after idle.
		idle();
		assertEquals("Click the ad to get 10 Diamonds", message());
		BananaCommonCenter.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(heard.contains("show shop"));
		// The button opened the Chartboost ad, so the ad takes the back press.
		assertTrue(BananaCommonCenter.onBackPressed());
	}

	@Test
	@Config(qualifiers = "zh")
	public void awardUnitFollowsTheLanguage() {
		launch();
		Chartboost.cacheInterstitial("Leaderboard");
		BananaCommonCenter.showChartBoost("shop", 10, "Diamonds");
		assertEquals("点击广告即可获得 10 钻石", message());
	}

	@Test
	public void offerWallGrantsPointsEarnedBeforeAndAfterInit() {
		Tapjoy.balance = 25;
		launch();
		// Points earned before launch are paid at init: the whole balance is spent, and both a
		// dialog and "downloadFinished 25" follow.
		assertEquals("You got 25 Diamonds", message());
		assertEquals(0, Tapjoy.balance);
		assertTrue(BananaCommonCenter.showTapjoyOfferwall());
		assertTrue(Tapjoy.isOfferwallShown);

		Tapjoy.balance = 5;
		BananaCommonCenter.spendTapPoints();
		assertEquals(0, Tapjoy.balance);
		assertEquals(Arrays.asList("available true", "downloadFinished 25", "downloadFinished 5"), heard);

		// The price is passed through with USD as its currency.
		BananaCommonCenter.trackPurchase("gems", 0.99);
		assertEquals("gems 0.99 USD", Tapjoy.lastPurchase);
	}

	@Test
	public void rewardedVideoPaysOnTheUiThreadAndReportsAvailability() {
		launch();
		AdColony.rewardAmount = 30;
		BananaCommonCenter.playAdColonyAwardVideoAd();
		// The reward is posted rather than called at once, so it arrives only after idle.
		assertFalse(heard.contains("downloadFinished 30"));
		idle();
		AdColony.setZoneAvailable(Constant.id_adColonyZoneId, false);
		assertEquals(Arrays.asList("available true", "downloadFinished 30", "available false"), heard);
	}

	@Test
	public void videoButtonPreferenceIsStored() {
		launch();
		BananaCommonCenter.setIsVideoButton(false);
		assertFalse(BananaCommonCenter.isSetVideoShow);
	}

	@Test
	public void nothingCachedOrNoPointsGrantsNothing() {
		launch();
		assertFalse(BananaCommonCenter.showChartBoost("shop", 10, "钻石"));
		// Even with nothing cached, the miss starts a cache, so an ad is ready for the next offer.
		assertEquals(Language.cbNoAdMessage, message());
		assertTrue(Chartboost.hasInterstitial("Leaderboard"));

		// Cleared so that a dialog from this call would be visible; a zero balance must produce
		// none.
		BananaCommonCenter.dialog = null;
		BananaCommonCenter.spendTapPoints();
		assertNull(BananaCommonCenter.dialog);
		assertEquals(Arrays.asList("available true"), heard);
	}

	@Test
	public void networksWithoutIdsDoNothing() {
		launch();
		// Emptying the ids after init turns these networks off at call time, not only at init.
		Constant.id_chartBoostAppId = "";
		Constant.id_tapjoyId = "";
		Constant.id_adColonyAppId = "";
		AdColony.rewardAmount = 30;
		assertFalse(BananaCommonCenter.showChartBoost("shop", 10, "钻石"));
		assertNull(BananaCommonCenter.dialog);
		assertFalse(BananaCommonCenter.showTapjoyOfferwall());
		BananaCommonCenter.playAdColonyAwardVideoAd();
		idle();
		assertEquals(Arrays.asList("available true"), heard);
	}

	private static String message() {
		return shadowOf(BananaCommonCenter.dialog).getMessage().toString();
	}
}
