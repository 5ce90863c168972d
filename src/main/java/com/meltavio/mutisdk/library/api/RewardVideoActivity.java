/*
 * Keeps one shared object that creates a Mimo rewarded video worker, loads it, and later shows it
 * on the UI thread. initReward and the listener share the callback and the mVideoComplete flag:
 * init clears the flag, completion sets it, and dismissal reads it to report either a completed or
 * an early close. Playback start maps to onVideoSucceed, while a finished load only logs.
 * initReward must come before showtReward.
 */
package com.meltavio.mutisdk.library.api;

import android.app.Activity;
import android.util.Log;

import com.meltavio.mutisdk.callback.VideoCallback;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class RewardVideoActivity {
    private static final String TAG = "HandMutilSDK";
    private static RewardVideoActivity mInstace = null;

    /**
     * Read by the listener when events fire, so the newest initReward's callback receives them.
     */
    private VideoCallback onRewardVideoCallback;

    private static final String PORTRAIT_POS_ID = "99296d777a58890134b186e74f04aca5";
    private IRewardVideoAdWorker mPortraitVideoAdWorker;
    /**
     * Cleared only by initReward and never by a show, so call initReward before each video for a
     * fresh completed-or-not result.
     */
    private boolean mVideoComplete;

    /**
     * Double-checked lazy creation; the lock is taken only while no instance exists.
     */
    public static RewardVideoActivity getInstance() {
        if (null == mInstace) {
            synchronized (RewardVideoActivity.class) {
                if (null == mInstace) {
                    mInstace = new RewardVideoActivity();
                }
            }
        }
        return mInstace;
    }

    public void initReward(Activity context, VideoCallback callback) {
        onRewardVideoCallback = callback;
        // Starts each load cycle as not watched.
        mVideoComplete = false;
        try {
            // Built on the application context rather than the activity, unlike the banner and
            // interstitial workers.
            mPortraitVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(context.getApplicationContext(),
                    PORTRAIT_POS_ID, AdType.AD_REWARDED_VIDEO);
            // The listener is attached before load() so that load results reach it.
            mPortraitVideoAdWorker.setListener(new MimoRewardVideoListener() {
                @Override
                public void onVideoStart() {
                    Log.e(TAG,"小米视频广告  onVideoStart ");
                    // The start of playback is what the caller sees as success; no event marks the
                    // end of the load itself.
                    onRewardVideoCallback.onVideoSucceed();
                }

                @Override
                public void onVideoPause() {
                    Log.e(TAG,"小米视频广告  onVideoPause ");
                }

                @Override
                public void onVideoComplete() {
                    // Remembered, so the dismissal can tell a finished view from an early close.
                    Log.e(TAG,"小米视频广告播放完毕  onVideoComplete ");
                    mVideoComplete = true;
                }

                @Override
                public void onAdPresent() {
                    Log.e(TAG,"小米视频广告  onAdPresent ");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG,"小米视频广告  onAdClick ");
                    onRewardVideoCallback.onVideoClick();
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG,"小米视频广告关闭  onAdDismissed :");
                    // Example: the video plays to its end, onVideoComplete sets the flag, and
                    // closing then gives onVideoCloseSucceed; if it is closed midway the flag is
                    // still false and onVideoCloseFailed fires.
                    if (mVideoComplete) {
                        onRewardVideoCallback.onVideoCloseSucceed();
                    } else {
                        onRewardVideoCallback.onVideoCloseFailed();
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    Log.e(TAG,"小米视频广告  onAdFailed :" + message);
                    onRewardVideoCallback.onVideoFailed(message);
                }

                @Override
                public void onAdLoaded(int size) {
                    // A finished load only logs; the caller gets no signal that the video is
                    // ready.
                    Log.e(TAG,"小米视频广告  onAdLoaded size:" + size);
                }

                @Override
                public void onStimulateSuccess() {
                    Log.e(TAG,"小米视频广告  onStimulateSuccess ");

                }

            });
            // If creation or load throws, the caller hears it as a failure.
            mPortraitVideoAdWorker.load();
        } catch (Exception e) {
            onRewardVideoCallback.onVideoFailed(e.toString());
        }


    }

    /**
     * Runs show on the UI thread; with no loaded worker nothing plays and the exception is reported
     * as a failure to the callback, when there is one.
     */
    public void showtReward(Activity activity) {
        // The show runs on the UI thread, so callers may invoke this from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    mPortraitVideoAdWorker.show();
                }
                catch (Exception e)
                {
                    if (onRewardVideoCallback != null) {
                        onRewardVideoCallback.onVideoFailed(e.toString());
                    }
                }
            }
        });

    }
}
