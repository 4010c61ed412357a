/*
 * Stand-in for the AdColony SDK's rewarded video: no video is played. A show in the first active
 * zone starts and finishes at once and pays AdColony.rewardAmount through the V4VC listeners.
 */
package com.jirbo.adcolony;

import java.util.ArrayList;

public class AdColonyV4VCAd extends AdColonyAd {
	private AdColonyAdListener listener = null;

	/**
	 * No dialog is shown in this stub, unlike AdColony, which asks the user before the video
	 * plays.
	 */
	public AdColonyV4VCAd withConfirmationDialog() {
		return this;
	}

	public AdColonyV4VCAd withResultsDialog() {
		return this;
	}

	public AdColonyV4VCAd withListener(AdColonyAdListener adListener) {
		listener = adListener;
		return this;
	}

	public void show() {
		if (!AdColony.zoneStatus.containsValue("active"))
			return;
		if (listener != null)
			listener.onAdColonyAdStarted(this);
		AdColonyV4VCReward reward = new AdColonyV4VCReward(true, AdColony.rewardAmount);
		for (AdColonyV4VCListener v4vcListener : new ArrayList<AdColonyV4VCListener>(AdColony.v4vcListeners))
			v4vcListener.onAdColonyV4VCReward(reward);
		if (listener != null)
			listener.onAdColonyAdAttemptFinished(this);
	}
}
