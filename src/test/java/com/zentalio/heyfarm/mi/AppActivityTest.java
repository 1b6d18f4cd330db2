/*
 * Drives AppActivity under Robolectric as the game would: each test starts it, calls
 * AdPluginJni.onAdEvent with three ints, and checks the answer, the views under the content frame,
 * and what was logged under "RqGame" and "ThinkingAnalytics". Ad SDK answers arrive as main-looper
 * posts, so a call is followed by idle() before anything is checked. AdParameter ids are static
 * and shared between tests, so a test that blanks one relies on restoreIds to put the saved value
 * back.
 */
package com.zentalio.heyfarm.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appgo.ad.AdPluginJni;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

/** Each job of AppActivity as the game reaches it: through AdPluginJni, after Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Saved when the class loads so restoreIds can undo the blanking; NATIVE_ID also names the
	 * text a native ad title must contain.
	 */
	private static final String NATIVE_ID = AdParameter.nativeId;
	private static final String INTER_VIDEO_ID = AdParameter.interVideoId;
	private ActivityController<AppActivity> controller;

	@After
	public void restoreIds() {
		AdParameter.nativeId = NATIVE_ID;
		AdParameter.interVideoId = INTER_VIDEO_ID;
	}

	/**
	 * setup() runs create through resume, and idle() then delivers the posted SDK init, pid and
	 * load answers. Each call builds a new activity and replaces controller, while AdPluginJni
	 * keeps only the listener given to its latest init.
	 */
	private AppActivity start() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		idle();
		return controller.get();
	}

	/**
	 * The answer is produced on the calling thread; the idle afterwards lets any posted callbacks
	 * and view changes finish before the caller checks them.
	 */
	private static int call(int i, int i1, int i2) {
		int ret = AdPluginJni.onAdEvent(i, i1, i2);
		idle();
		return ret;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What was logged under the tag, a line each. */
	private static String log(String tag) {
		// Gives an empty string when nothing was logged under the tag.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	/**
	 * Builds a regex for a logged event: the name, then later ad_type directly followed by
	 * ad_situation. event("ad_show", "rewarded_video", "scene3") matches
	 * ..."#event_name":"ad_show"..."ad_type":"rewarded_video","ad_situation":"scene3"...;
	 * arguments go in unescaped, so ".*" as the situation matches any scene.
	 */
	private static String event(String name, String type, String situation) {
		return "\"#event_name\":\"" + name + "\"" + ".*\"ad_type\":\"" + type + "\",\"ad_situation\":\"" + situation + "\".*";
	}

	/**
	 * String.matches needs the whole message to match, hence the leading ".*" that callers add.
	 */
	private static long count(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.matches(text)).count();
	}

	private static boolean logged(String name, String type, String situation) {
		return count("ThinkingAnalytics", ".*" + event(name, type, situation)) > 0;
	}

	@Test
	public void startLoadsEveryAdAndSetsThePid() {
		// After start both readiness queries answer 1 and each ad type logged exactly one load, so
		// start loads every ad once.
		AppActivity activity = start();
		assertFalse(activity.getPid().isEmpty());
		assertEquals(1, call(2, 1, 0));
		assertEquals(1, call(5, 1, 0));
		assertEquals(1, ShadowLog.getLogsForTag("banner load").size());
		assertEquals(1, ShadowLog.getLogsForTag("interMI load").size());
	}

	@Test
	public void agreementIsAskedUntilAgreed() {
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("重要提示", shadowOf(dialog).getTitle());
		assertEquals("请同意用户协议", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		ShadowAlertDialog.reset();
		// The positive button must be remembered: after reset() clears the last dialog, a second
		// start shows none and the process is not killed.
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void refusingTheAgreementEndsTheProcess() {
		start();
		// ShadowProcess records the kill, so the JVM keeps running.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * Returns the first child of the content frame that is a non-empty ViewGroup placed
	 * BOTTOM|CENTER_HORIZONTAL, or null while nothing has been put into it, which is how the tests
	 * tell that a banner is shown.
	 */
	private static ViewGroup bannerContainer(AppActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int n = 0; n < content.getChildCount(); n++) {
			View child = content.getChildAt(n);
			if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
					&& ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)) {
				return (ViewGroup) child;
			}
		}
		return null;
	}

	@Test
	public void bannerShowsAtTheBottomCentre() {
		AppActivity activity = start();
		assertNull(bannerContainer(activity));
		call(1, 0, 0);
		assertNotNull(bannerContainer(activity));
	}

	@Test
	public void destroyReleasesTheAds() {
		AppActivity activity = start();
		call(1, 0, 0);
		ViewGroup banner = bannerContainer(activity);
		// This extra activity is not the task root, and the test expects its destroy to leave the
		// banner alone; only destroying the started activity empties the banner container.
		ActivityController<AppActivity> other = Robolectric.buildActivity(AppActivity.class);
		shadowOf(other.get()).setIsTaskRoot(false);
		other.setup().pause().stop().destroy();
		assertEquals(1, banner.getChildCount());
		controller.pause().stop().destroy();
		assertEquals(0, banner.getChildCount());
	}

	@Test
	public void rewardedVideoGivesItsResultUntilCleared() {
		// Trace: the result query (2,2,0) is 0 at first; showing in scene 3 plays the video to its
		// end at once, so the result becomes 1 and rewardvediofinish is sent. (2,3,0) clears it
		// back to 0, and the test then expects the ad not to be ready again: readiness (2,1,0) is
		// 0 and a second show leaves the result at 0.
		start();
		assertEquals(0, call(2, 2, 0));
		call(2, 0, 3);
		assertEquals(1, call(2, 2, 0));
		assertTrue(log("RqGame").contains("event rewardvediofinish"));
		call(2, 3, 0);
		assertEquals(0, call(2, 2, 0));
		assertEquals(0, call(2, 1, 0));
		call(2, 0, 3);
		assertEquals(0, call(2, 2, 0));
	}

	@Test
	public void adAnalyticsCarryTypeSceneAndDuration() {
		start();
		call(2, 0, 3);
		assertTrue(logged("ad_show", "rewarded_video", "scene3"));
		assertTrue(logged("ad_show_successed", "rewarded_video", "scene3"));
		// A #duration appears only because a timeEvent of the same name came before the track;
		// (?s) lets .* span the newline-joined log lines.
		assertTrue(log("ThinkingAnalytics").matches("(?s).*" + event("ad_video_play_time", "rewarded_video", "scene3") + "#duration.*"));
	}

	@Test
	public void interstitialShowsOnlyWhenNoNativeAdIsReady() {
		AppActivity activity = start();
		// With a native ad loaded, this call shows the native ad, whose title view appears, and
		// sends no inter event.
		call(3, 0, 1);
		assertNotNull(activity.findViewById(R.id.title_tv));
		assertFalse(log("RqGame").contains("event inter="));
		// With nativeId blank the new activity's native load fails, so the same call shows the
		// interstitial; a third call shows it again, so two inter events in all.
		AdParameter.nativeId = "";
		start();
		call(3, 0, 1);
		assertTrue(log("RqGame").contains("event inter="));
		assertTrue(logged("ad_show_successed", "interstitial", "scene1"));
		call(3, 0, 1);
		assertEquals(2, count("RqGame", "event inter=.*"));
	}

	@Test
	public void fullVideoFallsBackToTheInterstitialUntilReloaded() {
		AdParameter.nativeId = "";
		start();
		// No idle between the two shows, so no load answer can arrive in between: the first plays
		// the loaded full video, the second finds none and shows the interstitial. After the idle,
		// a full video plays again, two intervedio events in all.
		AdPluginJni.onAdEvent(4, 0, 2);
		assertTrue(logged("ad_show", "inter_video", "scene2"));
		assertFalse(log("RqGame").contains("event inter="));
		AdPluginJni.onAdEvent(4, 0, 2);
		assertTrue(logged("ad_show", "interstitial", "scene2"));
		idle();
		call(4, 0, 2);
		assertEquals(2, count("RqGame", "event intervedio.*"));
	}

	@Test
	public void loadErrorsAreReportedAndInterstitialAndFullVideoRetryAfter18s() throws InterruptedException {
		// Both ids are blank, so every load fails. The loop polls the real clock, idling every 200
		// ms, until the interstitial and the full video have each logged two load failures; the
		// second must come no sooner than 17 s and within 25 s of the start.
		AdParameter.nativeId = "";
		AdParameter.interVideoId = "";
		start();
		assertTrue(logged("ad_load_failed", "native", ".*"));
		long begin = System.currentTimeMillis();
		while (count("ThinkingAnalytics", ".*" + event("ad_load_failed", "interstitial", ".*")) < 2
				|| count("ThinkingAnalytics", ".*" + event("ad_load_failed", "inter_video", ".*")) < 2) {
			assertTrue(System.currentTimeMillis() - begin < 25000);
			Thread.sleep(200);
			idle();
		}
		assertTrue(System.currentTimeMillis() - begin >= 17000);
	}

	@Test
	public void nativeAdClosesReloadsAndIsThrottled() {
		AppActivity activity = start();
		// The title comes from the placement id and the button text is fixed. After a close and an
		// idle, readiness is 1 again, yet an immediate show in scene 0 adds nothing while scene 6
		// does. A close takes effect at once, before any idle.
		call(5, 0, 0);
		assertTrue(((TextView) activity.findViewById(R.id.title_tv)).getText().toString().contains(NATIVE_ID));
		assertEquals("立即查看", ((TextView) activity.findViewById(R.id.click_bn)).getText().toString());
		activity.findViewById(R.id.close_iv).performClick();
		idle();
		assertNull(activity.findViewById(R.id.title_tv));
		assertEquals(1, call(5, 1, 0));
		call(5, 0, 0);
		assertNull(activity.findViewById(R.id.title_tv));
		call(5, 0, 6);
		assertNotNull(activity.findViewById(R.id.title_tv));
		activity.findViewById(R.id.close_iv).performClick();
		idle();
		AdPluginJni.onAdEvent(5, 0, 6);
		assertNotNull(activity.findViewById(R.id.title_tv));
		activity.findViewById(R.id.close_iv).performClick();
		assertNull(activity.findViewById(R.id.title_tv));
		idle();
		call(5, 0, 6);
		assertNotNull(activity.findViewById(R.id.title_tv));
	}

	@Test
	public void sceneSetByTheGameIsReported() {
		AppActivity activity = start();
		// The click happens after (10000,4,0), so it is reported with scene4, the scene set last,
		// not scene 5 from the show.
		call(5, 0, 5);
		call(10000, 4, 0);
		activity.findViewById(R.id.native_ad_container).performClick();
		assertTrue(logged("ad_click", "native", "scene4"));
	}

	@Test
	public void exitConfirmedEndsTheProcess() {
		start();
		call(10, 0, 0);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	private static String pageOpened(AppActivity activity, int i1) {
		// i1 picks the page; the started intent is launched as its own activity and the URL its
		// WebView, the only child of its content frame, last loaded is read back.
		call(999, i1, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void webPagesOpenByTheirNumber() {
		AppActivity activity = start();
		assertEquals("file:///android_asset/privacy_policy.html", pageOpened(activity, 1));
		assertEquals("file:///android_asset/mofang.html", pageOpened(activity, 0));
	}

	@Test
	public void levelIsReportedToRqGame() {
		start();
		call(2000, 0, 12);
		// The two entries must come in this order and next to each other: target=1, then
		// maxlevel=12.
		assertTrue(log("RqGame").contains("event target=1\nevent maxlevel=12"));
	}

	@Test
	public void pidAndVersionCodeAreAnswered() {
		AppActivity activity = start();
		// The test expects the first pid query to answer 0 and a second, after the idle in call,
		// to give the pid; (20000,1,0) gives the version code, 1 here.
		assertEquals(0, call(20000, 0, 0));
		assertEquals(Integer.parseInt(activity.getPid()), call(20000, 0, 0));
		assertEquals(1, call(20000, 1, 0));
	}

	@Test
	public void toastAndLoginWithANativeAdFromLevel7() {
		AppActivity activity = start();
		call(21000, 0, 0);
		assertEquals("再按一次将会退出", ShadowToast.getTextOfLatestToast());
		// Each login logs once under "登陆成功", and the test expects a native ad only from level 7:
		// level 3 adds no title view, level 7 adds one with the situation loginLayer.
		call(21000, 1, 3);
		assertEquals(1, ShadowLog.getLogsForTag("登陆成功").size());
		assertNull(activity.findViewById(R.id.title_tv));
		call(21000, 1, 7);
		assertNotNull(activity.findViewById(R.id.title_tv));
		assertTrue(logged("ad_show_successed", "native", "loginLayer"));
	}

	@Test
	public void levelEventIsSentOnceThePidIsSet() {
		// Only create() runs, so the pid answer is still waiting on the looper and the first level
		// event logs nothing. After idle the same event is tracked with the pid as #account_id,
		// version_code and level, with eventName taken out.
		controller = Robolectric.buildActivity(AppActivity.class).create();
		AdPluginJni.onLevelEvent("{\"eventName\":\"level_end\",\"level\":3}");
		assertEquals("", log("ThinkingAnalytics"));
		idle();
		AdPluginJni.onLevelEvent("{\"eventName\":\"level_end\",\"level\":3}");
		assertTrue(log("ThinkingAnalytics").matches(".*\"#event_name\":\"level_end\".*\"#account_id\":\""
				+ controller.get().getPid() + "\".*\"version_code\":\"1\",\"level\":3.*"));
	}

	@Test
	public void nativeAdShowsOnReturnAfterMoreThan10s() throws InterruptedException {
		AppActivity activity = start();
		// A pause and resume at once shows nothing; after a real 11 s sleep between pause and
		// resume a native ad is shown with the situation androidGoBack.
		controller.pause().resume();
		idle();
		assertNull(activity.findViewById(R.id.title_tv));
		controller.pause();
		Thread.sleep(11000);
		controller.resume();
		idle();
		assertNotNull(activity.findViewById(R.id.title_tv));
		assertTrue(logged("ad_show_successed", "native", "androidGoBack"));
	}
}
