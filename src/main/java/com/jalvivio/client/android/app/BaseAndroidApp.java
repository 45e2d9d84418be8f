package com.jalvivio.client.android.app;

import android.app.Application;

/**
 * Application-wide flags of the loyalty client.
 */
public class BaseAndroidApp extends Application {
	/** True in debug builds, where the server selection screen can be opened. */
	public static boolean isDebugBuild = com.brirevo.android.BuildConfig.DEBUG;
}
