/*
 * Keeps one shared object that creates a Mimo interstitial worker over the activity's window and
 * starts loading it at once, then shows it on the UI thread on request. The listener maps load,
 * click, dismiss and failure to the stored BannerCallback's methods; the present and stimulate
 * events produce no callback. initInterstitial must come before showInterstialAd, and a show
 * succeeds only after the load has finished, which onBannerSucceed signals.
 */
package com.meltavio.mutisdk.library.api;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.meltavio.mutisdk.callback.BannerCallback;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class InterstitialActivity {
    private static final String TAG = "HandMutilSDK";
    /**
     * Process-wide instance; the worker and callback fields live as long as it does.
     */
    private static InterstitialActivity mInstace = null;
    private IAdWorker mAdWorker;
    /**
     * Placement ID used when the worker loads.
     */
    private static final String POSITION_ID = "14e7fc4fb3c53d776cbff1bca475042e";

    /**
     * Replaced by each initInterstitial and read by the listener when events fire, so the newest
     * callback receives every event.
     */
    private BannerCallback onBannerCallback;
    /**
     * Double-checked: the lock is taken only while no instance exists yet.
     */
    public static InterstitialActivity getInstance() {
        if (null == mInstace) {
            synchronized (InterstitialActivity.class) {
                if (null == mInstace) {
                    mInstace = new InterstitialActivity();
                }
            }
        }
        return mInstace;
    }

    public void initInterstitial(Activity context,BannerCallback onBannerCallback) {
        this.onBannerCallback = onBannerCallback;
        try {
            // The decor view, the window's top-level view, is given as the container, rather than
            // the content view the banner uses.
            mAdWorker = AdWorkerFactory.getAdWorker(context, (ViewGroup) context.getWindow().getDecorView(),
                    new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            Log.e(TAG,"小米插屏 onAdPresent");
                        }

                        @Override
                        public void onAdClick() {
                            Log.e(TAG,"小米插屏 onAdClick");
                            // The explicit outer reference reads the field rather than the
                            // same-named parameter, so a later init's callback takes over.
                            InterstitialActivity.this.onBannerCallback.onBannerClick();
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.e(TAG,"小米插屏 onAdDismissed");
                            InterstitialActivity.this.onBannerCallback.onBannerClose();
                        }

                        @Override
                        public void onAdFailed(String message) {
                            Log.e(TAG,"小米插屏 onAdFailed");
                            InterstitialActivity.this.onBannerCallback.onBannerFailed(message);
                        }

                        @Override
                        public void onStimulateSuccess() {
                        }

                        @Override
                        public void onAdLoaded(int size) {
                            Log.e(TAG,"小米插屏 ad loaded");
                            // The load-complete signal; after it showInterstialAd can display the
                            // ad.
                            InterstitialActivity.this.onBannerCallback.onBannerSucceed();
                        }
                    }, AdType.AD_INTERSTITIAL);
            // Loading starts right after the worker is built; unlike the banner's loadAndShow,
            // display waits for a separate show call.
            mAdWorker.load(POSITION_ID);
        } catch (Exception e) {
            // Only printed; if creation failed, mAdWorker keeps its previous value and the
            // callback hears nothing until a show fails.
            e.printStackTrace();
        }
    }
    public void showInterstialAd(Activity activity)
    {
        // Posting to the UI thread lets callers invoke this from any thread; errors are caught and
        // reported there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // A null worker, or a show before loading finishes, throws; the exception is
                    // reported as a failure to the callback, when there is one.
                    mAdWorker.show();
                }
                catch (Exception e)
                {
                    if (onBannerCallback != null) {
                        onBannerCallback.onBannerFailed(e.toString());
                    }
                }
            }
        });
    }
}
