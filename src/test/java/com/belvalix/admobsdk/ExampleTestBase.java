/*
 * Base for the Robolectric tests. Before each test it resets BananaCommonCenter's static state,
 * writing the private parts by reflection, and registers the test as both listeners, so every
 * callback is recorded as a string in heard. launch builds the example Activity through its full
 * start-up and then runs the posted work, and find walks the content view tree depth-first.
 */
package com.belvalix.admobsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.belvalix.admobsdk.example.ExampleActivity;
import com.belvalix.admobsdk.other.Constant;
import com.belvalix.admobsdk.other.Constant.BannerType;
import com.chartboost.sdk.Chartboost;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.tapjoy.Tapjoy;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches the example Activity as a game would, with the app's two listeners recording what
 * reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ExampleTestBase implements AdmobListener, AdmobCloseListener {
	/**
	 * Each callback adds one entry, such as "show 1" or "fail admob 2 true", in the order the
	 * calls arrive.
	 */
	protected final List<String> heard = new ArrayList<String>();
	protected ActivityController<ExampleActivity> controller;
	protected ExampleActivity activity;

	@Before
	public void resetLibrary() throws Exception {
		// The library's state is static and outlives a test: put back what it starts with.
		set("adView", null);
		set("adView_inmobi", null);
		set("adViewLayout", null);
		set("isAdStack", new boolean[3]);
		set("mIsBanaerLoad", true);
		set("mLastMinute", 0L);
		// Any flag left out of this reset would carry one test's state into the next.
		BananaCommonCenter.isInitAd = false;
		BananaCommonCenter.isInitAdView = false;
		BananaCommonCenter.isSetAdViewShow = true;
		BananaCommonCenter.isFirstShowMobileCore = true;
		BananaCommonCenter.mIsClickInterstitial = false;
		BananaCommonCenter.InterstitialAdMap.clear();
		// Only the first deploy slot is cleared; StartTest sets it to true to ask for a deploy
		// banner.
		BananaCommonCenter.isAdDeploy[0] = false;
		BananaCommonCenter.adViewGravity = Gravity.BOTTOM;
		BananaCommonCenter.bananaViewTop = 0;
		BananaCommonCenter.bananaViewBottom = 0;
		BananaCommonCenter.dialog = null;
		Constant.bannerType = BannerType.am;
		Constant.specialInterstitialType = 0;
		// Network-side state is cleared too, such as the Chartboost lifecycle, the Tapjoy balance
		// and the AdColony reward.
		Chartboost.lifecycle = "";
		MobileCore.init(null, "", MobileCore.LOG_TYPE.PRODUCTION);
		Tapjoy.balance = 0;
		AdColony.rewardAmount = 0;
		// Registered before launch, so callbacks fired during init, such as the availability
		// report, are heard.
		BananaCommonCenter.setAdmobListener(this);
		BananaCommonCenter.setAdmobCloseListener(this);
	}

	static void set(String name, Object value) throws Exception {
		Field field = BananaCommonCenter.class.getDeclaredField(name);
		field.setAccessible(true);
		// The fields are static, so the target object is null; a renamed field makes
		// getDeclaredField throw NoSuchFieldException.
		field.set(null, value);
	}

	protected ExampleActivity launch() {
		// setup runs create, start, post-create, resume and visible, so init and onResume have
		// both run by the time it returns.
		controller = Robolectric.buildActivity(ExampleActivity.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	/** Runs what the library posted for the next millisecond. */
	protected static void idle() {
		// Advances the paused main looper by 1 ms, running the tasks due by then; tasks delayed
		// further stay queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
	}

	/** The views of a type in the content view, in order. */
	protected <T extends View> List<T> find(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(activity.findViewById(android.R.id.content), type, found);
		return found;
	}

	private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		// A parent is added before its children, so results come in depth-first pre-order.
		if (type.isInstance(view))
			found.add(type.cast(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), type, found);
	}

	public void downloadFinished(int amount) { heard.add("downloadFinished " + amount); }
	public void onAdColonyAdAvailabilityChange(boolean available) { heard.add("available " + available); }
	public void onInterstitialAdClose() { heard.add("onInterstitialAdClose"); }
	public void onBannerAdClose() { heard.add("onBannerAdClose"); }
	public void interstitialAdClose() { heard.add("interstitialAdClose"); }
	public void interstitialAdFail(String adName, String position, boolean isHasAd) { heard.add("fail " + adName + " " + position + " " + isHasAd); }
	public void interstitialAdShow(String position) { heard.add("show " + position); }
}
