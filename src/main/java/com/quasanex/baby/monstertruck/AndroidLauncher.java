/*
 * Activity that hosts the libGDX Main game inside the R.id.app container in immersive mode and
 * starts the Ads rotation from onCreate. It implements InterfaceListener and hands itself to Main,
 * so game code can ask for exit, an interstitial or the link. The show requests are posted to the
 * UI thread, and every ads call checks for null, returning false or doing nothing before ads is
 * assigned.
 */
package com.quasanex.baby.monstertruck;

import android.os.Bundle;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements InterfaceListener {
	Main app;
	boolean showLeaderboard;
	Ads ads;
	/**
	 * Must equal the private values Ads.show switches on.
	 */
	private static final int INTERSTITIAL = 7;
	private static final int LINK = 9;

	@Override
	protected void onCreate (final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		app = new Main(this);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
				config.useImmersiveMode = true;
				((ViewGroup) findViewById(R.id.app)).addView(initializeForView(app, config));
			}
		});
		ads = new Ads();
		ads.start(this);
	}

	public String getStr(int id) {
		return getResources().getString(id);
	}

	@Override
	public void exitApp() {
		Gdx.app.exit();
	}

	@Override
	public void showInterstitial(final boolean install) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (ads != null) ads.show(INTERSTITIAL, install);
			}
		});
	}

	public void log(String m) {
		Gdx.app.log("", "@@+ " + m);
	}

	@Override
	public boolean hasAds() {
		if (ads == null) return false;
		return ads.hasAds();
	}

	@Override
	public void showNativeLink() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Ads.show ignores install for links.
				if (ads != null) ads.show(LINK, true);
			}
		});
	}

	public boolean hasLink() {
		if (ads == null) return false;
		return ads.hasLink();
	}
}
