/*
 * Calls each SDK entry point against a Robolectric activity, clicks the shown ad by its "Ad" and
 * "Close" texts, and compares the exact callback sequence a Recorder collects. Ads come from
 * PlaceholderAdWorker, which loads only on a connected network. Main-looper time is advanced where
 * work is posted to the UI thread or a play timer must fire.
 */
package com.meltavio.mutisdk.library.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.meltavio.mutisdk.callback.BannerCallback;
import com.meltavio.mutisdk.callback.ExitCallback;
import com.meltavio.mutisdk.callback.InitCallback;
import com.meltavio.mutisdk.callback.VideoCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandSdkTest {
    /**
     * setup() creates, starts, resumes and shows the activity, so its content frame and decor view
     * exist before any ad is added.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Recorder recorder = new Recorder();
    /**
     * Each call passes this test's fresh Recorder, so only this test's events are listed.
     */
    private final HandSdk sdk = HandSdk.getInstance();

    @Test
    public void initReportsSucceed() {
        sdk.init(activity, recorder);
        assertEquals(List.of("initSucceed"), recorder.events);
    }

    @Test
    public void gameExitReportsOnceTheUiThreadHasRun() {
        sdk.onGameExit(activity, recorder);
        // The exit event is expected only after queued main-thread work runs, so asserting before
        // idle() would see an empty list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("gameExit"), recorder.events);
    }

    @Test
    public void bannerShowsInContentAndReportsLoadClickClose() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        sdk.onHandBanner(activity, recorder);
        sdk.onShowBanner();
        // The plain activity sets no layout, so the banner is the content frame's only child.
        View ad = content.getChildAt(0);
        tap(ad, "Ad");
        tap(ad, "Close");
        assertEquals(0, content.getChildCount());
        assertEquals(List.of("bannerSucceed", "bannerClick", "bannerClose"), recorder.events);
    }

    @Test
    public void bannerAndInterstitialWithoutNetworkReportFailed() {
        // With no active network, the worker's load fails with "no network connection" instead of
        // loading.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        sdk.onHandBanner(activity, recorder);
        sdk.onShowBanner();
        sdk.onHandInterstitial(activity, recorder);
        // onShowBanner after a failed load adds nothing, and the interstitial failure also arrives
        // through the banner callback.
        assertEquals(List.of("bannerFailed no network connection", "bannerFailed no network connection"),
                recorder.events);
    }

    @Test
    public void interstitialShowsInDecorViewAndReportsLoadClickClose() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        sdk.onHandInterstitial(activity, recorder);
        sdk.showInterstitial(activity);
        // The ad is appended after the decor view's existing children, at an index equal to the
        // old count.
        View ad = decor.getChildAt(children);
        tap(ad, "Ad");
        tap(ad, "Close");
        assertEquals(children, decor.getChildCount());
        // Interstitial events reuse the banner callback names.
        assertEquals(List.of("bannerSucceed", "bannerClick", "bannerClose"), recorder.events);
    }

    @Test
    public void rewardVideoClosedEarlyReportsCloseFailed() {
        sdk.onHandRewardVideo(activity, recorder);
        sdk.onShowVideo(activity);
        // The rewarded video shows in a dialog, so the search for its views starts at the dialog's
        // window.
        View ad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(ad, "Ad");
        tap(ad, "Close");
        // Close comes before the 15-second play timer, which the close cancels, so no reward is
        // earned.
        assertEquals(List.of("videoSucceed", "videoClick", "videoCloseFailed"), recorder.events);
    }

    @Test
    public void rewardVideoClosedAfterPlayingReportsCloseSucceedUntilTheNextLoad() {
        sdk.onHandRewardVideo(activity, recorder);
        sdk.onShowVideo(activity);
        // One minute of looper time passes the 15000 ms timer, so completion and reward fire
        // before Close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        // The reward from the first play must not carry over, so this new video, closed at once,
        // reports failure.
        sdk.onHandRewardVideo(activity, recorder);
        sdk.onShowVideo(activity);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        assertEquals(List.of("videoSucceed", "videoCloseSucceed", "videoSucceed", "videoCloseFailed"),
                recorder.events);
    }

    /**
     * findViewsWithText matches text containing the word, ignoring case; requiring exactly one
     * match keeps the tap on the intended view.
     */
    private static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    /**
     * Records callbacks as strings in arrival order, with any failure message after a space:
     * onBannerFailed("no network connection") gives "bannerFailed no network connection".
     */
    private static class Recorder implements InitCallback, ExitCallback, BannerCallback, VideoCallback {
        final List<String> events = new ArrayList<>();

        public void onInitSucceed() { events.add("initSucceed"); }
        public void onInitFailed(String msg) { events.add("initFailed " + msg); }
        public void onGameExit() { events.add("gameExit"); }
        public void onBannerSucceed() { events.add("bannerSucceed"); }
        public void onBannerClick() { events.add("bannerClick"); }
        public void onBannerFailed(String msg) { events.add("bannerFailed " + msg); }
        public void onBannerClose() { events.add("bannerClose"); }
        public void onVideoSucceed() { events.add("videoSucceed"); }
        public void onVideoClick() { events.add("videoClick"); }
        public void onVideoFailed(String msg) { events.add("videoFailed " + msg); }
        public void onVideoCloseFailed() { events.add("videoCloseFailed"); }
        public void onVideoCloseSucceed() { events.add("videoCloseSucceed"); }
    }
}
