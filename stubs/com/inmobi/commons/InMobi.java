/*
 * Stand-in for the InMobi SDK's start: no ad server is reached.
 */
package com.inmobi.commons;

import android.app.Activity;

public class InMobi {
	public static void initialize(Activity activity, String appId) {
	}
}
