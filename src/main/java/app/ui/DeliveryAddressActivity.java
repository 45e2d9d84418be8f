/*
 * Runs a delivery-address form: on creation it passes five time-cached consistency checks, then
 * binds and sizes the form views, builds a helper object by reflection with this activity as its
 * ResultCallback, and may start a request for the basket named in the launching intent. The save
 * button validates street, city and zip, then hands the address to the helper in one of two shapes
 * chosen by isEditMode. Results come back through onResponse and onError keyed by a tag string,
 * and they fill the summary row, store an address in PrefsStore under "DeliveryAddress", or close
 * the screen. showProgress and hideProgress bracket each request and share the dialog fields,
 * while updateFieldVisibility keeps the floating hints in step with the five text fields.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the back button, the save button and the summary row, and receives the
 * helper's results as ResultCallback; onResponse and onError tell calls apart only by the tag
 * string the helper passes back.
 */
public class DeliveryAddressActivity extends BaseActivity implements
		View.OnClickListener, ResultCallback<Object> {

	/**
	 * Its height is set to 8.99% of the screen height in layoutViews, so screenHeight must be read
	 * before layoutViews runs.
	 */
	RelativeLayout headerLayout;
	ImageView hiddenIcon;
	/**
	 * Bound to the title_text view; bindViews gives it the delivery_address string and focus, and
	 * setupIcons applies the same static value to it as to the save button.
	 */
	TextView streetLabel;
	ImageView headerIcon;
	TextView titleText;
	ImageView saveIcon;
	ImageView backButton;

	/**
	 * Given twice the side margin on the left and right in layoutViews.
	 */
	LinearLayout streetRow;
	/**
	 * Clickable row that shows one saved address; handleResponse hides it when the list comes back
	 * empty, and bindRecord or bindItem show it again.
	 */
	LinearLayout summaryRow;
	TextView summaryTextView;
	TextView addressSummaryText;
	TextView instructionsText;
	View summaryDivider;

	TextView hintText;
	EditText streetInput;
	View divider;

	EditText buildingInput;
	View buildingSpacer;

	LinearLayout buildingRow;

	LinearLayout cityRowLayout;
	EditText cityInput;
	View fieldSpacer;

	LinearLayout zipRow;
	EditText zipInput;
	View zipDivider;

	EditText instructionsInput;
	View footerView;

	TextView saveButton;

	/**
	 * Floating labels above the five inputs; updateFieldVisibility shows each one only while its
	 * field holds text, and only on older platform versions.
	 */
	TextView streetHint;
	TextView buildingHint;
	TextView cityHint;
	TextView zipHint;
	TextView instructionsHint;

	/**
	 * Read from a boolean resource in onCreate; it decides which submit method the save button
	 * calls, what a summary-row click does, and whether readIntentExtras calls resetState.
	 */
	private boolean isEditMode;
	/**
	 * Starts as "" but readIntentExtras overwrites it with the intent extra, which can be null
	 * when the extra is absent; the submit methods send it along with the address.
	 */
	java.lang.String basketId = "";

	// Data models
	ArrayList<AddressRecord> addressRecords;
	/**
	 * True only when the static field read in onCreate is non-null and reports isEnabled(); while
	 * false, readIntentExtras starts no request.
	 */
	private boolean isSupported = false;

	// Screen dimensions
	int screenWidth;
	int screenHeight;
	/**
	 * Result of a reflective call in bindViews; together with useDialog it picks which dialog
	 * showProgress and hideProgress use.
	 */
	boolean isAvailable;
	/**
	 * Read from the is_api19 boolean resource; confirmDialog is used only when this and
	 * isAvailable are both true.
	 */
	boolean useDialog;
	/**
	 * Helper object built in onCreate with this activity as both Context and ResultCallback; every
	 * network-style call in this class is a reflective method call on it, and its results come
	 * back through onResponse and onError.
	 */
	java.lang.Object reflectTarget;
	/**
	 * Created in bindViews by a reflective factory and may be null, which showProgress and
	 * hideProgress both check.
	 */
	Dialog confirmDialog;

	// Input validation
	private TextWatcher inputWatcher;

	/**
	 * Created in onCreate before anything else reads it; it supplies the screen size, the stored
	 * access token and email, the basket id, and the "DeliveryAddress" list.
	 */
	PrefsStore prefs;
	/**
	 * Holds at most one address at a time; saveAddressList clears it, adds one entry and writes it
	 * under "DeliveryAddress".
	 */
	List<Person2> pendingItems;
	/**
	 * Replaced in parseAddressList by the parsed list, whose last entry is shown in the summary
	 * row.
	 */
	List<Person2> itemList;
	/**
	 * street, buildingValue, zip and instructions are filled either by submitAddress or by a
	 * summary-row click, and saveAddressList copies them into the stored address; city is not
	 * among them.
	 */
	String street;
	String buildingValue;
	String zip;
	String instructions;
	/**
	 * Set only when showProgress builds a new ProgressDialog, and cleared by hideProgress after
	 * dismissal.
	 */
	private ProgressDialog progressDialog;

	public DeliveryAddressActivity() {
		// Built here, before any view exists, but attached to the five inputs only in bindViews,
		// so afterTextChanged can only fire once the views are bound.
		inputWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Called after each edit of any of the five fields; it re-checks all of them
				// rather than just the one that changed.
				updateFieldVisibility();
			}
		};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each of the five checks below keeps its result and the elapsedRealtime at which it was
		// computed in static fields, so results are shared with other screens; a stored result is
		// reused while it is younger than that check's window in milliseconds.
		try {
			// Integrity checks: a mismatch is reported and the start-up is made to fail
			long stateCheckTime = StateCheck.lastCheckTime;
			// Breaking out of this labelled block skips the comparison entirely, which happens
			// when no application context can be found.
			stateCheck:
			{
				StateResult stateResult;
				// A stamp of -1 means no result has been stored yet. Example: stamp 10,000 and now
				// 11,500 gives 10,000 + 1,914 = 11,914 ≥ 11,500, so the stored result is reused;
				// at 12,000 it is computed again.
				if (stateCheckTime != -1L && stateCheckTime + 1914L >= SystemClock.elapsedRealtime()) {
					stateResult = StateCheck.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					// Falls back to a static no-argument method, found by reflection, whose class
					// and method names come from decodeOverlay.
					if (baseContext == null) {
						byte[] data = ENCODED_DATA_B;
						byte classKey = data[8];
						java.lang.Class<?> c = java.lang.Class.forName(decodeOverlay(classKey, classKey, data[3]));
						byte methodKey = data[3];
						baseContext = (Context) c.getMethod(decodeOverlay(methodKey, methodKey, data[8]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						// The application context is used so that the stored result does not
						// depend on this activity.
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break stateCheck;
					}
					int code;
					// Gets an integer from a reflective static call that receives this activity;
					// the same call feeds every check in this class.
					try {
						byte first = (byte) -ENCODED_DATA_A[5];
						byte second = (byte) (first - 1);
						java.lang.Class<?> c = java.lang.Class.forName(decodeShowing(first, second, second));
						byte third = (byte) (ENCODED_DATA_A[5] + 1);
						byte fourth = (byte) -ENCODED_DATA_A[5];
						code = (Integer) c.getMethod(decodeShowing(third, fourth, (byte) (fourth - 1)),
								java.lang.Object.class).invoke(null, this);
					} catch (Throwable e) {
						// A reflective invoke wraps the target's exception, so the cause is
						// rethrown to surface the original error; the outer catch then rethrows it
						// unchecked.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The result is stored together with a fresh time stamp so that later checks
					// within 1,914 ms reuse it.
					stateResult = StateCheck.check(baseContext, code, 4);
					StateCheck.cachedResult = stateResult;
					StateCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				// The check passes when expected and actual match; otherwise a report is built
				// from both values and the two detail strings.
				int expected = stateResult.getExpected();
				int actual = stateResult.getActual();
				if (actual != expected) {
					List<java.lang.String> details = new ArrayList<>();
					details.add(stateResult.getDetail());
					details.add(stateResult.getExtraDetail());
					new MismatchReport(actual, expected, CheckType.STATE, details);
					int[] codes = new int[actual];
					int last = actual - 1;
					codes[last] = 1;
					Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
				}
			}

			// Unlike the other four checks, this one needs no context, so it has no labelled block
			// to skip out of.
			long codeCheckTime = IntegrityCheck.codeCheckTime;
			IntegrityResult codeResult;
			if (codeCheckTime != -1L && codeCheckTime + 1965L >= SystemClock.elapsedRealtime()) {
				codeResult = IntegrityCheck.codeResult;
			} else {
				int code;
				try {
					byte first = (byte) -ENCODED_DATA_A[5];
					byte second = (byte) (first - 1);
					java.lang.Class<?> c = java.lang.Class.forName(decodeShowing(first, second, second));
					byte third = (byte) (ENCODED_DATA_A[5] + 1);
					byte fourth = (byte) -ENCODED_DATA_A[5];
					code = (Integer) c.getMethod(decodeShowing(third, fourth, (byte) (fourth - 1)),
							java.lang.Object.class).invoke(null, this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Computed from the integer alone and stored with a fresh time stamp, valid for
				// 1,965 ms.
				codeResult = IntegrityCheck.checkCode(code);
				IntegrityCheck.codeResult = codeResult;
				IntegrityCheck.codeCheckTime = SystemClock.elapsedRealtime();
			}
			int codeExpected = codeResult.getExpected();
			int codeActual = codeResult.getActual();
			if (codeActual != codeExpected) {
				List<java.lang.String> details = new ArrayList<>();
				details.add(codeResult.getDetail());
				new MismatchReport(codeActual, codeExpected, CheckType.CODE, details);
				Toast.makeText(null, codeActual / ((codeActual - 1) * codeActual % 2), 0).show();
			}

			long contextCheckTime = IntegrityCheck.contextCheckTime;
			contextCheck:
			{
				IntegrityCheckResult contextResult;
				// Same caching pattern with a window of 1,878 ms and its own static fields.
				if (contextCheckTime != -1L && contextCheckTime + 1878L >= SystemClock.elapsedRealtime()) {
					contextResult = IntegrityCheck.contextResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] data = ENCODED_DATA_B;
						byte classKey = data[8];
						java.lang.Class<?> c = java.lang.Class.forName(decodeOverlay(classKey, classKey, data[3]));
						byte methodKey = data[3];
						baseContext = (Context) c.getMethod(decodeOverlay(methodKey, methodKey, data[8]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break contextCheck;
					}
					int code;
					try {
						byte first = (byte) -ENCODED_DATA_A[5];
						byte second = (byte) (first - 1);
						java.lang.Class<?> c = java.lang.Class.forName(decodeShowing(first, second, second));
						byte third = (byte) (ENCODED_DATA_A[5] + 1);
						byte fourth = (byte) -ENCODED_DATA_A[5];
						code = (Integer) c.getMethod(decodeShowing(third, fourth, (byte) (fourth - 1)),
								java.lang.Object.class).invoke(null, this);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Computed from the application context and the integer, then stored with a
					// fresh time stamp.
					contextResult = IntegrityCheck.checkContext(baseContext, code);
					IntegrityCheck.contextResult = contextResult;
					IntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = contextResult.getExpected();
				int actual = contextResult.getActual();
				if (actual != expected) {
					// On a mismatch a report is built and onCreate ends with a RuntimeException
					// whose message is the actual value, so nothing after this block runs.
					new MismatchReport(actual, expected, LogLevel.CONTEXT_CHECK);
					throw new RuntimeException(java.lang.String.valueOf(actual));
				}
			}

			long appCheckTime = IntegrityCheck.appCheckTime;
			appCheck:
			{
				IntegrityCheckResult appResult;
				// Same caching pattern with a window of 1,997 ms and its own static fields.
				if (appCheckTime != -1L && appCheckTime + 1997L >= SystemClock.elapsedRealtime()) {
					appResult = IntegrityCheck.appResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] data = ENCODED_DATA_B;
						byte classKey = data[8];
						java.lang.Class<?> c = java.lang.Class.forName(decodeOverlay(classKey, classKey, data[3]));
						byte methodKey = data[3];
						baseContext = (Context) c.getMethod(decodeOverlay(methodKey, methodKey, data[8]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break appCheck;
					}
					int code;
					try {
						byte first = (byte) -ENCODED_DATA_A[5];
						byte second = (byte) (first - 1);
						java.lang.Class<?> c = java.lang.Class.forName(decodeShowing(first, second, second));
						byte third = (byte) (ENCODED_DATA_A[5] + 1);
						byte fourth = (byte) -ENCODED_DATA_A[5];
						code = (Integer) c.getMethod(decodeShowing(third, fourth, (byte) (fourth - 1)),
								java.lang.Object.class).invoke(null, this);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					appResult = IntegrityCheck.checkApp(baseContext, code);
					IntegrityCheck.appResult = appResult;
					IntegrityCheck.appCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = appResult.getExpected();
				int actual = appResult.getActual();
				if (actual != expected) {
					new MismatchReport(actual, expected, CheckType.APP_CHECK);
					Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
				}
			}

			// ConfigCache3's result and stamp are also written by attachBaseContext, so a result
			// stored there less than 2,044 ms ago is reused here without a new call.
			long configCheckTime = ConfigCache3.lastCheckTime;
			configCheck:
			{
				IntPair configResult;
				if (configCheckTime != -1L && configCheckTime + 2044L >= SystemClock.elapsedRealtime()) {
					configResult = ConfigCache3.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] data = ENCODED_DATA_B;
						byte classKey = data[8];
						java.lang.Class<?> c = java.lang.Class.forName(decodeOverlay(classKey, classKey, data[3]));
						byte methodKey = data[3];
						baseContext = (Context) c.getMethod(decodeOverlay(methodKey, methodKey, data[8]))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break configCheck;
					}
					int code;
					try {
						byte first = (byte) -ENCODED_DATA_A[5];
						byte second = (byte) (first - 1);
						java.lang.Class<?> c = java.lang.Class.forName(decodeShowing(first, second, second));
						byte third = (byte) (ENCODED_DATA_A[5] + 1);
						byte fourth = (byte) -ENCODED_DATA_A[5];
						code = (Integer) c.getMethod(decodeShowing(third, fourth, (byte) (fourth - 1)),
								java.lang.Object.class).invoke(null, this);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The CacheKey2 argument here differs from the one attachBaseContext passes,
					// but both calls store into the same cache fields.
					configResult = ConfigCache3.check(baseContext, code, 32, new CacheKey2(-2131581032));
					ConfigCache3.cachedResult = configResult;
					ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
				}
				// A mismatch ends onCreate with a RuntimeException carrying the actual value, just
				// as the context check does.
				int expected = configResult.getFirst();
				int actual = configResult.getSecond();
				if (actual != expected) {
					new MismatchReport(actual, expected, LogLevel.CONFIG_CHECK);
					throw new RuntimeException(java.lang.String.valueOf(actual));
				}
			}

			// super.onCreate and the layout inflation happen only once all five checks have passed
			// or been skipped.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_delivery_address);

			prefs = new PrefsStore(this);
			// The stored screen size drives every size in layoutViews; if nothing has been stored,
			// whatever PrefsStore returns flows into those sizes unchanged.
			screenWidth = prefs.getInt("ScreenWidth");
			screenHeight = prefs.getInt("ScreenHeight");

			pendingItems = new ArrayList<>();
			itemList = new ArrayList<>();

			java.lang.String simpleName = getClass().getSimpleName();
			java.lang.Object target;
			// The helper's constructor takes a Context, a ResultCallback and a String; this
			// activity fills the first two and its simple class name the third.
			try {
				target = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
						.getDeclaredConstructor(Context.class, ResultCallback.class, java.lang.String.class)
						.newInstance(this, this, simpleName);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			reflectTarget = target;

			// The static field is read twice; && short-circuits, so the cast and isEnabled() run
			// only when the first read is non-null.
			isSupported = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
					.getField("setActionBarVisibilityCallback").get(null) != null
					&& ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
					.getField("setActionBarVisibilityCallback").get(null)).isEnabled();

			isEditMode = getResources().getBoolean(R.bool.is_edit_mode);
			addressRecords = new ArrayList<>();

			// Order matters: layoutViews and setClickListeners use the views bound here, and
			// readIntentExtras may call showProgress, which needs useDialog, isAvailable and
			// confirmDialog, all set in bindViews.
			bindViews();
			layoutViews();
			setClickListeners();
			setupIcons();
			readIntentExtras();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void bindViews() {
		try {
			// Each findViewById result is assigned without a null check, so every id must exist in
			// activity_delivery_address or a later call fails.
			headerLayout = findViewById(R.id.overlay_layout);
			hiddenIcon = findViewById(R.id.hidden_icon);
			streetLabel = findViewById(R.id.title_text);
			headerIcon = findViewById(R.id.icon_ic);
			titleText = findViewById(R.id.text);
			saveIcon = findViewById(R.id.save_icon);
			backButton = findViewById(R.id.close_icon);

			streetRow = findViewById(R.id.screen_layout);
			summaryRow = findViewById(R.id.summary_layout);
			summaryTextView = findViewById(R.id.summary_tv);
			addressSummaryText = findViewById(R.id.address_txt);
			instructionsText = findViewById(R.id.info_txt);
			summaryDivider = findViewById(R.id.divider_view);

			hintText = findViewById(R.id.hint);
			streetInput = findViewById(R.id.street_et);
			divider = findViewById(R.id.view_divider);

			buildingInput = findViewById(R.id.building_et);
			buildingSpacer = findViewById(R.id.view_middle_divider);
			buildingRow = findViewById(R.id.mid_layout);

			cityRowLayout = findViewById(R.id.city_layout);
			cityInput = findViewById(R.id.city_et);
			fieldSpacer = findViewById(R.id.view_end_divider);

			zipRow = findViewById(R.id.zip_layout);
			zipInput = findViewById(R.id.zip_et);
			zipDivider = findViewById(R.id.view_last_divider);

			instructionsInput = findViewById(R.id.instruction_et);
			footerView = findViewById(R.id.view_seprator);

			saveButton = findViewById(R.id.save_btn);

			zipHint = findViewById(R.id.zip_hint);
			buildingHint = findViewById(R.id.bldg_hint);
			cityHint = findViewById(R.id.city_hint);
			streetHint = findViewById(R.id.new_hint);
			instructionsHint = findViewById(R.id.insg_hint);

			// The save button's current text goes to a reflective static call along with the view,
			// the string "button" and false; the same call is made again below for the back
			// button, the title and the hint text.
			java.lang.String string = saveButton.getText().toString();
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
								java.lang.String.class, boolean.class)
						.invoke(null, saveButton, string, "button", false);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// The one shared watcher is attached to all five inputs, so an edit in any of them
			// re-runs the whole visibility pass.
			streetInput.addTextChangedListener(inputWatcher);
			buildingInput.addTextChangedListener(inputWatcher);
			cityInput.addTextChangedListener(inputWatcher);
			zipInput.addTextChangedListener(inputWatcher);
			instructionsInput.addTextChangedListener(inputWatcher);

			streetLabel.setText(getString(R.string.delivery_address));
			// The back button is shown and focused here, but focus moves to the title again
			// further down.
			hiddenIcon.setVisibility(View.GONE);
			backButton.setVisibility(View.VISIBLE);
			backButton.requestFocus();

			java.lang.String drawable = getResources().getString(R.string.close_button);
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
								java.lang.String.class, boolean.class)
						.invoke(null, backButton, drawable, "button", false);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			try {
				// The reflective call receives this activity and must return a Boolean; a null
				// return would fail when it is unboxed.
				isAvailable = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("RatingCompat", Activity.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			useDialog = getResources().getBoolean(R.bool.is_api19);
			try {
				// Built once here and reused for every request while useDialog and isAvailable are
				// both true.
				confirmDialog = (Dialog) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("ComponentActivity$3", Context.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Focus ends on the title, after the back button took it earlier in this method.
			streetLabel.requestFocus();
			java.lang.String title = getString(R.string.delivery_address);
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
								java.lang.String.class, boolean.class)
						.invoke(null, streetLabel, title, "", true);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			java.lang.String hint = getString(R.string.delivery_address_title);
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
								java.lang.String.class, boolean.class)
						.invoke(null, hintText, hint, "", true);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void layoutViews() {
		// All sizes scale with the stored screen size and are truncated by the int cast. Example
		// for 1080×1920: padding 28, largeGap 57, smallGap 14, header height 172, iconSize 93,
		// buttonWidth 159, margin 39.
		int padding = (int) (screenHeight * 0.0149);

		int largeGap = (int) (0.0298 * (double) screenHeight);
		int smallGap = (int) (0.0075 * (double) screenHeight);
		int iconSize = (int) (0.0864 * (double) screenWidth);
		int buttonWidth = (int) (0.1481 * (double) screenWidth);
		int margin = (int) (0.037 * (double) screenWidth);

		// Each cast assumes the view's parent is a LinearLayout; any other parent type would throw
		// ClassCastException here.
		LinearLayout.LayoutParams header = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
		header.height = (int) (0.0899 * (double) screenHeight);
		headerLayout.setLayoutParams(header);

		LinearLayout.LayoutParams streetParams = (LinearLayout.LayoutParams) streetRow.getLayoutParams();
		streetParams.setMargins(margin * 2, 0, margin * 2, 0);
		streetRow.setLayoutParams(streetParams);

		// The back button is made square, iconSize on each side, with one margin on either side.
		LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
		iconParams.setMargins(margin, 0, margin, 0);
		iconParams.width = iconSize;
		iconParams.height = iconSize;
		backButton.setLayoutParams(iconParams);

		LinearLayout.LayoutParams summaryParams = (LinearLayout.LayoutParams) summaryRow.getLayoutParams();
		summaryParams.setMargins(0, largeGap, 0, smallGap);
		summaryRow.setLayoutParams(summaryParams);

		LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams) hintText.getLayoutParams();
		hintParams.setMargins(0, largeGap, 0, largeGap);
		hintText.setLayoutParams(hintParams);

		LinearLayout.LayoutParams streetInputParams = (LinearLayout.LayoutParams) streetInput.getLayoutParams();
		streetInputParams.setMargins(0, padding, 0, smallGap);
		streetInput.setLayoutParams(streetInputParams);

		LinearLayout.LayoutParams buildingParams = (LinearLayout.LayoutParams) buildingInput.getLayoutParams();
		buildingParams.setMargins(0, largeGap, 0, smallGap);
		buildingInput.setLayoutParams(buildingParams);

		LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams) cityInput.getLayoutParams();
		// City takes a right margin and zip a left margin, which spaces the two fields that share
		// a row.
		cityParams.setMargins(0, largeGap, margin, 0);
		cityInput.setLayoutParams(cityParams);

		LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) fieldSpacer.getLayoutParams();
		spacerParams.setMargins(0, smallGap, margin, 0);
		fieldSpacer.setLayoutParams(spacerParams);

		LinearLayout.LayoutParams zipParams = (LinearLayout.LayoutParams) zipInput.getLayoutParams();
		zipParams.setMargins(margin, largeGap, 0, 0);
		zipInput.setLayoutParams(zipParams);

		LinearLayout.LayoutParams zipDivParams = (LinearLayout.LayoutParams) zipDivider.getLayoutParams();
		zipDivParams.setMargins(margin, smallGap, 0, 0);
		zipDivider.setLayoutParams(zipDivParams);

		LinearLayout.LayoutParams instrParams = (LinearLayout.LayoutParams) instructionsInput.getLayoutParams();
		instrParams.setMargins(0, largeGap, 0, smallGap);
		instructionsInput.setLayoutParams(instrParams);

		LinearLayout.LayoutParams saveParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
		saveParams.setMargins(0, largeGap, 0, 0);
		saveParams.width = buttonWidth;
		saveButton.setLayoutParams(saveParams);

		// Half the padding goes above and below the text; with padding 28 that is 14 pixels each.
		saveButton.setPadding(0, padding / 2, 0, padding / 2);
	}

	private void setClickListeners() {
		// All three views share onClick, which tells them apart by view id.
		backButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		summaryRow.setOnClickListener(this);
	}

	private void setupIcons() {
		try {
			// Widens the title's glyphs by 20% only when the is_api23 resource is true.
			if (getResources().getBoolean(R.bool.is_api23)) {
				streetLabel.setTextScaleX(1.2f);
			}

			// Reads a static String field and passes it, with this activity and a group of views,
			// to one reflective static method; the pattern repeats for four groups: title, summary
			// and input fields, hint text, save button.
			java.lang.Object typeface = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
					.getField("IconCompatParcelizer").get(null);
			View[] views = {streetLabel};
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
								java.lang.String.class, View[].class)
						.invoke(null, this, typeface, views);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// This group covers the summary texts and all five inputs.
			typeface = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
					.getField("read").get(null);
			View[] fieldViews = {summaryTextView, addressSummaryText, streetInput, instructionsText,
					buildingInput, cityInput, zipInput, instructionsInput};
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
								java.lang.String.class, View[].class)
						.invoke(null, this, typeface, fieldViews);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			typeface = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
					.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
			View[] hintViews = {hintText};
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
								java.lang.String.class, View[].class)
						.invoke(null, this, typeface, hintViews);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// The save button gets the same static value as the title.
			typeface = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
					.getField("IconCompatParcelizer").get(null);
			View[] buttonViews = {saveButton};
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
								java.lang.String.class, View[].class)
						.invoke(null, this, typeface, buttonViews);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Makes two static calls through the helper class, the second with a fixed provider type, then
	 * hands the stored email and access token from PrefsStore to the helper object;
	 * readIntentExtras calls it in edit mode.
	 */
	public void resetState() {
		try {
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 5, (char) 0))
						.getMethod("IconCompatParcelizer").invoke(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// A fixed enum value, not read from any setting.
			OrderAheadProvider.ProviderType provider = OrderAheadProvider.ProviderType.OPENDINING;
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 5, (char) 0))
						.getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, provider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			java.lang.Object invokeTarget = reflectTarget;
			java.lang.String defaultValue = prefs.getString("emailaddress");
			java.lang.String value = prefs.getString("saveODAccessToken");
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
						.getMethod("ParcelableVolumeInfo", java.lang.String.class, java.lang.String.class)
						.invoke(invokeTarget, defaultValue, value);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Runs last in onCreate because it may call showProgress and the helper object, both of which
	 * need the state set up earlier.
	 */
	private void readIntentExtras() {
		try {
			Intent intent = getIntent();
			if (getIntent() != null) {
				// getStringExtra gives null when the extra is missing, so basketId can change from
				// "" to null here; the length check below covers that case.
				basketId = intent.getStringExtra("basketId");
			}

			// When isSupported is false, the method stops after reading the extra and shows
			// nothing.
			if (isSupported) {
				// A missing or empty basket id shows the generic error toast and starts no
				// request.
				if (basketId != null && basketId.length() > 0) {
					boolean available;
					try {
						// This reflective Boolean check guards every request in this class; when
						// it returns false, a check_connection toast is shown instead.
						available = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
								.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (available) {
						showProgress();

						// Outside edit mode, a value fetched through a static method with this
						// activity is passed to the helper; in edit mode resetState runs instead.
						if (!isEditMode) {
							java.lang.Object invokeTarget = reflectTarget;
							java.lang.Object accessToken;
							try {
								accessToken = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
										.getMethod("write", Context.class).invoke(null, this);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							try {
								((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
										.getMethod("ComponentActivity$5", java.lang.String.class)
										.invoke(invokeTarget, accessToken);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							resetState();
						}
					} else {
						Toast.makeText(getApplicationContext(),
								getString(R.string.check_connection),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.something_went_wrong),
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The edit-mode save path: it validates the fields, copies them into the activity's fields for
	 * saveAddressList, and sends a Person2 built from the inputs together with the stored access
	 * token.
	 */
	private void submitAddress() {
		try {
			String street = streetInput.getText().toString().trim();
			buildingInput.getText();
			String city = cityInput.getText().toString().trim();
			String zip = zipInput.getText().toString().trim();
			instructionsInput.getText();

			// Checks run in the order street, city, zip; the first empty one gets focus and a
			// toast, and the method stops. Building and instructions may be empty.
			if (street.length() == 0) {
				streetInput.requestFocus();
				Toast.makeText(getApplicationContext(),
						"Please enter your street address",
						Toast.LENGTH_SHORT).show();
			} else if (city.length() == 0) {
				cityInput.requestFocus();
				Toast.makeText(getApplicationContext(),
						"Please enter your city address",
						Toast.LENGTH_SHORT).show();
			} else if (zip.length() == 0) {
				zipInput.requestFocus();
				Toast.makeText(getApplicationContext(),
						"Please enter your zip code",
						Toast.LENGTH_SHORT).show();
			} else {
				boolean available;
				try {
					available = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
							.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (available) {
					showProgress();

					// These fields outlive this call; saveAddressList reads them when a later
					// response arrives.
					this.street = streetInput.getText().toString().trim();
					// The building alone, as the summary row's first part gives it; Person2 below
					// gets building and city in their own fields.
					buildingValue = buildingInput.getText().toString().trim();
					this.zip = zipInput.getText().toString().trim();
					instructions = instructionsInput.getText().toString().trim();

					try {
						((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 5, (char) 0))
								.getMethod("IconCompatParcelizer").invoke(null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The same two static calls and fixed provider type as in resetState run
					// before the address is sent.
					OrderAheadProvider.ProviderType provider = OrderAheadProvider.ProviderType.OPENDINING;
					try {
						((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 5, (char) 0))
								.getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class)
								.invoke(null, provider);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}

					// Each field is read and trimmed again rather than reusing the locals above;
					// only this object carries the city.
					Person2 address = new Person2();
					address.setStreet(streetInput.getText().toString().trim());
					address.setBuilding(buildingInput.getText().toString().trim());
					address.setCity(cityInput.getText().toString().trim());
					address.setZipCode(zipInput.getText().toString().trim());
					address.setInstructions(instructionsInput.getText().toString().trim());

					java.lang.Object invokeTarget = reflectTarget;
					// The access token stored under "saveODAccessToken" goes with the address; if
					// none is stored, PrefsStore's result is passed on as it is.
					java.lang.String value = prefs.getString("saveODAccessToken");
					try {
						((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
								.getMethod("RemoteActionCompatParcelizer", Person2.class, java.lang.String.class)
								.invoke(invokeTarget, address, value);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.check_connection),
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The non-edit save path: it applies the same three required-field checks, then sends a JSON
	 * body keyed to the basket id through one of two helper methods chosen by OrderSettings.
	 */
	private void submitDeliveryAddress() {
		try {
			String street = streetInput.getText().toString().trim();
			String building = buildingInput.getText().toString().trim();
			String city = cityInput.getText().toString().trim();
			String zip = zipInput.getText().toString().trim();
			String info = instructionsInput.getText().toString().trim();

			if (street.length() == 0) {
				streetInput.requestFocus();
				Toast.makeText(getApplicationContext(),
						"Please enter your street address",
						Toast.LENGTH_SHORT).show();
			} else if (city.length() == 0) {
				cityInput.requestFocus();
				Toast.makeText(getApplicationContext(),
						"Please enter your city address",
						Toast.LENGTH_SHORT).show();
			} else if (zip.length() == 0) {
				zipInput.requestFocus();
				Toast.makeText(getApplicationContext(),
						"Please enter your zip code",
						Toast.LENGTH_SHORT).show();
			} else {
				boolean available;
				try {
					available = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
							.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (available) {
					showProgress();

					// Keys are sent as lowercase names; building and special instructions may be
					// empty strings because they were never validated.
					JSONObject body = new JSONObject();
					try {
						body.put("streetaddress", street);
						body.put("building", building);
						body.put("city", city);
						body.put("zipcode", zip);
						// No phone number is collected on this screen, so an empty string is sent.
						body.put("phonenumber", "");
						body.put("specialinstructions", info);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// With null settings, or settings in neither mode, no request is made, even
					// though showProgress has already run.
					OrderSettings settings = getOrderSettings();
					if (settings != null) {
						// Primary mode calls the helper's "write" and secondary mode its
						// "RemoteActionCompatParcelizer", both with the basket id and the body.
						if (settings.isPrimaryMode()) {
							java.lang.Object invokeTarget = reflectTarget;
							java.lang.String value = basketId;
							try {
								((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
										.getMethod("write", java.lang.String.class, JSONObject.class)
										.invoke(invokeTarget, value, body);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else if (settings.isSecondaryMode()) {
							java.lang.Object invokeTarget = reflectTarget;
							java.lang.String value = basketId;
							try {
								((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
										.getMethod("RemoteActionCompatParcelizer", java.lang.String.class,
												JSONObject.class)
										.invoke(invokeTarget, value, body);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.check_connection),
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sends an address that was already saved, with its id and phone number, along the same
	 * mode-dependent path as submitDeliveryAddress; no fields are validated here.
	 */
	private void submitRecord(AddressRecord record) {
		try {
			boolean available;
			try {
				available = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
						.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (available) {
				showProgress();

				JSONObject body = new JSONObject();
				try {
					// Every value comes from the record; a null getter result is placed in the
					// JSON as given.
					body.put("specialinstructions", record.getInstructions());
					body.put("id", record.getId());
					body.put("streetaddress", record.getStreet());
					body.put("building", record.getBuilding());
					body.put("city", record.getCity());
					body.put("zipcode", record.getZipCode());
					body.put("phonenumber", record.getPhoneNumber());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				OrderSettings settings = getOrderSettings();
				if (settings != null) {
					if (settings.isPrimaryMode()) {
						java.lang.Object invokeTarget = reflectTarget;
						java.lang.String value = basketId;
						try {
							((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
									.getMethod("write", java.lang.String.class, JSONObject.class)
									.invoke(invokeTarget, value, body);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else if (settings.isSecondaryMode()) {
						java.lang.Object invokeTarget = reflectTarget;
						java.lang.String value = basketId;
						try {
							((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
									.getMethod("RemoteActionCompatParcelizer", java.lang.String.class,
											JSONObject.class)
									.invoke(invokeTarget, value, body);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				}
			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.check_connection),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Null arguments fall back to "clicked" and "label", so the reflective call never receives
	 * null strings; the fixed int 3 goes with every event.
	 */
	public void logEvent(java.lang.String action, java.lang.String label) {
		try {
			if (action == null) {
				action = "clicked";
			}
			if (label == null) {
				label = "label";
			}
			try {
				((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 35, (char) 0))
						.getMethod("read", Activity.class, int.class, java.lang.String.class, java.lang.String.class)
						.invoke(null, this, 3, action, label);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onClick(View view) {
		try {
			// Only the three ids registered in setClickListeners are handled; any other id does
			// nothing.
			int viewId = view.getId();
			if (viewId == R.id.close_icon) {
				// The back button makes a reflective static call with this activity; this method
				// does not finish the screen itself.
				try {
					((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
							.getMethod("write", Activity.class).invoke(null, this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (viewId == R.id.save_btn) {
				// The tap is logged with the save button's current text before validation, so
				// failed saves are logged as well.
				logEvent(getResources().getString(R.string.ods_add_save), saveButton.getText().toString());
				if (isEditMode) {
					submitAddress();
				} else {
					submitDeliveryAddress();
				}
			} else if (viewId == R.id.summary_layout) {
				// In edit mode a summary-row tap reuses the address shown there; otherwise the
				// record at index 0 is sent again.
				if (isEditMode) {
					logEvent(getResources().getString(R.string.ods_add_select_address),
							getResources().getString(R.string.ods_event_address_bar));
					// Expects the "building, street" text that bindItem writes. Example: "Tower A,
					// 12 Main St" gives buildingValue "Tower A" and street "12 Main St"; text
					// without a comma has no index 1 and throws.
					String[] addressParts = summaryTextView.getText().toString().split(",");
					street = addressParts[1].trim();
					buildingValue = addressParts[0];
					// Takes the second summary line whole, which bindItem fills with the zip code
					// alone.
					zip = addressSummaryText.getText().toString();
					instructions = instructionsText.getText().toString();

					if (isEditMode) {
						java.lang.Object invokeTarget = reflectTarget;
						java.lang.String value = getBasketId();
						try {
							((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
									.getMethod("MediaMetadataCompat", java.lang.String.class,
											java.lang.String.class, java.lang.String.class,
											java.lang.String.class, java.lang.String.class)
									.invoke(invokeTarget, value, "delivery", "", "", "");
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// The chosen address is stored straight away here, without waiting for a
					// response.
					saveAddressList();
				} else {
					// After handleResponse sorts the list, index 0 is the record with the highest
					// id; the row is only visible after a record or item was bound.
					submitRecord(addressRecords.get(0));
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Read from PrefsStore on each call, unlike basketId, which comes from the intent.
	 */
	public java.lang.String getBasketId() {
		return prefs.getString("BasketID");
	}

	@Override
	public <T> void onResponse(
			T responseBody, java.lang.String tag) {
		try {
			// Tags name the request that produced the result; an unknown tag falls through to
			// default and does nothing.
			switch (tag) {
				case "get_user_delivery_addresses_tag":
					// The three put/get address tags pass false so each handler takes its success
					// branch; onError passes true to the same handlers.
					handleResponse(responseBody.toString(), false);
					break;
				case "put_add_delivery_address_tag":
					handleAddResponse(responseBody.toString(), false);
					break;
				case "put_add_dispatch_address_tag":
					handleDeliveryResponse(responseBody.toString(), false);
					break;
				// The body is parsed as account info, and its last address is shown in the summary
				// row.
				case "get_od_account_info_tag":
					hideProgress();
					parseAddressList(responseBody.toString());
					break;
				// In edit mode, the basket id from PrefsStore goes to the helper together with
				// "delivery" and three empty strings, the same call a summary-row tap makes.
				case "add_od_address_tag":
					hideProgress();
					if (isEditMode) {
						java.lang.Object invokeTarget = reflectTarget;
						java.lang.String value = getBasketId();
						try {
							((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 10, (char) 9845))
									.getMethod("MediaMetadataCompat", java.lang.String.class,
											java.lang.String.class, java.lang.String.class,
											java.lang.String.class, java.lang.String.class)
									.invoke(invokeTarget, value, "delivery", "", "", "");
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					break;
				// A non-null body stores the current fields via saveAddressList and then leaves
				// the screen; an exception from either step is only logged.
				case "post_update_order_tag":
					hideProgress();
					if (responseBody != null) {
						try {
							saveAddressList();
							onBackPressed();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				default:
					break;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Replaces the stored "DeliveryAddress" list with one entry built from street, buildingValue,
	 * zip and instructions, with an empty id and no city.
	 */
	public void saveAddressList() {
		pendingItems.clear();

		// Fields that were never set go in as null, for example when a response arrives before any
		// save or summary tap.
		Person2 address = new Person2();
		address.setId("");
		address.setZipCode(zip);
		address.setBuilding(buildingValue);
		address.setStreet(street);
		address.setInstructions(instructions);
		pendingItems.add(address);

		// An existing non-empty list is removed before the put; in every case the stored list ends
		// as the single new entry.
		List<Person2> list = prefs.getList("DeliveryAddress");
		if (list != null && list.size() > 0) {
			prefs.remove("DeliveryAddress");
			prefs.putList("DeliveryAddress", pendingItems);
		} else {
			prefs.putList("DeliveryAddress", pendingItems);
		}
	}

	@Override
	public void onError(java.lang.Object responseBody, java.lang.String tag) {
		switch (tag) {
			case "get_user_delivery_addresses_tag":
				handleResponse(responseBody.toString(), true);
				break;
			case "put_add_delivery_address_tag":
				// Only handleAddResponse runs for this tag. It hides progress and may show a
				// toast.
				handleAddResponse(responseBody.toString(), true);
				break;
			case "put_add_dispatch_address_tag":
				handleDeliveryResponse(responseBody.toString(), true);
				break;
		}
	}

	/**
	 * An empty or null body is ignored; a parse failure is only logged and keeps the summary row
	 * unchanged.
	 */
	private void parseAddressList(java.lang.String body) {
		if (!TextUtils.isEmpty(body)) {
			try {
				JSONObject json = new JSONObject(body);
				itemList = CustomerParser.read(json).getAddresses();

				if (itemList.size() > 0) {
					// The last address in the parsed list is the one shown.
					bindItem(itemList.get(itemList.size() - 1));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Hides progress first so that every outcome, including parse failures, clears the dialog.
	 */
	private void handleResponse(java.lang.String body, boolean error) {
		hideProgress();

		if (!error) {
			if (body != null) {
				try {
					JSONObject json = new JSONObject(body);
					List<AddressRecord> records = AddressListParser.parse(json);

					// A null parse result keeps the previous records; an empty one clears them,
					// which hides the row below.
					if (records != null) {
						addressRecords.clear();
						addressRecords.addAll(records);
					}

					if (!addressRecords.isEmpty()) {
						// Sort by id, descending
						Collections.sort(addressRecords, new Comparator<AddressRecord>() {
							@java.lang.Override
							public int compare(AddressRecord lhs, AddressRecord rhs) {
								return compareIds(lhs, rhs);
							}

							// Orders records by id from highest to lowest. Example: ids 3, 9, 5
							// sort to 9, 5, 3, so index 0 is id 9.
							public int compareIds(AddressRecord a1, AddressRecord a2) {
								return a1.getId() > a2.getId() ? -1
										: a1.getId() < a2.getId() ? 1 : 0;
							}
						});

						// Only the top record is shown, and a non-edit summary-row tap resends
						// that same record.
						AddressRecord primary = addressRecords.get(0);
						bindRecord(primary);
					} else {
						summaryRow.setVisibility(View.GONE);
						summaryDivider.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			if (body != null && body.length() > 0) {
				try {
					JSONObject json = new JSONObject(body);
					// optString returns "" when the key is absent, so the toast may show empty
					// text; a body that is not JSON only logs.
					java.lang.String message = json.optString("message");
					Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.something_went_wrong),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Writes "street, building," or "street," when the building is empty, then "city, zip" on the
	 * second line. Example: "12 Main St, Tower A," and "Springfield, 12345".
	 */
	private void bindRecord(AddressRecord record) {
		summaryRow.setVisibility(View.VISIBLE);
		summaryDivider.setVisibility(View.VISIBLE);

		if (TextUtils.isEmpty(record.getBuilding())) {
			summaryTextView.setText(record.getStreet() + ",");
		} else {
			summaryTextView.setText(record.getStreet()
					+ ", " + record.getBuilding() + ",");
		}

		addressSummaryText.setText(record.getCity() + ", " + record.getZipCode());

		// The instructions line is hidden when it is empty or null and shown with its text
		// otherwise.
		if (TextUtils.isEmpty(record.getInstructions())) {
			instructionsText.setVisibility(View.GONE);
		} else {
			instructionsText.setVisibility(View.VISIBLE);
			instructionsText.setText(record.getInstructions());
		}
	}

	/**
	 * Writes "building, street" and the zip alone, the layout a summary-row tap in edit mode
	 * splits apart; the city is not shown.
	 */
	private void bindItem(Person2 address) {
		summaryRow.setVisibility(View.VISIBLE);
		summaryDivider.setVisibility(View.VISIBLE);

		summaryTextView.setText(address.getBuilding() + ", " + address.getStreet());
		addressSummaryText.setText(address.getZipCode());

		if (TextUtils.isEmpty(address.getInstructions())) {
			instructionsText.setVisibility(View.GONE);
		} else {
			instructionsText.setVisibility(View.VISIBLE);
			instructionsText.setText(address.getInstructions());
		}
	}

	/**
	 * On success the body only has to parse as JSON, after which the screen closes; on error the
	 * message key, if any, is shown.
	 */
	private void handleAddResponse(java.lang.String body, boolean error) {
		hideProgress();

		if (!error) {
			if (body != null) {
				try {
					// The parsed object is discarded; a body that is not JSON throws, which is
					// logged and keeps the screen open.
					new JSONObject(body);
					onBackPressed();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			if (body != null && body.length() > 0) {
				try {
					JSONObject json = new JSONObject(body);
					java.lang.String message = json.optString("message");
					Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.something_went_wrong),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Like handleAddResponse, but after a parsable success body it first makes a reflective static
	 * call with false, then leaves the screen.
	 */
	private void handleDeliveryResponse(java.lang.String body, boolean error) {
		try {
			hideProgress();

			if (!error) {
				if (body != null) {
					try {
						new JSONObject(body);
						try {
							((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
									.getMethod("write", boolean.class).invoke(null, false);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						onBackPressed();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				if (body != null && body.length() > 0) {
					try {
						JSONObject json = new JSONObject(body);
						java.lang.String message = json.optString("message");
						Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.something_went_wrong),
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Picks the shared confirmDialog when useDialog and isAvailable are both true; otherwise it
	 * builds a new ProgressDialog through a reflective factory from two string resource ids.
	 */
	private void showProgress() {
		try {
			if (useDialog && isAvailable) {
				if (confirmDialog != null) {
					confirmDialog.show();
				}
			} else {
				try {
					int value = R.string.progress_title;
					int value2 = R.string.progress_message;
					ProgressDialog dialog;
					try {
						dialog = (ProgressDialog) ((java.lang.Class<?>) ReflectiveLoader.loadClass(5, 30, (char) 0))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
										int.class)
								.invoke(null, this, value, value2);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					progressDialog = dialog;
					// The dialog cannot be dismissed by back or by touching outside it; only
					// hideProgress closes it.
					dialog.setCancelable(false);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
				} catch (RuntimeException e) {
					// A RuntimeException while building or showing the dialog is logged and the
					// request carries on without progress shown.
					e.printStackTrace();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Mirrors the branch choice in showProgress, so the two must see the same useDialog and
	 * isAvailable values, or the wrong dialog is dismissed.
	 */
	private void hideProgress() {
		if (useDialog && isAvailable) {
			if (confirmDialog != null && confirmDialog.isShowing()) {
				confirmDialog.dismiss();
			}
		} else {
			try {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
					// Clearing the field makes a second hideProgress call do nothing.
					progressDialog = null;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only versions up to and including API 25 (N_MR1) are handled; on later versions the hints
	 * keep the visibility set by the layout.
	 */
	private void updateFieldVisibility() {
		int osVersion = Build.VERSION.SDK_INT;
		if (osVersion <= Build.VERSION_CODES.N_MR1) {
			if (!streetInput.getText().toString().equals("")) {
				streetHint.setVisibility(View.VISIBLE);
			} else {
				streetHint.setVisibility(View.GONE);
			}

			if (!buildingInput.getText().toString().equals("")) {
				buildingHint.setVisibility(View.VISIBLE);
			} else {
				buildingHint.setVisibility(View.GONE);
			}

			if (!cityInput.getText().toString().equals("")) {
				cityHint.setVisibility(View.VISIBLE);
			} else {
				cityHint.setVisibility(View.GONE);
			}

			if (!zipInput.getText().toString().equals("")) {
				zipHint.setVisibility(View.VISIBLE);
			} else {
				zipHint.setVisibility(View.GONE);
			}

			if (!instructionsInput.getText().toString().equals("")) {
				instructionsHint.setVisibility(View.VISIBLE);
			} else {
				instructionsHint.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Source bytes for decodeShowing; the entry at index 5 also serves as the key for each call
	 * made into that helper.
	 */
	public static final byte[] ENCODED_DATA_A = {12, -112, 104, 16, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
	public static final int ENCODED_INDEX_A = 44;

	/**
	 * Source bytes for decodeOverlay; the entries at indexes 3 and 8 also serve as its keys.
	 */
	public static final byte[] ENCODED_DATA_B = {40, -109, 76, 0, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
	public static final int ENCODED_INDEX_B = 51;

	/**
	 * Builds a byte string: the first byte is 105 + offset, and each following byte adds 2 plus
	 * the next entry of ENCODED_DATA_A, starting from position 19 - prev × 15. The output length
	 * is 16 - index × 4.
	 */
	private static java.lang.String decodeShowing(short offset, short prev, byte index) {
		int length = 18 - (prev * 15);
		int charIndex = 105 + (offset);
		int endOffset = 16 - (index * 4);
		byte[] data = ENCODED_DATA_A;
		// The length comes from index, so a key that makes 16 - index × 4 negative throws
		// NegativeArraySizeException here.
		byte[] result = new byte[endOffset];
		endOffset = endOffset - 1;
		int i = 0;

		if (data == null) {
			charIndex = charIndex + 2 + endOffset;
		}

		while (true) {
			length++;
			result[i++] = (byte) charIndex;
			if ((i - 1) == endOffset) {
				// The deprecated String(byte[], int) constructor with a high byte of 0 turns each
				// byte into one char, with no charset involved.
				return new java.lang.String(result, 0);
			}
			charIndex = charIndex + 2 + data[length];
		}
	}

	/**
	 * Builds a byte string of 26 - index × 8 bytes: the first is 99 - prev × 2, and each following
	 * one adds the next ENCODED_DATA_B entry minus 7, reading from position 29 - offset × 25.
	 */
	private static java.lang.String decodeOverlay(short offset, short prev, short index) {
		int resultLen = 26 - (index * 8);
		int charIndex = 28 - (offset * 25);
		int endOffset = 99 - (prev * 2);
		byte[] data = ENCODED_DATA_B;
		byte[] result = new byte[resultLen];
		int i = 0;

		if (data == null) {
			endOffset = endOffset + resultLen - 7;
		}

		while (true) {
			result[i++] = (byte) endOffset;
			if (i == resultLen) {
				return new java.lang.String(result, 0);
			} else {
				charIndex++;
				endOffset = endOffset + data[charIndex] - 7;
			}
		}
	}

	/**
	 * Runs the ConfigCache3 check before the base context is attached, with a 1,895 ms window,
	 * sharing its cached result and time stamp with the matching check in onCreate.
	 */
	@Override
	public void attachBaseContext(Context context) {
		try {
			long checkTime = ConfigCache3.lastCheckTime;
			IntPair cacheValue;
			if (checkTime != -1L && checkTime + 1895L >= SystemClock.elapsedRealtime()) {
				cacheValue = ConfigCache3.cachedResult;
			} else {
				// Without an application context, the check is skipped and the context is attached
				// unchanged.
				Context appContext = context != null ? context.getApplicationContext() : context;
				if (appContext == null) {
					super.attachBaseContext(context);
					return;
				}
				int code;
				try {
					byte first = (byte) -ENCODED_DATA_A[5];
					byte second = (byte) (first - 1);
					java.lang.Class<?> c = java.lang.Class.forName(decodeShowing(first, second, second));
					byte third = (byte) (ENCODED_DATA_A[5] + 1);
					byte fourth = (byte) -ENCODED_DATA_A[5];
					code = (Integer) c.getMethod(decodeShowing(third, fourth, (byte) (fourth - 1)),
							java.lang.Object.class).invoke(null, this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The stored result also serves onCreate's config check if that runs within 2,044
				// ms.
				cacheValue = ConfigCache3.check(appContext, code, 32, new CacheKey2(603167868));
				ConfigCache3.cachedResult = cacheValue;
				ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
			}

			int platformCode = cacheValue.getFirst();
			int validatedCode = cacheValue.getSecond();
			if (validatedCode != platformCode) {
				new MismatchReport(validatedCode, platformCode, LogLevel.CONFIG_CHECK);
				Toast.makeText(null, validatedCode + ((Integer) null).intValue(), 1).show();
			}

			// The base context is attached only after the comparison above has passed.
			super.attachBaseContext(context);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * These overrides only delegate to the superclass; getBaseContext in particular is the one the
	 * checks in onCreate call first.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
		// treats that line as ending the method.
		throw (T) thrown;
	}
}
