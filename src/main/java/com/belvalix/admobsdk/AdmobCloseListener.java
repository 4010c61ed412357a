/*
 * Callbacks for full-screen ads; InterstitialTest shows a fail when nothing is cached and a show
 * otherwise.
 */
package com.belvalix.admobsdk;

/**
 * Implemented by the app: what happened to a full-screen ad asked for at a position.
 */
public interface AdmobCloseListener {
	void interstitialAdClose();	//点击广告后关闭
	
	void interstitialAdFail(String adName, String position, boolean isHasAd);
	
	void interstitialAdShow(String position);
}
