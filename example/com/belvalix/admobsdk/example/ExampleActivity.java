/*
 * Fills Constant with every network id, turns on logging and asks for a bottom banner, and only
 * then calls init, so init finds the ids. Afterwards each lifecycle callback and the back key go
 * to BananaCommonCenter, and its answer decides whether the Activity handles back itself.
 */
package com.belvalix.admobsdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import com.belvalix.admobsdk.BananaCommonCenter;
import com.belvalix.admobsdk.other.Constant;

/**
 * A game's Activity as the library expects it: the ids, init, the lifecycle and a bottom banner.
 */
public class ExampleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Constant.id_adMobId = "example-banner";
		Constant.id_InterstitialId = "example-interstitial";
		Constant.interstitialIdMap.put("1", "example-interstitial-1");
		Constant.id_chartBoostAppId = "example-chartboost-app";
		Constant.id_chartBoostAppSignature = "example-chartboost-signature";
		Constant.DEV_HASH = "example-mobilecore";
		Constant.id_adColonyAppId = "example-adcolony-app";
		Constant.id_adColonyZoneId = "example-adcolony-zone";
		Constant.id_inmobiId = "example-inmobi";
		Constant.id_tapjoyId = "example-tapjoy";
		Constant.id_fackbookKey = "example-facebook-key";
		Constant.id_fackbookId = "example-facebook-id";
		
		BananaCommonCenter.setLogMode(true);
		// Asked for before init; StartTest expects a banner requested this early to be added once
		// init has run.
		BananaCommonCenter.showBananaADView(Gravity.BOTTOM);
		BananaCommonCenter.init(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		BananaCommonCenter.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BananaCommonCenter.onResume();
	}
	
	@Override
	protected void onPause() {
		// On the way down the library goes before super, while on the way up it goes after super,
		// so its calls stay inside the Activity's own active span.
		BananaCommonCenter.onPause();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		BananaCommonCenter.onStop();
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		BananaCommonCenter.onDestroy();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// True means the library used the press, for example to close an open Chartboost ad, so
		// the Activity must not finish; LifecycleTest shows that the next press does finish it.
		if (!BananaCommonCenter.onBackPressed())
			super.onBackPressed();
	}
}
