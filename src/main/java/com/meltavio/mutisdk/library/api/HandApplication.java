/*
 * Starts the Mimo ad SDK when the application process is created, before any activity, and only
 * logs whether init succeeded or failed.
 */
package com.meltavio.mutisdk.library.api;

import android.app.Application;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class HandApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// The outcome is not passed anywhere else, so later ad requests are made without waiting
		// for it.
		MimoSdk.init(this, "your_app_id", "fake_app_key", "fake_app_token", new IMimoSdkListener() {
			@Override
			public void onSdkInitSuccess() {
				Log.i("HandMutilSDK", "小米广告初始化成功");
			}

			@Override
			public void onSdkInitFailed() {
				Log.i("HandMutilSDK", "小米广告初始化失败");
			}
		});
	}
}
