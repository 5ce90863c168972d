/*
 * Receives load, click, failure and close events for banner ads, and for interstitials too.
 */
package com.meltavio.mutisdk.callback;

public interface BannerCallback {

    /**
     * 广告加载成功
     */
     void onBannerSucceed();

    /**
     * 广告点击
     */
     void onBannerClick();

    /**
     * 广告失败
     */
     void onBannerFailed(String msg);

    /**
     * 广告关闭
     */
     void onBannerClose();
}
