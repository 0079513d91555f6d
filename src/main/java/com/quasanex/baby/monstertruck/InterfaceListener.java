/*
 * Platform actions the game code can request: exit, interstitials, link.
 */
package com.quasanex.baby.monstertruck;

public interface InterfaceListener {
	public void exitApp();

	public void showInterstitial(boolean install);

	public boolean hasAds();

	public void showNativeLink();
}
