package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.widget.CheckBox;

/**
 * Holds one check box of a form.
 */
public class CheckBoxHelper {
	private final CheckBox mCheckBox;

	public CheckBoxHelper(Activity activity, int viewId) {
		mCheckBox = (CheckBox) activity.findViewById(viewId);
	}
}
