/*
 * Shows a screen where the user enters an email address and sends a payment code to it through a
 * service object, after running a series of cached integrity checks. onCreate runs five checks
 * before super.onCreate, makes sure a static service field holds an instance, then calls
 * setupViews, which sizes and styles the views and wires the buttons. The email button opens
 * showEmailDialog, which validates the address and starts SendEmailTask; that task reads the same
 * static service field on a worker thread and reports the reply with a toast. attachBaseContext
 * runs a signature check even earlier and shares its cached result with the one in onCreate
 * through static fields. Most helper behaviour is reached by reflection on the class returned by
 * DynamicClassLoader.loadClass(5, 35, (char) 0).
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailFeedbackActivity extends BaseActivity {
	private LinearLayout contentLayout;
	private ImageView logoView;
	private TextView headerView;
	private TextView emailLabel;
	private TextView messageView;
	private TextView captionView;
	private CustomButton emailButton;
	private Dialog loadingDialog;
	/**
	 * Holds the mobilePaymentCode intent extra, written on the main thread in setupViews and read
	 * on a worker thread by SendEmailTask.doInBackground; it becomes null when the intent has
	 * extras but no such key, because Bundle.getString returns null for a missing key.
	 */
	java.lang.String paymentCode="";
	private boolean keepEnabled;
	/**
	 * Horizontal size unit taken from the screen width in setupViews and used for the dialog's
	 * margins and width; it stays zero until setupViews has run.
	 */
	private int horizontalMargin;
	/**
	 * Vertical size unit taken from the screen height in setupViews and used for the dialog's
	 * margins and button padding; it is also zero until setupViews has run.
	 */
	private int verticalSpacing;
	private boolean isRegistered;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			// integrity checks: a result is cached for a short time, a mismatch is reported and crashes on purpose
			long environmentCheckTime = EnvironmentCheck.lastCheckTime;
			// The labeled block lets this one check be skipped with break when no context can be
			// found, while the checks after it still run.
			environmentCheck: {
				EnvironmentCheckResult environmentResult;
				// Reuses the cached result when one exists (-1 means none yet) and is at most 1933
				// ms old; for example, a result stored at 10000 ms is reused at 11500 because
				// 10000 + 1933 = 11933 is not below 11500, but is recomputed at 12000.
				if(environmentCheckTime != -1L && environmentCheckTime + 1933L >= SystemClock.elapsedRealtime()){
					environmentResult = EnvironmentCheck.lastResult;
				}else{
					Context baseContext = getBaseContext();
					// Falls back to a static no-argument method whose class and method names are
					// built by decodeB; its return value is cast to Context.
					if(baseContext == null){
						byte lengthKey = (byte) (seedB - 5);
						byte indexKey = (byte) encodedB[1];
						java.lang.Class<?> holderClass = java.lang.Class.forName(decodeB(lengthKey, indexKey, (byte) (indexKey - 1)));
						byte[] table = encodedB;
						byte methodKey = (byte) table[1];
						baseContext = (Context) holderClass.getMethod(decodeB(methodKey, (byte) (methodKey - 1), (byte) table[1]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if(baseContext != null){
						baseContext = baseContext.getApplicationContext();
					}
					// Without any context the check cannot run, so the block is left and nothing
					// is cached for it.
					if(baseContext == null){
						break environmentCheck;
					}
					int checkKey;
					// Gets the int key passed to the check from a static method that takes this
					// activity as its single Object argument; the class and method names come from
					// decodeA.
					try{
						java.lang.Object[] args = {this};
						byte classKey = (byte) (encodedA[5] + 1);
						java.lang.Class<?> keyClass = java.lang.Class.forName(decodeA(classKey, (byte) classKey, (byte) -encodedA[5]));
						byte methodKey = (byte) -encodedA[5];
						byte lengthKey = (byte) (methodKey - 1);
						checkKey = (Integer) keyClass.getMethod(decodeA(methodKey, lengthKey, (byte) lengthKey), java.lang.Object.class)
								.invoke(null, args);
					}catch(Throwable e){
						// Reflection wraps an exception thrown by the called method in
						// InvocationTargetException; rethrowing getCause lets the callee's own
						// exception propagate, while failures with no cause, such as a class that
						// cannot be found, are rethrown as they are.
						Throwable cause = e.getCause();
						if(cause != null){
							throw cause;
						}
						throw e;
					}
					environmentResult = EnvironmentCheck.check(baseContext, checkKey, 4);
					// Storing the result and the time together makes any later check within the
					// window reuse this result instead of recomputing it.
					EnvironmentCheck.lastResult = environmentResult;
					EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = environmentResult.expectedValue();
				int actual = environmentResult.actualValue();
				if(actual != expected){
					List<java.lang.String> details = new ArrayList<>();
					details.add(environmentResult.detail());
					details.add(environmentResult.extraDetail());
					new TamperReport(actual, expected, CheckType.ENVIRONMENT, details);
					// A negative actual throws NegativeArraySizeException here, and an actual of 0
					// throws at the write to crash[-1]; otherwise actual * last is a product of
					// two consecutive integers and so even, the index becomes -1, and
					// ArrayIndexOutOfBoundsException is thrown before Toast.makeText runs, e.g.
					// actual 3 gives 3 * 2 % 2 - 1 = -1.
					int[] crash = new int[actual];
					int last = actual - 1;
					crash[last] = 1;
					Toast.makeText(null, crash[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
				}
			}
			long runtimeCheckTime = TamperChecks.runtimeCheckTime;
			TamperCheckResult runtimeResult;
			// The runtime check needs no context, so it has no labeled block and runs unless a
			// result from the last 1980 ms is cached.
			if(runtimeCheckTime != -1L && runtimeCheckTime + 1980L >= SystemClock.elapsedRealtime()){
				runtimeResult = TamperChecks.runtimeResult;
			}else{
				int checkKey;
				try{
					java.lang.Object[] args = {this};
					byte classKey = (byte) (encodedA[5] + 1);
					java.lang.Class<?> keyClass = java.lang.Class.forName(decodeA(classKey, (byte) classKey, (byte) -encodedA[5]));
					byte methodKey = (byte) -encodedA[5];
					byte lengthKey = (byte) (methodKey - 1);
					checkKey = (Integer) keyClass.getMethod(decodeA(methodKey, lengthKey, (byte) lengthKey), java.lang.Object.class)
							.invoke(null, args);
				}catch(Throwable e){
					Throwable cause = e.getCause();
					if(cause != null){
						throw cause;
					}
					throw e;
				}
				runtimeResult = TamperChecks.checkRuntime(checkKey);
				TamperChecks.runtimeResult = runtimeResult;
				TamperChecks.runtimeCheckTime = SystemClock.elapsedRealtime();
			}
			int runtimeExpected = runtimeResult.expectedValue();
			int runtimeActual = runtimeResult.actualValue();
			if(runtimeActual != runtimeExpected){
				List<java.lang.String> runtimeDetails = new ArrayList<>();
				runtimeDetails.add(runtimeResult.detail());
				new TamperReport(runtimeActual, runtimeExpected, CheckType.RUNTIME, runtimeDetails);
				// (runtimeActual - 1) * runtimeActual is even, so its remainder by 2 is 0 and the
				// division throws ArithmeticException while the arguments are evaluated, e.g. 5 /
				// ((4 * 5) % 2) = 5 / 0.
				Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), Toast.LENGTH_SHORT).show();
			}
			long packageCheckTime = TamperChecks.packageCheckTime;
			packageCheck: {
				TamperCheckResult packageResult;
				// Same caching rule as above with a 1987 ms window, kept in the package fields of
				// TamperChecks.
				if(packageCheckTime != -1L && packageCheckTime + 1987L >= SystemClock.elapsedRealtime()){
					packageResult = TamperChecks.packageResult;
				}else{
					Context baseContext = getBaseContext();
					if(baseContext == null){
						byte lengthKey = (byte) (seedB - 5);
						byte indexKey = (byte) encodedB[1];
						java.lang.Class<?> holderClass = java.lang.Class.forName(decodeB(lengthKey, indexKey, (byte) (indexKey - 1)));
						byte[] table = encodedB;
						byte methodKey = (byte) table[1];
						baseContext = (Context) holderClass.getMethod(decodeB(methodKey, (byte) (methodKey - 1), (byte) table[1]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if(baseContext != null){
						baseContext = baseContext.getApplicationContext();
					}
					if(baseContext == null){
						break packageCheck;
					}
					int checkKey;
					try{
						java.lang.Object[] args = {this};
						byte classKey = (byte) (encodedA[5] + 1);
						java.lang.Class<?> keyClass = java.lang.Class.forName(decodeA(classKey, (byte) classKey, (byte) -encodedA[5]));
						byte methodKey = (byte) -encodedA[5];
						byte lengthKey = (byte) (methodKey - 1);
						checkKey = (Integer) keyClass.getMethod(decodeA(methodKey, lengthKey, (byte) lengthKey), java.lang.Object.class)
								.invoke(null, args);
					}catch(Throwable e){
						Throwable cause = e.getCause();
						if(cause != null){
							throw cause;
						}
						throw e;
					}
					packageResult = TamperChecks.checkPackage(baseContext, checkKey);
					TamperChecks.packageResult = packageResult;
					TamperChecks.packageCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = packageResult.expectedValue();
				int actual = packageResult.actualValue();
				if(actual != expected){
					new TamperReport(actual, expected, CheckType.PACKAGE);
					// A package mismatch stops onCreate with a RuntimeException whose message is
					// the actual value.
					throw new RuntimeException(java.lang.String.valueOf(actual));
				}
			}
			long installationCheckTime = TamperChecks.installationCheckTime;
			installationCheck: {
				TamperCheckResult installationResult;
				// Same caching rule with an 1881 ms window, kept in the installation fields of
				// TamperChecks.
				if(installationCheckTime != -1L && installationCheckTime + 1881L >= SystemClock.elapsedRealtime()){
					installationResult = TamperChecks.installationResult;
				}else{
					Context baseContext = getBaseContext();
					if(baseContext == null){
						byte lengthKey = (byte) (seedB - 5);
						byte indexKey = (byte) encodedB[1];
						java.lang.Class<?> holderClass = java.lang.Class.forName(decodeB(lengthKey, indexKey, (byte) (indexKey - 1)));
						byte[] table = encodedB;
						byte methodKey = (byte) table[1];
						baseContext = (Context) holderClass.getMethod(decodeB(methodKey, (byte) (methodKey - 1), (byte) table[1]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if(baseContext != null){
						baseContext = baseContext.getApplicationContext();
					}
					if(baseContext == null){
						break installationCheck;
					}
					int checkKey;
					try{
						java.lang.Object[] args = {this};
						byte classKey = (byte) (encodedA[5] + 1);
						java.lang.Class<?> keyClass = java.lang.Class.forName(decodeA(classKey, (byte) classKey, (byte) -encodedA[5]));
						byte methodKey = (byte) -encodedA[5];
						byte lengthKey = (byte) (methodKey - 1);
						checkKey = (Integer) keyClass.getMethod(decodeA(methodKey, lengthKey, (byte) lengthKey), java.lang.Object.class)
								.invoke(null, args);
					}catch(Throwable e){
						Throwable cause = e.getCause();
						if(cause != null){
							throw cause;
						}
						throw e;
					}
					installationResult = TamperChecks.checkInstallation(baseContext, checkKey);
					TamperChecks.installationResult = installationResult;
					TamperChecks.installationCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = installationResult.expectedValue();
				int actual = installationResult.actualValue();
				if(actual != expected){
					new TamperReport(actual, expected, CheckType.INSTALLATION);
					// Unboxing the null Integer throws NullPointerException while the arguments
					// are built, so makeText is never reached.
					Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
				}
			}
			long signatureCheckTime = SignatureCheck.lastCheckTime;
			signatureCheck: {
				SignatureCheckResult signatureResult;
				// SignatureCheck.lastCheckTime and cachedResult are also written by
				// attachBaseContext, so a result stored there within the last 1929 ms is reused
				// here even though a different CheckSeed would be passed.
				if(signatureCheckTime != -1L && signatureCheckTime + 1929L >= SystemClock.elapsedRealtime()){
					signatureResult = SignatureCheck.cachedResult;
				}else{
					Context baseContext = getBaseContext();
					if(baseContext == null){
						byte lengthKey = (byte) (seedB - 5);
						byte indexKey = (byte) encodedB[1];
						java.lang.Class<?> holderClass = java.lang.Class.forName(decodeB(lengthKey, indexKey, (byte) (indexKey - 1)));
						byte[] table = encodedB;
						byte methodKey = (byte) table[1];
						baseContext = (Context) holderClass.getMethod(decodeB(methodKey, (byte) (methodKey - 1), (byte) table[1]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if(baseContext != null){
						baseContext = baseContext.getApplicationContext();
					}
					if(baseContext == null){
						break signatureCheck;
					}
					int checkKey;
					try{
						java.lang.Object[] args = {this};
						byte classKey = (byte) (encodedA[5] + 1);
						java.lang.Class<?> keyClass = java.lang.Class.forName(decodeA(classKey, (byte) classKey, (byte) -encodedA[5]));
						byte methodKey = (byte) -encodedA[5];
						byte lengthKey = (byte) (methodKey - 1);
						checkKey = (Integer) keyClass.getMethod(decodeA(methodKey, lengthKey, (byte) lengthKey), java.lang.Object.class)
								.invoke(null, args);
					}catch(Throwable e){
						Throwable cause = e.getCause();
						if(cause != null){
							throw cause;
						}
						throw e;
					}
					signatureResult = SignatureCheck.check(baseContext, checkKey, 32, new CheckSeed(1365233389));
					SignatureCheck.cachedResult = signatureResult;
					SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = signatureResult.expectedValue();
				int actual = signatureResult.actualValue();
				if(actual != expected){
					new TamperReport(actual, expected, CheckType.SIGNATURE);
					// A signature mismatch stops onCreate with a RuntimeException carrying the
					// actual value.
					throw new RuntimeException(java.lang.String.valueOf(actual));
				}
			}
			// super.onCreate runs only after every check has matched, been skipped for lack of a
			// context, or been served from the cache.
			super.onCreate(savedInstanceState);
			// the service instance is kept in a static field of a dynamically loaded class
			if(savedInstanceState!=null){
				// Restores a ServiceApi saved under ApiConstants.API_PREFIX into the static field
				// setActionBarVisibilityCallback, replacing whatever it held.
				if(savedInstanceState.containsKey(ApiConstants.API_PREFIX)){
					ServiceApi Ssettings =(ServiceApi) savedInstanceState.getSerializable(ApiConstants.API_PREFIX);
					((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
							.getField("setActionBarVisibilityCallback").set(null, Ssettings);
				}
			}
			// When the field is still null, a new instance comes from the static method
			// PlaybackStateCompat$CustomAction with this activity as Context; SendEmailTask reads
			// this field, so it must be set before any send.
			if(((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
					.getField("setActionBarVisibilityCallback").get(null) == null){
				java.lang.Object serviceInstance;
				try{
					java.lang.Object[] args = {this};
					serviceInstance = ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
							.getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
				}catch(Throwable e){
					Throwable cause = e.getCause();
					if(cause != null){
						throw cause;
					}
					throw e;
				}
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getField("setActionBarVisibilityCallback").set(null, serviceInstance);
			}
			// Views are set up only after the service field has been filled.
			setupViews();
		}catch(Throwable undeclared){
			// sneakyThrow lets checked throwables from reflection leave a method whose signature
			// cannot declare them.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Builds the screen: it adds the header, reads the payment code, creates the loading dialog,
	 * sizes views from the screen size, applies styles and fonts, and wires the email and back
	 * buttons.
	 */
	private void setupViews(){
		try{
			// initially hiding the header view
			menuButton.setVisibility(View.GONE);
			// setting the header template
			LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent and then inserted at index 0, so the header comes before
			// the container's existing children.
			final View header = factory.inflate(R.layout.email_feedback_header, null, false);
			contentContainer.addView(header, 0);
			// getActionBar returns null when the theme has no action bar, so the colour is only
			// applied when one exists.
			if((EmailFeedbackActivity.this.getActionBar()) != null)
				EmailFeedbackActivity.this.getActionBar().setBackgroundDrawable(new ColorDrawable(
						getResources().getColor(R.color.action_bar_background)));

			if(getIntent().getExtras()!=null)paymentCode = getIntent().getExtras().getString("mobilePaymentCode");

			titleView.setText(getResources().getString(R.string.email_feedback_title));
			// Locking the drawer closed keeps it from being opened by a swipe on this screen.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

			try{
				java.lang.Object[] args = {EmailFeedbackActivity.this};
				// isRegistered is the Boolean returned by the static method RatingCompat for this
				// activity.
				isRegistered = (Boolean) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RatingCompat", Activity.class).invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}

			backButton.setVisibility(View.VISIBLE);

			keepEnabled = getResources().getBoolean(R.bool.keep_enabled);

			try{
				java.lang.Object[] args = {EmailFeedbackActivity.this};
				// SendEmailTask shows and dismisses this dialog, so it must exist before any send
				// starts.
				loadingDialog = (Dialog) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("ComponentActivity$3", Context.class).invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}

			// Sizes are fractions of the screen: on a 1080 x 1920 screen width = (int) 16.524 =
			// 16, height = (int) 17.088 = 17 and imageSize = (int) 167.4 = 167 pixels.
			final int width = (int) (screenWidth * 0.0153);
			final int height = (int) (screenHeight * 0.0089);
			final int imageSize = (int) (screenWidth * 0.155);
			this.horizontalMargin=width;
			this.verticalSpacing=height;

			contentLayout = (LinearLayout) findViewById(R.id.content_layout);
			logoView = (ImageView) findViewById(R.id.logo_image);
			headerView = (TextView) findViewById(R.id.header_text);
			emailLabel = (TextView) findViewById(R.id.email_label);
			messageView = (TextView) findViewById(R.id.message_text);
			captionView = (TextView) findViewById(R.id.caption_text);
			emailButton = (CustomButton) findViewById(R.id.email_button);

			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) logoView.getLayoutParams();
			// Bottom and top margins are multiples of the vertical unit, e.g. 3 * 17 = 51 pixels
			// below the logo on the screen above.
			lp.setMargins(0, 0, 0, height*3);
			lp.width = imageSize;
			lp.height = imageSize;
			logoView.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) emailLabel.getLayoutParams();
			lp.setMargins(0, height, 0, 0);
			emailLabel.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) messageView.getLayoutParams();
			lp.setMargins(0, 0, 0, height*2);
			messageView.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) captionView.getLayoutParams();
			lp.setMargins(0, 0, 0, height*3);
			captionView.setLayoutParams(lp);

			try{
				// The same static RemoteActionCompatParcelizer overload is called once per view;
				// only the TextView slot is filled, the other view slots are null, and the last
				// argument is an int passed as it stands.
				java.lang.Object[] args = {headerView, null, null, 26};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			try{
				java.lang.Object[] args = {emailLabel, null, null, 34};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			try{
				java.lang.Object[] args = {captionView, null, null, 27};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}

			// Each font is applied only when it was loaded; a null typeface leaves the layout's
			// default.
			if(primaryTypeface!=null){
				headerView.setTypeface(primaryTypeface);
				emailLabel.setTypeface(primaryTypeface);
				captionView.setTypeface(primaryTypeface);
				titleView.setTypeface(primaryTypeface);
			}

			if(secondaryTypeface!=null){
				messageView.setTypeface(secondaryTypeface);
			}

			emailButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showEmailDialog();
				}
			});

			backButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						// The menu selection is reset to -1 before the reflective call for this
						// activity runs.
						BaseActivity.selectedMenuPosition=-1;
						try{
							java.lang.Object[] args = {EmailFeedbackActivity.this};
							((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
									.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class)
									.invoke(null, args);
						}catch(Throwable e){
							Throwable cause = e.getCause();
							if(cause != null){
								throw cause;
							}
							throw e;
						}
					}catch(Throwable undeclared){
						throw sneakyThrow(undeclared);
					}
				}
			});

		}catch(Throwable undeclared){
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public void onBackPressed() {
		
		// super.onBackPressed is not called, so Back does not finish this activity; instead an
		// implicit intent with action package name plus ".HomeActivity" (for a package a.b,
		// "a.b.HomeActivity") is started with IsNeedToClearAdapterObject set to true.
		java.lang.String packageName = this.getPackageName();
		startActivity(new Intent(packageName + ".HomeActivity").putExtra(
				"IsNeedToClearAdapterObject", true));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	/**
	 * Opens a modal dialog with an address field, Send and Cancel buttons and an error line; Send
	 * validates the address and starts SendEmailTask, Cancel just closes it.
	 */
	public void showEmailDialog(){
		try{
			final Dialog dialog = new Dialog(EmailFeedbackActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Not cancelable, so Back and touches outside do not close it; only Cancel or a valid
			// Send dismisses it.
			dialog.setCancelable  (false);
			dialog.setContentView(R.layout.email_dialog);
			// The width is 56 horizontal units, e.g. 16 * 56 = 896 pixels; if setupViews had not
			// run the unit would be 0.
			dialog.getWindow().setLayout(horizontalMargin*56, LinearLayout.LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			final TextView labelText = (TextView) dialog.findViewById(R.id.dialog_label);
			final EditText valueText = (EditText) dialog.findViewById(R.id.dialog_email_input);
			dialog.findViewById(R.id.dialog_separator);
			final Button sendButton = (Button) dialog.findViewById(R.id.dialog_send_button);
			final Button cancelButton = (Button) dialog.findViewById(R.id.dialog_cancel_button);
			final TextView msgText = (TextView) dialog.findViewById(R.id.dialog_error_text);

			try{
				java.lang.Object[] args = {labelText, null, null, 50};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			try{
				// Button styling uses the same overload with only the Button slot filled.
				java.lang.Object[] args = {null, null, sendButton, 11};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			try{
				java.lang.Object[] args = {null, null, cancelButton, 11};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}

			if(primaryTypeface!=null){
				labelText.setTypeface(primaryTypeface);
				sendButton.setTypeface(primaryTypeface);
				cancelButton.setTypeface(primaryTypeface);
			}

			if(secondaryTypeface!=null){
				valueText.setTypeface(secondaryTypeface);
				msgText.setTypeface(secondaryTypeface);
			}

			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) labelText.getLayoutParams();
			// All dialog margins are multiples of the two units from setupViews.
			lp.setMargins(horizontalMargin,verticalSpacing*2 , horizontalMargin, verticalSpacing);
			labelText.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) valueText.getLayoutParams();
			lp.setMargins(horizontalMargin, verticalSpacing*2,horizontalMargin, verticalSpacing*2);
			valueText.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) msgText.getLayoutParams();
			lp.setMargins(horizontalMargin,0,horizontalMargin, 0);
			msgText.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
			lp.setMargins(horizontalMargin*3, verticalSpacing, horizontalMargin*2, verticalSpacing);
			sendButton.setLayoutParams(lp);
			sendButton.setPadding(0, verticalSpacing, 0, verticalSpacing);

			lp = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
			lp.setMargins(horizontalMargin*2, verticalSpacing, horizontalMargin*3,verticalSpacing);
			cancelButton.setLayoutParams(lp);
			cancelButton.setPadding(0, verticalSpacing, 0, verticalSpacing);

			java.lang.String email;
			try{
				// A stored value is fetched through MediaMetadataCompat under the key "EmailId"
				// and prefilled only when it is non-empty and contains "@".
				java.lang.Object[] args = {EmailFeedbackActivity.this, "EmailId"};
				email = (java.lang.String) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			if(email!=null&&!TextUtils.isEmpty(email)){
				if(email.contains("@"))
					valueText.setText(email);
			}

			try{
				// A different RemoteActionCompatParcelizer overload, taking a View, two Strings
				// and a boolean.
				java.lang.Object[] args = {labelText, "", "", true};
				((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class)
						.invoke(null, args);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}

			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			sendButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						java.lang.String emailAddress=valueText.getText().toString();
						// An empty field shows the empty-address error and leaves the dialog open.
						if(TextUtils.isEmpty(emailAddress)){
							msgText.setVisibility(View.VISIBLE);
							msgText.setText(getResources().getString(R.string.error_email_empty));
						}else{
							boolean validAddress;
							try{
								java.lang.Object[] args = {emailAddress};
								// The address is checked by the static method
								// MediaBrowserCompat$SearchResultReceiver; only a true result
								// starts a send.
								validAddress = (Boolean) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
										.getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class)
										.invoke(null, args);
							}catch(Throwable e){
								Throwable cause = e.getCause();
								if(cause != null){
									throw cause;
								}
								throw e;
							}
							if(validAddress){
								// The task starts before the dialog closes; progress is then shown
								// by the loading dialog, not by this one.
								new SendEmailTask(emailAddress).execute();
								dialog.dismiss();
							}else{
								msgText.setVisibility(View.VISIBLE);
								msgText.setText(getResources().getString(R.string.error_email_invalid));
							}
						}
					}catch(Throwable undeclared){
						throw sneakyThrow(undeclared);
					}
				}
			});
			valueText.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					// to hide the error message TextView
					msgText.setVisibility(View.GONE);
					// Returning false leaves the touch unconsumed, so the field still gains focus
					// and places the cursor as usual.
					return false;
				}
			});
			dialog.show();
		}catch(Throwable undeclared){
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Sends the payment code to one address: onPreExecute gates on an availability check,
	 * doInBackground calls the service, and onPostExecute turns the JSON reply into a toast.
	 */
	class SendEmailTask extends AsyncTask<Void, Void,java.lang.Object> {
		java.lang.String emailAddress;
		
		/**
		 * Written on the worker thread and read in onPostExecute; it stays null when the call
		 * fails.
		 */
		JSONObject response=null;
		SendEmailTask(java.lang.String emailAddress){
			this.emailAddress=emailAddress;
		}
		@Override
		protected void onPreExecute() {
			try{
				super.onPreExecute();
				Context appContext = getApplicationContext();
				boolean available;
				try{
					java.lang.Object[] args = {appContext};
					// The Boolean from PlaybackStateCompat decides whether the send goes ahead; on
					// false, setContentView is called for the application context and the task is
					// cancelled.
					available = (Boolean) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
							.getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
				}catch(Throwable e){
					Throwable cause = e.getCause();
					if(cause != null){
						throw cause;
					}
					throw e;
				}
				if(!available){
					try{
						java.lang.Object[] args = {getApplicationContext()};
						((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
								.getMethod("setContentView", Context.class).invoke(null, args);
					}catch(Throwable e){
						Throwable cause = e.getCause();
						if(cause != null){
							throw cause;
						}
						throw e;
					}
					// cancel(true) marks the task cancelled, so onCancelled runs instead of
					// onPostExecute.
					cancel(true);
				}else{
					loadingDialog.show();
				}
			}catch(Throwable undeclared){
				throw sneakyThrow(undeclared);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// The dialog may never have been shown when cancelling from onPreExecute; dismissing a
			// dialog that is not showing has no effect.
			loadingDialog.dismiss();
		}

		protected java.lang.Object doInBackground(Void... params) {
			try {
				// Reads the service from the same static field filled in onCreate and sends the
				// code with channel "EMAIL".
				response = ((ServiceApi) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
						.getField("setActionBarVisibilityCallback").get(null))
						.sendPaymentCode(EmailFeedbackActivity.this, paymentCode, emailAddress, "EMAIL");
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ServerException e) {
				e.printStackTrace();
			} catch (MessageException e) {
				e.printStackTrace();
			} catch (Exception e) {
			}
			// Any exception leaves response null, and the returned result is the same object, so
			// onPostExecute then shows nothing.
			return response;
		}

		@Override
		protected void onPostExecute(final java.lang.Object result) {
			try{
				super.onPostExecute(result);
				// The loading dialog is closed first, whatever the reply.
				loadingDialog.dismiss();
				// parse JSON data
				if(result!=null){
					try {
						// getString throws JSONException when the reply has no "result" key; it is
						// caught below and no toast appears.
						if(response.getString("result").toString().equals("success")) {
							Toast.makeText(EmailFeedbackActivity.this, getResources().getString(R.string.email_sent), Toast.LENGTH_SHORT).show();
						}else{
							Context appContext = getApplicationContext();
							boolean available;
							try{
								java.lang.Object[] args = {appContext};
								available = (Boolean) ((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
										.getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
							}catch(Throwable e){
								Throwable cause = e.getCause();
								if(cause != null){
									throw cause;
								}
								throw e;
							}
							// On a non-success reply, the call runs when the check returns false.
							// When it returns true, the send-failed toast is shown instead.
							if(!available){
								try{
									java.lang.Object[] args = {getApplicationContext()};
									((java.lang.Class<?>) DynamicClassLoader.loadClass(5, 35, (char) 0))
											.getMethod("setContentView", Context.class).invoke(null, args);
								}catch(Throwable e){
									Throwable cause = e.getCause();
									if(cause != null){
										throw cause;
									}
									throw e;
								}
							}else{
								Toast.makeText(EmailFeedbackActivity.this, getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}catch(Throwable undeclared){
				throw sneakyThrow(undeclared);
			}
		}
	}

	@Override
	 public void attachBaseContext(Context newBase) {
		try{
			long signatureCheckTime = SignatureCheck.lastCheckTime;
			SignatureCheckResult signatureResult;
			// Same caching rule with a 1961 ms window; onCreate reads these same static fields.
			if(signatureCheckTime != -1L && signatureCheckTime + 1961L >= SystemClock.elapsedRealtime()){
				signatureResult = SignatureCheck.cachedResult;
			}else{
				Context applicationContext;
				if(newBase != null){
					applicationContext = newBase.getApplicationContext();
				}else{
					applicationContext = newBase;
				}
				// With no application context the base context is still attached and the check is
				// skipped, since the activity cannot work without super.attachBaseContext.
				if(applicationContext == null){
					super.attachBaseContext(newBase);
					return;
				}
				int checkKey;
				try{
					java.lang.Object[] args = {this};
					byte classKey = (byte) (encodedA[5] + 1);
					java.lang.Class<?> keyClass = java.lang.Class.forName(decodeA(classKey, (byte) classKey, (byte) -encodedA[5]));
					byte methodKey = (byte) -encodedA[5];
					byte lengthKey = (byte) (methodKey - 1);
					checkKey = (Integer) keyClass.getMethod(decodeA(methodKey, lengthKey, (byte) lengthKey), java.lang.Object.class)
							.invoke(null, args);
				}catch(Throwable e){
					Throwable cause = e.getCause();
					if(cause != null){
						throw cause;
					}
					throw e;
				}
				signatureResult = SignatureCheck.check(applicationContext, checkKey, 32, new CheckSeed(1803254595));
				SignatureCheck.cachedResult = signatureResult;
				SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
			}
			int expected = signatureResult.expectedValue();
			int actual = signatureResult.actualValue();
			if(actual != expected){
				new TamperReport(actual, expected, CheckType.SIGNATURE);
				// Unboxing the null Integer throws NullPointerException before makeText runs, so
				// the base context is never attached.
				Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
			}
			super.attachBaseContext(newBase);
		}catch(Throwable undeclared){
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	 public Context getApplicationContext(){ 
	        return super.getApplicationContext(); 
	    }

	 @Override
	 public Resources getResources(){ 
	        return super.getResources(); 
	    }

	 @Override
	 public Context getBaseContext(){ 
	        return super.getBaseContext(); 
	    }

	 /**
	  * Byte table read by decodeA to build the class and method names used for the check key.
	  */
	 public static final byte[] encodedA = {64, -120, 10, -13, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};    public static final int seedA = 132;

	 /**
	  * Builds a string of length 16 - 2 * lengthKey: it starts with charKey + 105, and each
	  * following byte adds the next table entry plus 2, reading from index 18 - 15 * indexKey + 1
	  * onwards; String(byte[], 0) maps each byte to the char with that low byte.
	  */
	 private static java.lang.String decodeA(byte indexKey, short lengthKey, int charKey) {
		 byte[] table = encodedA;    int index = 18 - (indexKey * 15);
		 int length = 16 - (lengthKey * 2);    int current = charKey + 105;
		 byte[] out = new byte[length];    int last = length - 1;    int pos = 0;
		 if (table == null) {        current = index + last + 2;    }
		 while (true) {        index += 1;        out[pos] = (byte) current;
			 if (pos == last) {return new java.lang.String(out, 0);  }      pos++;      current = ((current + table[index]) + 2);
		 }
	 }

	 /**
	  * Byte table read by decodeB; seedB feeds the length key used for the context fallback in
	  * onCreate.
	  */
	 public static final byte[] encodedB = {107, 1, -69, 107, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};    public static final int seedB = 5;

	 /**
	  * Same scheme as decodeA with other constants: length 26 - 8 * lengthKey, first byte 2 *
	  * charKey + 97, start index 28 - 25 * indexKey, and each following byte adds the next entry
	  * minus 7.
	  */
	 private static java.lang.String decodeB(byte lengthKey, short indexKey, int charKey) {        int length = 26 - (lengthKey * 8);        byte[] table = encodedB;
		 int index = 28 - (indexKey * 25);        int current = charKey * 2 + 97;        byte[] out = new byte[length];        int last = length - 1;        int pos = 0;
		 if (table == null) {            current = last + index - 7;        }        while (true) {            out[pos] = (byte) current;            int next = pos + 1;            if (pos == last) {                return new java.lang.String(out, 0);            }
			 index++;            pos = next;            current = current + table[index] - 7;        }    }

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged; e.g.
		// an IOException leaves a method with no throws clause, and the RuntimeException return
		// type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
