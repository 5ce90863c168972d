// Stand-in for the ad SDK: loads when the device has a connected network and shows a placeholder
// ad, a block with the word "Ad" and a "Close" control, in the given container or, for a rewarded
// video, in a full-window dialog that "plays" for PLAY_MILLIS.
package com.miui.zeus.mimo.sdk.ad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

class PlaceholderAdWorker implements IAdWorker, IRewardVideoAdWorker {
    private static final long PLAY_MILLIS = 15000;

    private final Context context;
    private final ViewGroup container;
    private final AdType type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MimoAdListener listener;
    private boolean loaded;

    PlaceholderAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAndShow(String positionId) {
        load(positionId);
        if (loaded) {
            show();
        }
    }

    @Override
    public void load(String positionId) {
        load();
    }

    @Override
    public void load() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        loaded = network != null && network.isConnected();
        if (loaded) {
            listener.onAdLoaded(1);
        } else {
            listener.onAdFailed("no network connection");
        }
    }

    @Override
    public void show() {
        if (!loaded) {
            throw new IllegalStateException("show before a successful load");
        }
        int height = type == AdType.AD_BANNER ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout ad = new LinearLayout(context);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setBackgroundColor(Color.rgb(21, 101, 192));
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(24);
        word.setGravity(Gravity.CENTER);
        word.setOnClickListener(v -> listener.onAdClick());
        ad.addView(word, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button close = new Button(context);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.rgb(255, 193, 7));
        ad.addView(close);
        if (listener instanceof MimoRewardVideoListener) {
            MimoRewardVideoListener video = (MimoRewardVideoListener) listener;
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            dialog.setContentView(ad);
            Runnable complete = () -> {
                video.onVideoComplete();
                video.onStimulateSuccess();
            };
            close.setOnClickListener(v -> {
                handler.removeCallbacks(complete);
                dialog.dismiss();
                video.onAdDismissed();
            });
            dialog.show();
            video.onAdPresent();
            video.onVideoStart();
            handler.postDelayed(complete, PLAY_MILLIS);
        } else {
            close.setOnClickListener(v -> {
                container.removeView(ad);
                listener.onAdDismissed();
            });
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            listener.onAdPresent();
        }
    }
}
