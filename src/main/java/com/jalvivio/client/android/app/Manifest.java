/*
 * Exposes one permission name string as a nested-class constant.
 */
package com.jalvivio.client.android.app;

public final class Manifest
{
	public static final class permission
	{
		/**
		 * Constant expression, so callers inline it; recompile them after changing.
		 */
		public static final String C2D_MESSAGE = "com.brirevo.android.permission.C2D_MESSAGE";
		
	}
}
