package com.jalvivio.client.android.app;

import android.app.Application;
import android.content.Context;

/**
 * Application-wide flags of the loyalty client, and the base of the app's Application class
 * (app.ui.TrackerApplication), which gives classes without a context the running application.
 */
public class BaseAndroidApp extends Application {
	/** True in debug builds, where the server selection screen can be opened. */
	public static boolean isDebugBuild = com.brirevo.android.BuildConfig.DEBUG;

	private static BaseAndroidApp instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static BaseAndroidApp getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}
}
