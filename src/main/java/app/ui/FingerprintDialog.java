/*
 * Shows a full-screen dialog that confirms the user by fingerprint or, failing that, by the device
 * lock-screen credential, and reports the outcome through a Listener. Callers set the mode, key
 * name and listener with setCallbacks, and may add a crypto object. Then the usual fragment
 * lifecycle runs: onAttach fetches system services and preferences, and onCreate first runs
 * several check helpers whose results are cached in static fields. onCreateView builds the views
 * and a FingerprintUiHelper, which onResume starts and onPause stops. Success from the sensor, the
 * action button, a password submit or the credential screen (request codes 221 and 233) ends in a
 * listener call and dismiss.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A dialog which uses fingerprint APIs to authenticate the user, and falls back to password
 * authentication if fingerprint is not available.
 */
public class FingerprintDialog extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintUiHelper.Callback {

    /**
     * Given to the helper when listening starts and passed back to the listener on fingerprint and
     * credential success. It stays null unless setCryptoObject was called.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Created in onCreateView, so onResume and onPause depend on the view having been built first.
     */
    private FingerprintUiHelper fingerprintUiHelper;
    private InputMethodManager inputMethodManager;
    /**
     * Default shared preferences, loaded in onAttach. onPasswordSubmitted writes the default_key
     * choice here.
     */
    private SharedPreferences preferences;

    private RelativeLayout rootLayout;
    private LinearLayout contentLayout;
    /**
     * Serves two roles: updateFallbackButton sets its text to the PIN label, and its click handler
     * reports onAuthenticated.
     */
    private Button actionButton;
    private View fallbackView;
    private CheckBox checkBox;


    /**
     * Starts as FINGERPRINT until setCallbacks replaces it. showPasswordFallback and
     * onPasswordSubmitted change it later, and onResume starts the sensor only while it is
     * FINGERPRINT.
     */
    private Mode mode = Mode.FINGERPRINT;

    /**
     * Set by setCallbacks and returned unchanged in every listener call.
     */
    java.lang.String keyName;


    Listener listener;
    /**
     * Becomes true when the action button is clicked. From then on onFallbackRequested no longer
     * opens the credential screen.
     */
    boolean confirmed;

    /**
     * onAuthenticated is raised only by the action button. onVerified is raised by fingerprint
     * success, credential success and password submission.
     */
    public interface Listener {
        void onAuthenticated(FingerprintManager.CryptoObject cryptoObject, java.lang.String keyName);

        void onVerified(FingerprintManager.CryptoObject cryptoObject, java.lang.String keyName);
    }

    /**
     * NEW_FINGERPRINT_ENROLLED has special handling only in onPasswordSubmitted. In
     * updateFallbackButton it falls to the default branch and changes nothing.
     */
    public enum Mode {
        FINGERPRINT, NEW_FINGERPRINT_ENROLLED, PASSWORD
    }


    // Runs the check helpers, reusing recent results; a mismatch is reported and ends in a crash.
    @Override
    public void onCreate(Bundle state) {
        try {
            // Each check keeps a static last-run time, where -1 means it never ran, and reuses the
            // cached result while it is fresh. Here the window is 1894 ms: a run at
            // elapsedRealtime 10000 is reused by a call at 11894 but repeated at 11895.
            long contextCheckTime = ContextCheck.lastRunTime;
            // The label lets a missing Context leave only this check through break, so onCreate
            // goes on to the next check.
            contextCheck:
            {
                ContextCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1894L >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.lastResult;
                } else {
                    // buildName builds the class and method names at run time. The method is
                    // invoked statically with no arguments and its result is cast to Context.
                    byte classSeed = nameBytes[8];
                    java.lang.Class<?> contextClass = java.lang.Class.forName(buildName(classSeed,
                            (byte) (classSeed - 1), nameBytes[8]));
                    byte methodSeed = (byte) (nameBytes[8] - 1);
                    byte methodKey = nameBytes[8];
                    Context context = (Context) contextClass.getMethod(buildName(methodSeed, methodKey,
                            (byte) (methodKey - 1))).invoke(null, (java.lang.Object[]) null);
                    // A null from the reflected call and a null application context both reach the
                    // break below, so the check is skipped without a result.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    // The token comes from a second reflected static method. buildSecret builds
                    // its name, it takes this fragment as its only argument, and it returns an
                    // Integer.
                    int checkToken;
                    try {
                        java.lang.Object[] args = {this};
                        byte tokenClassSeed = (byte) (encodedBytes[5] - 1);
                        java.lang.Class<?> tokenClass = java.lang.Class.forName(buildSecret(tokenClassSeed,
                                tokenClassSeed, tokenClassSeed));
                        byte tokenMethodSeed = encodedBytes[5];
                        checkToken = (Integer) tokenClass.getMethod(buildSecret(tokenMethodSeed, tokenMethodSeed,
                                (byte) (tokenMethodSeed - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure of the invoked method in another exception.
                        // Rethrowing the cause passes the method's own exception on to the outer
                        // catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and time are stored before the comparison. A failing result
                    // is therefore cached too and replayed until its window runs out.
                    contextResult = ContextCheck.run(context, checkToken, 4);
                    ContextCheck.lastResult = contextResult;
                    ContextCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    // Two detail strings go into the report. The report object is built and then
                    // not kept.
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(contextResult.primaryDetail());
                    details.add(contextResult.secondaryDetail());
                    new MismatchReport(actual, expected, MismatchType.CONTEXT, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // This check needs no Context, so it has no label or skip path. It reruns once its
            // result is more than 2022 ms old.
            long firstStatusTime = StatusCheck.firstRunTime;
            StatusCheckResult firstStatus;
            if (firstStatusTime != -1L && firstStatusTime + 2022L >= SystemClock.elapsedRealtime()) {
                firstStatus = StatusCheck.firstResult;
            } else {
                int checkToken;
                try {
                    java.lang.Object[] args = {this};
                    byte tokenClassSeed = (byte) (encodedBytes[5] - 1);
                    java.lang.Class<?> tokenClass = java.lang.Class.forName(buildSecret(tokenClassSeed,
                            tokenClassSeed, tokenClassSeed));
                    byte tokenMethodSeed = encodedBytes[5];
                    checkToken = (Integer) tokenClass.getMethod(buildSecret(tokenMethodSeed, tokenMethodSeed,
                            (byte) (tokenMethodSeed - 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other checks, runFirst receives only the token.
                firstStatus = StatusCheck.runFirst(checkToken);
                StatusCheck.firstResult = firstStatus;
                StatusCheck.firstRunTime = SystemClock.elapsedRealtime();
            }
            int firstExpected = firstStatus.expectedValue();
            int firstActual = firstStatus.actualValue();
            if (firstActual != firstExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(firstStatus.detail());
                new MismatchReport(firstActual, firstExpected, MismatchType.FIRST_STATUS, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }

            // Same pattern with a 1880 ms window. A missing Context skips just this block.
            long secondStatusTime = StatusCheck.secondRunTime;
            secondStatusCheck:
            {
                StatusCheckResult secondStatus;
                if (secondStatusTime != -1L && secondStatusTime + 1880L >= SystemClock.elapsedRealtime()) {
                    secondStatus = StatusCheck.secondResult;
                } else {
                    byte classSeed = nameBytes[8];
                    java.lang.Class<?> contextClass = java.lang.Class.forName(buildName(classSeed,
                            (byte) (classSeed - 1), nameBytes[8]));
                    byte methodSeed = (byte) (nameBytes[8] - 1);
                    byte methodKey = nameBytes[8];
                    Context context = (Context) contextClass.getMethod(buildName(methodSeed, methodKey,
                            (byte) (methodKey - 1))).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondStatusCheck;
                    }
                    int checkToken;
                    try {
                        java.lang.Object[] args = {this};
                        byte tokenClassSeed = (byte) (encodedBytes[5] - 1);
                        java.lang.Class<?> tokenClass = java.lang.Class.forName(buildSecret(tokenClassSeed,
                                tokenClassSeed, tokenClassSeed));
                        byte tokenMethodSeed = encodedBytes[5];
                        checkToken = (Integer) tokenClass.getMethod(buildSecret(tokenMethodSeed, tokenMethodSeed,
                                (byte) (tokenMethodSeed - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondStatus = StatusCheck.runSecond(context, checkToken);
                    StatusCheck.secondResult = secondStatus;
                    StatusCheck.secondRunTime = SystemClock.elapsedRealtime();
                }
                int expected = secondStatus.expectedValue();
                int actual = secondStatus.actualValue();
                if (actual != expected) {
                    // No details are passed. The mismatch is then thrown as a RuntimeException
                    // whose message is the actual value, and the outer catch rethrows it
                    // unchanged.
                    new MismatchReport(actual, expected, MismatchType.SECOND_STATUS);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }

            // Same pattern again with a 1902 ms window.
            long thirdStatusTime = StatusCheck.thirdRunTime;
            thirdStatusCheck:
            {
                StatusCheckResult thirdStatus;
                if (thirdStatusTime != -1L && thirdStatusTime + 1902L >= SystemClock.elapsedRealtime()) {
                    thirdStatus = StatusCheck.thirdResult;
                } else {
                    byte classSeed = nameBytes[8];
                    java.lang.Class<?> contextClass = java.lang.Class.forName(buildName(classSeed,
                            (byte) (classSeed - 1), nameBytes[8]));
                    byte methodSeed = (byte) (nameBytes[8] - 1);
                    byte methodKey = nameBytes[8];
                    Context context = (Context) contextClass.getMethod(buildName(methodSeed, methodKey,
                            (byte) (methodKey - 1))).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdStatusCheck;
                    }
                    int checkToken;
                    try {
                        java.lang.Object[] args = {this};
                        byte tokenClassSeed = (byte) (encodedBytes[5] - 1);
                        java.lang.Class<?> tokenClass = java.lang.Class.forName(buildSecret(tokenClassSeed,
                                tokenClassSeed, tokenClassSeed));
                        byte tokenMethodSeed = encodedBytes[5];
                        checkToken = (Integer) tokenClass.getMethod(buildSecret(tokenMethodSeed, tokenMethodSeed,
                                (byte) (tokenMethodSeed - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdStatus = StatusCheck.runThird(context, checkToken);
                    StatusCheck.thirdResult = thirdStatus;
                    StatusCheck.thirdRunTime = SystemClock.elapsedRealtime();
                }
                int expected = thirdStatus.expectedValue();
                int actual = thirdStatus.actualValue();
                if (actual != expected) {
                    new MismatchReport(actual, expected, MismatchType.THIRD_STATUS);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // This is the last check, with a 1984 ms window. Here a missing Context does not break
            // out of a block; it finishes the normal fragment setup and returns.
            long valueCheckTime = ValueCheck.lastRunTime;
            ValueCheckResult valueResult;
            if (valueCheckTime != -1L && valueCheckTime + 1984L >= SystemClock.elapsedRealtime()) {
                valueResult = ValueCheck.lastResult;
            } else {
                byte classSeed = nameBytes[8];
                java.lang.Class<?> contextClass = java.lang.Class.forName(buildName(classSeed,
                        (byte) (classSeed - 1), nameBytes[8]));
                byte methodSeed = (byte) (nameBytes[8] - 1);
                byte methodKey = nameBytes[8];
                Context context = (Context) contextClass.getMethod(buildName(methodSeed, methodKey,
                        (byte) (methodKey - 1))).invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // These lines repeat the normal ending below, so the fragment still gets its
                    // setup when no Context is available.
                    super.onCreate(state);
                    setRetainInstance(true);
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.FingerprintDialogTheme);
                    return;
                }
                int checkToken;
                try {
                    java.lang.Object[] args = {this};
                    byte tokenClassSeed = (byte) (encodedBytes[5] - 1);
                    java.lang.Class<?> tokenClass = java.lang.Class.forName(buildSecret(tokenClassSeed,
                            tokenClassSeed, tokenClassSeed));
                    byte tokenMethodSeed = encodedBytes[5];
                    checkToken = (Integer) tokenClass.getMethod(buildSecret(tokenMethodSeed, tokenMethodSeed,
                            (byte) (tokenMethodSeed - 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Besides the context and token, ValueCheck receives the fixed count 32 and a
                // CheckParameter built from a constant.
                valueResult = ValueCheck.run(context, checkToken, 32, new CheckParameter(-8664175));
                ValueCheck.lastResult = valueResult;
                ValueCheck.lastRunTime = SystemClock.elapsedRealtime();
            }
            int valueExpected = valueResult.expectedValue();
            int valueActual = valueResult.actualValue();
            if (valueActual != valueExpected) {
                new MismatchReport(valueActual, valueExpected, MismatchType.VALUE);
                throw new RuntimeException(java.lang.String.valueOf(valueActual));
            }
            // The fragment's own setup runs only once every check has passed or been skipped.
            // setRetainInstance keeps this instance across configuration changes, so mode,
            // listener and cryptoObject survive rotation.
            super.onCreate(state);
            setRetainInstance(true);
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FingerprintDialogTheme);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones from reflection included, leaves onCreate as is without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is installed, which is
        // why this comes before the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_item, container, false);
        actionButton = (Button) v.findViewById(R.id.fp_action_button);
        rootLayout = (RelativeLayout) v.findViewById(R.id.fp_root);
        contentLayout = (LinearLayout) v.findViewById(R.id.fp_content_layout);
        int bgColor = getActivity().getColor(R.color.colorPrimary);
        // An alpha of 153 out of 255 gives colorPrimary about 60% opacity, so the screen behind
        // shows through.
        int bgAlpha = ColorUtils.setAlphaComponent(bgColor,153);

        rootLayout.setBackgroundColor(bgAlpha);

        // The order on click: a reflected call, then confirmed is set, onAuthenticated is raised,
        // the dialog is dismissed, and finally a second reflected call is made.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Activity activity = getActivity();
                    try {
                        // A static method of a class taken from ClassRegistry receives the
                        // activity, the key "isEnableFingerPrint" and FALSE. Three computed
                        // arguments select the class.
                        java.lang.Object[] args = {activity, "isEnableFingerPrint", Boolean.FALSE};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class<?>) ClassRegistry.get(5 - Drawable.resolveOpacity(0, 0),
                                35 - Color.red(0), (char) (1 - Long.compare(threadTime, -1L))))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                        Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Because confirmed is set before the listener is told, any later
                    // onFallbackRequested from the helper does nothing.
                    confirmed = true;
                    listener.onAuthenticated(cryptoObject, keyName);
                    dismiss();
                    // The activity is read again after dismiss, and the second call's static
                    // read(Activity) receives that value.
                    Activity current = getActivity();
                    try {
                        java.lang.Object[] args = {current};
                        long elapsed = SystemClock.elapsedRealtime();
                        ((java.lang.Class<?>) ClassRegistry.get(6 - Long.compare(elapsed, 0L),
                                (android.os.Process.myTid() >> 22) + 35, (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("read", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });

        // Only the FINGERPRINT branch of updateFallbackButton makes this view visible.
        fallbackView = v.findViewById(R.id.fp_second_dialog_button);


        FingerprintManager fpManager = getActivity().getSystemService(FingerprintManager.class);
        // The helper receives the manager, the icon and error text views, and this fragment as its
        // Callback.
        fingerprintUiHelper = new FingerprintUiHelper(fpManager,
                (ImageView) v.findViewById(R.id.fp_icon),
                (TextView) v.findViewById(R.id.fp_error_msg),
                this);

        // The button is first set for the current mode. If the sensor is unavailable, the mode
        // switches to PASSWORD and the update runs again, which launches the credential screen
        // directly from onCreateView.
        updateFallbackButton();
        if (!fingerprintUiHelper.isFingerprintAuthAvailable()) {
            showPasswordFallback();
        }
        return v;
    }

    /**
     * Called when the fragment is resumed or paused.
     * Start listening for fingerprint events when the fragment is resumed,
     * and stop listening when the fragment is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        // In PASSWORD mode the sensor stays off, because the device credential screen takes its
        // place.
        if (mode == Mode.FINGERPRINT) {
            fingerprintUiHelper.startListening(cryptoObject);
        }
    }

    /**
     * listener is used without a null check on every callback path, so it must be set before any
     * of those paths can run.
     */
    public void setCallbacks(Mode mode,java.lang.String key,Listener listener) {
        this.mode = mode;
        this.keyName = key;
        this.listener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs on every pause, including when the credential activity covers the dialog.
        // onResume restarts listening only while the mode is still FINGERPRINT.
        fingerprintUiHelper.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragments are attached before onCreate, so the services and preferences are ready before
        // any other callback uses them.
        inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Sets the crypto object to be passed in when authenticating with fingerprint.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        // Only takes effect if called before onResume, since startListening reads the field there.
        this.cryptoObject = cryptoObject;
    }

    /**
     * Switches to the password mode and refreshes the fallback button.
     */
    private void showPasswordFallback() {
        // The mode is changed first so that the update below takes the PASSWORD branch.
        mode = Mode.PASSWORD;
        updateFallbackButton();
    }

    /**
     * Checks the supplied password.
     */
    private void onPasswordSubmitted() {
        try {
            // Only the NEW_FINGERPRINT_ENROLLED mode saves the checkbox state, under the key named
            // by the default_key string resource. apply writes it asynchronously.
            if (mode == Mode.NEW_FINGERPRINT_ENROLLED) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean(getString(R.string.default_key), checkBox.isChecked());
                edit.apply();

                if (checkBox.isChecked()) {
                    Activity activity = getActivity();
                    try {
                        // A reflected static read(Context, String, boolean) receives the activity,
                        // the literal "default_key" and true. After that the mode returns to
                        // FINGERPRINT.
                        java.lang.Object[] args = {activity, "default_key", true};
                        ((java.lang.Class<?>) ClassRegistry.get(4 - TextUtils.indexOf("", '0'), Color.red(0) + 35,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("read", Context.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mode = Mode.FINGERPRINT;
                }
            }
            // The password path always reports a null crypto object, unlike the fingerprint and
            // credential paths.
            listener.onVerified(null, keyName);
            dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates the fallback button so it's more relevant to user's current stage
     */
    private void updateFallbackButton() {
        tickIndex = (tickBase + 79) % 128;
        switch (mode) {
            case FINGERPRINT:
                Context context = actionButton.getContext();
                java.lang.String text = context.getString(R.string.use_pin);
                CharSequence label = text;
                // resource strings with this prefix are stored encoded
                if (text.startsWith(".+-")) {
                    // The three-character marker is cut off and the rest goes through
                    // decodeBase64Xor. The result is interned.
                    text = decodeBase64Xor(text.substring(3)).intern();
                    label = text;
                    // If the resource text carries styling, its spans are copied onto the decoded
                    // text over the decoded length, so the styling survives decoding.
                    CharSequence styled = context.getText(R.string.use_pin);
                    if (styled instanceof Spanned) {
                        SpannableString spannable = new SpannableString(label);
                        TextUtils.copySpansFrom((SpannedString) styled, 0, text.length(), java.lang.Object.class,
                                spannable, 0);
                        label = spannable;
                    } else {
                        tickIndex = (tickBase + 27) % 128;
                    }
                }
                actionButton.setText(label);
                // The PASSWORD branch does not hide this view again.
                fallbackView.setVisibility(View.VISIBLE);
                break;
            case PASSWORD:
                requestDeviceCredential();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the device credential; opens the security settings if that screen can't be shown.
     */
    private void requestDeviceCredential() {
        // A fresh KeyguardManager is read on each call.
        KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // The check requires an SDK above LOLLIPOP; on older devices nothing is launched and the
        // dialog stays as it is.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The framework returns a null intent when no secure lock is set. The catch handles
            // any launch failure by opening the security settings under request code 233.
            Intent intent = km.createConfirmDeviceCredentialIntent(getResources().getString(R.string.lock_pattern_title), getResources().getString(R.string.pattern_alert_desc));
            try{
                startActivityForResult(intent, 221);
            }catch (Exception e){
                Intent settingsIntent = new Intent("android.settings.SECURITY_SETTINGS");
                try{
                    startActivityForResult(settingsIntent,233);
                }catch (Exception exception){
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            // On a credential result the dialog is dismissed either way. Only RESULT_OK reports
            // onVerified, together with the crypto object.
            case 221:
                if (resultCode==Activity.RESULT_OK) {
                    listener.onVerified(cryptoObject, keyName);
                    dismiss();
                }else{
                    dismiss();
                }
                break;
            case 233:
                // back from the security settings: retry if a lock screen is set now
                if(isKeyguardSecure())
                    requestDeviceCredential();
                else{
                    // If there is still no secure lock after settings, the dialog closes without
                    // any listener call.
                    dismiss();
                }
        }
    }

    private boolean isKeyguardSecure(){
        KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardSecure();
    }

    /**
     * Submits the password if the IME action button is pressed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the GO action submits. Returning false for other actions lets the framework handle
        // them as usual.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            onPasswordSubmitted();
            return true;
        }
        return false;
    }

    @Override
    public void onFingerprintAuthenticated() {
        try {
            listener.onVerified(cryptoObject, keyName);
            dismiss();
        }catch(IllegalStateException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFallbackRequested() {
        // Falls back to the device credential unless the user already confirmed.
        if (!confirmed) {
            requestDeviceCredential();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // sets full-screen
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The transparent, full-size window lets rootLayout's translucent background cover the
            // whole screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // resize contentLayout
            final double widthRatio = 0.0153;
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // The width is cut to an int before it is multiplied. At 1080 px, 1080 × 0.0153 =
            // 16.524 becomes 16, and 16 × 56 = 896 px, about 83% of the screen.
            int width = (int) (outMetrics.widthPixels * widthRatio);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.width = width * 56;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
        }
    }
    /**
     * Decodes the Base64, reverses the byte order while XORing each byte with xorKey, and reads
     * the result as UTF-8. For example, decoded bytes 0x41 0x42 with key 3 become 0x41 (0x42^3)
     * followed by 0x42 (0x41^3).
     */
    private java.lang.String decodeBase64Xor(java.lang.String input) {
        byte[] decoded = Base64.decode(input, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i=0;i<decoded.length;i++) {
            result[i] = (byte)(decoded[decoded.length-i-1]^xorKey);
        }
        java.lang.String str = new java.lang.String(result, StandardCharsets.UTF_8);
        return str;
    }

    private static int tickBase = 0, tickIndex = 1;
    /**
     * The static initializer sets this to 3, so it is ready before any instance decodes text.
     */
    private static byte xorKey;
    static void initXorKey() {
        xorKey = 3;
    }

    public static final int seedInt = 115, seedB = 245;
    public static final byte[] encodedBytes = {};
    public static final byte[] nameBytes = {};

    static {
        initXorKey();
    }

    /**
     * Builds a string of length seed one byte at a time. The first byte is k, and each later byte
     * adds source[bi] − 7, with bi incremented before each read; a current value of 72 and a
     * source byte of 12 give 77 next. The String(byte[], 0) constructor maps each byte to one char
     * in the range 0–255.
     */
    private static java.lang.String buildName(short b0, byte b1, byte b2) {
        int seed = 26 - b1 * 8;
        int bi = 28 - b2 * 25;
        int k = 99 - b0 * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[seed];
        int last = seed - 1;
        int i = 0;
        if (source == null) {
            k = k + bi - 7;
        }
        while (true) {
            bi++;
            result[i] = (byte) k;
            if (i == last) {
                return new java.lang.String(result, 0);
            }
            i++;
            k = k + source[bi] - 7;
        }
    }

    /**
     * Works like buildName, except that the first char is bi. Each later char subtracts source[k]
     * and adds 2, and k counts upward from 19 − b1 × 15.
     */
    private static java.lang.String buildSecret(byte b0, byte b1, short b2) {
        int bi = 106 - b0;
        int seed = 16 - b2 * 3;
        int k = 19 - b1 * 15;
        byte[] source = encodedBytes;
        byte[] result = new byte[seed];
        int i = 0;
        if (source == null) {
            k++;
            bi += -seed + 2;
        }
        while (true) {
            int next = i + 1;
            result[i] = (byte) bi;
            if (next == seed) {
                return new java.lang.String(result, 0);
            }
            byte delta = source[k];
            k++;
            bi += -delta + 2;
            i = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is rethrown as is without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
