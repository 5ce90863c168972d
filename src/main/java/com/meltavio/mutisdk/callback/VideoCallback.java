/*
 * Rewarded video events; a close counts as success only when the video played to its end,
 * otherwise it counts as failed.
 */
package com.meltavio.mutisdk.callback;

public interface VideoCallback {
    /**
     * 广告加载成功
     */
     void onVideoSucceed();

    /**
     * 广告点击
     */
     void onVideoClick();

    /**
     * 广告失败
     */
     void onVideoFailed(String msg);
    /**
     * 关闭广告失败
     */
     void onVideoCloseFailed();
    /**
     * 关闭广告成功
     */
     void onVideoCloseSucceed();

}
