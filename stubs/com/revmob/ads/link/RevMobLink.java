// Stand-in for the RevMob SDK: opening the link counts as a click.
package com.revmob.ads.link;

import android.os.Handler;
import android.os.Looper;

import com.revmob.RevMobAdsListener;

public class RevMobLink {
	private final RevMobAdsListener listener;

	public RevMobLink(RevMobAdsListener listener) {
		this.listener = listener;
	}

	public void open() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onRevMobAdClicked();
			}
		});
	}
}
