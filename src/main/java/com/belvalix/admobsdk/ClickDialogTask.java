package com.belvalix.admobsdk;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belvalix.admobsdk.other.Language;
import com.chartboost.sdk.Chartboost;

/**
 * The award offer. With an ad cached it offers the award for a click on the ad, and its button
 * shows the ad; without one it says that no ad is ready yet.
 */
class ClickDialogTask implements Runnable {
	private boolean isShow;
	
	ClickDialogTask(boolean isShow) {
		this.isShow = isShow;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(BananaCommonCenter.activity);
		if (isShow) {
			builder.setMessage(String.format(Language.cbClickMessage,
					BananaCommonCenter.getAdAwardNum(), BananaCommonCenter.getAdAwardUnit()));
			builder.setPositiveButton(Language.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Chartboost.showInterstitial("Leaderboard");
					if (BananaCommonCenter.mAdmobCloseListener != null)
						BananaCommonCenter.mAdmobCloseListener.interstitialAdShow(BananaCommonCenter.getAdPosition());
				}
			});
		} else {
			builder.setMessage(Language.cbNoAdMessage);
			builder.setPositiveButton(Language.ok, null);
		}
		BananaCommonCenter.dialog = builder.create();
		BananaCommonCenter.dialog.show();
	}
}
