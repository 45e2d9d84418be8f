/*
 * Runs the add-card / sign-in screen: it gathers a printed card number, an optional username and
 * password and a registration code, then runs SignInTask in the background against the shared
 * static API object AppUtil.sPxAPI. On success it may chain a follow-up login: SSOLoginTask, or
 * RequestAuthGrant followed by OloSSOLoginTask. That second chain loads a page into an off-screen
 * WebView and opens Home or Balance only when that page finishes. A single mTask slot holds the
 * latest running task, and the OLO-prefixed tasks and WebView callbacks share one progress dialog.
 * onSaveInstanceState and onCreate save and rebuild a pending sign-in or SSO task across activity
 * recreation.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each task reports back by assigning or clearing mTask and by starting the next screen from its
 * onPostExecute, which runs on the UI thread.
 */
public class AddCard extends Activity {
	/**
	 * Computed in setup from AppUtil.sPxAPI; it picks which inputs are shown, the sign-in
	 * validation rules and the back-button behaviour.
	 */
	Boolean isSignedIn;
	EditText userName;
	EditText passWord;
	EditText cardnumber;
	Button btnReset;
	/**
	 * One dialog shared by RequestAuthGrant, OloSSOLoginTask and the WebView clients; every
	 * dismiss is followed by setting it to null, so later null checks never dismiss it twice.
	 */
	ProgressDialog mProgressDialogOlo;
	/**
	 * Holds the latest task; the buttons cancel it before leaving the screen, and
	 * onSaveInstanceState checks its runtime type to decide what to save.
	 */
	private AsyncTask<?, ?, ?> mTask;
	private CheckBoxHelper optInHelper;
	/**
	 * Created in SignInTask.onPostExecute without being added to any layout, then loaded by
	 * OloSSOLoginTask.
	 */
	WebView webView;
	/**
	 * Filled by webView.saveState once the page finishes loading, and passed to Home or Balance as
	 * the "loadWebview" extra.
	 */
	Bundle state;

	/**
	 * Performs the SSO sign-in for the entered fields; it returns nothing, so onPostExecute only
	 * frees the mTask slot.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

		private final GuestAuthenticationFields mFields;
		private ProgressDialog mProgressDialog;
		private String mCardTemplateCode;

		public SSOLoginTask(final JalvivioAPI pxAPI,
				final GuestAuthenticationFields ga) {
			mFields = ga;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// cancel(true) here marks the task as cancelled, so the framework calls onCancelled
			// instead of onPostExecute, and the isCancelled guard skips the network call.
			if (!AppUtil.isConnected(AddCard.this)) {
				AppUtil.notConnectedToast(AddCard.this);
				cancel(true);
			} else {
				SharedPreferences sharedPref = PreferenceManager
						.getDefaultSharedPreferences(AddCard.this);
				String server_selection_url = sharedPref.getString(
						"server_key",
						getString(R.string.server_selection_default));

				// Entry i of server_url pairs with entry i of card_template_code. If server_key
				// equals serverUrls[1], mCardTemplateCode becomes cardCode[1]. If no URL matches,
				// it stays null, and both arrays then need at least three entries.
				final String[] cardCode = getResources().getStringArray(
						R.array.card_template_code);
				final String[] serverUrls = getResources().getStringArray(
						R.array.server_url);
				if (server_selection_url.equals(serverUrls[0])) {
					mCardTemplateCode = cardCode[0];
				} else if (server_selection_url.equals(serverUrls[1])) {
					mCardTemplateCode = cardCode[1];
				} else if (server_selection_url.equals(serverUrls[2])) {
					mCardTemplateCode = cardCode[2];
				}

			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

		@Override
		protected Void doInBackground(final Void... params) {
			try {
				if (!isCancelled()) {
					// The last argument is the scope string requested for the SSO token.
					AppUtil.sPxAPI.signInSSO(AddCard.this, mCardTemplateCode,
							mFields, getString(R.string.sso_client_id),
							getString(R.string.sso_client_secret),
							"account_read user_read");
				}
			} catch (Exception e) {
				// Failures are only logged; the user is not told, and onPostExecute runs as usual.
				Log.e(toString(),
						"Exception thrown while trying to get SSO refresh token",
						e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {
			super.onPostExecute(result);
			mTask = null;
		}
	}

	/**
	 * Returns either the AccountInformation or the caught Exception as a plain Object, so
	 * onPostExecute can branch on the runtime type.
	 */
	private class SignInTask extends AsyncTask<Void, Void, Object> {

		private final GuestAuthenticationFields mFields;
		private ProgressDialog mProgressDialog;
		private String mCardTemplateCode;

		/**
		 * Replaces the static API with a new instance, so every sign-in started from the button
		 * begins from a fresh API object.
		 */
		public SignInTask(final GuestAuthenticationFields ga) {
			mFields = ga;
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(AddCard.this);
		}

		/**
		 * Used when the activity is rebuilt; it reuses the API deserialized from the saved state.
		 */
		public SignInTask(final JalvivioAPI api,
				final GuestAuthenticationFields ga) {
			mFields = ga;
			AppUtil.sPxAPI = api;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(AddCard.this)) {
				AppUtil.notConnectedToast(AddCard.this);
				cancel(true);
			} else {
				SharedPreferences sharedPref = PreferenceManager
						.getDefaultSharedPreferences(AddCard.this);
				String server_selection_url = sharedPref.getString(
						"server_key",
						getString(R.string.server_selection_default));
				final String[] cardCode = getResources().getStringArray(
						R.array.card_template_code);
				final String[] serverUrls = getResources().getStringArray(
						R.array.server_url);
				if (server_selection_url.equals(serverUrls[0])) {
					mCardTemplateCode = cardCode[0];
				} else if (server_selection_url.equals(serverUrls[1])) {
					mCardTemplateCode = cardCode[1];
				} else if (server_selection_url.equals(serverUrls[2])) {
					mCardTemplateCode = cardCode[2];
				}
				// The progress dialog is created only on the connected path; onCancelled and
				// onPostExecute both dismiss it if it exists.
				mProgressDialog = AppUtil.showProgressDialog(AddCard.this,
						R.string.loading_title_label,
						R.string.loading_title_label, this);
				mProgressDialog.show();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(final Void... params) {
			// Stays null if the task was already cancelled; any exception replaces it, so failures
			// reach onPostExecute as values rather than crashing the worker thread.
			Object result = null;
			try {
				AccountInformation accInfo = null;
				if (!isCancelled()) {
					accInfo = AppUtil.sPxAPI.signIn(AddCard.this,
							mCardTemplateCode, mFields);
				}
				result = accInfo;
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			String accountMessage = "";
			// Raw account-status text from the API's last call; it is parsed below to decide which
			// status toast to show.
			String resultMessage = AppUtil.sPxAPI.returnAccountStatus();
			if (resultMessage != null && resultMessage != "") {

				// Splits on commas, takes the first segment, splits it on a colon, takes the
				// second part and strips quotes. For "a":"INVALID_STATUS","b":"X" this gives
				// INVALID_STATUS, and accountMessage becomes X from segment 1. For SUCCESS the
				// value is read from segment 2. Each segment used must contain a colon.
				String checkMessage = resultMessage.split(",")[0].split(":")[1]
						.toString().replace("\"", "");
				if (checkMessage.toUpperCase().equals("INVALID_STATUS")) {
					accountMessage = resultMessage.split(",")[1].split(":")[1]
							.toString().replace("\"", "");
				} else if (checkMessage.toUpperCase().equals("SUCCESS")) {
					accountMessage = resultMessage.split(",")[2].split(":")[1]
							.toString().replace("\"", "");
				}
			}
			// The API wants more credentials. Any method that requires "username" means the card
			// is already tied to an account; for other methods the required inputs are revealed on
			// screen with displayFields.
			if (result instanceof PxInsufficientAuthInfoException) {
				boolean isRegistered = false;
				final List<AuthenticationMethod> methods = ((PxInsufficientAuthInfoException) result)
						.getAuthenticationMethods();
				if (methods != null) {
					for (final AuthenticationMethod method : methods) {
						Log.i(toString(), "Required Fields: "
								+ method.getRequiredFields());
						if (method.getRequiredFields().contains("username")) {
							isRegistered = true;
						} else {
							AppUtil.displayFields(AddCard.this,
									method.getRequiredFields());
						}
					}
				}
				if (isRegistered) {
					Toast.makeText(AddCard.this,
							getString(R.string.already_registered_card),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(AddCard.this,
							getString(R.string.more_auth_fields_required),
							Toast.LENGTH_SHORT).show();
				}
				mTask = null;
			} else if (result instanceof PxInvalidInputsException) {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.invalid_user_input),
						Toast.LENGTH_SHORT).show();
				mTask = null;
			} else if (result instanceof Exception) {
				if (accountMessage != "") {
					if (accountMessage.toUpperCase().equals("TERMINATED")) {
						Toast.makeText(AddCard.this,
								"Your account has been terminated",
								Toast.LENGTH_SHORT).show();
					} else if (accountMessage.toUpperCase().equals("SUSPENDED")) {
						Toast.makeText(AddCard.this,
								"Your account has been suspended",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(AddCard.this,
								AppUtil.mapError(AddCard.this,
										((Exception) result).getMessage()),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(AddCard.this,
							AppUtil.mapError(AddCard.this,
									((Exception) result).getMessage()),
							Toast.LENGTH_SHORT).show();
				}
				mTask = null;
			} else {
				// On success a terminated or suspended status is still shown as a toast, but the
				// flow below continues anyway.
				if (accountMessage != "") {
					if (accountMessage.toUpperCase().equals("TERMINATED")) {
						Toast.makeText(AddCard.this,
								"Your account has been terminated",
								Toast.LENGTH_SHORT).show();
					} else if (accountMessage.toUpperCase().equals("SUSPENDED")) {
						Toast.makeText(AddCard.this,
								"Your account has been suspended",
								Toast.LENGTH_SHORT).show();
					}
				}
				final AccountInformation accInfo = (AccountInformation) result;
				// Built with the application context; this first client only dismisses the shared
				// dialog when a page finishes.
				webView = new WebView(getApplicationContext());
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						if (mProgressDialogOlo != null) {
							mProgressDialogOlo.dismiss();
							mProgressDialogOlo = null;
						}
					}
				});
				state = new Bundle();
				final Resources res = getResources();
				// Picks the follow-up login. SSO without OLO runs SSOLoginTask. OLO with a valid
				// URL (checked with false) runs RequestAuthGrant, which later chains
				// OloSSOLoginTask. Either way mTask is overwritten, so this task no longer owns
				// the slot.
				if (res.getBoolean(R.bool.is_sso_configured)
						&& !res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					mTask = new SSOLoginTask(AppUtil.sPxAPI, mFields)
							.execute();
				} else if (res
						.getBoolean(R.bool.is_olo_configuration_enabled)
						&& AppUtil.validateOloUrl(AddCard.this, false)) {
					mTask = new RequestAuthGrant().execute();
				}
				// An unregistered card goes to enrolment; a registered one clears three stored
				// card preferences before navigating.
				if (!accInfo.isRegistered()) {
					startActivity(new Intent(AddCard.this, Enroll.class));
				} else {
					AppUtil.saveStringToPrefs(AddCard.this, "loc_printed_card_number", null);
					AppUtil.saveStringToPrefs(AddCard.this, "printed_card_number", null);
					AppUtil.saveStringToPrefs(AddCard.this, "corporate_checkin", null);
					// In the OLO-only case the client is swapped before any page loads. This works
					// because OloSSOLoginTask calls loadUrl from a later onPostExecute on the same
					// UI thread, so navigation waits for the token-authenticated page.
					if (!res.getBoolean(R.bool.is_sso_configured)
							&& res.getBoolean(R.bool.is_olo_configuration_enabled)
							&& AppUtil.validateOloUrl(AddCard.this, true)) {
						webView.setWebViewClient(new WebViewClient() {
							@Override
							public void onPageStarted(WebView view, String url,
									Bitmap favicon) {
								super.onPageStarted(view, url, favicon);

							}

							@Override
							public void onPageFinished(WebView view, String url) {
								super.onPageFinished(view, url);
								if (mProgressDialogOlo != null) {
									mProgressDialogOlo.dismiss();
									mProgressDialogOlo = null;
								}
								// The loaded WebView state is saved into the bundle; the two flags
								// start the next screen as a new task and clear the existing back
								// stack.
								webView.saveState(state);
								if (getResources().getBoolean(
										R.bool.is_home_screen_enabled)) {
									startActivity(new Intent(AddCard.this,
											Home.class).putExtra("loadWebview",
											state).addFlags(
													Intent.FLAG_ACTIVITY_CLEAR_TASK)
													.addFlags(
															Intent.FLAG_ACTIVITY_NEW_TASK));
								} else {
									startActivity(new Intent(AddCard.this,
											Balance.class).putExtra(
													"loadWebview", state)
													.addFlags(
															Intent.FLAG_ACTIVITY_CLEAR_TASK)
															.addFlags(
																	Intent.FLAG_ACTIVITY_NEW_TASK));
								}
							}
						});
					} else {
						// With no OLO page to wait for, the next screen opens at once.
						if (getResources().getBoolean(
								R.bool.is_home_screen_enabled)) {
							startActivity(new Intent(AddCard.this, Home.class));
						} else {
							startActivity(new Intent(AddCard.this,
									Balance.class));
						}
					}
				}
				// Clears the slot only if no follow-up task replaced this one above.
				if (mTask == this) {
					mTask = null;
				}
			}
		}

	}

	/**
	 * Requests an authorization grant and returns the JSON response or the exception; a non-null
	 * response starts OloSSOLoginTask.
	 */
	private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
		JSONObject response = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(AddCard.this)) {
				AppUtil.notConnectedToast(AddCard.this);
				cancel(true);
			} else if (mProgressDialogOlo == null) {
				mProgressDialogOlo = AppUtil.showProgressDialog(AddCard.this,
						R.string.loading_title_label,
						R.string.loading_title_label, this);
				mProgressDialogOlo.setCanceledOnTouchOutside(false);
				mProgressDialogOlo.setCancelable(false);
				mProgressDialogOlo.show();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (mProgressDialogOlo != null) {
				mProgressDialogOlo.dismiss();
				mProgressDialogOlo = null;
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(final Void... params) {
			try {
				this.response = AppUtil.sPxAPI.requestAuthGrant(
						getApplicationContext(),
						getResources()
						.getString(R.string.olo_sso_client_id),
						getResources().getString(
								R.string.olo_sso_client_secret));
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException pe) {
				// PxException is returned separately so its message can be shown unmapped; other
				// exceptions are translated by mapError.
				return pe;
			} catch (Exception e) {
				e.printStackTrace();
				return e;
			}
			return this.response;
		}

		@Override
		protected void onPostExecute(final Object result) {

			super.onPostExecute(result);
			if (result instanceof PxException) {
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}
				Toast.makeText(getApplicationContext(),
						((PxException) result).getMessage(),
						Toast.LENGTH_SHORT).show();
			} else if (result instanceof Exception) {
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}
				Toast.makeText(AddCard.this,
						AppUtil.mapError(AddCard.this,
								((Exception) result).getMessage()),
						Toast.LENGTH_SHORT).show();
			} else if (this.response != null) {
				mTask = new OloSSOLoginTask(
						getResources()
						.getString(R.string.olo_sso_client_id),
						getResources().getString(
								R.string.olo_sso_client_secret)).execute();
			} else {
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}
			}
		}
	}

	/**
	 * Exchanges client credentials and the redirect URI for an access token string, then loads the
	 * logged-in page with that token as a header.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
		private String response;
		private String clientID;
		private String clientSecret;
		private String redirectUri;
		private String mCardTemplateCode;

		public OloSSOLoginTask(final String clientID, final String clientSecret) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			// The redirect URI is read once, when the task is created on the UI thread.
			this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (mProgressDialogOlo != null) {
				mProgressDialogOlo.dismiss();
				mProgressDialogOlo = null;
			}
			mTask = null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(AddCard.this)) {
				AppUtil.notConnectedToast(AddCard.this);
				cancel(true);
			} else {
				SharedPreferences sharedPref = PreferenceManager
						.getDefaultSharedPreferences(AddCard.this);
				String server_selection_url = sharedPref.getString(
						"server_key",
						getString(R.string.server_selection_default));

				final String[] cardCode = getResources()
						.getStringArray(R.array.card_template_code);
				final String[] serverUrls = getResources()
						.getStringArray(R.array.server_url);
				// Same index pairing of server URL to card template code as in SSOLoginTask.
				if (server_selection_url.equals(serverUrls[0])) {
					mCardTemplateCode = cardCode[0];
				} else if (server_selection_url.equals(serverUrls[1])) {
					mCardTemplateCode = cardCode[1];
				} else if (server_selection_url.equals(serverUrls[2])) {
					mCardTemplateCode = cardCode[2];
				}
			}
		}

		@Override
		protected Object doInBackground(final Void... params) {
			try {
				this.response = AppUtil.sPxAPI.oloSSOAccessToken(
						AddCard.this, clientID, clientSecret,
						redirectUri, mCardTemplateCode);
			} catch (PxException pe) {
				return pe;
			} catch (Exception e) {
				Log.e(toString(),
						"Exception thrown while trying to get SSO refresh token",
						e);
				return e;
			}
			return this.response;
		}

		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);
			// The slot is freed before branching, so the page load below is not tracked as a task.
			mTask = null;
			if (result instanceof Exception) {
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}
				Toast.makeText(getApplicationContext(),
						((Exception) result).getMessage(),
						Toast.LENGTH_SHORT).show();
			} else if (this.response != null) {
				final Map<String, String> customHeaders = new HashMap<String, String>();
				// The token travels only as the X-Olo-ExternalToken request header. The dialog
				// stays up until the WebView client's onPageFinished dismisses it.
				customHeaders.put("X-Olo-ExternalToken", this.response);
				webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), customHeaders);
			} else {
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setup calls setContentView, because Android rejects window features
		// requested after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setup();
		final TextView view = (TextView) findViewById(R.id.add_card_header_title);
		// setup sets the header to the add-card title, so this extra only overrides it afterwards
		// with the sign-in label.
		final boolean signin = getIntent().getBooleanExtra("sign_in", false);
		if (signin) {
			final TextView tv = (TextView) findViewById(R.id.add_card_header_title);
			tv.setText(R.string.signin_button);
		}
		// A saved "task" key means a sign-in or SSO task was pending. The fields and the API are
		// read back as serializables, the static API is restored, and a task of the saved type is
		// built and stored in mTask.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey("task")) {
			final String task = savedInstanceState.getString("task");
			final GuestAuthenticationFields fields = (GuestAuthenticationFields) savedInstanceState
					.getSerializable("fields");
			final JalvivioAPI api = (JalvivioAPI) savedInstanceState
					.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			AppUtil.sPxAPI = api;
			if (task.equals("SignInTask")) {
				mTask = new SignInTask(api, fields);
			} else if (task.equals("SSOLoginTask")) {
				mTask = new SSOLoginTask(api, fields);
			}
		}
		// Guarantees a usable API object even on a fresh start with no saved state.
		if (AppUtil.sPxAPI == null) {
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
		}
	}

	private void setup() {
		setContentView(R.layout.add_card);
		this.userName = (EditText) findViewById(R.id.username);
		this.passWord = (EditText) findViewById(R.id.password);
		final TextView tv = (TextView) findViewById(R.id.add_card_header_title);
		final TextView tv_signed = (TextView) findViewById(R.id.add_card_section_title);
		// Read before any visibility decisions; a null API counts as not signed in.
		isSignedIn = (AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn();
		tv.setText(R.string.add_card_title);
		// Each spinner gets a leading placeholder entry built from its label string.
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.salutation,
				R.string.salutation_label, R.array.salutation_array);
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.stateProvince,
				R.string.stateProvince_label, R.array.stateProvince_array);
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.password_hint_question,
				R.string.passwordHintQuestion_label,
				R.array.passwordHintQuestion_array);
		AppUtil.addDummyFirstEntryToSpinner(this, R.id.country,
				R.string.country_label, R.array.country_array);
		this.dateOfBirthHelper = new DatePickerHelper(this,
				R.id.date_of_birth_edittext);
		this.anniversaryDateHelper = new DatePickerHelper(this,
				R.id.anniversaryDate);
		this.optInHelper = new CheckBoxHelper(this, R.id.optIn);

		// Shows the default field set named by the add_card_default_fields resource.
		AppUtil.displayFields(this, R.string.add_card_default_fields, false);
		final EditText etphone = (EditText) findViewById(R.id.phone);
		// Phone, fax and mobile inputs are formatted as phone numbers while the user types.
		etphone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		final EditText ettoll = (EditText) findViewById(R.id.fax);
		ettoll.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		final EditText etmobile = (EditText) findViewById(R.id.mobile_phone);
		etmobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		this.cardnumber = (EditText) findViewById(R.id.printedCardNumber);
		this.btnReset = (Button) findViewById(R.id.reset_btn);
		// Signed-in users also see the username, password and reset controls; other users get the
		// tab bar instead.
		if (isSignedIn) {
			tv_signed.setText(R.string.add_card_section_title_initial_switch);
			this.userName.setVisibility(View.VISIBLE);
			this.passWord.setVisibility(View.VISIBLE);
			this.btnReset.setVisibility(View.VISIBLE);
		}
		if (!isSignedIn)
			AppUtil.tab_UI(AddCard.this, "2", R.id.add_card);
		final Button btn = (Button) findViewById(R.id.add_card_server_list);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Cancels any running task before leaving, so its callbacks do not keep driving
				// this screen.
				if (mTask != null) {
					mTask.cancel(true);
					mTask = null;
				}
				startActivity(new Intent(AddCard.this,
						ServerSelectionActivity.class));
			}
		});
		// The server selection button is shown only in debug builds.
		if (BaseAndroidApp.isDebugBuild) {
			btn.setVisibility(View.VISIBLE);
		} else {
			btn.setVisibility(View.GONE);
		}

		final Button btn1 = (Button) findViewById(R.id.signin_btn);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// A non-blank card number is always enough. Without one, a signed-in user needs
				// both username and password, while a user who is not signed in gets the
				// valid-input toast. For example, card "  " with username "a" and password "b"
				// works only when isSignedIn is true.
				final GuestAuthenticationFields ga = makeFields();
				if (isSignedIn) {
					if (cardnumber.getText().toString().trim().length() > 0) {
						mTask = new SignInTask(ga).execute();
					} else {
						if (userName.getText().toString().trim().length() != 0
								&& passWord.getText().toString().trim()
								.length() != 0) {
							mTask = new SignInTask(ga).execute();
						} else {
							Toast.makeText(AddCard.this,
									getString(R.string.more_auth_fields_required),
									Toast.LENGTH_SHORT).show();
						}
					}

				} else {
					if (cardnumber.getText().toString().trim().length() > 0)
						mTask = new SignInTask(ga).execute();
					else {
						Toast.makeText(AddCard.this,
								getString(R.string.valid_edit_text_required),
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		this.btnReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Cancels any running task, then passes the typed username and card number on to
				// the reset screen.
				if (mTask != null) {
					mTask.cancel(true);
					mTask = null;
				}
				final EditText username = (EditText) findViewById(R.id.username);
				final Intent intent = new Intent(AddCard.this,
						ResetPassword.class);
				intent.putExtra("username", username.getText().toString());
				intent.putExtra("cardnumber", cardnumber.getText().toString());
				startActivity(intent);
			}
		});
		final Button btn2 = (Button) findViewById(R.id.add_card_back);
		btn2.setVisibility(View.GONE);

		final Button btn3 = (Button) findViewById(R.id.date_of_birth_btn);
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Both date buttons cancel the current task before showing the dialog; their ids
				// are resolved in onCreateDialog.
				if (mTask != null) {
					mTask.cancel(true);
					mTask = null;
				}
				showDialog(R.id.date_of_birth_btn);
			}
		});
		final Button btn4 = (Button) findViewById(R.id.anniversay_date_btn);
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mTask != null) {
					mTask.cancel(true);
					mTask = null;
				}
				showDialog(R.id.anniversaryDate);
			}
		});
		final EditText etpassword = (EditText) findViewById(R.id.password);
		// The typeface is set back to the default before masking is re-applied to the password
		// field.
		etpassword.setTypeface(Typeface.DEFAULT);
		etpassword.setTransformationMethod(new PasswordTransformationMethod());
		applyGenericImage();
	}

	/**
	 * Loads a drawable named generic_button_image by name. If it is absent, getIdentifier yields
	 * 0, getDrawable throws NotFoundException, and both buttons keep their existing backgrounds.
	 */
	private void applyGenericImage() {
		final Button btnsignin = (Button) findViewById(R.id.signin_btn);
		final Button btnreset = (Button) findViewById(R.id.reset_btn);
		Drawable img_signin = null;
		Drawable img_reset = null;
		final Resources res = getResources();
		Boolean fileExist = true;
		try {
			img_signin = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
			img_reset = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
		} catch (Resources.NotFoundException e) {
			fileExist = false;
		}
		if (fileExist) {
			btnsignin.setBackgroundDrawable(img_signin);
			btnreset.setBackgroundDrawable(img_reset);
		}
	}

	/**
	 * Username and password are set only when the trimmed username is non-empty, so a password
	 * typed alone is ignored. The card number and registration code are always copied.
	 */
	private GuestAuthenticationFields makeFields() {
		final GuestAuthenticationFields ga = new GuestAuthenticationFields();
		if (userName.getText().toString().trim().length() > 0) {
			ga.setUsername(AppUtil.getEditTextValue(this, R.id.username));
			ga.setPassword(AppUtil.getEditTextValue(this, R.id.password));
		}
		ga.setPrintedCardNumber(AppUtil.getEditTextValue(this,
				R.id.printedCardNumber));
		ga.setRegistrationCode(AppUtil.getEditTextValue(this,
				R.id.registrationCode));
		return ga;
	}

	private DatePickerHelper dateOfBirthHelper;
	private DatePickerHelper anniversaryDateHelper;

	/**
	 * The birth-date ids map to the birth-date helper with dialogPicker false; the anniversary id
	 * maps to its helper with true. Any other id returns null, so no dialog is created.
	 */
	@Override
	protected Dialog onCreateDialog(final int id) {
		DatePickerHelper h = null;
		Boolean dialogPicker = true;
		if ((id == R.id.date_of_birth_edittext) || (id == R.id.date_of_birth_btn)) {
			dialogPicker = false;
			h = this.dateOfBirthHelper;
		}
		if (id == R.id.anniversaryDate)
			h = this.anniversaryDateHelper;

		return (h != null) ? h.makeDatePickerDialog(this, dialogPicker) : null;
	}

	/**
	 * Only SignInTask and SSOLoginTask are saved, together with their fields and the static API;
	 * both values must be Serializable for putSerializable. The RequestAuthGrant and OLO token
	 * tasks are not saved.
	 */
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		if (mTask != null) {
			if (mTask instanceof SignInTask) {
				outState.putString("task", "SignInTask");
				outState.putSerializable("fields",
						((SignInTask) mTask).mFields);
				outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,
						AppUtil.sPxAPI);
			} else if (mTask instanceof SSOLoginTask) {
				outState.putString("task", "SSOLoginTask");
				outState.putSerializable("fields",
						((SSOLoginTask) mTask).mFields);
				outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,
						AppUtil.sPxAPI);
			}
		}
		super.onSaveInstanceState(outState);
	}
	/**
	 * Locks the screen to portrait whenever a configuration change reaches this activity.
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	@Override
	public void onBackPressed() {
		// A signed-in user is sent to the SignIn screen, and the running task is cancelled on
		// every back press.
		if (!isSignedIn) {
			super.onBackPressed();
		} else {
			final Intent intent = new Intent(AddCard.this, SignIn.class);
			startActivity(intent);
		}
		if (mTask != null) {
			mTask.cancel(true);
			mTask = null;
		}
		super.onBackPressed();
	}

}
