/*
 * Stand-in for the Tapjoy SDK: no offer server is reached. A connect with a key succeeds; the
 * user's balance of points lives here, starts at 0, and is read and spent through the listeners.
 */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
	private static boolean isConnected = false;
	/** The points the user has earned and not spent yet. */
	public static int balance = 0;
	/** Whether the offer wall was opened, and the last purchase tracked ("id price currency"). */
	public static boolean isOfferwallShown = false;
	public static String lastPurchase = null;

	public static void setDebugEnabled(boolean enabled) {
	}

	public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
		// The listener is called before connect returns, while Tapjoy's SDK connects over the
		// network and calls back later.
		isConnected = sdkKey != null && sdkKey.length() > 0;
		isOfferwallShown = false;
		if (isConnected)
			listener.onConnectSuccess();
		else
			listener.onConnectFailure();
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityStop(Activity activity) {
	}

	public static void showOffers() {
		isOfferwallShown = isConnected;
	}

	public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
		if (isConnected)
			listener.onGetCurrencyBalanceResponse("points", balance);
		else
			listener.onGetCurrencyBalanceResponseFailure("not connected");
	}

	public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
		if (isConnected && amount <= balance) {
			balance -= amount;
			listener.onSpendCurrencyResponse("points", balance);
		} else {
			listener.onSpendCurrencyResponseFailure("not enough points");
		}
	}

	public static void trackPurchase(String productId, String currencyCode, double price, String campaignId) {
		// The purchase is only recorded in this field, while Tapjoy's SDK reports it to its
		// servers.
		lastPurchase = productId + " " + price + " " + currencyCode;
	}
}
