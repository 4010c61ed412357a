/*
 * Stand-in for the Facebook SDK's start: no server is reached.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
	public static void sdkInitialize(Context context) {
	}
}
