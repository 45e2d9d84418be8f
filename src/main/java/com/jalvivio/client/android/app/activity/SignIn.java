/*
 * Sign-in screen that lists the saved cards, copies the chosen one into the card-number field, and
 * on "next" signs in with it on a background task. The field mTask holds the current task: the
 * button starts a new one only while it is null, each task clears it when it ends or is cancelled,
 * and onSaveInstanceState records it so onCreate can restart it. A successful sign-in can lead to
 * an SSO token request, or to an Olo grant, token and page load. Those follow-up steps depend on
 * boolean resources, and the flow ends on the Enroll, Home or Balance screen. The shared API
 * object AppUtil.sPxAPI is restored from saved state, or created when it is null.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.Resources.NotFoundException;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.SimpleAdapter.ViewBinder;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sign-in screen: lets the user pick one of the saved cards (or type a card number) and sign in with it, or go on to add a new card.
 */
public class SignIn extends Activity {
	/**
	 * Saved card numbers loaded in setup; spinner positions index straight into this list.
	 */
	List<String> cards;
	TextView tvtitleBarText;
	/**
	 * Progress dialog shared by the Olo chain: created by RequestAuthGrant, and dismissed on
	 * error, on cancel, or when the WebView finishes loading a page.
	 */
	ProgressDialog mProgressDialogOlo;
	/**
	 * Created in the sign-in task's onPostExecute; OloSSOLoginTask later loads the logged-in page
	 * into it.
	 */
	WebView webView;
	/**
	 * Receives the WebView state once the Olo page loads and is passed on as the "loadWebview"
	 * extra.
	 */
	Bundle state;
	/**
	 * Current background task, or null when idle; onSaveInstanceState writes its kind and its
	 * inputs so onCreate can start it again.
	 */
	private AsyncTask<?, ?, ?> mTask;
	/**
	 * Key under which a pending sign-in task's card number is saved.
	 */
	private static final String CARD_NUMBER = "cardNumber";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Restoring the serialized API first means the null check below only builds a fresh one
		// when nothing was saved.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
		}

		if (AppUtil.sPxAPI == null) {
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
		}

		// Restarts the task that was pending when state was saved, from scratch. The "task" string
		// written by onSaveInstanceState selects the task class, so the two spellings must match
		// exactly.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("task")) {
				String task = savedInstanceState.getString("task");
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
				if (task.equals("SignInTaskWithExistingCardTask")) {
					final String cardNumber = savedInstanceState.getString(CARD_NUMBER);
					mTask = new SignInWithExistingCardTask(cardNumber).execute();
				} else if (task.equals("SSOLoginTask")) {
					final GuestAuthenticationFields fields = (GuestAuthenticationFields) savedInstanceState.getSerializable("fields");
					mTask = new SSOLoginTask(fields).execute();
				}
			}
		}

		setup();
	}

	/**
	 * The generic setup method for sign in.
	 */
	private void setup() {
		setContentView(R.layout.signin);

		tvtitleBarText = (TextView) findViewById(R.id.textView2);
		tvtitleBarText.setText(AppUtil.getStringToPrefs(this, "switch_title"));

		// The card list is reread from the API on every setup, so cards added elsewhere show up
		// when the screen is rebuilt.
		cards = AppUtil.sPxAPI.getSavedCards(this);

		// SimpleAdapter needs one map per row; each map holds the card under "card", which the
		// adapter binds to text1.
		final List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		for (final String card : cards) {
			final Map<String, String> item = new HashMap<String, String>();
			item.put("card", card);
			data.add(item);
		}

		final Spinner cardList = (Spinner) findViewById(R.id.card_list);

		final SimpleAdapter adapter = new SimpleAdapter(this, data, android.R.layout.simple_spinner_item, new String[] { "card" },
				new int[] { android.R.id.text1 });
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Returning true tells the adapter the view is already bound, so it skips its own default
		// binding.
		ViewBinder viewBinder = new ViewBinder() {
			@Override
			public boolean setViewValue(View view, Object data, String textRepresentation) {
				TextView textView = (TextView) view;
				textView.setText(textRepresentation);
				return true;
			}
		};
		adapter.setViewBinder(viewBinder);

		cardList.setAdapter(adapter);
		// A negative index means there is no default card, and the spinner keeps its initial
		// selection.
		final int index = AppUtil.sPxAPI.getDefaultCardIndex(this);
		if (index >= 0) {
			cardList.setSelection(index);
		}

		// Picking a card overwrites whatever was typed, since the next button reads only the text
		// field.
		cardList.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
				// set values to the text edit which we will use to login
				if (position >= 0) {
					final EditText cardNumEditText = (EditText) findViewById(R.id.printedCardNumber);
					cardNumEditText.setText(cards.get(position));
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		Button btn = (Button) findViewById(R.id.signin_server_list);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Launch the Server Selection activity.
				startActivity(new Intent(SignIn.this, ServerSelectionActivity.class));
			}
		});

		// The server selection button should only be viewable in debug versions.
		if (BaseAndroidApp.isDebugBuild) {
			btn.setVisibility(View.VISIBLE);
		} else {
			btn.setVisibility(View.GONE);
		}

		btn = (Button) findViewById(R.id.signin_do_home);
		// The home button is hidden in every build.
		btn.setVisibility(View.GONE);

		btn = (Button) findViewById(R.id.signin_add_card);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// add in card
				Intent intent = new Intent(SignIn.this, AddCard.class);
				startActivity(intent);
			}
		});

		btn = (Button) findViewById(R.id.signin_do_next);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				final EditText cardNumEditText = (EditText) findViewById(R.id.printedCardNumber);

				// A blank mid resource blocks sign-in just like a blank card number and shows the
				// same required-field toast.
				final String mid = getString(R.string.mid);
				final String cardNum = cardNumEditText.getText().toString();

				if (mid.trim().length() == 0 || cardNum.trim().length() == 0) {
					Toast.makeText(SignIn.this, getString(R.string.printedCardNumber_label) + getString(R.string.required_field_suffix),
							Toast.LENGTH_SHORT).show();
					return;
				}

				// Only saved cards can sign in here; a typed number that is not saved is rejected,
				// and new cards go through AddCard instead.
				if (!AppUtil.sPxAPI.isCardSaved(SignIn.this, cardNum)) {
					Toast.makeText(SignIn.this, "Unable to get card", Toast.LENGTH_SHORT).show();
					return;
				}

				// Stops a second tap from starting another sign-in, because mTask stays set until
				// the task finishes or is cancelled.
				if (mTask == null) {
					mTask = new SignInWithExistingCardTask(cardNum).execute();
				}

			}
		});

		applyGenericImage();
	}

	/**
	 * Apply Generic Images to Buttons
	 */
	private void applyGenericImage() {
		// Looks up the drawable by name at runtime. When no such resource exists, getIdentifier
		// returns 0 and getDrawable throws NotFoundException, so both buttons keep their default
		// backgrounds.
		final Resources res = getResources();
		Boolean fileExist = true;
		Drawable img = null;

		final Button btnaddcard = (Button) findViewById(R.id.signin_add_card);
		final Button btnsignin = (Button) findViewById(R.id.signin_do_next);

		try {
			img = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
		} catch (NotFoundException e) {
			fileExist = false;// file doesn't exist
		}
		if (fileExist) {
			btnaddcard.setBackgroundDrawable(img);
			btnsignin.setBackgroundDrawable(img);
		}

	}

	/**
	 * Asynchronous task for signing in.
	 */
	private class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {
		/**
		 * Signs in with a saved card number and, on success, picks the follow-up flow and the next
		 * screen.
		 */
		private final String mCardNum;
		private ProgressDialog mProgressDialog;
		private String mCardTemplateCode;

		public SignInWithExistingCardTask(String cardNum) {
			// The task can be built from onCreate during a restore, so it makes sure the API
			// exists first.
			if (AppUtil.sPxAPI == null) {
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignIn.this);
			}

			mCardNum = cardNum;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// With no connection the task cancels itself before any work. onCancelled then clears
			// mTask, so the button works again.
			if (!AppUtil.isConnected(SignIn.this)) {
				AppUtil.notConnectedToast(SignIn.this);
				cancel(true);
			} else {
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SignIn.this);
				String server_selection_url = sharedPref.getString("server_key", getString(R.string.server_selection_default));
				String[] cardCode = getResources().getStringArray(R.array.card_template_code);
				String[] serverUrls = getResources().getStringArray(R.array.server_url);
				// server_url and card_template_code are parallel arrays, and only their first
				// three entries are checked. For example, a saved server_key equal to
				// serverUrls[1] gives cardCode[1]; with no match the code stays null.
				if (server_selection_url.equals(serverUrls[0])) {
					mCardTemplateCode = cardCode[0];
				} else if (server_selection_url.equals(serverUrls[1])) {
					mCardTemplateCode = cardCode[1];
				} else if (server_selection_url.equals(serverUrls[2])) {
					mCardTemplateCode = cardCode[2];
				}
				// The dialog exists only on the connected path, which is why onCancelled and
				// onPostExecute check for null before dismissing it.
				mProgressDialog = AppUtil.showProgressDialog(SignIn.this, R.string.loading_title_label, R.string.loading_title_label, this);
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
		protected Object doInBackground(String... params) {
			// Returns either the AccountInformation or the caught exception, and onPostExecute
			// tells them apart with instanceof. If cancelled, it skips the call and returns null.
			AccountInformation accInfo = null;
			try {
				// Perform the authentication with our API.
				if (!this.isCancelled()) {
					accInfo = AppUtil.sPxAPI.signInWithExistingCard(SignIn.this, mCardNum);
				}
			} catch (final Exception e) {
				return e;
			}

			return accInfo;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

			if (result instanceof Exception) {
				// error occurred
				final Exception e = (Exception) result;
				// The raw exception message is mapped through AppUtil.mapError before it is shown;
				// clearing mTask lets the user try again.
				Toast.makeText(SignIn.this, AppUtil.mapError(SignIn.this, e.getMessage()), Toast.LENGTH_SHORT).show();
				mTask = null;
				return;
			} else {
				final AccountInformation accInfo = (AccountInformation) result;

				// Username and card number feed SSOLoginTask if an SSO token turns out to be
				// needed.
				final GuestAuthenticationFields gaFields = new GuestAuthenticationFields();
				gaFields.setUsername(accInfo.getUsername());
				gaFields.setPrintedCardNumber(mCardNum);
				Resources res = getResources();

				// This first client only dismisses the Olo dialog; the Olo navigation branch below
				// replaces it with one that also navigates.
				webView = new WebView(getApplicationContext());
				webView.setWebViewClient(new WebViewClient() {
					public void onPageFinished(WebView view, String url) {
						if (mProgressDialogOlo != null) {
							mProgressDialogOlo.dismiss();
							mProgressDialogOlo = null;
						}
					}
				});
				state = new Bundle();

				// SSO is used only when it is configured and Olo is off, and a token is requested
				// only when the database has no refresh token for this card. Assigning mTask here
				// keeps the new task tracked, since the check at the end clears mTask only if it
				// is still this task.
				if (res.getBoolean(R.bool.is_sso_configured) && !res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					PxDatabase pxDb = new PxDatabase(SignIn.this);
					/*
					 * If we don't find any SSO token for this printed card number in our database, then we need to obtain one.
					 */
					if (pxDb.getThirdPartyRefreshToken(mCardNum) == null) {
						Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
						if (!this.isCancelled()) {
							mTask = new SSOLoginTask(gaFields).execute();
						} else {
							mTask = null;
						}
					}
				} else if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					// Olo path: once validateOloUrl(false) passes, it starts RequestAuthGrant,
					// which in turn starts OloSSOLoginTask to load the page into webView.
					if (AppUtil.validateOloUrl(SignIn.this, false)) {
						Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
						if (!this.isCancelled()) {
							mTask = new RequestAuthGrant().execute();
						} else {
							mTask = null;
						}
					}
				}
				// Accounts that are not registered go to enrollment; all others clear four cached
				// preferences and then move on.
				if (accInfo != null && !accInfo.isRegistered()) {
					final Intent intent = new Intent(SignIn.this, Enroll.class);
					startActivity(intent);
				} else {

					AppUtil.saveStringToPrefs(SignIn.this, "loc_printed_card_number", null);
					AppUtil.saveStringToPrefs(SignIn.this, "printed_card_number", null);
					AppUtil.saveStringToPrefs(SignIn.this, "corporate_checkin", null);
					AppUtil.saveStringToPrefs(SignIn.this, "location_geofence", null);

					// With Olo on, SSO off and validateOloUrl(true) passing, navigation waits for
					// the WebView. Its new client saves the page state and passes it to Home or
					// Balance. In every other case navigation happens at once, even while an Olo
					// chain started above is still running.
					if (!res.getBoolean(R.bool.is_sso_configured) && res.getBoolean(R.bool.is_olo_configuration_enabled)) {
						if (AppUtil.validateOloUrl(SignIn.this, true)) {
							webView.setWebViewClient(new WebViewClient() {
								public void onPageStarted(WebView view, String url, Bitmap favicon) {
									super.onPageStarted(view, url, favicon);

								}

								public void onPageFinished(WebView view, String url) {
									super.onPageFinished(view, url);
									if (mProgressDialogOlo != null) {
										mProgressDialogOlo.dismiss();
										mProgressDialogOlo = null;
									}
									webView.saveState(state);

									if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
										// CLEAR_TASK with NEW_TASK makes the target screen the
										// root, so Back does not return to sign-in.
										startActivity(new Intent(SignIn.this, Home.class).putExtra("loadWebview", state)
												.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
									} else {
										startActivity(new Intent(SignIn.this, Balance.class).putExtra("loadWebview", state)
												.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
									}
								}

							});

						} else {
							if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
								startActivity(new Intent(SignIn.this, Home.class));
							} else {
								startActivity(new Intent(SignIn.this, Balance.class));
							}
						}
					} else {
						if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
							startActivity(new Intent(SignIn.this, Home.class));
						} else {
							startActivity(new Intent(SignIn.this, Balance.class));
						}
					}
				}
			}

			// Clears mTask only if it still points here, leaving any chained task started above in
			// place.
			if (mTask == this) {
				mTask = null;
			}
		}
	}

	/**
	 * Asynchronous task for performing SSO authentication.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Chosen from the selected server the same way as in the sign-in task, and passed to
		 * signInSSO.
		 */
		private String mCardTemplateCode;
		/**
		 * Kept reachable so onSaveInstanceState can store the fields for a restart.
		 */
		public GuestAuthenticationFields mFields;

		public SSOLoginTask(GuestAuthenticationFields fields) {
			mFields = fields;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			mTask = null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(!AppUtil.isConnected(SignIn.this) ){
				AppUtil.notConnectedToast(SignIn.this);
				cancel(true);
			} else {
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SignIn.this);
				String server_selection_url = sharedPref.getString("server_key", getString(R.string.server_selection_default));
				String[] cardCode = getResources().getStringArray(R.array.card_template_code);
				String[] serverUrls = getResources().getStringArray(R.array.server_url);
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
		protected Void doInBackground(Void... params) {
			try {
				// Failures are only logged and the user sees nothing; onPostExecute clears mTask
				// either way. The scope string asks for "account_read user_read".
				AppUtil.sPxAPI.signInSSO(SignIn.this, mCardTemplateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
			} catch (final Exception e) {
				Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			mTask = null;
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only a pending sign-in or SSO task is recorded, together with the API object. The Olo
		// tasks are not saved, so they are not restarted after recreation.
		if (mTask != null) {
			if (mTask instanceof SignInWithExistingCardTask) {
				outState.putString("task", "SignInTaskWithExistingCardTask");
				outState.putString(CARD_NUMBER, ((SignInWithExistingCardTask) mTask).mCardNum);
				outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
			} else if (mTask instanceof SSOLoginTask) {
				outState.putString("task", "SSOLoginTask");
				outState.putSerializable("fields", ((SSOLoginTask) mTask).mFields);
				outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
			}
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Asynchronous task requesting the Olo auth grant that starts the Olo sign in.
	 */
	private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

		/**
		 * Set in doInBackground and checked again in onPostExecute to decide whether to continue
		 * the chain.
		 */
		JSONObject response = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(!AppUtil.isConnected(SignIn.this) ){
				AppUtil.notConnectedToast(SignIn.this);
				cancel(true);
			} else {
				// The dialog is made only if none exists and cannot be dismissed by the user. It
				// stays up through OloSSOLoginTask until the page finishes loading or an error
				// occurs.
				if (mProgressDialogOlo == null) {
					mProgressDialogOlo = AppUtil.showProgressDialog(SignIn.this, R.string.loading_title_label, R.string.loading_title_label, this);
					mProgressDialogOlo.setCanceledOnTouchOutside(false);
					mProgressDialogOlo.setCancelable(false);
					mProgressDialogOlo.show();
				}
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
		protected Object doInBackground(Void... params) {
			try {
				// NotFoundException does not return, so execution falls through to return
				// response, which is null. onPostExecute then dismisses the dialog with no toast,
				// while PxException and other exceptions show a toast.
				response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),
						getResources().getString(R.string.olo_sso_client_id),
						getResources().getString(R.string.olo_sso_client_secret));
			} catch (NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				e.printStackTrace();
				return e;
			}

			return response;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// mTask is cleared first, so it is either left null or replaced by the next task in
			// the chain.
			mTask = null;

			if (result instanceof Exception) {
				// error occurred
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}
				final Exception e = (Exception) result;
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			} else {
				// A non-null grant starts OloSSOLoginTask with the same client id and secret; the
				// grant content itself is not passed along. A null grant ends the chain quietly.
				if (response != null) {
					mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
							getResources().getString(R.string.olo_sso_client_secret)).execute();
				} else {
					if (mProgressDialogOlo != null) {
						mProgressDialogOlo.dismiss();
						mProgressDialogOlo = null;
					}
				}
			}
		}
	}

	/**
	 * Asynchronous task for performing Olo-SSO authentication.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

		private String response;
		private String mCardTemplateCode;
		private String redirectUri;
		private String clientID;
		private String clientSecret;

		public OloSSOLoginTask(String clientId, String clientSecret) {
			this.clientID = clientId;
			this.clientSecret = clientSecret;
			// The redirect URI is read when the task is built, so it must be constructed on a
			// thread that can reach resources.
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

		/**
		 * Chooses the card template code from the selected server as the other tasks do; with no
		 * matching server it stays null when passed to oloSSOAccessToken.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(!AppUtil.isConnected(SignIn.this) ){
				AppUtil.notConnectedToast(SignIn.this);
				cancel(true);
			} else {
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SignIn.this);
				String server_selection_url = sharedPref.getString("server_key", getString(R.string.server_selection_default));
				String[] cardCode = getResources().getStringArray(R.array.card_template_code);
				String[] serverUrls = getResources().getStringArray(R.array.server_url);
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
		protected Object doInBackground(Void... params) {
			try {
				// Exchanges the client credentials for the external token, which is returned as a
				// string; any exception is handed back instead of thrown.
				response = AppUtil.sPxAPI.oloSSOAccessToken(SignIn.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
			} catch (final PxException e) {
				return e;
			} catch (Exception e) {
				Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
				return e;
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;

			if (result instanceof Exception) {
				if (mProgressDialogOlo != null) {
					mProgressDialogOlo.dismiss();
					mProgressDialogOlo = null;
				}

				final Exception e = (Exception) result;
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			} else {
				// The token goes in as the X-Olo-ExternalToken header. The dialog stays up until
				// the WebView client's onPageFinished dismisses it and, on the deferred path,
				// navigates.
				if (response != null) {
					Map<String, String> customHeaders = new HashMap<String, String>();
					customHeaders.put("X-Olo-ExternalToken", response);
					webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), customHeaders);
				} else {
					if (mProgressDialogOlo != null) {
						mProgressDialogOlo.dismiss();
						mProgressDialogOlo = null;
					}
				}

			}
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rotation snaps back to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

}
