/*
 * Runnable for the UI thread that builds a dialog with one button that only dismisses it. It
 * stores the dialog in BananaCommonCenter.dialog, replacing any earlier one, and needs
 * BananaCommonCenter.activity to be set.
 */
package com.belvalix.admobsdk;

import android.app.AlertDialog;

import com.belvalix.admobsdk.other.Language;

/**
 * Tells the user what was granted.
 */
class AwardDialogTask implements Runnable {
	private String message;
	
	AwardDialogTask(String message) {
		this.message = message;
	}
	
	@Override
	public void run() {
		BananaCommonCenter.dialog = new AlertDialog.Builder(BananaCommonCenter.activity)
				.setMessage(message)
				.setPositiveButton(Language.ok, null)
				.create();
		BananaCommonCenter.dialog.show();
	}
}
