/*
 * Answers two questions about each ad network: whether all its ids in Constant are non-empty, and
 * whether its last request succeeded, a flag other code sets and reads by enum ordinal. init and
 * checkUserTask only forward to BananaCommonCenter.
 */
package com.belvalix.admobsdk;

import android.app.Activity;

import com.belvalix.admobsdk.other.Constant;

/**
 * Which networks have their ids in Constant, and which have an ad or a connection ready.
 */
public class BananaIDCenter {
	public enum AdIdType {
		chartBoost, mobilecore, adColony, fackbookKey, fackbookId, inmobi, tapjoy
	}
	
	public static Activity mActivity = null;
	/**
	 * One slot per AdIdType, indexed by ordinal and all false at class load; adding an enum value
	 * grows it automatically.
	 */
	private static boolean[] isRequestSucceed = new boolean[AdIdType.values().length];	//每个广告平台是否请求成功
	
	/**
	 * True when every id the network needs is set.
	 */
	public static boolean getIsExistForAdIdType(AdIdType type) {
		switch (type) {
		case chartBoost:
			return isExist(Constant.id_chartBoostAppId) && isExist(Constant.id_chartBoostAppSignature);
		case mobilecore:
			return isExist(Constant.DEV_HASH);
		case adColony:
			return isExist(Constant.id_adColonyAppId) && isExist(Constant.id_adColonyZoneId);
		case fackbookKey:
			return isExist(Constant.id_fackbookKey);
		case fackbookId:
			return isExist(Constant.id_fackbookId);
		case inmobi:
			return isExist(Constant.id_inmobiId);
		// The default branch covers tapjoy, so an enum value added later would be checked against
		// the Tapjoy id.
		default:
			return isExist(Constant.id_tapjoyId);
		}
	}
	
	private static boolean isExist(String id) {
		// Null and zero-length ids both count as missing.
		return id != null && id.length() > 0;
	}
	
	public static void setIsRequestSucceed(AdIdType type, boolean isSucceed) {
		isRequestSucceed[type.ordinal()] = isSucceed;
	}
	
	public static boolean getIsRequestSucceed(AdIdType type) {
		return isRequestSucceed[type.ordinal()];
	}
	
	/*
	 * 初始化广告
	 */
	public static void init() {
		BananaCommonCenter.initAd();
	}
	
	/*
	 * 发放用户在积分墙赚取的奖励
	 */
	public static void checkUserTask() {
		BananaCommonCenter.spendTapPoints();
	}
	
	public static boolean isSpecialInterstitial() {
		// Any positive value turns it on; InterstitialTest expects 1 to 5 to get their own enter
		// animations and larger values to reuse the fifth.
		return Constant.specialInterstitialType > 0;
	}
}
