/*
 * Keeps an AdMob interstitial, a RevMob link and a RevMob fullscreen ad loaded by stepping a state
 * counter through one request per step. Each step is posted three seconds after the last through a
 * Handler. A request's success or failure callback schedules the next step, and a kind that is
 * already loaded or not allowed yet schedules it at once with skip set. Loaded flags drive hasAds,
 * hasLink and show, and are cleared on open, display or click. start must run first, as it sets
 * act, handler and interstitial.
 */
package com.quasanex.baby.monstertruck;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;

public class Ads {
	/**
	 * State values 1 to 3 pick which loader load calls; INTERSTITIAL and LINK are show types and
	 * must equal AndroidLauncher's constants of the same names.
	 */
	private static final int REVMOB_LINK = 2;
	protected final boolean disable = false;
	private RevMob revmob;
	private RevMobLink revmobLink;
	private RevMobFullscreen revmobInters;
	Handler handler;
	private InterstitialAd interstitial;
	private boolean admobAdLoad;
	private boolean revmobAdLoad;
	private boolean revmobLinkLoad;
	int state = 0;
	static final boolean ADMOBTEST = false;
	static final boolean ADMOB = true;
	private static final int INTERSTITIAL = 7;
	private static final int ADMOB_INTERS = 1;
	private static final int REVMOB_INTERS = 3;
	private static final int LINK = 9;

	public void start(AndroidLauncher act) {
		this.act = act;
		handler = new Handler();
		interstitial = new InterstitialAd(act);
		interstitial.setAdUnitId(act.getStr(R.string.admob_interstitial));

		admobAdLoad = false;
		revmob = RevMob.startWithListener(act, new RevMobAdsListener() {
			@Override
			public void onRevMobSessionStarted() {
				// Until the session starts, both RevMob loaders skip their turn.
				doRevmob = true;
			}
		}, act.getStr(R.string.revmob_id));
		revmobAdLoad = false;
		revmobLinkLoad = false;
		loadAd(false);
	}

	private void loadAd(boolean skip) {
		// The handler is bound to the thread that called start, so load runs on that thread. The
		// rotation ends once the activity is destroyed.
		handler.postDelayed(new Runnable() {
			public void run() {
				if (!act.isDestroyed()) load(skip);
			}

		}, 3000);
	}

	// Steps through the ad types in turn, loading one per call
	void load(boolean skip) {
		if (skip) act.log("skip");
		// State runs 1, 2, 3 and then 4, which hits default: it resets to 0 and waits, and the
		// next call makes it 1 again.
		state++;
		switch (state) {
		case ADMOB_INTERS:
			loadAdmobInterstitial();
			break;
		case REVMOB_LINK:
			loadRevmobLink();
			break;
		case REVMOB_INTERS:
			loadRevmobInterstitial();
			break;
		default:
			state = 0;
			loadAd(false);
			break;
		}
		act.log("Load ad type " + state);
	}

	public void show(int type, boolean install) {
		switch (type) {
		case INTERSTITIAL:
			// install forces the RevMob fullscreen even when AdMob has an ad ready; nothing is
			// shown if neither is loaded.
			if (!interstitial.isLoaded() || install) {
				if (revmobAdLoad) revmobInters.show();
			} else {
				interstitial.show();
			}
			break;
		case LINK:
			if (revmobLinkLoad) revmobLink.open();
			break;
		default:
			break;
		}
	}

	private boolean doRevmob;
	AndroidLauncher act;

	AdListener admobAdListener = new AdListener() {

		@Override
		public void onAdLoaded() {
			admobAdLoad = true;
			loadAd(false);
		}

		@Override
		public void onAdOpened() {
			// Only the flag is cleared here, so the next AdMob turn finds no loaded ad and
			// requests a new one.
			admobAdLoad = false;
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			loadAd(false);
		}
	};

	void loadAdmobInterstitial() {
		if (interstitial.isLoaded()) {
			// Already loaded, so this turn is skipped but the rotation keeps going.
			loadAd(true);
		} else {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(admobAdListener);
		}

	}

	public void loadRevmobLink() {
		if (!revmobLinkLoad && doRevmob)
			revmobLink = revmob.createLink(act, new RevMobAdsListener() {
				@Override
				public void onRevMobAdReceived() {
					revmobLinkLoad = true;
					loadAd(false);
				}

				@Override
				public void onRevMobAdNotReceived(String message) {
					loadAd(false);
				}

				@Override
				public void onRevMobAdClicked() {
					revmobLinkLoad = false;
				}
			});
		else
			loadAd(true);
	}

	void loadRevmobInterstitial() {
		// Fullscreen is only requested when AdMob has no ad ready, since show prefers AdMob.
		if (!revmobAdLoad && doRevmob && !interstitial.isLoaded()) {
			revmobInters = revmob.createFullscreen(act, new RevMobAdsListener() {
				@Override
				public void onRevMobAdReceived() {
					revmobAdLoad = true;
					loadAd(false);
				}

				@Override
				public void onRevMobAdDisplayed() {
					revmobAdLoad = false;
				}

				@Override
				public void onRevMobAdNotReceived(String message) {
					loadAd(false);
				}
			});
		} else
			loadAd(true);
	}

	public interface OnEventListener {
		void onInterstitialSkip();
	}

	public boolean hasAds() {
		return admobAdLoad || revmobAdLoad;
	}

	public boolean hasLink() {
		return revmobLinkLoad;
	}
}
