/*
 * Checks banner handling through the library's static calls: AdMob at the bottom, InMobi at the
 * top, offsets scaled by the design size, visibility toggles, loading on demand, and that resets
 * or a missing id add no extra banner. The helpers read gravity from the banner's grandparent
 * LinearLayout and margins from its direct parent.
 */
package com.belvalix.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;

import com.belvalix.admobsdk.other.Constant;
import com.belvalix.admobsdk.other.Constant.BannerType;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The screen is 320x470 px: a 160x235 design scales by 2.
 */
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class BannerTest extends ExampleTestBase {
	@Test
	public void admobBannerShowsAtTheBottomWithItsOffsetHidesAndLoadsWhenAsked() {
		// Turning loading off before launch lets the test see an unloaded AdView until bannerLoad
		// is called.
		BananaCommonCenter.setIsBanaerLoad(false);
		launch();
		AdView banner = find(AdView.class).get(0);
		assertEquals(Gravity.BOTTOM, gravity(banner));
		assertFalse(banner.isLoaded());

		BananaCommonCenter.bannerLoad();
		assertTrue(banner.isLoaded());

		BananaCommonCenter.setBananaADViewBottomOffset(50, 160, 235);
		// An offset of 50 in a 160x235 design times the scale of 2 gives 100 pixels.
		assertEquals(100, margins(banner).bottomMargin);
		assertEquals(0, margins(banner).topMargin);

		BananaCommonCenter.isBananaADViewShow(false);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		BananaCommonCenter.isBananaADViewShow(true);
		assertEquals(View.VISIBLE, banner.getVisibility());

		banner.close();
		assertTrue(heard.contains("onBannerAdClose"));
	}

	@Test
	public void inmobiBannerShowsAtTheTopWithItsOffsetAndHides() {
		launch();
		// The type and the offset are set before showBananaADView, which places the banner with
		// them; 10 times 2 gives the 20-pixel top margin.
		Constant.bannerType = BannerType.inmobi;
		BananaCommonCenter.setBananaADViewTopOffset(10, 160, 235);
		BananaCommonCenter.showBananaADView(Gravity.TOP);
		IMBanner banner = find(IMBanner.class).get(0);
		assertEquals(Gravity.TOP, gravity(banner));
		assertEquals(20, margins(banner).topMargin);
		assertTrue(banner.isLoaded());

		BananaCommonCenter.isBananaADViewShow(false);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		BananaCommonCenter.isBananaADViewShow(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void preferenceSetBeforeTheBannerIsAppliedAndResetsAddNoSecondBanner() {
		BananaCommonCenter.isBananaADViewShow(false);
		launch();
		assertEquals(View.INVISIBLE, find(AdView.class).get(0).getVisibility());

		BananaCommonCenter.bannerReset();
		// Called twice to show that a reset replaces the AdView rather than adding another.
		BananaCommonCenter.bannerReset();
		assertEquals(1, find(AdView.class).size());

		// With the InMobi id emptied, asking for an InMobi banner must place nothing.
		Constant.id_inmobiId = "";
		Constant.bannerType = BannerType.inmobi;
		BananaCommonCenter.showBananaADView(Gravity.TOP);
		assertEquals(0, find(IMBanner.class).size());
	}

	private static int gravity(View banner) {
		// The banner sits in a wrapper whose parent LinearLayout carries the gravity; the mask
		// keeps only the vertical part.
		return ((LinearLayout) banner.getParent().getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
	}

	private static MarginLayoutParams margins(View banner) {
		return (MarginLayoutParams) ((View) banner.getParent()).getLayoutParams();
	}
}
