// Stand-in for the RevMob SDK: showing the ad displays it.
package com.revmob.ads.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {
	private final RevMobAdsListener listener;

	public RevMobFullscreen(RevMobAdsListener listener) {
		this.listener = listener;
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onRevMobAdDisplayed();
			}
		});
	}
}
