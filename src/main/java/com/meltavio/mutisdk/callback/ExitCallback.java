/*
 * Single hook that HandSdk.onGameExit runs on the UI thread.
 */
package com.meltavio.mutisdk.callback;

public interface ExitCallback {

    /**
     * 退出游戏
     */
     void onGameExit();
}
