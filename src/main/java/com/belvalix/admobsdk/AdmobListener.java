/*
 * RewardTest shows downloadFinished arriving with the granted amount and availability first
 * reported as true at init.
 */
package com.belvalix.admobsdk;

/**
 * Implemented by the app: rewards and closes.
 */
public interface AdmobListener {
	void downloadFinished(int amount);	//视频或积分墙奖励
	
	void onAdColonyAdAvailabilityChange(boolean available);
	
	void onInterstitialAdClose();
	
	void onBannerAdClose();
}
