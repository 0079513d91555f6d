// Stand-in for the RevMob SDK: the callbacks do nothing unless overridden.
package com.revmob;

public abstract class RevMobAdsListener {
	public void onRevMobSessionStarted() {
	}

	public void onRevMobAdReceived() {
	}

	public void onRevMobAdNotReceived(String message) {
	}

	public void onRevMobAdDisplayed() {
	}

	public void onRevMobAdClicked() {
	}
}
