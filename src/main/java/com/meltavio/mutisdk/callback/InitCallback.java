/*
 * Reports the SDK init outcome; HandSdk.init only ever calls onInitSucceed.
 */
package com.meltavio.mutisdk.callback;

public interface InitCallback {

    /**
     * 初始化成功
     */
     void onInitSucceed();

    /**
     * 初始化失败
     */
     void onInitFailed(String msg);
}
