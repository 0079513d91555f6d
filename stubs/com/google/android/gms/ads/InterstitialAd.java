// Stand-in for the AdMob SDK: a request fails under an empty ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Completes on the next main-looper turn without a network fetch and ignores the request,
	 * unlike AdMob.
	 */
	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				loaded = !TextUtils.isEmpty(adUnitId);
				if (loaded) listener.onAdLoaded();
				else listener.onAdFailedToLoad(1); // invalid request
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		handler.post(new Runnable() {
			public void run() {
				listener.onAdOpened();
			}
		});
	}
}
