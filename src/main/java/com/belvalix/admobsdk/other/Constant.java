/*
 * Global mutable settings shared by the library and the host app, with no synchronization.
 * BananaIDCenter reads the network ids here to decide which networks to use. The tests reset
 * bannerType and specialInterstitialType between runs, since these statics outlive a single
 * Activity.
 */
package com.belvalix.admobsdk.other;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings. The app sets the ids before init; an empty id means the network is not used.
 */
public class Constant {
	public static String id_adMobId = "";				//admob横幅广告
	public static String id_InterstitialId = "";		//admob默认全屏广告
	/**
	 * Keys are the positions passed to showAdmob; StartTest expects one loaded interstitial per
	 * key after init.
	 */
	public static Map<String, String> interstitialIdMap = new HashMap<String, String>();	//位置 -> admob全屏广告id
	public static String id_chartBoostAppId = "";
	public static String id_chartBoostAppSignature = "";
	public static String DEV_HASH = "";				//mobileCore
	public static String id_adColonyAppId = "";
	public static String id_adColonyZoneId = "";
	public static String id_inmobiId = "";
	public static String id_tapjoyId = "";
	public static String id_fackbookKey = "";
	public static String id_fackbookId = "";
	
	public static boolean mIsTestMode = false;		//测试模式
	public static int intervalTime_chartbootInfo = 0;	//秒
	/**
	 * StartTest sees the count stored under this key go to 1 after the first init and to 2 after
	 * initTestMode.
	 */
	public static String key_launchNum = "launchNum";	//启动次数
	public static int specialInterstitialType = 0;	//大于0时全屏广告使用特殊动画
	/**
	 * BannerTest shows am placing an AdView and inmobi placing an IMBanner.
	 */
	public static BannerType bannerType = BannerType.am;
	
	public enum BannerType {
		am, fb, inmobi
	}
}
