/*
 * Exposes the app's package-prefixed C2D_MESSAGE permission name as a string constant.
 */
package com.brirevo.android;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.brirevo.android.permission.C2D_MESSAGE";
	}
}
