/*
 * Keeps one shared object that builds a Mimo banner ad worker inside the activity's content view,
 * then loads and shows a banner on request. initBanner must run before showBanner: it stores the
 * callback and creates the worker, whose listener forwards click, dismiss, failure and load events
 * to that callback. Errors while creating the worker are only printed, while showBanner reports
 * its own errors through the callback.
 */
package com.meltavio.mutisdk.library.api;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltavio.mutisdk.callback.BannerCallback;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class BannerActivity {
    private static final String TAG = "HandMutilSDK";
    /**
     * Created lazily by getInstance and shared by every caller, so the worker and callback fields
     * below are process-wide state.
     */
    private static BannerActivity mInstace = null;
    private FrameLayout mFrameLayout;
    private IAdWorker mBannerAd;
    /**
     * Placement ID passed on every loadAndShow call.
     */
    private static final String BANNER_POS_ID = "802e356f1726f9ff39c69308bfd6f06a";

    /**
     * The listener reads this field when each event fires, so after a second initBanner all banner
     * events go to the newest callback.
     */
    private BannerCallback onBannerCallback;

    /**
     * The first null check skips the lock once the object exists; the second, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static BannerActivity getInstance() {
        if (null == mInstace) {
            synchronized (BannerActivity.class) {
                if (null == mInstace) {
                    mInstace = new BannerActivity();
                }
            }
        }
        return mInstace;
    }

    /**
     * Calling this before initBanner leaves mBannerAd null; the resulting exception is reported as
     * a failure to the callback, when there is one.
     */
    public void showBanner() {
        try {
            Log.e(TAG,"小米广告banner loadAndShow");
            // Fetches and displays in one call, so each showBanner requests a fresh ad.
            mBannerAd.loadAndShow(BANNER_POS_ID);

        } catch (Exception e) {
            if (onBannerCallback != null) {
                onBannerCallback.onBannerFailed(e.toString());
            }
        }
    }

    public void initBanner(Activity context, BannerCallback callback) {
        onBannerCallback = callback;
        Log.e(TAG,"小米广告banner initBanner");
        // The root of the activity's own layout is the container handed to the SDK for the banner.
        ViewGroup container = context.findViewById(android.R.id.content);
        try {
            // Each call builds a new worker and replaces the previous one.
            mBannerAd = AdWorkerFactory.getAdWorker(context, container, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG,"小米广告banner onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG,"小米广告banner onAdClick");
                    onBannerCallback.onBannerClick();
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG,"小米广告banner onAdDismissed");
                    onBannerCallback.onBannerClose();
                }

                @Override
                public void onAdFailed(String message) {
                    Log.e(TAG,"小米广告banner onAdFailed" + message);
                    onBannerCallback.onBannerFailed(message);
                }

                @Override
                public void onAdLoaded(int size) {
                    Log.e(TAG,"小米广告banner onAdLoaded");
                    // Only the loaded event maps to onBannerSucceed; the present and stimulate
                    // events just log.
                    onBannerCallback.onBannerSucceed();
                }

                @Override
                public void onStimulateSuccess() {
                    Log.e(TAG,"小米广告banner onStimulateSuccess");
                }
            }, AdType.AD_BANNER);
        } catch (Exception e) {
            // The caller is not told here; mBannerAd keeps its old value (null on the first call),
            // so the failure surfaces at the next showBanner.
            e.printStackTrace();
        }

    }


}
