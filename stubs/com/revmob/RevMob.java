// Stand-in for the RevMob SDK: under an empty app id the session never starts and ads are not received.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;

public class RevMob {
	private final String appId;

	private RevMob(String appId) {
		this.appId = appId;
	}

	public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener, String appId) {
		if (!TextUtils.isEmpty(appId)) post(new Runnable() {
			public void run() {
				listener.onRevMobSessionStarted();
			}
		});
		return new RevMob(appId);
	}

	public RevMobLink createLink(Activity activity, RevMobAdsListener listener) {
		fill(listener);
		return new RevMobLink(listener);
	}

	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		fill(listener);
		return new RevMobFullscreen(listener);
	}

	/**
	 * Reports an ad as received or not on the next main-looper turn without fetching anything,
	 * unlike the RevMob SDK.
	 */
	private void fill(final RevMobAdsListener listener) {
		post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(appId)) listener.onRevMobAdNotReceived("no app id");
				else listener.onRevMobAdReceived();
			}
		});
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
