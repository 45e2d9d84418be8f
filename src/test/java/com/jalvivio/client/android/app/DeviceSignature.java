package com.jalvivio.client.android.app;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Test environment: a device always reports the signing certificate of an installed package, Robolectric reports
 * none. This gives the app a test certificate of its own (not the release one), so the application's signature
 * check runs as on a device and records no match.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class DeviceSignature extends ShadowApplicationPackageManager {
	static final Signature TEST_CERTIFICATE = new Signature("30820100a003020102");

	@Implementation
	@Override
	protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
		PackageInfo info = super.getPackageInfo(packageName, flags);
		if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null)
			info.signatures = new Signature[] { TEST_CERTIFICATE };
		return info;
	}
}
