/*
 * Robolectric tests that start AndroidLauncher, move the main looper's clock forward by set
 * numbers of seconds and compare what the launcher logged with the ad sequence each test expects.
 * Each test builds the activity, then alternates calls on the launcher with run. Because run
 * clears the log before idling, each list holds only that interval's messages. The stub SDKs post
 * their callbacks to the same main looper, so those callbacks fire inside the run calls too.
 */
package com.quasanex.baby.monstertruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	/**
	 * Gives an empty string for every getStr id; the stub SDKs treat empty ids as failed loads and
	 * no RevMob session.
	 */
	public static class NoAdIds extends AndroidLauncher {
		@Override
		public String getStr(int id) {
			return "";
		}
	}

	private AndroidLauncher launcher;

	/**
	 * setup() takes the activity through create, start and resume, so the launcher's startup work
	 * has already run.
	 */
	private void launch(Class<? extends AndroidLauncher> type) {
		launcher = Robolectric.buildActivity(type).setup().get();
	}

	/** Runs the main looper on and returns what the launcher logged. */
	private static List<String> run(int seconds) {
		// Clearing first keeps messages from earlier intervals out of this one's result.
		ShadowLog.clear();
		// With 0 seconds, only tasks already due are run and the clock stays put.
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
		List<String> logged = new ArrayList<>();
		// Only messages prefixed "@@+ " count, with the four-character prefix removed, so "@@+
		// skip" becomes "skip".
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.startsWith("@@+ ")) logged.add(item.msg.substring(4));
		return logged;
	}

	@Test
	public void launchShowsGameAndStartsAds() {
		launch(AndroidLauncher.class);
		ViewGroup app = launcher.findViewById(R.id.app);
		assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), app.getChildAt(0));
		assertSame(launcher.app, launcher.getApplicationListener());
		assertSame(launcher, launcher.app.listener);
		// Nothing is logged in the first 2 s; the first load comes at 3 s.
		assertEquals(List.of(), run(2));
		assertEquals(List.of("Load ad type 1"), run(1));
	}

	@Test
	public void exitAppFinishesAndStopsAds() {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		launcher.exitApp();
		run(0);
		assertTrue(launcher.isFinishing());
		controller.destroy();
		// After destroy, three 3 s steps pass with nothing logged.
		assertEquals(List.of(), run(9));
	}

	@Test
	public void adTypesRotateAndSkipWhatIsLoaded() {
		launch(AndroidLauncher.class);
		assertEquals(List.of("Load ad type 1"), run(3));
		assertTrue(launcher.hasAds());
		assertFalse(launcher.hasLink());
		assertEquals(List.of("Load ad type 2"), run(3));
		assertTrue(launcher.hasLink());
		// run(15) covers 6 s to 21 s, with steps at 9, 12, 15, 18 and 21 s, so the type goes 3, 0,
		// 1, 2, 3 and wraps after 3.
		assertEquals(List.of("Load ad type 3", "skip", "Load ad type 0", "Load ad type 1", "skip", "Load ad type 2",
				"skip", "Load ad type 3"), run(15));
	}

	@Test
	public void failedLoadsAndNoRevMobSessionKeepRotating() {
		launch(NoAdIds.class);
		assertEquals(List.of("Load ad type 1", "Load ad type 2", "skip", "Load ad type 3", "skip", "Load ad type 0"),
				run(12));
		assertFalse(launcher.hasAds());
		assertFalse(launcher.hasLink());
	}

	@Test
	public void showInterstitialShowsWhatIsLoaded() {
		launch(AndroidLauncher.class);
		// Called before anything has loaded; the ad that loads at 3 s must stay available.
		launcher.showInterstitial(false);
		run(3);
		assertTrue(launcher.hasAds());
		launcher.showInterstitial(false);
		run(0);
		assertFalse(launcher.hasAds());
		run(12); // RevMob fullscreen at 9 s, AdMob again at 15 s
		launcher.showInterstitial(true);
		launcher.showInterstitial(true);
		run(0);
		assertTrue(launcher.hasAds()); // install shows only the RevMob fullscreen; AdMob waits
		launcher.showInterstitial(false);
		run(0);
		assertFalse(launcher.hasAds());
		run(6); // RevMob fullscreen alone at 21 s
		launcher.showInterstitial(false);
		run(0);
		assertFalse(launcher.hasAds());
	}

	@Test
	public void showNativeLinkOpensLoadedLink() {
		launch(AndroidLauncher.class);
		// Called before the link loads at 6 s, so it must not use up that link.
		launcher.showNativeLink();
		run(6);
		assertTrue(launcher.hasLink());
		launcher.showNativeLink();
		run(0);
		assertFalse(launcher.hasLink());
		run(12); // step 2 comes round again at 18 s
		assertTrue(launcher.hasLink());
	}
}
