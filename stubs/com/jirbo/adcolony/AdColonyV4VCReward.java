/*
 * Stand-in for the AdColony SDK's reward.
 */
package com.jirbo.adcolony;

/**
 * Carries a reward's success and amount, without the name() of AdColony's reward.
 */
public class AdColonyV4VCReward {
	private boolean success;
	private int amount;

	AdColonyV4VCReward(boolean success, int amount) {
		this.success = success;
		this.amount = amount;
	}

	public boolean success() {
		return success;
	}

	public int amount() {
		return amount;
	}
}
