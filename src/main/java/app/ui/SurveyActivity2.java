/*
 * Runs a survey one question per page and submits the collected answers. onCreate first runs a
 * series of runtime checks whose results are cached in static fields of the check classes, then
 * binds the views and calls showNextQuestion. showNextQuestion picks a panel for each question
 * type (single select, multi select, open response, or a scale on a circular seek arc) and
 * advances currentIndex. The Next button handler turns the on-screen state of the question just
 * shown into a SurveyAnswer, appends it to answers, and calls showNextQuestion again. Once every
 * question is answered, LoadTask submits the answers off the main thread behind a dialog and then
 * either finishes or opens the error screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity implements OnGestureListener only through no-op methods near the end; the gestures
 * that act on the seek arc go through the SwipeListener inner class instead.
 */
public class SurveyActivity2 extends Activity implements GestureDetector.OnGestureListener {
    /**
     * These static counters are shared by every instance. updateNextButton reads counterA + 53
     * (and later counterB) and writes the other one back modulo 128, so the branch it takes
     * depends on earlier calls in the process, not just on the question index.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * This is the XOR key for decodeText. It is zero until the static initializer calls initKey,
     * which sets it to 3 before any instance method can run.
     */
    private static byte xorKey = 0;
    /**
     * decodeName walks this byte table: each entry, plus 2, is added to the previous output byte.
     */
    public static final byte[] encodedA = {40, 76, 65, 108, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int titleCode = 208;
    /**
     * decodeAltName walks this byte table: each entry, together with 7, is subtracted from the
     * previous output byte.
     */
    public static final byte[] encodedB = {6, 120, 78, -117, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int checkedCode = 208;
    TextView pageNumberText;
    TextView questionText;
    TextView totalText;
    private ImageView closeImage = null;
    private Button nextButton = null;
    private SurveyDetails surveyDetails = null;
    private Contact surveyMessage = null;
    /**
     * Holds one SurveyAnswer per saved question, in the order the Next button saves them; LoadTask
     * sends this list as it stands.
     */
    List<SurveyAnswer> answers = null;
    /**
     * Index of the next question to show. showNextQuestion increments it after displaying a
     * question, so while a question is on screen its index is currentIndex - 1, which every
     * handler uses.
     */
    int currentIndex = 0;
    /**
     * Texts of the current scale question's options, indexed by seek arc progress.
     */
    private String[] optionTexts = null;
    /**
     * Last progress reported by the seek arc. The SCALE branch of Next looks it up in optionTexts,
     * and a fling snaps the arc back to it.
     */
    int selectedPosition = 0;
    /**
     * Highest seek arc progress for the current scale question (option count - 1); it is also the
     * index whose description goes into lastOptionText.
     */
    int lastIndex = 0;
    /**
     * True when the current scale question has a not-applicable option, which showScale treats as
     * sitting at index 0.
     */
    boolean questionFlag = false;
    /**
     * Description shown in resultText when the arc sits on the first real option: option 1 when
     * there is an N/A option, otherwise option 0. It is null when that option has no description.
     */
    String firstOptionText = null;
    /**
     * Progress value of the first real scale option: 1 when option 0 is N/A, otherwise 0. The seek
     * arc listener compares progress against it.
     */
    int multiFlag = 0;
    String lastOptionText = null;
    /**
     * Row picked in the single-select list, or -1 when none is picked. The Next handler records an
     * answer only when it is 0 or more, and then resets it to -1.
     */
    int selectedOption = -1;
    /**
     * Cleared when the arc reaches the last option and that option has no description. While it is
     * false, Next resets the arc to progress 0 with a white arc.
     */
    boolean submitEnabled = true;
    SingleOptionAdapter optionAdapter = null;
    /**
     * Per-row flags for the single-select list, read by SingleOptionAdapter. True draws a row as
     * unselected; false draws it with the marked icon.
     */
    SparseBooleanArray checkedStates = null;
    MultiOptionAdapter listAdapter = null;
    /**
     * Checked positions of the multi-select list as last taken from the ListView;
     * MultiOptionAdapter reads them to draw marked rows.
     */
    SparseBooleanArray selectedStates = null;
    /**
     * Multi-choice list used for MULTI_SELECT questions.
     */
    private ListView listOptions = null;
    /**
     * Single-choice list used for SINGLE_SELECT questions.
     */
    private ListView choiceList = null;
    CircularSeekArc seekArc = null;
    TextView infoText = null;
    TextView valueText = null;
    TextView resultText = null;
    private GestureDetector gestureDetector = null;
    RelativeLayout openLayout = null;
    RelativeLayout selectLayout = null;
    RelativeLayout multiLayout = null;
    RelativeLayout scaleLayout = null;
    EditText answerInput = null;
    boolean seekVisible = false;
    private ProgressDialog progressDialog = null;
    private Dialog resultDialog = null;
    /**
     * LoadTask shows resultDialog only when both this resource flag and dialogAllowed are true;
     * otherwise it builds a ProgressDialog. onPostExecute and onCancelled test the same pair, so
     * they dismiss whichever dialog was shown.
     */
    boolean preferDialog = false;
    boolean dialogAllowed = false;
    /**
     * Holds the submission task while it runs; onPostExecute and onCancelled both set it back to
     * null.
     */
    AsyncTask<?, ?, ?> loadTask = null;
    /**
     * Number of questions, fixed in onCreate. showNextQuestion starts submission once currentIndex
     * reaches it.
     */
    int questionCount = 0;
    /**
     * Forwards touches to the gesture detector and returns its verdict, so events the detector
     * handles are consumed.
     */
    View.OnTouchListener touchListener = null;

    static {
        initKey();
    }

    /**
     * Sets the key used by decodeText. The static initializer runs it once, when the class is
     * loaded.
     */
    static void initKey() {
        xorKey = (byte) 3;
    }

    /**
     * Runs five cached checks in a fixed order before super.onCreate, then builds the survey UI.
     * Any Throwable, including checked ones from reflective calls, passes out through rethrow
     * unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks run before the survey screen is built; results are cached for a short time
            long integrityTime = IntegrityCheck.checkTime;
            integrity: {
                IntegrityResult integrityResult;
                // A stored time of -1 marks a check that has never run. Otherwise, for example, a
                // check stored at 10000 ms is reused until elapsedRealtime passes 11897 ms, and it
                // is rerun after that.
                if (integrityTime != -1L && integrityTime + 1897L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.checkResult;
                } else {
                    // When no base context is attached, a static method is invoked reflectively to
                    // obtain a Context instead; decodeAltName supplies the class and method names.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -encodedB[8];
                        Class<?> c = Class.forName(decodeAltName(b, (byte) b, (byte) encodedB[8]));
                        byte b1 = (byte) (encodedB[8] + 1);
                        baseContext = (Context) c.getMethod(decodeAltName(b1, (byte) b1, (byte) -encodedB[17]))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always runs against the application context. If none can be found,
                    // the labeled block is left, so this check is skipped for this call and
                    // nothing is cached.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrity;
                    }
                    // The check's integer input comes from a static method, located through
                    // decodeName, called with this activity.
                    int checkInput;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        Class<?> c = Class.forName(decodeName(b, (byte) b, (byte) -encodedA[5]));
                        byte b1 = (byte) -encodedA[5];
                        byte b2 = (byte) (b1 - 1);
                        checkInput = (Integer) c.getMethod(decodeName(b1, b2, (byte) b2), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its timestamp are stored in static fields, so later
                    // runs within the window reuse them instead of checking again.
                    integrityResult = IntegrityCheck.runCheck(baseContext, checkInput, 4);
                    IntegrityCheck.checkResult = integrityResult;
                    IntegrityCheck.checkTime = SystemClock.elapsedRealtime();
                }
                // A check passes when its actual value equals the expected one. A mismatch first
                // creates a CheckReport holding both values and the detail strings.
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.getDetail());
                    details.add(integrityResult.getExtraDetail());
                    new CheckReport(actual, expected, CheckType.INTEGRITY, details);
                    int[] crashIndexes = new int[actual];
                    int last = actual - 1;
                    crashIndexes[last] = 1;
                    Toast.makeText(null, crashIndexes[actual * last % 2 - 1], 1).show();
                }
            }
            // The code check takes no context, so it runs even when no context is available. Its
            // reuse window is 1956 ms.
            long codeCheckTime = RuntimeCheck.codeCheckTime;
            RuntimeResult codeResult;
            if (codeCheckTime != -1L && codeCheckTime + 1956L >= SystemClock.elapsedRealtime()) {
                codeResult = RuntimeCheck.codeCheckResult;
            } else {
                int checkInput;
                try {
                    Object[] args = {this};
                    byte b = (byte) (encodedA[5] + 1);
                    Class<?> c = Class.forName(decodeName(b, (byte) b, (byte) -encodedA[5]));
                    byte b1 = (byte) -encodedA[5];
                    byte b2 = (byte) (b1 - 1);
                    checkInput = (Integer) c.getMethod(decodeName(b1, b2, (byte) b2), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codeResult = RuntimeCheck.runCodeCheck(checkInput);
                RuntimeCheck.codeCheckResult = codeResult;
                RuntimeCheck.codeCheckTime = SystemClock.elapsedRealtime();
            }
            int codeExpected = codeResult.getExpected();
            int codeActual = codeResult.getActual();
            if (codeActual != codeExpected) {
                List<String> details = new ArrayList<>();
                details.add(codeResult.getDetail());
                new CheckReport(codeActual, codeExpected, CheckType.CODE, details);
                Toast.makeText(null, codeActual / ((codeActual - 1) * codeActual % 2), 0).show();
            }
            // The context check reuses a result for up to 1862 ms.
            long contextCheckTime = RuntimeCheck.contextCheckResultTime;
            contextCheck: {
                RuntimeResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1862L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -encodedB[8];
                        Class<?> c = Class.forName(decodeAltName(b, (byte) b, (byte) encodedB[8]));
                        byte b1 = (byte) (encodedB[8] + 1);
                        baseContext = (Context) c.getMethod(decodeAltName(b1, (byte) b1, (byte) -encodedB[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkInput;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        Class<?> c = Class.forName(decodeName(b, (byte) b, (byte) -encodedA[5]));
                        byte b1 = (byte) -encodedA[5];
                        byte b2 = (byte) (b1 - 1);
                        checkInput = (Integer) c.getMethod(decodeName(b1, b2, (byte) b2), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeCheck.runContextCheck(baseContext, checkInput);
                    RuntimeCheck.contextCheckResult = contextResult;
                    RuntimeCheck.contextCheckResultTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // A failed context check throws a RuntimeException carrying the actual value, so
                // onCreate stops before super.onCreate and no UI is built.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The application check reuses a result for up to 1940 ms.
            long appCheckTime = RuntimeCheck.appCheckTime;
            appCheck: {
                RuntimeResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1940L >= SystemClock.elapsedRealtime()) {
                    appResult = RuntimeCheck.appCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -encodedB[8];
                        Class<?> c = Class.forName(decodeAltName(b, (byte) b, (byte) encodedB[8]));
                        byte b1 = (byte) (encodedB[8] + 1);
                        baseContext = (Context) c.getMethod(decodeAltName(b1, (byte) b1, (byte) -encodedB[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkInput;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        Class<?> c = Class.forName(decodeName(b, (byte) b, (byte) -encodedA[5]));
                        byte b1 = (byte) -encodedA[5];
                        byte b2 = (byte) (b1 - 1);
                        checkInput = (Integer) c.getMethod(decodeName(b1, b2, (byte) b2), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = RuntimeCheck.runAppCheck(baseContext, checkInput);
                    RuntimeCheck.appCheckResult = appResult;
                    RuntimeCheck.appCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.APPLICATION);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The environment check here uses a 2044 ms window. attachBaseContext runs the same
            // check with a 1879 ms window and another seed, and whichever ran last fills the
            // shared cache.
            long environmentTime = EnvironmentCheck.checkTime;
            environment: {
                EnvironmentResult environmentResult;
                if (environmentTime != -1L && environmentTime + 2044L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.checkResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) -encodedB[8];
                        Class<?> c = Class.forName(decodeAltName(b, (byte) b, (byte) encodedB[8]));
                        byte b1 = (byte) (encodedB[8] + 1);
                        baseContext = (Context) c.getMethod(decodeAltName(b1, (byte) b1, (byte) -encodedB[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environment;
                    }
                    int checkInput;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        Class<?> c = Class.forName(decodeName(b, (byte) b, (byte) -encodedA[5]));
                        byte b1 = (byte) -encodedA[5];
                        byte b2 = (byte) (b1 - 1);
                        checkInput = (Integer) c.getMethod(decodeName(b1, b2, (byte) b2), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = EnvironmentCheck.runCheck(baseContext, checkInput, 32, new CheckSeed(165905877));
                    EnvironmentCheck.checkResult = environmentResult;
                    EnvironmentCheck.checkTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                // A failed environment check also throws with the actual value, which ends
                // onCreate before super.onCreate.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.ENVIRONMENT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check has either passed or been skipped.
            super.onCreate(bundle);
            // Window features must be requested before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_survey);
            this.surveyDetails = new SurveyDetails();
            this.answers = new ArrayList();
            this.surveyMessage = new Contact();
            this.pageNumberText = (TextView) findViewById(R.id.page_number);
            this.questionText = (TextView) findViewById(R.id.question_text);
            this.totalText = (TextView) findViewById(R.id.total_text);
            this.nextButton = (Button) findViewById(R.id.next_button);
            this.closeImage = (ImageView) findViewById(R.id.close_image);
            this.infoText = (TextView) findViewById(R.id.info_text);
            this.scaleLayout = (RelativeLayout) findViewById(R.id.scale_layout);
            // The answer widgets live inside answer_container, so they are looked up from it
            // rather than from the whole window.
            View container = findViewById(R.id.answer_container);
            this.choiceList = (ListView) container.findViewById(R.id.choice_list);
            this.choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            this.multiLayout = (RelativeLayout) container.findViewById(R.id.multi_layout);
            this.answerInput = (EditText) container.findViewById(R.id.answer_input);
            this.selectLayout = (RelativeLayout) container.findViewById(R.id.select_layout);
            this.openLayout = (RelativeLayout) container.findViewById(R.id.open_layout);
            this.listOptions = (ListView) container.findViewById(R.id.option_list);
            this.seekArc = (CircularSeekArc) findViewById(R.id.seek_arc);
            this.resultText = (TextView) findViewById(R.id.result_text);
            // The survey and the message it came from arrive as Intent extras, replacing the
            // placeholder objects created above. The launching Intent must carry an extras bundle,
            // or getExtras returns null and this call throws.
            this.surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
            this.surveyMessage = (Contact) getIntent().getExtras().get("surveyMessage");
            this.valueText = (TextView) findViewById(R.id.value_text);
            // API 23 and later (above LOLLIPOP_MR1) get an arc width of 21; older versions get 14.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.seekArc.setArcWidth(21);
            } else {
                this.seekArc.setArcWidth(14);
            }
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.bringToFront();
            this.seekArc.setDuplicateParentStateEnabled(false);
            // Gesture detection uses the SwipeListener inner class, not this activity's own
            // OnGestureListener methods.
            this.gestureDetector = new GestureDetector(this, new SwipeListener());
            this.touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return SurveyActivity2.this.gestureDetector.onTouchEvent(motionEvent);
                }
            };
            // This listener feeds the detector but returns false, so the arc still receives and
            // handles the touch itself.
            this.seekArc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    SurveyActivity2.this.gestureDetector.onTouchEvent(motionEvent);
                    return false;
                }
            });
            // dialogAllowed comes from a reflectively invoked static method that takes this
            // activity and returns a Boolean.
            boolean allowed;
            try {
                Object[] args = {this};
                int first = Color.blue(0) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                allowed = (Boolean) ((Class) ClassStore.loadClass(first,
                        35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) View.resolveSizeAndState(0, 0, 0))).getMethod("RatingCompat", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialogAllowed = allowed;
            this.preferDialog = getResources().getBoolean(R.bool.prefer_dialog);
            // resultDialog is built in advance by a reflectively invoked factory given this
            // context; LoadTask later shows and dismisses it.
            Dialog dialog;
            try {
                Object[] args = {this};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                dialog = (Dialog) ((Class) ClassStore.loadClass((elapsedRealtimeNanos
                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                        34 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.resultDialog = dialog;
            final SurveyActivity2 activity = this;
            // Shows the option text for the new progress and chooses the description in
            // resultText. Example with options N/A, 1, 2, 3: multiFlag is 1 and lastIndex is 3.
            // Progress 1 shows firstOptionText, progress 3 shows lastOptionText, and progress 0
            // (N/A) or 2 clears the text. When the last option has no description, reaching it
            // also clears submitEnabled.
            this.seekArc.setOnSeekArcChangeListener(new CircularSeekArc.OnSeekArcChangeListener() {
                @Override
                public void onProgressChanged(CircularSeekArc circularSeekArc, int progress, boolean fromUser) {
                    // setMax(lastIndex) in showScale keeps progress inside optionTexts.
                    activity.selectedPosition = progress;
                    activity.valueText.setText(activity.optionTexts[activity.selectedPosition]);
                    // The N/A test keeps an option labelled N/A from showing firstOptionText, even
                    // when its index equals multiFlag.
                    if (progress != activity.multiFlag || activity.optionTexts[activity.selectedPosition].equals("N/A")) {
                        if (progress == activity.lastIndex) {
                            if (activity.lastOptionText != null) {
                                activity.resultText.setText(activity.lastOptionText);
                                return;
                            } else {
                                activity.submitEnabled = false;
                                activity.resultText.setText("");
                                return;
                            }
                        }
                        activity.resultText.setText("");
                        return;
                    }
                    if (activity.firstOptionText != null) {
                        activity.resultText.setText(activity.firstOptionText);
                    } else {
                        activity.resultText.setText("");
                    }
                }
            });
            // MULTI_SELECT answers are read back from this list through getCheckedItemPositions.
            this.listOptions.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // questionCount must be set before showNextQuestion, which compares currentIndex
            // against it.
            this.questionCount = this.surveyDetails.getQuestions().size();
            // checkedStates must exist before showNextQuestion, because showSingleSelect clears
            // and refills it when the first question is single-select.
            this.checkedStates = new SparseBooleanArray();
            // Shows the first question and moves currentIndex to 1.
            showNextQuestion();
            this.choiceList.setOnItemClickListener(new SingleOptionClickListener());
            this.selectedStates = new SparseBooleanArray();
            this.listOptions.setOnItemClickListener(new OptionClickListener());
            // Shows the total as " of N" next to the page number that updateNextButton writes.
            this.totalText.setText(" of " + this.surveyDetails.getQuestions().size());
            // Closing finishes the activity and then passes the message code, under the key
            // surveyMessageCode, to a reflectively invoked static method along with the
            // application context. No answers are submitted.
            this.closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        SurveyActivity2.this.finish();
                        Context applicationContext = SurveyActivity2.this.getApplicationContext();
                        String code = String.valueOf(SurveyActivity2.this.surveyMessage.getCode());
                        try {
                            Object[] args = new Object[3];
                            args[2] = code;
                            args[1] = "surveyMessageCode";
                            args[0] = applicationContext;
                            ((Class) ClassStore.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    View.MeasureSpec.getMode(0) + 35, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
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
                        throw rethrow(t);
                    }
                }
            });
            // Saves the answer for the question on screen (index currentIndex - 1) according to
            // its type, then shows the next question or starts submission.
            this.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Scrolls the question text back to the top so the next question does not
                        // open partway through its text.
                        SurveyActivity2.this.questionText.setScrollX(0);
                        SurveyActivity2.this.questionText.setScrollY(0);
                        SurveyActivity2.this.resultText.setText("");
                        if (!SurveyActivity2.this.submitEnabled) {
                            SurveyActivity2.this.seekArc.setStartAngle(0);
                            SurveyActivity2.this.seekArc.setArcColor(Color.WHITE);
                            SurveyActivity2.this.seekArc.setProgress(0);
                        }
                        // The focused view, which is null when nothing has focus, and the
                        // application context go to a reflectively invoked static helper before
                        // the answer is read.
                        View currentFocus = SurveyActivity2.this.getCurrentFocus();
                        Context applicationContext = SurveyActivity2.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = currentFocus;
                            ((Class) ClassStore.loadClass(Color.red(0) + 5, Color.alpha(0) + 35,
                                    (char) TextUtils.getTrimmedLength("")))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // MULTI_SELECT records one AnswerRecord for every checked row, in row
                        // order, with the option's id, text and description. With no rows checked,
                        // the saved answer has an empty list. Row i maps to option i because
                        // MultiOptionAdapter lists the options in order.
                        if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getType().equals("MULTI_SELECT")) {
                            SurveyAnswer pageRow = new SurveyAnswer();
                            int count = SurveyActivity2.this.listOptions.getCount();
                            SparseBooleanArray checkedItemPositions = SurveyActivity2.this.listOptions.getCheckedItemPositions();
                            ArrayList answerList = new ArrayList();
                            for (int i = 0; i < count; i++) {
                                AnswerRecord answerRecord = new AnswerRecord();
                                if (checkedItemPositions.get(i)) {
                                    answerRecord.setOptionId(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(i)).getId());
                                    answerRecord.setOptionText(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(i)).getText());
                                    answerRecord.setDescription(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(i)).getDescription());
                                    answerList.add(answerRecord);
                                }
                            }
                            pageRow.setQuestionId(((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getId());
                            pageRow.setAnswers(answerList);
                            SurveyActivity2.this.answers.add(pageRow);
                        } else if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getType().equals("SINGLE_SELECT")) {
                            SurveyAnswer pageRow = new SurveyAnswer();
                            ArrayList answerList = new ArrayList();
                            if (SurveyActivity2.this.selectedOption >= 0) {
                                if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).hasNotApplicableOption() && ((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(SurveyActivity2.this.selectedOption)).getText().equals("N/A")) {
                                    pageRow.setNotApplicable(true);
                                } else {
                                    AnswerRecord answerRecord = new AnswerRecord();
                                    answerRecord.setOptionId(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(SurveyActivity2.this.selectedOption)).getId());
                                    answerRecord.setOptionText(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(SurveyActivity2.this.selectedOption)).getText());
                                    answerRecord.setDescription(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(SurveyActivity2.this.selectedOption)).getDescription());
                                    answerList.add(answerRecord);
                                }
                                pageRow.setQuestionId(((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getId());
                                if (!pageRow.isNotApplicable()) {
                                    pageRow.setAnswers(answerList);
                                }
                                SurveyActivity2.this.answers.add(pageRow);
                                // Resetting to -1 means the next single-select question starts
                                // with no pick.
                                SurveyActivity2.this.selectedOption = -1;
                            }
                        } else if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getType().equals("OPEN_RESPONSE")) {
                            SurveyAnswer pageRow = new SurveyAnswer();
                            pageRow.setQuestionId(((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getId());
                            pageRow.setResponseText(SurveyActivity2.this.answerInput.getText().toString());
                            SurveyActivity2.this.answers.add(pageRow);
                            SurveyActivity2.this.answerInput.setText("");
                        } else if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getType().equals("SCALE")) {
                            SurveyAnswer pageRow = new SurveyAnswer();
                            pageRow.setQuestionId(((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getId());
                            ArrayList answerList = new ArrayList();
                            if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).hasNotApplicableOption() && SurveyActivity2.this.selectedPosition == 0) {
                                pageRow.setNotApplicable(true);
                            } else {
                                for (int optionIndex = 0; optionIndex < ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().size(); optionIndex++) {
                                    AnswerRecord answerRecord = new AnswerRecord();
                                    if (((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(optionIndex)).getText().equals(SurveyActivity2.this.optionTexts[SurveyActivity2.this.selectedPosition])) {
                                        answerRecord.setOptionId(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(optionIndex)).getId());
                                        answerRecord.setOptionText(((SurveyAnswerOption) ((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).getOptions().get(optionIndex)).getText());
                                        SurveyActivity2.this.seekArc.setProgress(0);
                                        answerList.add(answerRecord);
                                    }
                                }
                            }
                            pageRow.setAnswers(answerList);
                            SurveyActivity2.this.answers.add(pageRow);
                        }
                        // This call comes last so that currentIndex still identifies the question
                        // just saved while the branches above read it.
                        SurveyActivity2.this.showNextQuestion();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
            this.answerInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Any non-blank text enables Next. Blank text disables it only for required
                    // questions, so a non-required open question can be passed over empty.
                    if (charSequence.toString().trim().length() > 0) {
                        SurveyActivity2.this.nextButton.setEnabled(true);
                        SurveyActivity2.this.nextButton.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_enabled));
                        SurveyActivity2.this.nextButton.setTextColor(SurveyActivity2.this.getResources().getColor(R.color.button_text));
                    } else if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).isRequired()) {
                        SurveyActivity2.this.nextButton.setEnabled(false);
                        SurveyActivity2.this.nextButton.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_disabled));
                        SurveyActivity2.this.nextButton.setTextColor(SurveyActivity2.this.getResources().getColor(R.color.button_text));
                    } else {
                        SurveyActivity2.this.nextButton.setEnabled(true);
                        SurveyActivity2.this.nextButton.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_enabled));
                        SurveyActivity2.this.nextButton.setTextColor(SurveyActivity2.this.getResources().getColor(R.color.button_text));
                    }
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Shows question currentIndex and advances the index, or starts LoadTask when there are no
     * more questions. With 3 questions, the first three calls show indexes 0 to 2 and leave
     * currentIndex at 3, and the next call submits. With no questions, the first call submits an
     * empty list at once.
     */
    private void showNextQuestion() {
        if (this.questionCount > 0 && this.currentIndex < this.questionCount) {
            // updateNextButton runs before the panel is drawn and sets Next's label and enabled
            // state from the required flag; showScale later enables it again.
            updateNextButton(this.currentIndex);
            String type = ((Question) this.surveyDetails.getQuestions().get(this.currentIndex)).getType();
            if (type.equals("SINGLE_SELECT")) {
                showSingleSelect(this.currentIndex);
            } else if (type.equals("MULTI_SELECT")) {
                showMultiSelect(this.currentIndex);
            } else if (type.equals("OPEN_RESPONSE")) {
                showOpenResponse(this.currentIndex);
            } else if (type.equals("SCALE")) {
                // Types other than the four handled here show no panel but still use up an index.
                showScale(this.currentIndex);
            }
            this.currentIndex++;
            return;
        }
        // Submission starts whenever a call finds currentIndex equal to questionCount; the index
        // is not advanced on this path.
        if (this.currentIndex == this.questionCount) {
            this.loadTask = new LoadTask().execute(new Void[0]);
        }
    }

    /**
     * Shows the single-choice panel and sets every row's flag to true (cleared, then each false
     * entry toggled), which SingleOptionAdapter draws as unselected.
     */
    private void showSingleSelect(int questionIndex) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(R.id.multi_hint_layout)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.GONE);
        this.multiLayout.setVisibility(View.GONE);
        this.selectLayout.setVisibility(View.VISIBLE);
        this.openLayout.setVisibility(View.GONE);
        this.infoText.setVisibility(View.GONE);
        this.questionText.setText(((Question) this.surveyDetails.getQuestions().get(questionIndex)).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        this.checkedStates.clear();
        for (int optionIndex = 0; optionIndex < ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().size(); optionIndex++) {
            SurveyAnswerOption toggleState = (SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(optionIndex);
            toggleState.getText();
            boolean previousState = this.checkedStates.get(optionIndex, false);
            this.checkedStates.put(optionIndex, !previousState);
        }
        // A new adapter for each question binds the list to that question's options;
        // setCheckedStates also notifies it.
        this.optionAdapter = new SingleOptionAdapter(this, this.surveyDetails, questionIndex);
        this.optionAdapter.setCheckedStates(this.checkedStates);
        this.choiceList.setAdapter(this.optionAdapter);
        this.optionAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the multi-choice panel, which for this type is openLayout, together with the hint
     * layout and infoText. The question area is shorter here, 200 instead of 280.
     */
    private void showMultiSelect(int questionIndex) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 200;
        ((RelativeLayout) findViewById(R.id.multi_hint_layout)).setVisibility(View.VISIBLE);
        this.scaleLayout.setVisibility(View.GONE);
        this.openLayout.setVisibility(View.VISIBLE);
        this.selectLayout.setVisibility(View.GONE);
        this.multiLayout.setVisibility(View.GONE);
        this.infoText.setVisibility(View.VISIBLE);
        this.questionText.setText(((Question) this.surveyDetails.getQuestions().get(questionIndex)).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        // Inflates rows with the application context, unlike the single-select adapter, which gets
        // the activity.
        this.listAdapter = new MultiOptionAdapter(getApplicationContext(), this.surveyDetails, questionIndex);
        this.listOptions.setAdapter(this.listAdapter);
        this.listAdapter.notifyDataSetChanged();
    }

    /**
     * Shows multiLayout, the panel that holds answerInput for OPEN_RESPONSE questions. The
     * previous open answer's Next already cleared the field.
     */
    private void showOpenResponse(int questionIndex) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(R.id.multi_hint_layout)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.GONE);
        this.openLayout.setVisibility(View.GONE);
        this.selectLayout.setVisibility(View.GONE);
        this.infoText.setVisibility(View.GONE);
        this.multiLayout.setVisibility(View.VISIBLE);
        this.questionText.setText(((Question) this.surveyDetails.getQuestions().get(questionIndex)).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Writes the page number and sets Next's label, colour and enabled state for question i. If
     * the shown number is below questionCount, the label is the next label; if it equals
     * questionCount, it is the finish label; if it is above, nothing else changes. The parity of
     * counterA + 53 picks how the number is formed: counterA starts at 1, so the first call gets
     * 54, which is even, and shows i + 1.
     */
    private void updateNextButton(int i) {
        int step = counterA + 53;
        counterB = step % 128;
        int parity = step % 2;
        // Leaving this block with break means more questions follow; falling through means the
        // page number has reached questionCount.
        nextLabel: {
            int shown;
            int count;
            if (parity != 0) {
                shown = i >> 1;
                this.pageNumberText.setText(String.valueOf(shown));
                count = this.questionCount;
                if (shown < count) {
                    break nextLabel;
                }
            } else {
                shown = i + 1;
                this.pageNumberText.setText(String.valueOf(shown));
                count = this.questionCount;
                if (shown < count) {
                    break nextLabel;
                }
            }
            if (shown != count) {
                return;
            }
            // Trace: with counterB at 54 from the first call, counterA becomes 179 % 128 = 51, so
            // a later call computes 104, which is still even.
            int step2 = counterB + 125;
            counterA = step2 % 128;
            Button button = this.nextButton;
            int labelId = R.string.finish_label;
            Context context = button.getContext();
            String string = context.getString(labelId);
            CharSequence label = string;
            decode: {
                // Labels with this prefix are stored encoded
                if (string.startsWith(".+-")) {
                    // With counterA at 51, step3 is 138, which is even, so the first branch
                    // decodes the label.
                    int step3 = counterA + 87;
                    counterB = step3 % 128;
                    CharSequence text;
                    if (step3 % 2 == 0) {
                        // The three-character prefix is dropped and the rest goes through
                        // decodeText; intern returns the shared String instance for that text.
                        string = decodeText(string.substring(3)).intern();
                        label = string;
                        text = context.getText(labelId);
                        // If the resource text carries styling, its spans are copied onto the
                        // decoded label over the decoded text's length; plain text keeps the
                        // decoded String.
                        if (!(text instanceof Spanned)) {
                            break decode;
                        }
                    } else {
                        string = decodeText(string.substring(3)).intern();
                        label = string;
                        text = context.getText(labelId);
                        boolean spanned = text instanceof Spanned;
                        ((SurveyActivity2) null).superHashCode();
                        if (!spanned) {
                            break decode;
                        }
                    }
                    SpannableString spannable = new SpannableString(label);
                    TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                    label = spannable;
                }
            }
            button.setText(label);
            // On the last page, a required question starts with Next disabled until an answer is
            // given; otherwise Next is enabled at once.
            if (((Question) this.surveyDetails.getQuestions().get(i)).isRequired()) {
                this.nextButton.setEnabled(false);
                this.nextButton.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
                return;
            }
            this.nextButton.setEnabled(true);
            this.nextButton.setBackgroundResource(R.color.button_enabled);
            this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
            return;
        }
        // Not the last page: the label is the plain next label, and the enabled state again
        // follows the required flag.
        this.nextButton.setText(getResources().getString(R.string.next_label));
        if (!((Question) this.surveyDetails.getQuestions().get(i)).isRequired()) {
            this.nextButton.setBackgroundResource(R.color.button_enabled);
            this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
            this.nextButton.setEnabled(true);
        } else {
            this.nextButton.setBackgroundResource(R.color.button_disabled);
            this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
            this.nextButton.setEnabled(false);
        }
    }

    /**
     * Shows the scale panel and primes the arc: its max is the option count - 1, progress starts
     * at 0, and optionTexts holds each option's text. Next is always enabled because the arc
     * always holds a value. The method reads option 0 and the last option, and option 1 when there
     * is an N/A option, so it needs at least one option, or two with N/A.
     */
    private void showScale(int questionIndex) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(R.id.multi_hint_layout)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.VISIBLE);
        this.infoText.setVisibility(View.GONE);
        this.openLayout.setVisibility(View.GONE);
        this.selectLayout.setVisibility(View.GONE);
        this.multiLayout.setVisibility(View.GONE);
        this.questionText.setText(((Question) this.surveyDetails.getQuestions().get(questionIndex)).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        this.nextButton.setBackgroundResource(R.color.button_enabled);
        this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
        this.nextButton.setEnabled(true);
        int size = ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().size();
        this.questionFlag = ((Question) this.surveyDetails.getQuestions().get(questionIndex)).hasNotApplicableOption();
        // Example: 5 options give lastIndex 4 and an arc range of 0 to 4.
        this.lastIndex = size - 1;
        this.seekArc.setMax(this.lastIndex);
        this.optionTexts = new String[size];
        for (int optionIndex = 0; optionIndex < size; optionIndex++) {
            this.optionTexts[optionIndex] = ((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(optionIndex)).getText();
            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.setProgress(0);
        }
        this.firstOptionText = null;
        this.lastOptionText = null;
        // With an N/A option at index 0, the first real value is option 1, so its description
        // becomes firstOptionText and multiFlag is 1. resultText is not filled here because the
        // arc starts on N/A.
        if (this.questionFlag) {
            if (((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(1)).getDescription() != null) {
                // firstOptionText and lastOptionText are cleared above, so a null description
                // leaves them null for this question.
                this.firstOptionText = ((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(1)).getDescription();
            }
            this.multiFlag = 1;
            this.valueText.setText(this.optionTexts[0]);
            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.setProgress(0);
        } else {
            // Without N/A, the arc starts on option 0, whose description is shown at once.
            if (((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(0)).getDescription() != null) {
                this.firstOptionText = ((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(0)).getDescription();
                this.resultText.setText(this.firstOptionText);
                this.seekArc.setStartAngle(0);
                this.seekArc.setArcColor(Color.WHITE);
                this.seekArc.setProgress(0);
            }
            this.multiFlag = 0;
            this.valueText.setText(this.optionTexts[0]);
        }
        // The arc listener shows the last option's description when progress reaches lastIndex.
        if (((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(this.lastIndex)).getDescription() != null) {
            this.lastOptionText = ((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(questionIndex)).getOptions().get(this.lastIndex)).getDescription();
            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(Color.WHITE);
            this.seekArc.setProgress(0);
        }
    }

    /**
     * Hands over the message code the same way as the close button, after the default back
     * handling has finished the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(this.surveyMessage.getCode());
            try {
                Object[] args = new Object[3];
                args[2] = code;
                args[1] = "surveyMessageCode";
                args[0] = applicationContext;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassStore.loadClass(6
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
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
            throw rethrow(t);
        }
    }

    /**
     * Base64-decodes text, reverses the byte order, XORs each byte with xorKey, and reads the
     * result as UTF-8. Example with key 3: decoded bytes 10, 20 become 20, 10 and then 23, 9.
     */
    private String decodeText(String text) {
        byte[] decoded = Base64.decode(text, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Byte i of the output comes from byte length - 1 - i of the input.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Builds a string of 16 - lengthKey * 3 bytes. The first byte is 106 - offset, and each later
     * one adds the next encodedA entry plus 2, reading from index indexKey * 15 + 4 onward. For
     * instance, offset 100 and entries 1, 3 give bytes 6, 9, 14. new String(bytes, 0) turns each
     * byte into the char of its unsigned value.
     */
    private static String decodeName(short offset, int lengthKey, int indexKey) {
        int value = 106 - offset;
        int index = indexKey * 15 + 4;
        byte[] data = encodedA;
        // A lengthKey of 6 or more gives a negative length, and the allocation throws
        // NegativeArraySizeException.
        int length = 16 - lengthKey * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + value + 2;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            // The length check comes before the next read, so a string of n bytes reads n - 1
            // table entries.
            if (pos == last) {
                return new String(bytes, 0);
            }
            byte b = data[index];
            pos++;
            index++;
            value = value + b + 2;
        }
    }

    /**
     * Builds a string of lengthKey * 8 + 18 bytes. The first byte is 99 - valueKey * 2, and each
     * later one subtracts the next encodedB entry and 7, starting at index indexKey + 5 because
     * the index moves before the read. For instance, valueKey 40 gives 19 first; an entry of -10
     * then gives 22, and -20 gives 35.
     */
    private static String decodeAltName(short lengthKey, int valueKey, byte indexKey) {
        int value = 99 - valueKey * 2;
        byte[] data = encodedB;
        int length = lengthKey * 8 + 18;
        int index = indexKey + 4;
        byte[] bytes = new byte[length];
        int pos;
        if (data == null) {
            value = index + -length - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            pos++;
            index++;
            // Unlike decodeName, the length test follows the increment, but n bytes still need n -
            // 1 reads.
            if (pos == length) {
                return new String(bytes, 0);
            }
            value = value + -data[index] - 7;
        }
    }

    /**
     * Handles taps in the multi-select list. It copies the list's checked positions into
     * selectedStates and redraws the rows, then enables Next when at least one row is checked.
     * With none checked, a required question disables Next, while a non-required one keeps its
     * current state.
     */
    class OptionClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (SurveyActivity2.this.currentIndex > 0) {
                // getCheckedItemPositions gives the ListView's current checked set, which the
                // adapter reads when drawing each row.
                SurveyActivity2.this.selectedStates = SurveyActivity2.this.listOptions.getCheckedItemPositions();
                SurveyActivity2.this.listAdapter.notifyDataSetChanged();
            }
            if (SurveyActivity2.this.listOptions.getCheckedItemCount() > 0) {
                SurveyActivity2.this.nextButton.setEnabled(true);
                SurveyActivity2.this.nextButton.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_enabled));
                SurveyActivity2.this.nextButton.setTextColor(SurveyActivity2.this.getResources().getColor(R.color.button_text));
                return;
            }
            if (((Question) SurveyActivity2.this.surveyDetails.getQuestions().get(SurveyActivity2.this.currentIndex - 1)).isRequired()) {
                SurveyActivity2.this.nextButton.setEnabled(false);
                SurveyActivity2.this.nextButton.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_disabled));
                SurveyActivity2.this.nextButton.setTextColor(SurveyActivity2.this.getResources().getColor(R.color.button_text));
            }
        }

        private OptionClickListener() {
        }
    }

    /**
     * Handles taps in the single-select list. A newly tapped row is stored in selectedOption; its
     * flag is toggled to false (marked) and every other row is set back to true. Example with
     * three rows all true: tapping row 1 gives true, false, true, and tapping row 2 next gives
     * true, true, false. Tapping the same row again changes nothing but still enables Next.
     */
    class SingleOptionClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (SurveyActivity2.this.currentIndex > 0 && position != SurveyActivity2.this.selectedOption) {
                SurveyActivity2.this.selectedOption = position;
                int count = SurveyActivity2.this.choiceList.getCount();
                for (int row = 0; row < count; row++) {
                    if (row == position) {
                        boolean previousState = SurveyActivity2.this.checkedStates.get(position, false);
                        SurveyActivity2.this.checkedStates.put(position, !previousState);
                    } else {
                        SurveyActivity2.this.checkedStates.put(row, true);
                    }
                }
                // setCheckedStates stores the same array back on the activity and notifies the
                // adapter so the rows are redrawn.
                SurveyActivity2.this.optionAdapter.setCheckedStates(SurveyActivity2.this.checkedStates);
            }
            SurveyActivity2.this.nextButton.setEnabled(true);
            SurveyActivity2.this.nextButton.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_enabled));
            SurveyActivity2.this.nextButton.setTextColor(SurveyActivity2.this.getResources().getColor(R.color.button_text));
        }

        private SingleOptionClickListener() {
        }
    }

    /**
     * Gesture callbacks for the seek arc; only onFling acts.
     */
    class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        SwipeListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return super.onDown(motionEvent);
        }

        /**
         * Any fling with a horizontal or vertical displacement puts the arc back at
         * selectedPosition, the last progress reported. Returning true marks the fling as handled.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1.getX() < e2.getX()) {
                SurveyActivity2.this.seekArc.setProgress(SurveyActivity2.this.selectedPosition);
            }
            if (e1.getX() > e2.getX()) {
                SurveyActivity2.this.seekArc.setProgress(SurveyActivity2.this.selectedPosition);
            }
            if (e1.getY() < e2.getY()) {
                SurveyActivity2.this.seekArc.setProgress(SurveyActivity2.this.selectedPosition);
            }
            if (e1.getY() > e2.getY()) {
                SurveyActivity2.this.seekArc.setProgress(SurveyActivity2.this.selectedPosition);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        /**
         * Defers to the default scroll handling.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            e1.getY();
            e2.getY();
            e1.getY();
            e2.getY();
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Submits the answers on a background thread. onPreExecute may cancel before any work starts,
     * doInBackground returns either the server response or the exception, and onPostExecute acts
     * on that result.
     */
    class LoadTask extends AsyncTask<Void, Void, Object> {
        /**
         * Response of the last successful submission; doInBackground also returns it.
         */
        JSONObject result = null;

        private LoadTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                SurveyActivity2 activity = SurveyActivity2.this;
                // A reflectively invoked static method, given the activity, decides availability.
                // When it returns false, the load_error message is passed with true to another
                // reflective helper and the task is cancelled.
                boolean available;
                try {
                    Object[] args = {activity};
                    int first = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                    int second = 34 - ExpandableListView.getPackedPositionChild(0L);
                    float minVolume = AudioTrack.getMinVolume();
                    available = (Boolean) ((Class) ClassStore.loadClass(first, second,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    String message = activity.getResources().getString(R.string.load_error);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassStore.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                View.getDefaultSize(0, 0) + 35, (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling from onPreExecute makes onCancelled run instead of onPostExecute,
                    // and it runs before any dialog was created, hence its null check on
                    // progressDialog.
                    cancel(true);
                    return;
                }
                if (SurveyActivity2.this.preferDialog && SurveyActivity2.this.dialogAllowed) {
                    SurveyActivity2.this.resultDialog.show();
                } else {
                    // The ProgressDialog cannot be cancelled by the user, so it stays up until
                    // onPostExecute or onCancelled dismisses it.
                    SurveyActivity2.this.progressDialog = new ProgressDialog(SurveyActivity2.this);
                    SurveyActivity2.this.progressDialog.setTitle("Please Wait");
                    SurveyActivity2.this.progressDialog.setMessage("Loading...");
                    SurveyActivity2.this.progressDialog.setCancelable(false);
                    SurveyActivity2.this.progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... voidArr) {
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                this.result = ((ServiceApi) ((Class) ClassStore.loadClass(5
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), Color.blue(0) + 35,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .submitSurvey(SurveyActivity2.this.getApplicationContext(),
                                String.valueOf(SurveyActivity2.this.surveyDetails.getId()),
                                SurveyActivity2.this.answers);
            } catch (JSONException e) {
                e.printStackTrace();
                return e;
            } catch (ServerException e2) {
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();
                return e3;
            }
            return this.result;
        }

        @Override
        protected void onPostExecute(Object obj) {
            // Dismisses whichever dialog onPreExecute showed, chosen by the same two flags. A
            // Throwable result opens SurveyErrorActivity with the survey title and finishes this
            // screen; any other result, including a null response, just finishes.
            super.onPostExecute(obj);
            SurveyActivity2.this.loadTask = null;
            if (SurveyActivity2.this.preferDialog && SurveyActivity2.this.dialogAllowed) {
                SurveyActivity2.this.resultDialog.dismiss();
            } else {
                SurveyActivity2.this.progressDialog.dismiss();
            }
            if (obj instanceof Throwable) {
                Intent intent = new Intent(SurveyActivity2.this, SurveyErrorActivity.class);
                intent.putExtra("surveyTitle", SurveyActivity2.this.surveyDetails.getTitle());
                SurveyActivity2.this.startActivity(intent);
                SurveyActivity2.this.finish();
                return;
            }
            SurveyActivity2.this.finish();
        }

        @Override
        protected void onCancelled() {
            // Mirrors the dismissal in onPostExecute without navigating anywhere.
            super.onCancelled();
            SurveyActivity2.this.loadTask = null;
            if (SurveyActivity2.this.preferDialog && SurveyActivity2.this.dialogAllowed) {
                SurveyActivity2.this.resultDialog.dismiss();
            } else if (SurveyActivity2.this.progressDialog != null) {
                SurveyActivity2.this.progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs the environment check before the base context is attached, using the context passed in
     * because this activity has none yet. If that context or its application context is null, it
     * attaches without checking; a cached result younger than 1879 ms is reused.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long environmentTime = EnvironmentCheck.checkTime;
            EnvironmentResult environmentResult;
            if (environmentTime != -1L && environmentTime + 1879L >= SystemClock.elapsedRealtime()) {
                environmentResult = EnvironmentCheck.checkResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkInput;
                try {
                    Object[] args = {this};
                    byte b = (byte) (encodedA[5] + 1);
                    Class<?> c = Class.forName(decodeName(b, (byte) b, (byte) -encodedA[5]));
                    byte b1 = (byte) -encodedA[5];
                    byte b2 = (byte) (b1 - 1);
                    checkInput = (Integer) c.getMethod(decodeName(b1, b2, (byte) b2), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                environmentResult = EnvironmentCheck.runCheck(applicationContext, checkInput, 32, new CheckSeed(1795738315));
                EnvironmentCheck.checkResult = environmentResult;
                EnvironmentCheck.checkTime = SystemClock.elapsedRealtime();
            }
            int expected = environmentResult.getExpected();
            int actual = environmentResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, CheckType.ENVIRONMENT);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // super.attachBaseContext runs only after the check has passed; every later Context
            // call on this activity depends on it.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The activity's own OnGestureListener methods do nothing and report events as unhandled;
     * gestures go through SwipeListener.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Throws any Throwable without wrapping it and without a throws clause: the cast to the type
     * parameter is unchecked, so the compiler accepts it and the original object is thrown. The
     * RuntimeException return type lets callers write throw rethrow(t), which tells the compiler
     * the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hashCode for this activity.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Lists the options of one question for the single-select list; row drawing reads the
     * activity's checkedStates field directly.
     */
    public class SingleOptionAdapter extends BaseAdapter {
        Context context;
        SurveyDetails surveyDetails;

        public SingleOptionAdapter(Context context, SurveyDetails surveyDetails, int questionIndex) {
            this.context = context;
            this.surveyDetails = surveyDetails;
            this.questionIndex = questionIndex;
        }

        int questionIndex;

        public void setCheckedStates(SparseBooleanArray sparseBooleanArray) {
            SurveyActivity2.this.checkedStates = sparseBooleanArray;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ((Question) this.surveyDetails.getQuestions().get(this.questionIndex)).getOptions().size();
        }

        @Override
        public Object getItem(int position) {
            return ((Question) this.surveyDetails.getQuestions().get(this.questionIndex)).getOptions().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart; the click handlers use
            // position instead.
            return 0L;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Reuses a recycled row view when the list passes one in, and inflates
            // item_survey_option otherwise. The icon, text and background are all set below, so a
            // recycled row shows nothing from its previous option.
            if (view == null) {
                view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_survey_option, (ViewGroup) null);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.option_icon);
            TextView textView = (TextView) view.findViewById(R.id.option_text);
            imageView.setImageResource(R.drawable.option_icon_default);
            textView.setText(((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(this.questionIndex)).getOptions().get(position)).getText());
            // A true flag, the state showSingleSelect gives every row, draws the default icon on
            // the enabled colour; false draws the marked icon on option_background.
            if (SurveyActivity2.this.checkedStates.get(position, false)) {
                imageView.setImageResource(R.drawable.option_icon_default);
                view.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_enabled));
            } else {
                view.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.option_background));
                imageView.setImageResource(R.drawable.option_icon_marked);
            }
            return view;
        }
    }

    /**
     * Lists one question's options for the multi-select list; rows are drawn from selectedStates,
     * which OptionClickListener refreshes after each tap.
     */
    public class MultiOptionAdapter extends BaseAdapter {
        Context context;
        SurveyDetails surveyDetails;

        public MultiOptionAdapter(Context context, SurveyDetails surveyDetails, int questionIndex) {
            this.context = context;
            this.surveyDetails = surveyDetails;
            this.questionIndex = questionIndex;
        }

        int questionIndex;

        @Override
        public int getCount() {
            return ((Question) this.surveyDetails.getQuestions().get(this.questionIndex)).getOptions().size();
        }

        @Override
        public Object getItem(int position) {
            return ((Question) this.surveyDetails.getQuestions().get(this.questionIndex)).getOptions().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_survey_option, (ViewGroup) null);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.option_icon);
            TextView textView = (TextView) view.findViewById(R.id.option_text);
            imageView.setImageResource(R.drawable.option_icon_default);
            textView.setText(((SurveyAnswerOption) ((Question) this.surveyDetails.getQuestions().get(this.questionIndex)).getOptions().get(position)).getText());
            // SparseBooleanArray.get returns false for rows never checked, so those rows draw
            // unmarked.
            if (SurveyActivity2.this.selectedStates.get(position)) {
                view.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.option_background));
                imageView.setImageResource(R.drawable.option_icon_marked);
            } else {
                imageView.setImageResource(R.drawable.option_icon_default);
                view.setBackgroundColor(SurveyActivity2.this.getResources().getColor(R.color.button_enabled));
            }
            return view;
        }
    }
}
