package com.jalvivio.client.android.app.constants;

/**
 * Keys of the intent extras and saved-state entries the screens share.
 */
public final class IntentExtraKeys {
	/** Bundle key of the serialized JalvivioAPI object. */
	public static final String PXCONTEXT_EXTRA = "pxcontext";

	private IntentExtraKeys() {
	}
}
