/*
 * The user-facing strings are statics that stay empty until init picks a language from the first
 * locale. getAdAwardUnit then maps an award unit between its Chinese and English names using the
 * same choice.
 */
package com.belvalix.admobsdk.other;

import android.app.Activity;

/**
 * The texts the dialogs show, in Chinese or English by the device's locale.
 */
public class Language {
	private static final String[][] awardUnits = { { "钻石", "Diamonds" }, { "金币", "Coins" } };	//中文、英文
	private static boolean isChinese = false;
	
	public static String cbAwardPrefix = "";
	public static String cbClickMessage = "";	//奖励数量、奖励单位
	public static String cbNoAdMessage = "";
	public static String ok = "";
	
	public static void init(Activity activity) {
		// getLocales needs API level 24 or higher; only the language code is compared, so every
		// regional variant of zh counts as Chinese.
		isChinese = activity.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("zh");
		if (isChinese) {
			cbAwardPrefix = "恭喜获得";
			cbClickMessage = "点击广告即可获得 %d %s";
			cbNoAdMessage = "广告还没有准备好，请稍后再试";
			ok = "确定";
		} else {
			cbAwardPrefix = "You got";
			cbClickMessage = "Click the ad to get %d %s";
			cbNoAdMessage = "No ad is ready yet, please try again later";
			ok = "OK";
		}
	}
	
	/**
	 * The unit in the current language. Example: 钻石 gives Diamonds in English. Units not in the
	 * table are returned unchanged.
	 */
	public static String getAdAwardUnit(String unit) {
		for (String[] names : awardUnits) {
			// A match in either column finds the row, so the unit may be given in either language;
			// Diamonds gives 钻石 under a Chinese locale, as RewardTest expects, and a null unit
			// matches no row and comes back null.
			if (names[0].equals(unit) || names[1].equals(unit))
				return isChinese ? names[0] : names[1];
		}
		return unit;
	}
}
