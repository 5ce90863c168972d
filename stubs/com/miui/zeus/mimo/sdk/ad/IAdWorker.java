// Stand-in for the ad SDK: a banner or interstitial worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void loadAndShow(String positionId);

    void load(String positionId);

    void show();
}
