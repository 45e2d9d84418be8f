/*
 * Shows a short message screen whose title, subtitle and extra content depend on the "screen"
 * intent extra, then leaves it after 3000 ms or on a tap on the container. Before any UI work,
 * onCreate runs five integrity checks. Each check keeps its result and a timestamp in static
 * fields, so a repeat within about two seconds reuses the stored result. attachBaseContext runs
 * the code check even earlier, sharing the same cache as verifyCode. The checks get an application
 * context and a check value from two helper methods that may use reflection with names built from
 * the byte tables. The Handler set up in scheduleFinish is shared with the tap listener, which
 * cancels it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {     

    // Encoded data for the class and method names used by the integrity checks
    public static final byte[] CHECK_STRINGS = {113, -128, -31, 64, -7, -1, 7, 4, -13, 9, 3,
            -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CHECK_STRINGS_SEED = 88;
    // Encoded data for the fallback context lookup
    public static final byte[] CONTEXT_STRINGS = {47, -2, 19, 108, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59,
            26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5,
            26, -4, 13, 6};
    public static final int CONTEXT_STRINGS_SEED = 163;

    /**
     * Route key read from the "screen" extra; onCreate, the tap listener and the delayed runnable
     * all call equals on it, so it must be non-null or onCreate throws a NullPointerException.
     */
    public String screen;

    LinearLayout container;
    TextView titleView;
    TextView subtitleView;

    /**
     * Set by loadFont and applied to both text views; stays null when no font path is configured
     * or loading fails.
     */
    Typeface tf;
    InputStream is;
    /**
     * Assigned in scheduleFinish and read by the tap listener to cancel the pending timeout.
     */
    Handler handler;
    /**
     * Pixel size of the default display, filled by measureScreen.
     */
    int screenHeight, screenWidth;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything, including the checks, runs inside this try so any Throwable, checked or not,
        // is rethrown through sneakyThrow despite onCreate declaring no checked exceptions.
        try {
            // The checks run before super.onCreate, so a check that throws stops creation before
            // any layout is inflated; verifyContext and verifyCode throw a RuntimeException
            // carrying the actual value on mismatch.
            verifyEnvironment();
            verifyValue();
            verifyContext();
            verifyInstall();
            verifyCode();

            super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_slapsh);
        // Called after setContentView; it reads display metrics only and does not depend on the
        // layout.
        measureScreen();

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        container = findViewById(R.id.container);        
        titleView = findViewById(R.id.title);    
        subtitleView = findViewById(R.id.subtitle);
        ImageView iv = findViewById(R.id.image);    

        // Same view id as container, so this sets the container's background alpha;
        // Drawable.setAlpha takes 0 to 255, and a container without a background would throw here.
        LinearLayout container2 = findViewById(R.id.container);
        container2.getBackground().setAlpha(getResources().getInteger(R.integer.background_alpha));

        Intent in = getIntent();
        screen= in.getStringExtra("screen");
        // Missing extra defaults to 0, which makes the image 0 px wide. Example: width 1080 gives
        // 1080 * 0.155 = 167.4, truncated to 167 px.
        final int width=in.getIntExtra("screenwidth", 0);
        // Used doubled as a bottom margin under the image and the title, e.g. 24 gives 48 px;
        // defaults to 0.
        int topSpace=in.getIntExtra("topbottomspace",0);
        int imageWidth=(int) ((double)width*0.155);


        loadFont();


        if(screen.equals("recharge")) {
            titleView.setText(getResources().getString(R.string.recharge_title));
            subtitleView.setText(getResources().getString(R.string.recharge_message));
        }
        else if(screen.equals("survey")||screen.equals("surveyDashboard")) {
            titleView.setText(getResources().getString(R.string.survey_title));
            subtitleView.setText(getResources().getString(R.string.survey_message));
        }
        else if(screen.equals("forgotcardcode")) {
            titleView.setText(getResources().getString(R.string.forgot_card_code_title));
            // An empty message hides the subtitle with GONE so it takes no space in the layout
            // instead of leaving a blank line.
            if(getResources().getString(R.string.forgot_card_code_message).length()>0)
                subtitleView.setText(getResources().getString(R.string.forgot_card_code_message));
            else
                subtitleView.setVisibility(View.GONE);

            LinearLayout layout = container;
            String label = getResources().getString(R.string.forgot_card_code_label);
            // Hands the container and its label to a method of a dynamically provided class
            try {
                // Argument order must match the parameter types given to getMethod below: index 0
                // is the View, index 1 the String.
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = layout;
                // The loaded value is cast to Class and its write method is invoked with a null
                // receiver, so write has to be static and public.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassProvider.load((packedPositionForGroup
                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5,
                        TextUtils.getOffsetBefore("", 0) + 35,
                        (char) (AndroidCharacter.getMirror('0') - 48)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception, and e itself is rethrown
                // when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
		}

		
        // The image is made square at imageWidth; the cast requires the image's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams
                imageParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        imageParams.width = imageWidth;
        imageParams.height = imageWidth;
        imageParams.setMargins(0, 0, 0, 2*topSpace);
        iv.setLayoutParams(imageParams);

        LinearLayout.LayoutParams
                titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.setMargins(0, 0, 0, 2*topSpace);
        titleView.setLayoutParams(titleParams);

        container.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
                try {
                // Tapping leaves before the 3000 ms timeout and cancels it. For survey it goes to
                // the same screen the timeout opens; for surveyDashboard it calls the provided
                // method instead of opening HomeActivity.
                handler.removeCallbacksAndMessages(null);
                // CLEAR_TOP finishes activities above an existing MessageListActivity in the task
                // instead of stacking another one.
                if(screen.equals("survey")) {
                    Intent intent = new Intent(SplashActivity.this, MessageListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                else if(screen.equals("surveyDashboard")) {
                    // The listener needs the outer activity, not the anonymous listener, as the
                    // argument.
                    SplashActivity activity = SplashActivity.this;
                    // Hands this activity to a method of a dynamically provided class
                    try {
                        Object[] args = {activity};
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ClassProvider.load(5
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                35 - Drawable.resolveOpacity(0, 0), (char) TextUtils.indexOf("", "")))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    finish();
                }
                else if(screen.equals("forgotcardcode")) {
                    // Uses an implicit intent whose action is the package name plus
                    // ".HomeActivity"; if no activity declares that action, startActivity throws
                    // ActivityNotFoundException, which leaves through sneakyThrow below.
                    String packageName=getPackageName();
                    Intent intent = new Intent(packageName+".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
				}
				else
					finish();
                } catch (Throwable undeclared) {
                    // onClick cannot declare checked exceptions, so anything from the reflective
                    // call is rethrown unchecked.
                    throw sneakyThrow(undeclared);
                }
				
			}
		});

        // Scheduled last; taps are delivered on the main thread only after onCreate returns, so
        // handler is already set when the listener reads it.
        scheduleFinish();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
	}


    /**
     * Leaves the default typeface when the configured path is empty. am.open throws if the asset
     * is missing, jumping to the catch before createFromAsset runs; the opened stream is only
     * closed afterwards.
     */
    private void loadFont()
    {
        String font = getResources().getString(R.string.font_path);
        AssetManager am = getResources().getAssets();


        if (!TextUtils.isEmpty(font)) {
            try {

                is = am.open(font);
                tf = Typeface.createFromAsset(getAssets(),font);
                subtitleView.setTypeface(tf);
                titleView.setTypeface(tf);

            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // is stays null when open failed, so it is closed only if it was opened.
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Uses the application context's WindowManager and the default display; widthPixels and
     * heightPixels are in physical pixels for the current orientation.
     */
    private void measureScreen()
    {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        android.view.Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;


    }
	
	private void scheduleFinish() {
		// The Handler is bound to the looper of the thread that calls onCreate, so run executes on
		// the main thread after 3000 ms, unless a tap on the container has cancelled it.
		handler = new Handler();
		handler.postDelayed(new Runnable() {
	        @Override 
	        public void run() {
                // Timeout routing: survey opens MessageListActivity, surveyDashboard and
                // forgotcardcode open the HomeActivity action, and any other value, recharge
                // included, only finishes this screen.
                if(screen.equals("survey")) {
                    Intent intent = new Intent(SplashActivity.this, MessageListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

                else if(screen.equals("surveyDashboard")) {
                    String packageName=getPackageName();
                    Intent intent = new Intent(packageName+".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                else if(screen.equals("forgotcardcode")) {
                    String packageName=getPackageName();
                    Intent intent = new Intent(packageName+".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                else
                    finish();

	        }
	    }, 3000);
		
		
	}

    // Each check reuses its cached result while it is recent enough, else runs again;
    // a mismatch is reported and the app is made to fail.
    private void verifyEnvironment() throws Throwable {
        // checkedAt is -1 until the first run. The stored result is reused while checkedAt + 2048
        // >= now on the elapsedRealtime clock: checked at 10000 and called at 11500 reuses it
        // (12048 >= 11500), while a call at 12100 runs the check again.
        long checkedAt = EnvironmentCheck.checkedAt;
        EnvironmentCheckResult result;
        if (checkedAt != -1L && checkedAt + 2048L >= SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.result;
        } else {
            Context appContext = lookupApplicationContext();
            // Without a context the check is skipped entirely and nothing is cached, so the next
            // call tries again.
            if (appContext == null) {
                return;
            }
            int checkValue = lookupCheckValue();
            result = EnvironmentCheck.run(appContext, checkValue, 4);
            EnvironmentCheck.result = result;
            // The timestamp is taken after the run, so the reuse window counts from when the check
            // finished.
            EnvironmentCheck.checkedAt = SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        // On mismatch the report gets both details of the result along with the actual and
        // expected values.
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.firstDetail());
            details.add(result.secondDetail());
            new TamperReport(actual, expected, CheckType.ENVIRONMENT, details);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
    }

    /**
     * Needs no context, only the check value, so unlike the other checks it can never be skipped;
     * its reuse window is 1873 ms.
     */
    private void verifyValue() throws Throwable {
        long checkedAt = AppChecks.valueCheckedAt;
        AppCheckResult result;
        if (checkedAt != -1L && checkedAt + 1873L >= SystemClock.elapsedRealtime()) {
            result = AppChecks.valueResult;
        } else {
            int checkValue = lookupCheckValue();
            result = AppChecks.checkValue(checkValue);
            AppChecks.valueResult = result;
            AppChecks.valueCheckedAt = SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.detail());
            new TamperReport(actual, expected, CheckType.VALUE, details);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
    }

    /**
     * Reuse window is 1962 ms; a mismatch is reported and then thrown as a RuntimeException whose
     * message is the actual value.
     */
    private void verifyContext() throws Throwable {
        long checkedAt = AppChecks.contextCheckedAt;
        AppCheckResult result;
        if (checkedAt != -1L && checkedAt + 1962L >= SystemClock.elapsedRealtime()) {
            result = AppChecks.contextResult;
        } else {
            Context appContext = lookupApplicationContext();
            if (appContext == null) {
                return;
            }
            int checkValue = lookupCheckValue();
            result = AppChecks.checkContext(appContext, checkValue);
            AppChecks.contextResult = result;
            AppChecks.contextCheckedAt = SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.CONTEXT);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    /**
     * Reuse window is 1967 ms; skipped without caching when no context is available.
     */
    private void verifyInstall() throws Throwable {
        long checkedAt = AppChecks.installCheckedAt;
        AppCheckResult result;
        if (checkedAt != -1L && checkedAt + 1967L >= SystemClock.elapsedRealtime()) {
            result = AppChecks.installResult;
        } else {
            Context appContext = lookupApplicationContext();
            if (appContext == null) {
                return;
            }
            int checkValue = lookupCheckValue();
            result = AppChecks.checkInstall(appContext, checkValue);
            AppChecks.installResult = result;
            AppChecks.installCheckedAt = SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.INSTALL);
            Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
    }

    /**
     * Shares CodeCheck.checkedAt and result with attachBaseContext, which runs first, so onCreate
     * usually reuses that result when it arrives within 2049 ms.
     */
    private void verifyCode() throws Throwable {
        long checkedAt = CodeCheck.checkedAt;
        CodeCheckResult result;
        if (checkedAt != -1L && checkedAt + 2049L >= SystemClock.elapsedRealtime()) {
            result = CodeCheck.result;
        } else {
            Context appContext = lookupApplicationContext();
            if (appContext == null) {
                return;
            }
            int checkValue = lookupCheckValue();
            result = CodeCheck.run(appContext, checkValue, 32, new CheckSeed(-303079843));
            CodeCheck.result = result;
            CodeCheck.checkedAt = SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.CODE);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    // Base context, or one found by reflection when there is none yet, as its application context
    private Context lookupApplicationContext() throws Throwable {
        // getBaseContext returns null until attachBaseContext has completed; only then does the
        // reflective fallback run, with class and method names decoded from CONTEXT_STRINGS.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            byte classCode = CONTEXT_STRINGS[8];
            Class<?> holder = Class.forName(decodeContextString(classCode, classCode, classCode));
            byte methodCode = (byte) (CONTEXT_STRINGS[8] - 1);
            baseContext = (Context) holder.getMethod(decodeContextString(methodCode, methodCode, methodCode))
                    .invoke(null, (Object[]) null);
        }
        // A null from the fallback passes through, and callers then skip their check.
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    // Value passed to the checks, obtained by reflection for this activity
    private int lookupCheckValue() throws Throwable {
        // Passes this activity to a static method looked up by reflection and unboxes its Integer
        // result, so a null return would throw a NullPointerException.
        try {
            Object[] args = {this};
            byte classCode = (byte) -CHECK_STRINGS[5];
            byte classSeed = (byte) (classCode - 1);
            Class<?> holder = Class.forName(decodeCheckString(classCode, classSeed, classSeed));
            byte methodCode = (byte) (CHECK_STRINGS[5] + 1);
            return (Integer) holder.getMethod(decodeCheckString(methodCode, methodCode,
                    (byte) -CHECK_STRINGS[5]), Object.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Builds a string of lengthCode * 8 + 18 bytes, e.g. 18 for lengthCode 0. The first byte is 99
     * - valueCode * 2, and each later byte adds the next table entry minus 7 to the previous one.
     * Table reading starts one past 28 - offsetCode * 25.
     */
    private static String decodeContextString(int lengthCode, short valueCode, short offsetCode) {
        int index = 28 - offsetCode * 25;
        int value = 99 - valueCode * 2;
        byte[] data = CONTEXT_STRINGS;
        int size = lengthCode * 8 + 18;
        byte[] out = new byte[size];
        int pos = 0;
        if (data == null) {
            value = size + value - 7;
        }
        while (true) {
            int next = pos + 1;
            index++;
            out[pos] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into the char with the same low 8 bits.
                return new String(out, 0);
            }
            // index is incremented before this read, so the table entries used run from start + 1
            // to start + size - 1 and must lie inside CONTEXT_STRINGS.
            byte step = data[index];
            pos = next;
            value = value + step - 7;
        }
    }

    /**
     * Builds a string of 16 - lengthCode * 4 bytes, e.g. 12 for lengthCode 1. The first byte is
     * valueCode + 105, and each later byte adds the next CHECK_STRINGS entry plus 2. Reading
     * starts one past 18 - offsetCode * 15.
     */
    private static String decodeCheckString(int valueCode, short lengthCode, short offsetCode) {
        int size = 16 - lengthCode * 4;
        int index = 18 - offsetCode * 15;
        int value = valueCode + 105;
        byte[] data = CHECK_STRINGS;
        byte[] out = new byte[size];
        int pos = 0;
        if (data == null) {
            value = value + size + 2;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == size) {
                return new String(out, 0);
            }
            value = value + data[index] + 2;
            pos = next;
        }
    }

    /**
     * Runs before onCreate, so this is the first place the code check can run; it uses a 1950 ms
     * reuse window and its own seed.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkedAt = CodeCheck.checkedAt;
            CodeCheckResult result;
            if (checkedAt != -1L && checkedAt + 1950L >= SystemClock.elapsedRealtime()) {
                result = CodeCheck.result;
            } else {
                Context applicationContext;
                // A null context leads straight to attaching without a check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Every path must end in super.attachBaseContext, or the activity would have
                    // no base context and later calls on it would fail.
                    super.attachBaseContext(context);
                    return;
                }
                // The check value is looked up before the base context is attached, so the
                // reflective helper receives an activity whose getBaseContext is still null.
                int checkValue = lookupCheckValue();
                result = CodeCheck.run(applicationContext, checkValue, 32, new CheckSeed(-1697087949));
                CodeCheck.result = result;
                CodeCheck.checkedAt = SystemClock.elapsedRealtime();
            }
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.CODE);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Attached only after the check, so a check that throws prevents attachment.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returns null until attachBaseContext completes, which lookupApplicationContext relies on to
     * choose its fallback.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and never fails; the original throwable propagates
        // unchanged, and callers write throw sneakyThrow(x) so the compiler treats the call site
        // as ending in a throw.
        throw (T) thrown;
    }


}
