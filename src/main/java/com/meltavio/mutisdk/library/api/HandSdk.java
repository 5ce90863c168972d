/*
 * Facade the game calls. Each ad type is a pair of calls: an init method that wraps the caller's
 * callback in a forwarding one and hands it to the matching shared worker holder (banner,
 * interstitial or rewarded video), then a show method that triggers display. Show calls only work
 * after their init, since the ad worker is created there. init reports success at once and does no
 * work, and the exit request runs the caller's callback on the UI thread.
 */
package com.meltavio.mutisdk.library.api;

import android.app.Activity;
import android.util.Log;

import com.meltavio.mutisdk.callback.BannerCallback;
import com.meltavio.mutisdk.callback.ExitCallback;
import com.meltavio.mutisdk.callback.InitCallback;
import com.meltavio.mutisdk.callback.VideoCallback;

public class HandSdk {

    private static final String TAG = "HandMutilSDK";
    private static HandSdk mInstace = null;

    /**
     * Same double-checked lazy creation as the ad holders: the lock is taken only while no
     * instance exists yet.
     */
    public static HandSdk getInstance() {
        if (null == mInstace) {
            synchronized (HandSdk.class) {
                if (null == mInstace) {
                    mInstace = new HandSdk();
                }
            }
        }
        return mInstace;
    }

    public void init(final Activity context, final InitCallback onInitCallback) {
		Log.i(TAG, "手心游戏初始化！");
		// Success is reported synchronously, before init returns; the context is not used.
		onInitCallback.onInitSucceed();
    }

    public void onHandBanner(final Activity context, final BannerCallback onBannerCallback) {
        Log.i(TAG,String.format("%s onHandBanner",context));
        // The wrapper passes every event through unchanged; the caller's callback must be non-null
        // because each event calls it directly.
        BannerActivity.getInstance().initBanner(context,new BannerCallback() {
            @Override
            public void onBannerSucceed() {
                onBannerCallback.onBannerSucceed();
            }

            @Override
            public void onBannerClick() {
                onBannerCallback.onBannerClick();
            }

            @Override
            public void onBannerFailed(String msg) {
                onBannerCallback.onBannerFailed(msg);
            }

            @Override
            public void onBannerClose() {
                onBannerCallback.onBannerClose();
            }
        });

    }
    /**
     * Needs a prior onHandBanner; otherwise the banner holder has no worker and reports
     * onBannerFailed.
     */
    public void onShowBanner()
    {
        BannerActivity.getInstance().showBanner();
    }

    /**
     * The interstitial reuses BannerCallback.
     */
    public void onHandInterstitial(final Activity context, final BannerCallback onBannerCallback) {
        Log.i(TAG,String.format("%s onHandInterstitial",context));
        // Interstitial events arrive through the same four banner methods, with onBannerSucceed
        // meaning the ad has loaded.
        InterstitialActivity.getInstance().initInterstitial(context,new BannerCallback() {
            @Override
            public void onBannerSucceed() {
                onBannerCallback.onBannerSucceed();
            }

            @Override
            public void onBannerClick() {
                onBannerCallback.onBannerClick();
            }

            @Override
            public void onBannerFailed(String msg) {
                onBannerCallback.onBannerFailed(msg);
            }

            @Override
            public void onBannerClose() {
                onBannerCallback.onBannerClose();
            }
        });

    }
    /**
     * Call after onHandInterstitial and preferably after onBannerSucceed, since the load starts
     * there and a show before it ends is reported as a failure.
     */
    public void showInterstitial(final Activity context)
    {
        InterstitialActivity.getInstance().showInterstialAd(context);
    }

    public void onHandRewardVideo(final Activity context, final VideoCallback onRewardVideoCallback) {
        Log.i(TAG,String.format("%s onHandRewardVideo",context));
        // The wrapper forwards all five video events unchanged, so the caller's callback must be
        // non-null.
        RewardVideoActivity.getInstance().initReward(context, new VideoCallback() {
            @Override
            public void onVideoSucceed() {
                onRewardVideoCallback.onVideoSucceed();
            }

            @Override
            public void onVideoClick() {
                onRewardVideoCallback.onVideoClick();
            }

            @Override
            public void onVideoFailed(String msg) {
                onRewardVideoCallback.onVideoFailed(msg);
            }

            @Override
            public void onVideoCloseFailed() {
                onRewardVideoCallback.onVideoCloseFailed();
            }

            @Override
            public void onVideoCloseSucceed() {
                onRewardVideoCallback.onVideoCloseSucceed();
            }
        });


    }

    public void onShowVideo(Activity activity) {
        // Unlike the banner and interstitial, the reward path sends no event when loading ends;
        // onVideoSucceed comes only once playback starts.
        RewardVideoActivity.getInstance().showtReward(activity);
    }

    public void onGameExit(final Activity context, final ExitCallback onGameExit) {
        Log.i(TAG,String.format("%s onGameExit",context));
        // Activity.runOnUiThread runs the task at once when already on the UI thread, and
        // otherwise posts it there.
        runOnUiThread(context, new Runnable() {
            @Override
            public void run() {
                onGameExit.onGameExit();
            }
        });
    }

    /**
     * Exceptions are printed and swallowed, so if posting fails the exit callback never runs.
     */
    private void runOnUiThread(Activity context, Runnable task) {
        try {
            context.runOnUiThread(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
