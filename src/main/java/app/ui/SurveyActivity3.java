/*
 * Builds a paged survey screen: one pager page per question, Next/Submit navigation, and a
 * background upload of the collected answers. Before any view exists, onCreate and
 * attachBaseContext run a chain of cached checks, each kept in a static cache class as a result
 * plus the elapsedRealtime at which it was computed. Each check needs a numeric key taken from a
 * reflective call that is given this activity, and class and method names rebuilt from the
 * KEY_BYTES and DATA_BYTES tables. Answers move from the question fragments into SurveyAnswer rows
 * in submitAnswers, then to SurveyLoadTask. The task's result picks either the error screen or the
 * splash screen.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public class SurveyActivity3 extends BaseActivity implements BooleanCallback{

    /**
     * Read by decodeFromKeyBytes: each output byte is the previous one plus the next table entry
     * plus 2.
     */
    public static final byte[] KEY_BYTES = {122, 119, 106, 39, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int SEED = 11;
    /**
     * Read by decodeFromDataBytes: each output byte is the previous one minus the next table entry
     * minus 7.
     */
    public static final byte[] DATA_BYTES = {61, -81, 6, -116, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int MASK = 251;

    /**
     * Filled by loadFonts from asset fonts. Each stays null when its resource name is empty or the
     * asset fails to open.
     */
    private Typeface primaryTypeface,secondaryTypeface,tertiaryTypeface;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Button actionButton;
    private SectionPagerAdapter pagerAdapter;
    public SurveyDetails surveyDetails;
    private Contact contact;
    private ProgressDialog progressDialog;
    /**
     * Opened only to confirm that the font asset exists, and closed as soon as the typeface is
     * built.
     */
    InputStream primaryFontStream, secondaryFontStream, tertiaryFontStream;
    AsyncTask<?, ?, ?> loadTask = null;
    int initState=0,selectedIndex=-1,retryCount=0,pendingCount=0;
    SparseBooleanArray checkedStates;
    /**
     * Taken from the launching intent's "screen" extra and passed on under the same key to
     * SplashActivity after a successful submit.
     */
    String screen;
    /**
     * Read from R.bool.show_title_font. It decides whether loadFonts loads the separate title
     * font.
     */
    boolean useTitleFont;

    // Runs the cached integrity checks before the screen is built; a mismatch is reported and crashes.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A value of -1 means nothing is cached yet. Any other value is the elapsedRealtime at
            // which ConfigCache2.result was computed.
            long packageCheckedAt = ConfigCache2.checkedAt;
            // Leaving this labeled block skips only the package check, so the key check below
            // still runs.
            packageCheck:
            {
                AffixedText packageResult;
                // A cached result is reused for 2006 ms. Checked at 10000 ms elapsed, it is reused
                // through 12006 ms, and from 12007 ms on it is computed again.
                if (packageCheckedAt != -1L && packageCheckedAt + 2006L >= SystemClock.elapsedRealtime()) {
                    packageResult = ConfigCache2.result;
                } else {
                    // When there is no base context yet, a static no-argument method is found by
                    // name and invoked to get a Context instead. Its class and method names are
                    // rebuilt by decodeFromDataBytes.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) -DATA_BYTES[8];
                        byte second = (byte) (first - 1);
                        Class<?> clazz = Class.forName(decodeFromDataBytes(first, second, second));
                        byte third = (byte) (DATA_BYTES[8] + 1);
                        byte fourth = (byte) -DATA_BYTES[8];
                        baseContext = (Context) clazz.getMethod(decodeFromDataBytes(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Every check runs against the application context, never the activity
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context from either source, the package check cannot run and is
                        // skipped without a result.
                        break packageCheck;
                    }
                    int securityKey;
                    // The key comes from a static method that takes one Object and is called with
                    // this activity. The class and method names come from decodeFromKeyBytes, and
                    // the result is unboxed from Integer.
                    try {
                        byte first = (byte) (KEY_BYTES[5] + 1);
                        byte second = (byte) -KEY_BYTES[5];
                        Class<?> clazz = Class.forName(decodeFromKeyBytes(first, second, (byte) (second - 1)));
                        byte third = (byte) -KEY_BYTES[5];
                        byte fourth = (byte) (third - 1);
                        securityKey = (Integer) clazz.getMethod(decodeFromKeyBytes(third, fourth, fourth), Object.class)
                                .invoke(null, this);
                    } catch (Throwable exception) {
                        // Reflection wraps a failure inside the invoked method in
                        // InvocationTargetException. Rethrowing its cause surfaces the real error,
                        // and the outer sneakyThrow lets it leave onCreate unwrapped.
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    // The result is stored together with its timestamp, so any caller within the
                    // next 2006 ms reuses it instead of repeating the reflective key lookup.
                    packageResult = ConfigCache2.check(baseContext, securityKey, 4);
                    ConfigCache2.result = packageResult;
                    ConfigCache2.checkedAt = SystemClock.elapsedRealtime();
                }
                // The check passes only when lead and trail are equal. Any difference is treated
                // as a failure.
                int packageExpected = packageResult.getLead();
                int packageActual = packageResult.getTrail();
                if (packageActual != packageExpected) {
                    List<String> additionalInfo = new ArrayList<>();
                    additionalInfo.add(packageResult.buildLeadText());
                    additionalInfo.add(packageResult.buildTrailText());
                    // The report records actual, expected, the check type and both text forms of
                    // the result.
                    new ErrorReport(packageActual, packageExpected, CheckType.PACKAGE_CHECK, additionalInfo);
                    int[] crashValues = new int[packageActual];
                    int lastIndex = packageActual - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[packageActual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // The key check needs no Context, so it has no labeled block to skip and runs on every
            // onCreate. Its cache window is 1931 ms.
            long keyCheckedAt = ConfigCache.keyCheckedAt;
            TextSpan keyResult;
            if (keyCheckedAt != -1L && keyCheckedAt + 1931L >= SystemClock.elapsedRealtime()) {
                keyResult = ConfigCache.keyResult;
            } else {
                int securityKey;
                try {
                    byte first = (byte) (KEY_BYTES[5] + 1);
                    byte second = (byte) -KEY_BYTES[5];
                    Class<?> clazz = Class.forName(decodeFromKeyBytes(first, second, (byte) (second - 1)));
                    byte third = (byte) -KEY_BYTES[5];
                    byte fourth = (byte) (third - 1);
                    securityKey = (Integer) clazz.getMethod(decodeFromKeyBytes(third, fourth, fourth), Object.class)
                            .invoke(null, this);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                // Both the key and the result live in ConfigCache, but each check has its own
                // result and timestamp fields there.
                keyResult = ConfigCache.checkKey(securityKey);
                ConfigCache.keyResult = keyResult;
                ConfigCache.keyCheckedAt = SystemClock.elapsedRealtime();
            }
            int keyExpected = keyResult.getStart();
            int keyActual = keyResult.getEnd();
            if (keyActual != keyExpected) {
                List<String> additionalInfo = new ArrayList<>();
                // Unlike the package check, only one text, the result's own, is attached to the
                // report.
                additionalInfo.add(keyResult.getText());
                new ErrorReport(keyActual, keyExpected, CheckType.KEY_CHECK, additionalInfo);
                Toast.makeText(null, keyActual / ((keyActual - 1) * keyActual % 2), Toast.LENGTH_SHORT).show();
            }

            // The context check uses a 2045 ms window and is skipped through the contextCheck
            // label when no application context can be found.
            long contextCheckedAt = ConfigCache.contextCheckedAt;
            contextCheck:
            {
                TextSpan contextResult;
                if (contextCheckedAt != -1L && contextCheckedAt + 2045L >= SystemClock.elapsedRealtime()) {
                    contextResult = ConfigCache.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) -DATA_BYTES[8];
                        byte second = (byte) (first - 1);
                        Class<?> clazz = Class.forName(decodeFromDataBytes(first, second, second));
                        byte third = (byte) (DATA_BYTES[8] + 1);
                        byte fourth = (byte) -DATA_BYTES[8];
                        baseContext = (Context) clazz.getMethod(decodeFromDataBytes(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int securityKey;
                    try {
                        byte first = (byte) (KEY_BYTES[5] + 1);
                        byte second = (byte) -KEY_BYTES[5];
                        Class<?> clazz = Class.forName(decodeFromKeyBytes(first, second, (byte) (second - 1)));
                        byte third = (byte) -KEY_BYTES[5];
                        byte fourth = (byte) (third - 1);
                        securityKey = (Integer) clazz.getMethod(decodeFromKeyBytes(third, fourth, fourth), Object.class)
                                .invoke(null, this);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    contextResult = ConfigCache.checkContext(baseContext, securityKey);
                    ConfigCache.contextResult = contextResult;
                    ConfigCache.contextCheckedAt = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getStart();
                int contextActual = contextResult.getEnd();
                if (contextActual != contextExpected) {
                    // A failed context check is reported without extra text, and the exception
                    // message carries the actual value.
                    new ErrorReport(contextActual, contextExpected, CheckType.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }

            // The app check has a 1929 ms window. On failure it reports APP_CHECK with no extra
            // text.
            long appCheckedAt = ConfigCache.appCheckedAt;
            appCheck:
            {
                TextSpan appResult;
                if (appCheckedAt != -1L && appCheckedAt + 1929L >= SystemClock.elapsedRealtime()) {
                    appResult = ConfigCache.appResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) -DATA_BYTES[8];
                        byte second = (byte) (first - 1);
                        Class<?> clazz = Class.forName(decodeFromDataBytes(first, second, second));
                        byte third = (byte) (DATA_BYTES[8] + 1);
                        byte fourth = (byte) -DATA_BYTES[8];
                        baseContext = (Context) clazz.getMethod(decodeFromDataBytes(third, fourth, fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int securityKey;
                    try {
                        byte first = (byte) (KEY_BYTES[5] + 1);
                        byte second = (byte) -KEY_BYTES[5];
                        Class<?> clazz = Class.forName(decodeFromKeyBytes(first, second, (byte) (second - 1)));
                        byte third = (byte) -KEY_BYTES[5];
                        byte fourth = (byte) (third - 1);
                        securityKey = (Integer) clazz.getMethod(decodeFromKeyBytes(third, fourth, fourth), Object.class)
                                .invoke(null, this);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    appResult = ConfigCache.checkApp(baseContext, securityKey);
                    ConfigCache.appResult = appResult;
                    ConfigCache.appCheckedAt = SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.getStart();
                int appActual = appResult.getEnd();
                if (appActual != appExpected) {
                    new ErrorReport(appActual, appExpected, CheckType.APP_CHECK);
                    Toast.makeText(null, appActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // ConfigCache3 is shared with attachBaseContext, which runs earlier in the activity's
            // life. A result cached there within the last 1850 ms is reused here without a new
            // check.
            long integrityCheckedAt = ConfigCache3.checkedAt;
            IntPair integrityResult;
            if (integrityCheckedAt != -1L && integrityCheckedAt + 1850L >= SystemClock.elapsedRealtime()) {
                integrityResult = ConfigCache3.result;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte first = (byte) -DATA_BYTES[8];
                    byte second = (byte) (first - 1);
                    Class<?> clazz = Class.forName(decodeFromDataBytes(first, second, second));
                    byte third = (byte) (DATA_BYTES[8] + 1);
                    byte fourth = (byte) -DATA_BYTES[8];
                    baseContext = (Context) clazz.getMethod(decodeFromDataBytes(third, fourth, fourth))
                            .invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // Unlike the three labeled checks, a missing context here ends onCreate early, but
                // only after building the screen exactly as the normal path does.
                if (baseContext == null) {
                    super.onCreate(savedInstanceState);
                    setupViews();
                    loadFonts();
                    return;
                }
                int securityKey;
                try {
                    byte first = (byte) (KEY_BYTES[5] + 1);
                    byte second = (byte) -KEY_BYTES[5];
                    Class<?> clazz = Class.forName(decodeFromKeyBytes(first, second, (byte) (second - 1)));
                    byte third = (byte) -KEY_BYTES[5];
                    byte fourth = (byte) (third - 1);
                    securityKey = (Integer) clazz.getMethod(decodeFromKeyBytes(third, fourth, fourth), Object.class)
                            .invoke(null, this);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                // The same ConfigCache3.check call is made from attachBaseContext, but with a
                // different CacheKey2 argument. Whichever ran last fills the shared cache.
                integrityResult = ConfigCache3.check(baseContext, securityKey, 32, new CacheKey2(313291110));
                ConfigCache3.result = integrityResult;
                ConfigCache3.checkedAt = SystemClock.elapsedRealtime();
            }
            int integrityExpected = integrityResult.getFirst();
            int integrityActual = integrityResult.getSecond();
            if (integrityActual != integrityExpected) {
                new ErrorReport(integrityActual, integrityExpected, CheckType.INTEGRITY_CHECK);
                throw new RuntimeException(String.valueOf(integrityActual));
            }
            // setupViews runs after super.onCreate and uses views held by BaseActivity, such as
            // titleView and contentContainer. loadFonts comes last because applyTypeface sets the
            // typeface on actionButton, which setupViews assigns.
            super.onCreate(savedInstanceState);

            setupViews();

            loadFonts();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * getSerializableExtra and getStringExtra return null for a missing key, so a missing extra
     * overwrites the field with null, not just leaving it unchanged.
     */
    private void readExtras(){
        if(getIntent()!= null) {
            surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            contact = (Contact) getIntent().getSerializableExtra("surveyMessage");
            screen = (String) getIntent().getStringExtra("screen");
        }
    }

    /**
     * Inflates the survey layout into BaseActivity's container, switches the chrome to back-button
     * mode, builds the question pages and wires the tab, back and Next/Submit handlers.
     */
    private void setupViews(){

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root and attachToRoot false, the inflated view is not attached to anything
        // until contentContainer.addView below.
        final View view= inflater.inflate(R.layout.activity_survey,null,false);

        final Intent intent =  getIntent();
        // The title comes from the intent's "title" extra when present, and otherwise from
        // R.string.survey_title.
        if(intent.getStringExtra("title")!=null)
            titleView.setText(intent.getStringExtra("title"));
        else
            titleView.setText(getResources().getString(R.string.survey_title));
        viewPager = (ViewPager)view.findViewById(R.id.survey_pager);
        tabLayout = (TabLayout)view.findViewById(R.id.survey_tabs);
        // Index 0 puts the survey layout before anything already in contentContainer.
        contentContainer.addView(view,0);
        // The menu button is hidden and the drawer is locked shut, leaving the back button as the
        // only way out from the toolbar.
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        if(getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears BaseActivity's shared menu selection before leaving the screen.
                    BaseActivity.selectedMenuPosition = -1;
                    // Resolves a class through ReflectiveLoader and invokes a static method on it
                    // that takes an Activity, passing this screen.
                    try {
                        ((Class<?>) ReflectiveLoader.load(5 - Color.green(0),
                                ExpandableListView.getPackedPositionGroup(0L) + 35,
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class)
                                .invoke(null, SurveyActivity3.this);
                    }
                    catch(Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw exception;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }
        });

        actionButton = view.findViewById(R.id.next_button);

        // Fresh objects are created first, then readExtras replaces them with whatever the intent
        // carries under "surveyDetails" and "surveyMessage".
        surveyDetails = new SurveyDetails();
        contact = new Contact();
        checkedStates = new SparseBooleanArray();


        readExtras();
        // The adapter must be set on the pager before setupWithViewPager, because TabLayout
        // creates one tab per adapter page.
        setupPagerAdapter();
        tabLayout.setupWithViewPager(viewPager);
        
        // Runs after the tabs exist, since it walks the tab views that setupWithViewPager created.
        adjustTabMargins();

        // With a single question there is nothing to track, so the tab row is hidden. The pager's
        // top margin is then set further down.
        if(surveyDetails.getQuestions().size() == 1){
            tabLayout.setVisibility(View.GONE);
        }

        // Labels the button for page 0: Submit when there is only one question or one page, and
        // Next otherwise.
        updateNextButton();

        // Child 0 of a TabLayout is the strip that holds one view per tab.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);

        // Tabs only show progress; swallow touches so they cannot be used to switch pages.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        // The handler chooses between submit and next by comparing the button's text with
        // R.string.submit, so updateNextButton's label is the only state that drives this choice.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionButton.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                    logEvent(getResources().getString(R.string.survey_submit_event),actionButton.getText().toString());
                    submitAnswers();
                } else {
                    goToNextPage();
                }

            }
        });

        // Margins scale with the screen. At 1080x1920, margin = (int)(1080*0.0153) = 16 and
        // margin_v = (int)(1920*0.0089) = 17.
        int margin = (int)(screenWidth * .0153);
        int margin_v = (int)(screenHeight * .0089);

        if(tabLayout.getVisibility() == View.GONE){
            RelativeLayout.LayoutParams vLayout = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            // With the tabs gone, the pager moves up into their space. At 1920 px tall its top
            // margin is 17*14 = 238.
            vLayout.setMargins(0,margin_v*14,0,0);
            viewPager.setLayoutParams(vLayout);
        }

        RelativeLayout.LayoutParams tLayout = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        // At 1080x1920 the tab row gets 80 px side margins, a 204 px top margin and a 34 px bottom
        // margin.
        tLayout.setMargins(margin*5,margin_v*12,margin*5,margin_v*2);
        tabLayout.setLayoutParams(tLayout);
    }

    /**
     * Sends an analytics-style event through a static "read" method reached by reflection, with
     * this activity, the number 4, the event and the label.
     */
    public void logEvent(String event,String label) {
        try {
            // A null event becomes "clicked" and a null label becomes "label", so the reflective
            // call never receives null strings.
            if(event==null) {
                event="clicked";
            }
            if(label==null) {
                label="label";
            }
            try {
                ((Class<?>) ReflectiveLoader.load((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                        35 - Color.blue(0), (char) (Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, SurveyActivity3.this, 4, event, label);
            }
            catch(Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw exception;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Loads up to three fonts from assets, named by string resources. Each font is handled
     * separately, so one that fails or is empty does not stop the others.
     */
    private void loadFonts(){
        useTitleFont = getResources().getBoolean(R.bool.show_title_font);
        String fontPlayR = getResources().getString(R.string.title_font);
        String fontRoboto = getResources().getString(R.string.primary_font);
        String defaultFont = getResources().getString(R.string.secondary_font);

        AssetManager am = getResources().getAssets();

        // An empty resource name means the app ships no font for that role, and its typeface stays
        // null.
        if(!TextUtils.isEmpty(fontRoboto)){
            try {
                // am.open only proves that the asset exists. createFromAsset reads the file again
                // by name, so the stream is closed straight after.
                primaryFontStream = am.open(fontRoboto);
                if (primaryFontStream != null)
                {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), fontRoboto);
                    primaryFontStream.close();
                    // The button typeface, and the title's until the title font loads below, are
                    // applied only when the primary font has loaded.
                    applyTypeface();
                }
            } catch (Exception e) {
                // A missing or unreadable font is printed and ignored. The matching typeface stays
                // null, and for the primary font applyTypeface is then never called.
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(defaultFont)){
            try {
                secondaryFontStream = am.open(defaultFont);
                if (secondaryFontStream != null)
                {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), defaultFont);
                    secondaryFontStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title font is loaded only when the resource flag allows it. Its typeface is set on
        // titleView here, after applyTypeface has run.
        if(useTitleFont && !TextUtils.isEmpty(fontPlayR)){
            try
            {
                tertiaryFontStream = am.open(fontPlayR);
                if (tertiaryFontStream != null)
                {
                    tertiaryTypeface = Typeface.createFromAsset(getAssets(), fontPlayR);
                    tertiaryFontStream.close();
                    titleView.setTypeface(tertiaryTypeface);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called only from loadFonts, once the primary typeface exists. It sets the typeface on the
     * title and on the Next/Submit button.
     */
    private void applyTypeface(){
        if(useTitleFont)
            titleView.setTypeface(tertiaryTypeface);
        else
            titleView.setTypeface(primaryTypeface);
        titleView.setTypeface(primaryTypeface);
        actionButton.setTypeface(primaryTypeface);
    }

    /**
     * Sets the button label that the click handler uses as its mode. Nothing changes when
     * surveyDetails or its question list is null.
     */
    private void updateNextButton(){
        if(surveyDetails!=null)
        if(surveyDetails.getQuestions()!=null)
        if(viewPager.getCurrentItem()==pagerAdapter.getCount()-1 || surveyDetails.getQuestions().size()==1) {
            actionButton.setText(getString(R.string.submit));
        } else {
            actionButton.setText(getString(R.string.next));
        }
    }

    private void goToNextPage(){
        // Only called while the button reads Next, which means the pager is not on its last page,
        // so the index stays in range.
        viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
        updateNextButton();
    }

    /**
     * Turns each page's state into one SurveyAnswer row, in page order. A page with no usable
     * answer adds no row, and the rows are uploaded only when at least one exists.
     */
    private void submitAnswers(){
        List<SurveyAnswer> pageRows = new ArrayList<>();
        for(Fragment page : pagerAdapter.getSections()) {
            SurveyAnswer row = new SurveyAnswer();
            if (page instanceof SingleSelectQuestionFragment) {
                List<AnswerRecord> answerRecords = new ArrayList<>();
                SingleSelectQuestionFragment fragment = (SingleSelectQuestionFragment) page;
                Question question = fragment.getQuestion();
                SurveyAnswerOption toggleState = fragment.getSelectedOption();
                // A question with nothing selected produces no row at all, because continue skips
                // the pageRows.add at the end of the loop.
                if(question == null || toggleState == null) {
                    continue;
                }
                else {
                    // Choosing the option whose value is "N/A" on an optional question records the
                    // question as skipped with no answer list. On a required question, N/A is
                    // stored like any other option.
                    if(question.isOptional() && toggleState.getValue().equals("N/A")) {
                        row.setSkipped(true);
                    } else {
                        AnswerRecord record = new AnswerRecord();
                        record.setOptionId(toggleState.getId());
                        record.setValue(toggleState.getValue());
                        record.setLabel(toggleState.getLabel());
                        answerRecords.add(record);
                    }
                    row.setQuestionId(question.getId());
                }
                if(!row.isSkipped())
                    row.setAnswers(answerRecords);
            } else if (page instanceof MultiSelectQuestionFragment) {
                List<AnswerRecord> answerRecords = new ArrayList<>();
                MultiSelectQuestionFragment fragment = (MultiSelectQuestionFragment) page;
                // Each checked option becomes its own AnswerRecord, so three checked boxes give
                // one row with three records.
                List<SurveyAnswerOption> toggleStates = fragment.getCheckedOptions();
                Question question = fragment.getQuestion();
                // An empty checked list is treated like no answer, and no row is added for that
                // page.
                if(question == null || toggleStates == null || toggleStates.isEmpty())
                    continue;
                else {
                    for(int i=0;i<toggleStates.size();i++){
                        SurveyAnswerOption states = toggleStates.get(i);
                        AnswerRecord record = new AnswerRecord();
                        record.setOptionId(states.getId());
                        record.setValue(states.getValue());
                        record.setLabel(states.getLabel());
                        answerRecords.add(record);
                    }
                    row.setQuestionId(question.getId());
                }
                row.setAnswers(answerRecords);
            } else if (page instanceof SurveyFragment) {
                SurveyFragment fragment = (SurveyFragment) page;
                Question question = fragment.getQuestion();
                // Open responses are stored as text on the row, not as AnswerRecords. Empty text
                // means no row.
                String text = fragment.getAnswerText();
                if(question == null || TextUtils.isEmpty(text))
                    continue;
                else {
                    row.setQuestionId(question.getId());
                    row.setText(text);
                }
            } else if (page instanceof SurveyQuestionFragment) {
                // Scale pages have no null check, so their question is expected to be present.
                SurveyQuestionFragment fragment = (SurveyQuestionFragment) page;
                Question question = fragment.getQuestion();
                float value = fragment.getRatingValue();
                row.setQuestionId(question.getId());
                List<AnswerRecord> answerRecords = new ArrayList<>();
                // An optional scale question is always marked skipped, whatever rating is set.
                if(question.isOptional()) {
                    row.setSkipped(true);
                } else {
                    for(int i = 0;i<question.getOptions().size();i++) {
                        SurveyAnswerOption state = (SurveyAnswerOption) question.getOptions().get(i);
                        AnswerRecord record = new AnswerRecord();
                        // The rating is rounded and compared as a string with each option's value.
                        // A rating of 3.6 rounds to 4 and matches only the option whose value is
                        // "4".
                        if(state.getValue().equals(String.valueOf(Math.round(value)))){
                            record.setOptionId(state.getId());
                            record.setValue(state.getValue());
                            answerRecords.add(record);
                        }
                    }
                }

                row.setAnswers(answerRecords);
            }
            // Rows that reach this point are kept even when their answer list is empty, as with a
            // skipped question or a scale with no matching option.
            pageRows.add(row);
        }

        // The upload uses the thread-pool executor, so it can run in parallel with other
        // AsyncTasks.
        if(!pageRows.isEmpty())
            new SurveyLoadTask(pageRows).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets a 10 px right margin on every tab view to space the progress tabs. requestLayout makes
     * each new margin take effect.
     */
    private void adjustTabMargins(){
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(j);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            p.setMargins(0, 0, 10, 0);
            tabView.requestLayout();
        }
    }

    /**
     * Creates one page per question in list order, choosing the fragment class by the question's
     * type string. A type other than the four known ones gets no page, so the pages can be fewer
     * than the questions.
     */
    private void setupPagerAdapter(){
        if(surveyDetails!=null) {
            if(surveyDetails.getQuestions()!=null) {
                pagerAdapter = new SectionPagerAdapter(getSupportFragmentManager(), this);
                for (Question question : surveyDetails.getQuestions()) {
                    String type = question.getType();
                    if (type.equals("SINGLE_SELECT")) {
                        // Each section gets an empty title, so the tabs show no text.
                        pagerAdapter.addSection(SingleSelectQuestionFragment.newInstance(surveyDetails, contact, question, screenWidth, screenHeight), "");
                    } else if (type.equals("MULTI_SELECT")) {
                        pagerAdapter.addSection(MultiSelectQuestionFragment.newInstance(surveyDetails, contact, question, screenWidth, screenHeight), "");
                    } else if (type.equals("OPEN_RESPONSE")) {
                        pagerAdapter.addSection(SurveyFragment.newInstance(surveyDetails, contact, question, screenWidth, screenHeight), "");
                    } else if (type.equals("SCALE")) {
                        pagerAdapter.addSection(SurveyQuestionFragment.newInstance(surveyDetails, contact, question, screenWidth, screenHeight), "");
                    }
                }
                // Without a question list no adapter is made, and pagerAdapter stays null.
                viewPager.setAdapter(pagerAdapter);
            }
        }
    }

    /**
     * Returns the adapter's fragment for the page now shown.
     */
    public Fragment currentFragment(){
       return pagerAdapter.getItem(viewPager.getCurrentItem());
    }

    /**
     * Back moves one page backwards until page 0, where the default back handling takes over.
     */
    @Override
    public void onBackPressed() {
        try {
            if (viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNextButton();
            }
            // In both cases, the contact's message code is then passed to a static method reached
            // by reflection, together with the application context and the key
            // "surveyMessageCode".
            Context applicationContext = getApplicationContext();
            String messageCode = String.valueOf(contact.getMessageCode());
            try {
                int first = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectiveLoader.load(first,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, String.class)
                        .invoke(null, applicationContext, "surveyMessageCode", messageCode);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Uploads the answer rows off the UI thread. A network check and a progress dialog come first,
     * and a screen change follows based on the result.
     */
    class SurveyLoadTask extends AsyncTask<Void, Void, Object> {
        private List<SurveyAnswer> pageRows;
        /**
         * Holds the server response. It stays null until submitSurvey returns.
         */
        JSONObject result = null;

        @Override
        protected Object doInBackground(Void... objects) {
            return fetchData(objects);
        }

        public SurveyLoadTask(List<SurveyAnswer> pageRows)
        {
            this.pageRows = pageRows;
        }

        /**
         * Runs on the UI thread before the background work. If no network is reported, the user is
         * told and the upload never starts.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // A static method reached by reflection is given this activity and returns a
                    // Boolean, and false means no network.
                    available = (Boolean) ((Class<?>) ReflectiveLoader.load(
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                            TextUtils.getCapsMode("", 0, 0) + 35, (char) (Process.myPid() >> 22)))
                            .getMethod("PlaybackStateCompat", Context.class)
                            .invoke(null, SurveyActivity3.this);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                // The R.string.no_network text goes to a static "read" method, with this activity
                // and the flag true.
                if (!available) {
                    String message = getResources().getString(R.string.no_network);
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int first = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int second = 34 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ReflectiveLoader.load(first, second,
                                (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, SurveyActivity3.this, message, true);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute,
                    // so no dialog has been shown yet.
                    cancel(true);
                    return;
                }

                // Shows BaseActivity's shared loadingDialog when both flags allow it, and
                // otherwise a ProgressDialog that cannot be dismissed by the user.
                if(loadingDialogEnabled && dialogShowing) {
                    loadingDialog.show();
                } else {
                    progressDialog = new ProgressDialog(SurveyActivity3.this);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute chose. The null check covers a cancel that
         * happened before the ProgressDialog was created.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadTask = null;
            if(loadingDialogEnabled && dialogShowing) {
                loadingDialog.dismiss();
            } else if(progressDialog!=null) {
                progressDialog.dismiss();
            }
        }

        /**
         * Any exception, a ServerException or a JSONException among them, is returned as the
         * result so onPostExecute can route on it.
         */
        protected Object fetchData(Void... object) {
            try {
                // The service object is read from a static field of a class resolved through
                // ReflectiveLoader. It then uploads the rows under the survey's id as a string.
                result = ((ServiceApi) ((Class<?>) ReflectiveLoader.load(5 - View.resolveSizeAndState(0, 0, 0),
                        35 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .submitSurvey(getApplicationContext(), String.valueOf(surveyDetails.getId()), pageRows);
            } catch (JSONException e) {
                e.printStackTrace();
                return e;
            } catch (ServerException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return result;
        }

        /**
         * Dismisses the dialog picked by the same condition as in onPreExecute. The flags must not
         * change while the task runs, or the wrong dialog is dismissed.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            loadTask = null;
            if(loadingDialogEnabled && dialogShowing) {
                loadingDialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
            // Any exception leads to SurveyErrorActivity. A response or a null result continues
            // to SplashActivity.
            if(o instanceof Throwable) {
                Intent intent =new Intent(SurveyActivity3.this, SurveyErrorActivity.class);
                intent.putExtra("surveyTitle",surveyDetails.getTitle());
                startActivity(intent);
            } else {
                // At 1920 px tall the spacing is (int)(1920*0.0089) = 17, which is passed to
                // SplashActivity with the screen width.
                int topbottomspace=(int)(screenHeight * .0089);
                Intent intent =new Intent(SurveyActivity3.this, SplashActivity.class);
                intent.putExtra("screenwidth",screenWidth);
                intent.putExtra("topbottomspace",topbottomspace);
                intent.putExtra("screen","survey");
                intent.putExtra("screen",screen);
                startActivity(intent);
            }
        }
    }

    /**
     * BooleanCallback hook that enables or disables the Next/Submit button.
     */
    @Override
    public void setActionEnabled(boolean state)
    {
        this.actionButton.setEnabled(state);
    }

    /**
     * Rebuilds a string from KEY_BYTES. It starts at 106 - b and adds data[index] + 2 for each
     * next byte, starting at data[i*15 + 4].
     */
    private static String decodeFromKeyBytes(byte b, int i, short s) {
        int index = i * 15 + 4;
        // The output length is s*4 + 16. For example, s = 0 gives 16 bytes and s = 2 gives 24.
        int length = s * 4 + 16;
        byte[] data = KEY_BYTES;
        int current = 106 - b;
        byte[] bArr = new byte[length];
        int pos;
        if (data == null) {
            current = current + length + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bArr[pos] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char from 0 to 255, so the result does not depend on the platform charset.
                return new String(bArr, 0);
            }
            // Byte arithmetic wraps when cast back to byte, so only the low 8 bits of the running
            // value matter.
            current = current + data[index] + 2;
            index++;
            pos = next;
        }
    }

    /**
     * Rebuilds a string from DATA_BYTES. It starts at b*2 + 97 and subtracts data[index] + 7 for
     * each next byte.
     */
    private static String decodeFromDataBytes(short s, short s2, byte b) {
        // The length is 26 - s2*8 and the start index is 28 - s*25. For example, s2 = 1 gives 18
        // bytes.
        int length = 26 - s2 * 8;
        int current = b * 2 + 97;
        byte[] data = DATA_BYTES;
        int index = 28 - s * 25;
        byte[] bArr = new byte[length];
        int pos;
        if (data == null) {
            pos = 0;
            current = length + -index - 7;
        } else {
            pos = 0;
        }
        while (true) {
            // The index is incremented before it is read, so the first entry used is data[28 -
            // s*25 + 1].
            index++;
            int next = pos + 1;
            bArr[pos] = (byte) current;
            if (next == length) {
                return new String(bArr, 0);
            }
            byte value = data[index];
            pos = next;
            current = current + -value - 7;
        }
    }

    /**
     * Runs the shared integrity check before the base context is attached, using the application
     * context of the incoming context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // This check uses a 1990 ms window on the same ConfigCache3 fields as onCreate, and
            // its result can satisfy onCreate's later check.
            long integrityCheckedAt = ConfigCache3.checkedAt;
            IntPair integrityResult;
            if (integrityCheckedAt != -1L && integrityCheckedAt + 1990L >= SystemClock.elapsedRealtime()) {
                integrityResult = ConfigCache3.result;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the check cannot run, so the context is attached
                // without it.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int securityKey;
                try {
                    byte first = (byte) (KEY_BYTES[5] + 1);
                    byte second = (byte) -KEY_BYTES[5];
                    Class<?> clazz = Class.forName(decodeFromKeyBytes(first, second, (byte) (second - 1)));
                    byte third = (byte) -KEY_BYTES[5];
                    byte fourth = (byte) (third - 1);
                    securityKey = (Integer) clazz.getMethod(decodeFromKeyBytes(third, fourth, fourth), Object.class)
                            .invoke(null, this);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                // Caches the result and its time so that onCreate, which runs soon after, can
                // reuse it.
                integrityResult = ConfigCache3.check(applicationContext, securityKey, 32, new CacheKey2(434876050));
                ConfigCache3.result = integrityResult;
                ConfigCache3.checkedAt = SystemClock.elapsedRealtime();
            }
            int integrityExpected = integrityResult.getFirst();
            int integrityActual = integrityResult.getSecond();
            if (integrityActual != integrityExpected) {
                new ErrorReport(integrityActual, integrityExpected, CheckType.INTEGRITY_CHECK);
                Toast.makeText(null, integrityActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // The base context is attached only after the check, so the activity has no base
            // context while the check runs.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes straight to the superclass with no change in behaviour.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Passes straight to the superclass. onCreate tests its result for null before using it.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Passes straight to the superclass with no change in behaviour.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is, while the compiler
        // treats the call as unchecked. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), which satisfies flow analysis even though the method never returns.
        throw (T) thrown;
    }
}
