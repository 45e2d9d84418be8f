package com.jalvivio.client.android.app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.JalvivioAPIImpl;
import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers shared by the loyalty screens, and the API object they share.
 */
public final class AppUtil {
	private static final String TAG = "AppUtil";

	/** The API object of the signed-in session, shared by every screen. */
	public static JalvivioAPI sPxAPI;

	private AppUtil() {
	}

	/**
	 * Creates the API for the server the "server_key" preference selects (default
	 * server_selection_default) with the card template code at the same index of card_template_code.
	 */
	public static JalvivioAPI makeJalvivioAPI(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		String selected = sharedPref.getString("server_key", context.getString(R.string.server_selection_default));
		String[] serverUrls = context.getResources().getStringArray(R.array.server_url);
		String[] cardCode = context.getResources().getStringArray(R.array.card_template_code);
		int index = 0;
		for (int i = 0; i < serverUrls.length; i++) {
			if (serverUrls[i].equals(selected)) {
				index = i;
				break;
			}
		}
		return new JalvivioAPIImpl(serverUrls[index], cardCode[index]);
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void notConnectedToast(Context context) {
		Toast.makeText(context, R.string.not_connected_message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Makes (but does not show) a progress dialog; cancelling it cancels the task.
	 */
	public static ProgressDialog showProgressDialog(Context context, int titleRes, int messageRes, final AsyncTask<?, ?, ?> task) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(titleRes);
		dialog.setMessage(context.getString(messageRes));
		dialog.setIndeterminate(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				task.cancel(true);
			}
		});
		return dialog;
	}

	public static String getStringToPrefs(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
	}

	/** Stores the value under key; null removes the key. */
	public static void saveStringToPrefs(Context context, String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
		editor.apply();
	}

	/** The text shown for an error message: the message itself, or a general one when it has none. */
	public static String mapError(Context context, String message) {
		if (message == null || message.trim().length() == 0) {
			return context.getString(R.string.general_error_message);
		}
		return message;
	}

	/** True when olo_loggedin_url is a valid URL; otherwise optionally tells the user. */
	public static boolean validateOloUrl(Context context, boolean showToast) {
		boolean valid = URLUtil.isValidUrl(context.getString(R.string.olo_loggedin_url));
		if (!valid && showToast) {
			Toast.makeText(context, R.string.olo_url_missing_message, Toast.LENGTH_LONG).show();
		}
		return valid;
	}

	/** Marks the view as the current tab and stores the tab number. */
	public static void tab_UI(Activity activity, String tab, int viewId) {
		saveStringToPrefs(activity, "tab_pref", tab);
		View view = activity.findViewById(viewId);
		if (view != null) {
			view.setSelected(true);
		}
	}

	/** With clear set, forgets the stored tab number. */
	public static void tab_Preferences(Activity activity, boolean clear) {
		if (clear) {
			saveStringToPrefs(activity, "tab_pref", null);
		}
	}

	/** Shows the fields named in the comma-separated string resource; required ones get the required suffix in their hint. */
	public static void displayFields(Activity activity, int fieldListRes, boolean required) {
		showFields(activity, Arrays.asList(activity.getString(fieldListRes).split(",")), required);
	}

	/** Shows the fields the server requires. */
	public static void displayFields(Activity activity, List<String> requiredFields) {
		showFields(activity, requiredFields, true);
	}

	private static void showFields(Activity activity, List<String> fields, boolean required) {
		for (String field : fields) {
			int id = activity.getResources().getIdentifier(field.trim(), "id", activity.getPackageName());
			View view = id == 0 ? null : activity.findViewById(id);
			if (view == null) {
				Log.w(TAG, "No view for field " + field);
				continue;
			}
			view.setVisibility(View.VISIBLE);
			if (required && view instanceof EditText) {
				EditText editText = (EditText) view;
				CharSequence hint = editText.getHint() == null ? field : editText.getHint();
				String suffix = activity.getString(R.string.required_field_suffix);
				if (!hint.toString().endsWith(suffix)) {
					editText.setHint(hint + suffix);
				}
			}
		}
	}

	/** The trimmed text of the field, or null when it is blank. */
	public static String getEditTextValue(Activity activity, int viewId) {
		String value = ((EditText) activity.findViewById(viewId)).getText().toString().trim();
		return value.length() == 0 ? null : value;
	}

	/** Fills the spinner with the label as its first entry, then the array's entries. */
	public static void addDummyFirstEntryToSpinner(Activity activity, int spinnerId, int labelRes, int arrayRes) {
		List<String> entries = new ArrayList<String>();
		entries.add(activity.getString(labelRes));
		entries.addAll(Arrays.asList(activity.getResources().getStringArray(arrayRes)));
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, entries);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		((Spinner) activity.findViewById(spinnerId)).setAdapter(adapter);
	}
}
