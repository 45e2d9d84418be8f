/*
 * Shows the opening screen of a survey: a title and a scrollable description taken from the
 * SurveyDetails and Contact in the launching Intent, plus an optional rating dialog. Before any
 * layout work, attachBaseContext and onCreate run cached checks. Each check reuses a result stored
 * in ConfigCache, ConfigCache2 or ConfigCache3 within about two seconds, or else reloads it with
 * the application context and an integer from a reflective call. It then compares two values from
 * that result. The start, submit, back and dialog actions each pass a Context and two strings to a
 * method found on a class that ReflectiveLoader supplies, before they navigate or finish.
 * Exceptions from reflection are unwrapped to their cause and rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SurveyStartActivity extends Activity {

    /**
     * XOR mask that decodeString applies to every byte. initKey sets it to 3 inside the static
     * initializer, so it is in place before any instance method can run.
     */
    private static byte xorKey;

    /**
     * Only buildRateDialog reads this, adding a constant and storing the result modulo 128 in
     * state. With the default 0, the first step there is 83.
     */
    private static int token;

    private static int state = 1;

    /**
     * Delta table read by decodeClassName from an index computed from its seed. Changing any entry
     * changes the class and method names used by the reflective lookups in onCreate and
     * attachBaseContext.
     */
    public static final byte[] classNameBytes = { 44, 94, 42, -57, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6 };

    public static final int ITEM_CODE;

    private TextView titleView;

    /**
     * Replaced by the "surveyDetails" Intent extra in onCreate. title() and description() are read
     * from it, so the extra must be present.
     */
    private SurveyDetails surveyDetails;

    /**
     * Replaced by the "surveyMessage" extra. Every button handler and onBackPressed call code() on
     * it, so a missing extra makes those actions fail.
     */
    private Contact contact;

    private TextView bodyView;

    Button startButton;

    Button submitButton;

    static {
        // ITEM_CODE and MAGIC_CODE are blank finals, so Java requires each to be assigned exactly
        // once here. initKey runs between them to set xorKey.
        ITEM_CODE = 243;
        initKey();
        MAGIC_CODE = 90;

    }

    int counter = 0;

    /**
     * Loaded from the "showRateDialog" extra by checkRateDialog and set to true once the dialog is
     * built.
     */
    private boolean showRateDialog = false;



    /**
     * Five checks run before super.onCreate, so none of them can rely on the layout. Their reuse
     * windows are 1894, 1956, 1926, 2016 and 1878 ms. The checked and pair checks throw on a
     * mismatch and stop creation before any view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Each check reuses its cached result while it is recent enough, otherwise it is recomputed.
            long affixedAt = ConfigCache2.cachedAt;
            affixedBlock: {
                AffixedText affixedCfg;
                if (affixedAt != -1L && affixedAt + 1894L >= SystemClock.elapsedRealtime()) {
                    affixedCfg = ConfigCache2.affixed;
                } else {
                    // The fallback calls a static no-argument method. Its class and method names
                    // come from decodeMethodName with seeds built from methodNameBytes[8], which
                    // is 1. The first name reads the table from index 4 for 26 characters, the
                    // second from index 29 for 18.
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte seed = (byte) (methodNameBytes[8] - 1);
                        Class<?> holder = Class.forName(decodeMethodName(seed, seed, methodNameBytes[8]));
                        byte nextSeed = methodNameBytes[8];
                        ctx = (Context) holder.getMethod(decodeMethodName(nextSeed, nextSeed, (byte) (nextSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // Only the application context is used for loading, so the cached result stays
                    // independent of this activity's base context.
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    // Without any context the check cannot load, so the labelled break skips it
                    // entirely, including the comparison.
                    if (ctx == null) {
                        break affixedBlock;
                    }
                    int instanceCode;
                    // The integer comes from a static method that takes one Object, called with
                    // this activity. Both names are rebuilt by decodeClassName from
                    // classNameBytes[5].
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (classNameBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeClassName(seed, seed, seed));
                        byte lengthSeed = (byte) (classNameBytes[5] - 1);
                        byte valueSeed = classNameBytes[5];
                        instanceCode = (Integer) holder.getMethod(decodeClassName(lengthSeed, valueSeed, valueSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps the target's exception, so the cause is rethrown
                        // to surface the real failure. Anything without a cause is rethrown
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp go into static fields shared by every instance.
                    // Another activity created within the window reuses this result.
                    affixedCfg = ConfigCache2.load(ctx, instanceCode, 4);
                    ConfigCache2.affixed = affixedCfg;
                    ConfigCache2.cachedAt = SystemClock.elapsedRealtime();
                }
                // The check passes when lead and trail are equal. On a mismatch an ErrorReport is
                // built from both values, FLAG_A and the two texts from the result.
                int mode = affixedCfg.getLead();
                int expected = affixedCfg.getTrail();
                if (expected != mode) {
                    final List<String> alertsList = new ArrayList();
                    alertsList.add(affixedCfg.buildLeadText());
                    alertsList.add(affixedCfg.buildTrailText());
                    final ErrorReport reporter = new ErrorReport(expected, mode, CheckType.FLAG_A, alertsList);
                    int[] cfgArray = new int[expected];
                    cfgArray[expected - 1] = 1;
                    Toast.makeText(null, cfgArray[expected * (expected - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // This check needs no Context. fetchInfo takes only the instance code, so there is no
            // labelled block and no early skip.
            long infoAt = ConfigCache.infoCachedAt;
            TextSpan textSpan;
            if (infoAt != -1L && infoAt + 1956L >= SystemClock.elapsedRealtime()) {
                textSpan = ConfigCache.info;
            } else {
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (classNameBytes[5] - 1);
                    Class<?> holder = Class.forName(decodeClassName(seed, seed, seed));
                    byte lengthSeed = (byte) (classNameBytes[5] - 1);
                    byte valueSeed = classNameBytes[5];
                    instanceCode = (Integer) holder.getMethod(decodeClassName(lengthSeed, valueSeed, valueSeed),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                textSpan = ConfigCache.fetchInfo(instanceCode);
                ConfigCache.info = textSpan;
                ConfigCache.infoCachedAt = SystemClock.elapsedRealtime();
            }
            int insertPos = textSpan.getStart();
            int verifyVal = textSpan.getEnd();
            // On a mismatch, the span's text goes into a FLAG_B ErrorReport together with the two
            // positions.
            if (verifyVal != insertPos) {
                final List<String> infoList = new ArrayList();
                infoList.add(textSpan.getText());
                final ErrorReport infoReport = new ErrorReport(verifyVal, insertPos, CheckType.FLAG_B, infoList);
                Toast.makeText(null, verifyVal / ((verifyVal - 1) * verifyVal % 2), Toast.LENGTH_SHORT).show();
            }
            // Same load pattern as above, but a mismatch here throws, carrying the end value as
            // the message.
            long checkedAt = ConfigCache.checkedCachedAt;
            checkedBlock: {
                TextSpan checkedSpan;
                if (checkedAt != -1L && checkedAt + 1926L >= SystemClock.elapsedRealtime()) {
                    checkedSpan = ConfigCache.checked;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte seed = (byte) (methodNameBytes[8] - 1);
                        Class<?> holder = Class.forName(decodeMethodName(seed, seed, methodNameBytes[8]));
                        byte nextSeed = methodNameBytes[8];
                        ctx = (Context) holder.getMethod(decodeMethodName(nextSeed, nextSeed, (byte) (nextSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break checkedBlock;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (classNameBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeClassName(seed, seed, seed));
                        byte lengthSeed = (byte) (classNameBytes[5] - 1);
                        byte valueSeed = classNameBytes[5];
                        instanceCode = (Integer) holder.getMethod(decodeClassName(lengthSeed, valueSeed, valueSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    checkedSpan = ConfigCache.loadChecked(ctx, instanceCode);
                    ConfigCache.checked = checkedSpan;
                    ConfigCache.checkedCachedAt = SystemClock.elapsedRealtime();
                }
                int mainStart = checkedSpan.getStart();
                int mainEnd = checkedSpan.getEnd();
                // Throwing here leaves super.onCreate uncalled and no content view set, so the
                // activity cannot be shown.
                if (mainEnd != mainStart) {
                    final ErrorReport e = new ErrorReport(mainEnd, mainStart, CheckType.FLAG_C);
                    throw new RuntimeException(String.valueOf(mainEnd));
                }
            }
            // Span check, FLAG_D on a mismatch. Its 2016 ms window is the longest of the five.
            long spanAt = ConfigCache.spanCachedAt;
            spanBlock: {
                TextSpan textSpanRead;
                if (spanAt != -1L && spanAt + 2016L >= SystemClock.elapsedRealtime()) {
                    textSpanRead = ConfigCache.span;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte seed = (byte) (methodNameBytes[8] - 1);
                        Class<?> holder = Class.forName(decodeMethodName(seed, seed, methodNameBytes[8]));
                        byte nextSeed = methodNameBytes[8];
                        ctx = (Context) holder.getMethod(decodeMethodName(nextSeed, nextSeed, (byte) (nextSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break spanBlock;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (classNameBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeClassName(seed, seed, seed));
                        byte lengthSeed = (byte) (classNameBytes[5] - 1);
                        byte valueSeed = classNameBytes[5];
                        instanceCode = (Integer) holder.getMethod(decodeClassName(lengthSeed, valueSeed, valueSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    textSpanRead = ConfigCache.loadSpan(ctx, instanceCode);
                    ConfigCache.span = textSpanRead;
                    ConfigCache.spanCachedAt = SystemClock.elapsedRealtime();
                }
                int insertPosCopy = textSpanRead.getStart();
                int verifyValCopy = textSpanRead.getEnd();
                if (verifyValCopy != insertPosCopy) {
                    final ErrorReport readReport = new ErrorReport(verifyValCopy, insertPosCopy, CheckType.FLAG_D);
                    Toast.makeText(null, verifyValCopy + ((Integer) null), Toast.LENGTH_LONG).show();
                }
            }
            // ConfigCache3 also holds the result stored by attachBaseContext, which runs first
            // with a different CacheKey2 and a 1899 ms window. If that result is younger than 1878
            // ms, it is reused here rather than reloaded with this block's key.
            long pairAt = ConfigCache3.cachedAt;
            pairBlock: {
                IntPair p;
                if (pairAt != -1L && pairAt + 1878L >= SystemClock.elapsedRealtime()) {
                    p = ConfigCache3.pair;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte seed = (byte) (methodNameBytes[8] - 1);
                        Class<?> holder = Class.forName(decodeMethodName(seed, seed, methodNameBytes[8]));
                        byte nextSeed = methodNameBytes[8];
                        ctx = (Context) holder.getMethod(decodeMethodName(nextSeed, nextSeed, (byte) (nextSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break pairBlock;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (classNameBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeClassName(seed, seed, seed));
                        byte lengthSeed = (byte) (classNameBytes[5] - 1);
                        byte valueSeed = classNameBytes[5];
                        instanceCode = (Integer) holder.getMethod(decodeClassName(lengthSeed, valueSeed, valueSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    p = ConfigCache3.load(ctx, instanceCode, 32, new CacheKey2(-1109705235));
                    ConfigCache3.pair = p;
                    ConfigCache3.cachedAt = SystemClock.elapsedRealtime();
                }
                final int pA = p.getFirst();
                final int pB = p.getSecond();
                // A mismatch throws, like the checked block, so the UI below is never built.
                if (pB != pA) {
                    final ErrorReport pairReport = new ErrorReport(pB, pA, CheckType.FLAG_E);
                    throw new RuntimeException(String.valueOf(pB));
                }
            }
            // requestWindowFeature must come before setContentView, because the framework rejects
            // feature requests once content has been added.
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.layoutSurveyStart);
            // The boolean cast unboxes the extra. If the Intent carries no extras or no
            // "fromAccount" value, this throws instead of skipping the dialog.
            if ((boolean) getIntent().getExtras().get("fromAccount")) {
             checkRateDialog();
            }

            // These placeholder instances are overwritten a few lines below by the Intent extras.
            surveyDetails = new SurveyDetails();
            contact = new Contact();
            startButton = findViewById(R.id.idStartButton);
            titleView = findViewById(R.id.idTitle);
            bodyView = findViewById(R.id.idBody);
            submitButton = findViewById(R.id.idSubmitButton);
            surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
            contact = (Contact) getIntent().getExtras().get("surveyMessage");
            titleView.setText(surveyDetails.title());
            bodyView.setText(surveyDetails.description());
            // Lets a long description scroll inside the fixed-height TextView instead of being cut
            // off.
            bodyView.setMovementMethod(new ScrollingMovementMethod());
            // Start records the contact code under "surveyMessageCode" and disables and restyles
            // the button. It then opens SurveyActivity2 with the same two extras and finishes this
            // screen.
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Context appContext = getApplicationContext();
                        String code = String.valueOf(contact.code());
                        try {
                            Object[] args = new Object[3];
                            args[2] = code;
                            args[1] = "surveyMessageCode";
                            args[0] = appContext;
                            int offset = 5 - TextUtils.getOffsetAfter("", 0);
                            int count = TextUtils.lastIndexOf("", '0', 0, 0) + 36;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ReflectiveLoader.loadClass(offset, count,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A disabled button ignores further taps, so the survey cannot be launched
                        // twice during the transition.
                        startButton.setEnabled(false);
                        startButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        startButton.setBackgroundResource(R.drawable.drawableButton);
                        Intent intent = new Intent(SurveyStartActivity.this, SurveyActivity2.class);
                        intent.putExtra("surveyDetails", surveyDetails);
                        intent.putExtra("surveyMessage", contact);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from the
                        // survey does not return here.
                        finish();
                    } catch (Throwable t) {
                        // onClick cannot declare checked exceptions. sneakyThrow rethrows the
                        // original throwable without wrapping it.
                        throw sneakyThrow(t);
                    }
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Submit restyles the button, records the same code under the same key, and closes the
            // screen without starting the survey.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        submitButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        submitButton.setBackgroundResource(R.drawable.drawableButton);
                        Context appContext = getApplicationContext();
                        String code = String.valueOf(contact.code());
                        try {
                            Object[] args = new Object[3];
                            args[2] = code;
                            args[1] = "surveyMessageCode";
                            args[0] = appContext;
                            int offset = 5 - TextUtils.indexOf("", "");
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ReflectiveLoader.loadClass(offset,
                                    34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        finish();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls and the checks reach the framework
            // unchanged through the static sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Requires a boolean "showRateDialog" extra, since unboxing a missing value throws. The dialog
     * appears only when both that extra and the flagShowRate resource are true.
     */
    private void checkRateDialog() {
        showRateDialog = (boolean) getIntent().getExtras().get("showRateDialog");
        if (getResources().getBoolean(R.bool.flagShowRate) && showRateDialog) {
            showRateDialogNow();
        }
    }

    private void showRateDialogNow() {
        buildRateDialog();
    }

    /**
     * Builds a non-cancelable rating dialog with the device default theme. The OK button stores
     * "false" under "shouldShowAlert" through the reflective method before closing the dialog.
     */
    private void buildRateDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layoutRateDialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        dialogBuilder.setView(dialogView);

        final AlertDialog dialog = dialogBuilder.create();

        dialog.show();
        // Applied after show(), which still takes effect: Back and outside touches will not
        // dismiss the dialog.
        dialog.setCancelable(false);
        showRateDialog = true;
        Button dialogOk = dialogView.findViewById(R.id.idDialogOk);
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Context appContext = getApplicationContext();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "false";
                        args[1] = "shouldShowAlert";
                        args[0] = appContext;
                        ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35,
                                (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dialog.cancel();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.idRatingBar);
        dialogView.findViewById(R.id.idRatingHint);
        // A RatingBar progress drawable has three layers. Layer 2 is the filled stars and layer 0
        // the empty background, and each is tinted separately.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable full = stars.getDrawable(2);
        String primary = getResources().getString(R.color.colorPrimaryHex);

        String decoded = primary;
        // Strings with the ".+-" prefix hold an encoded value. The rest is passed through
        // decodeString, and any other string is used as is. Color.parseColor throws
        // IllegalArgumentException if the result is not a valid color string.
        if (decoded.startsWith(".+-")) {
            // With token 0 this step is 83, so state becomes 83, and the second step below sets it
            // to 61.
            int step = token + 83;
            state = step % 128;
            int parity = step % 2;
            decoded = decodeString(decoded.substring(3)).intern();
            int nextStep = token + 61;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int pColor = Color.parseColor(decoded);
        full.setColorFilter(pColor, PorterDuff.Mode.SRC_ATOP);
        Drawable empty = stars.getDrawable(0);
        // The secondary color gets no prefix check, so the resource must already be a parseable
        // color string.
        String second  = getResources().getString(R.color.colorSecondaryHex);
        int secondaryColor = Color.parseColor(second);
        empty.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_ATOP);
        // The rating is rounded before the threshold test. Math.round(3.4f) is 3, which takes the
        // reflective branch with this activity. Math.round(3.5f) is 4, which opens
        // PlayStoreDialog. Either way the rating dialog is dismissed.
        ratingBar.setOnRatingBarChangeListener(
                new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        try {
                            int rMax = Math.round(rating);
                            if (rMax <= (int) 3) {
                                try {
                                    Object[] args = {SurveyStartActivity.this};
                                    ((Class) ReflectiveLoader.loadClass(5
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 35,
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                            .getMethod("PlaybackStateCompat", Activity.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                dialog.dismiss();
                            } else {
                                PlayStoreDialog.show(SurveyStartActivity.this);
                                dialog.dismiss();
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
        );
        // With token 0 the step is 87, so state becomes 87. The odd step selects 73, so the branch
        // below is skipped.
        int step = token + 87;
        state = step % 128;
        if ((step % 2 == 0 ? 85 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    /**
     * super.onBackPressed finishes the activity first. The contact code is then recorded under
     * "surveyMessageCode" as in the button handlers, so contact must be set.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Context appContext = getApplicationContext();
            String code = String.valueOf(contact.code());
            try {
                Object[] args = new Object[3];
                args[2] = code;
                args[1] = "surveyMessageCode";
                args[0] = appContext;
                float complexValue = TypedValue.complexToFloat(0);
                long uptime = SystemClock.uptimeMillis();
                ((Class) ReflectiveLoader.loadClass(5
                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 34,
                        (char) Drawable.resolveOpacity(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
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
     * Base64-decodes with default flags, reverses the byte order and XORs each byte with xorKey,
     * then reads the result as UTF-8. Decoded bytes {0x41, 0x42} become {0x42 ^ 3, 0x41 ^ 3} =
     * {0x41, 0x42}. Invalid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private String decodeString(String s) {
        byte[] b1 = Base64.decode(s, 0);
        byte[] b2 = new byte[b1.length];
        for(int i = 0; i < b1.length; i++)
            b2[i] = (byte)(b1[(b1.length - i) - 1] ^ xorKey);

        return new String(b2, StandardCharsets.UTF_8);
    }

    /**
     * Runs before onCreate and performs the pair check with its own CacheKey2 and a 1899 ms
     * window. Both normal exits call super.attachBaseContext, which getBaseContext and onCreate's
     * checks depend on.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long pairAt = ConfigCache3.cachedAt;
            IntPair pCfg;
            if (pairAt != -1L && pairAt + 1899L >= SystemClock.elapsedRealtime()) {
                pCfg = ConfigCache3.pair;
            } else {
                // The application context is taken from newBase, because getBaseContext stays null
                // until super.attachBaseContext has run.
                Context ctx = newBase != null ? newBase.getApplicationContext() : null;
                if (ctx == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (classNameBytes[5] - 1);
                    Class<?> holder = Class.forName(decodeClassName(seed, seed, seed));
                    byte lengthSeed = (byte) (classNameBytes[5] - 1);
                    byte valueSeed = classNameBytes[5];
                    instanceCode = (Integer) holder.getMethod(decodeClassName(lengthSeed, valueSeed, valueSeed),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                pCfg = ConfigCache3.load(ctx, instanceCode, 32, new CacheKey2(-139792317));
                ConfigCache3.pair = pCfg;
                ConfigCache3.cachedAt = SystemClock.elapsedRealtime();
            }
            int pA = pCfg.getFirst();
            int pB = pCfg.getSecond();
            // On a mismatch a FLAG_E ErrorReport is built, the same type onCreate uses for this
            // pair.
            if (pB != pA) {
                final ErrorReport pairReport = new ErrorReport(pB, pA, CheckType.FLAG_E);
                Toast.makeText(null, pB + ((Integer) null), Toast.LENGTH_LONG).show();
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds an encoded string from methodNameBytes, one running delta per character.
    private static String decodeMethodName(byte indexSeed, short lengthSeed, int valueSeed) {
        int value = 99 - valueSeed * 2;
        int index = indexSeed * 25 + 4;
        byte[] source = methodNameBytes;
        int length = 26 - lengthSeed * 8;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = index++ + value - 7;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == length) {
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value = value + delta - 7;
        }
    }

    // Rebuilds an encoded string from classNameBytes, one running delta per character.
    private static String decodeClassName(byte lengthSeed, int valueSeed, short indexSeed) {
        // Works like decodeMethodName, but each step subtracts the delta and adds 2, so a
        // character of 100 with a delta of 5 gives 97. The index is advanced before each read, so
        // the first delta used sits one past the computed start.
        int value = 106 - valueSeed;
        int index = 18 - indexSeed * 15;
        int length = 16 - lengthSeed * 4;
        byte[] source = classNameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = last + -value + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            pos++;
            value = value + -source[index] + 2;
        }
    }

    /**
     * Called only from the static initializer. decodeString depends on this value being set.
     */
    private static void initKey() {
        xorKey = 3;
    }
    /**
     * Has 46 entries. With methodNameBytes[8] equal to 1, the two lookups in onCreate use indices
     * 4 through 45 between them.
     */
    public static final byte[] methodNameBytes = { 81, 46, -63, -5, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };

    public static final int MAGIC_CODE;

    /**
     * These overrides only delegate to Activity. getBaseContext is what the checks in onCreate try
     * before their reflective fallback.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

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

    /**
     * Generic erasure removes the cast to T, so any throwable, checked or not, leaves unwrapped
     * without the method declaring it. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
