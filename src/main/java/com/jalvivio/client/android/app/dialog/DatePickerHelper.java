package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date field of a form: a tap on the field opens the activity's dialog with the field's id, and the
 * date picked there is written into the field as yyyy-MM-dd.
 */
public class DatePickerHelper {
	private final EditText mEditText;

	public DatePickerHelper(final Activity activity, final int editTextId) {
		mEditText = (EditText) activity.findViewById(editTextId);
		mEditText.setFocusable(false);
		mEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.showDialog(editTextId);
			}
		});
	}

	/**
	 * @param dialogPicker false for a date that can't lie in the future (date of birth)
	 */
	public Dialog makeDatePickerDialog(Activity activity, Boolean dialogPicker) {
		final Calendar c = Calendar.getInstance();
		DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				mEditText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		if (!dialogPicker) {
			dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
		}
		return dialog;
	}
}
