/*
 * Shows a dialog with a title, a close button and a RecyclerView of ParcelableItem rows. It then
 * routes a tapped row, by its type, either into a PaymentFlow or to a location rationale.
 * newInstance stores the screen size and items in static fields before calling show();
 * onCreateView later reads them to size margins and fill the list. Most of the title styling, the
 * payment gates and the onCreate checks go through reflective calls on classes returned by
 * ClassResolver.resolve. Each of those calls unwraps the callee's exception and rethrows it
 * unchecked through sneakyThrow. onAttach stores the host activity before any view code runs,
 * because the click handlers and the close-button tint use it.
 */
package app.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dialog that lists ParcelableItem entries and sends a tapped item to PaymentFlow or to
 * LocationPromptHelper. Screen size and items are static, so every instance shares the values from
 * the most recent newInstance call.
 */
public class PopupListDialog extends DialogFragment implements View.OnClickListener {

    ImageView closeButton;
    TextView titleView;
    FrameLayout contentView;
    FrameLayout rootView;
    /**
     * Set only by newInstance and read when the view is built and when an item falls back to
     * LocationPromptHelper, so a second newInstance with other sizes changes any dialog built or
     * tapped after it.
     */
    public static int screenHeight, screenWidth;
    private View inflatedView;
    RecyclerView itemList;
    /**
     * The list handed to ResourceGridAdapter; it is the same reference passed to newInstance, and
     * no copy is made here.
     */
    static ArrayList<ParcelableItem> items;

    /**
     * Inflates the layout and sizes each child as a fraction of the static screen size, so
     * newInstance must have set screenWidth and screenHeight first. Then it strips the window
     * title and background, fills the content and wires the close button. With width 1080 and
     * height 1920, the side margins are 64 px, the vertical margins 38 px, the title's bottom
     * padding 19 px and the close button 59 px square.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflatedView = inflater.inflate(R.layout.dialog_popup_list, container, false);
        rootView = inflatedView.findViewById(R.id.popup_root);
        // An alpha of 153 out of 255 makes the overlay colour about 60 percent opaque.
        rootView.setBackgroundColor(ColorUtils.setAlphaComponent(getActivity().getColor(R.color.popup_overlay), 153));

        contentView = inflatedView.findViewById(R.id.popup_content);
        titleView = inflatedView.findViewById(R.id.popup_title);
        closeButton = inflatedView.findViewById(R.id.popup_close);
        // hostActivity was set in onAttach, which the fragment lifecycle runs before onCreateView,
        // so it is not null here.
        closeButton.setColorFilter(ContextCompat.getColor(hostActivity, R.color.popup_close_tint));
        itemList = inflatedView.findViewById(R.id.popup_list);

        ViewGroup.MarginLayoutParams contentViewParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        contentViewParams.setMargins((int)(screenWidth * 0.06), 0, (int)(screenWidth * 0.06), (int)(screenHeight * 0.02) );
        contentView.setLayoutParams(contentViewParams);

        // At width 1080 this gives (int) 119.988 = 119, and only half of it, 59, is used below for
        // the close button.
        int logoSize = (int) (screenWidth*0.1111);

        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        titleParams.setMargins(0,(int) (screenHeight*0.02), 0,(int) (screenHeight*0.02) );
        titleView.setPadding(0,0,0,(int)(screenHeight*0.01));
        titleView.setLayoutParams(titleParams);

        ViewGroup.MarginLayoutParams closeButtonParams = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();
        closeButtonParams.setMargins(0,0,(int)(screenWidth * 0.02), (int)(screenHeight*0.01));
        // Width and height get the same value, so the close button stays square whatever the
        // screen ratio.
        closeButtonParams.width = closeButtonParams.height = (int)(logoSize * 0.5 );
        closeButton.setLayoutParams(closeButtonParams);

        ViewGroup.MarginLayoutParams itemListParams = (ViewGroup.MarginLayoutParams) itemList.getLayoutParams();
        itemListParams.setMargins(0,0,0,(int) (screenHeight*0.02) );
        itemList.setLayoutParams(itemListParams);

        // The window feature is requested before setupContent fills in the views; setupContent
        // makes the same request again.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setupContent reads titleView, closeButton and itemList, so it must run after the
        // findViewById calls above; setupClickListeners likewise needs closeButton.
        setupContent();
        setupClickListeners();

        return inflatedView;

    }

    /**
     * Returns the shown dialog, or null if getting the FragmentManager, building the fragment or
     * showing it throws. The static fields are set even when show() then fails.
     */
    public static  PopupListDialog newInstance(Activity activity, int screenWidth, int screenHeight,ArrayList<ParcelableItem> parcelableItems){

        PopupListDialog popover = null;

        try{
            FragmentManager fm = activity.getFragmentManager();
            popover = new PopupListDialog();
            // The static fields are assigned before show(), so they are in place before
            // onCreateView reads them.
            PopupListDialog.screenWidth = screenWidth;
            PopupListDialog.screenHeight = screenHeight;
            items = parcelableItems;

            // show() commits a fragment transaction, so onCreate and onCreateView run later on the
            // main thread, not inside this call.
            popover.show(fm, "Modelpoup");
        }catch (Exception e){
            // The exception is only printed, so callers must check the return value for null
            // rather than expect a throw.
            e.printStackTrace();
            popover = null;
        }

        return popover;
    }

    /**
     * Sets the title text and styling, accessibility labels and focus, then attaches the adapter
     * whose click handler routes items. Any throwable, including checked ones from reflection,
     * leaves through sneakyThrow as if unchecked, so onCreateView sees it without a throws clause.
     */
    private void setupContent(){
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

            titleView.setText(getResources().getString(R.string.popup_title));

            try {
                // getPackedPositionChild(0L) returns -1 for a group position, so the first
                // argument is 4 - (-1) = 5. In the second argument the ternary maps the CPU time
                // to its sign, so a positive time gives 36 - 1 = 35.
                int classId = 4 - ExpandableListView.getPackedPositionChild(0L);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(classId, 36 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("write", TextView.class, int.class)
                        .invoke(null, titleView, 24);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // rethrowing getCause surfaces the callee's own exception. A throw with no cause,
                // such as NoSuchMethodException, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Activity activity = getActivity();
            // The value is read from a static field, since get is called with a null instance, and
            // is passed as the String argument of the next call.
            Object styleArgument = ((Class<?>) ClassResolver.resolve(5 - Color.alpha(0),
                    KeyEvent.keyCodeFromString("") + 35, (char) View.resolveSize(0, 0)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // The method takes a View array, so the title is wrapped even though it is the only
            // view styled here.
            View[] styledViews = {titleView};
            try {
                ((Class<?>) ClassResolver.resolve(5 - Color.red(0),
                        35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, styleArgument, styledViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Focus and accessibility focus go to the title first and then to the close button, so
            // the close button's requests are the last ones made.
            titleView.requestFocus();
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            closeButton.requestFocus();
            closeButton.setFocusable(true);
            closeButton.setFocusableInTouchMode(true);
            closeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            closeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // The label call below passes true for the title and false for the close button, with
            // an empty string in both cases as the third argument.
            String titleText = getString(R.string.popup_title);
            try {
                int classId = 53 - AndroidCharacter.getMirror('0');
                int group = TextUtils.getOffsetBefore("", 0) + 35;
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(classId, group,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, titleView, titleText, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String closeText = getString(R.string.popup_close_description);
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6,
                        36 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) View.MeasureSpec.getSize(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, closeButton, closeText, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The listener is called once per tap with the item at that row. Only the types
            // "instore" and "outstore" lead anywhere, compared without regard to case; any other
            // type does nothing, and a null type throws NullPointerException.
            ResourceGridAdapter adapter = new ResourceGridAdapter(getActivity(), items, new ResourceGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, ParcelableItem item) {
                    try {
                        if(item.getType().equalsIgnoreCase("instore")){
                            // The dialog closes before any gate runs, so it is gone whatever the
                            // checks decide.
                            dismissDialog();
                            boolean firstCheck;
                            try {
                                // Thread priorities run from -20 to 19, so priority + 20 lies in 0
                                // to 39 and shifting right by 6 gives 0, which makes the class
                                // argument 5.
                                int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                                int group = Color.alpha(0) + 35;
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Two resolved Boolean checks gate the payment path. If either is
                                // false, the flow falls through to LocationPromptHelper. The cast
                                // unboxes invoke's Object result, so a null result throws
                                // NullPointerException.
                                firstCheck = (Boolean) ((Class<?>) ClassResolver.resolve(classId, group,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                        .invoke(null, hostActivity);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Both gates must be true to reach the payment branch; if either is
                            // false, control drops to the location rationale below.
                            if(firstCheck){
                                boolean secondCheck;
                                try {
                                    long uptime = SystemClock.uptimeMillis();
                                    secondCheck = (Boolean) ((Class<?>) ClassResolver.resolve(
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4,
                                            35 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                            .invoke(null, hostActivity);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The third reflective call can take over the flow: a true result
                                // returns with no PaymentFlow started.
                                if(secondCheck){
                                    boolean handled;
                                    try {
                                        handled = (Boolean) ((Class<?>) ClassResolver.resolve(
                                                TextUtils.lastIndexOf("", '0') + 6,
                                                35 - View.combineMeasuredStates(0, 0),
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                                .invoke(null, hostActivity);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if(handled){
                                        return;
                                    }
                                    // The positional arguments are the mode string "inside", the
                                    // host activity, the item's id as text, the item itself, then
                                    // 0 and two nulls.
                                    new PaymentFlow("inside", hostActivity, item.getId().toString(), item, 0, null, null);
                                    return;
                                }
                            }
                            // This is reached only when one of the two gates returned false, and
                            // it reuses the static screen size.
                            LocationPromptHelper.getInstance().showRationale(hostActivity, screenWidth,  screenHeight);
                        }else if(item.getType().equalsIgnoreCase("outstore")){
                            dismissDialog();

                            boolean firstCheck;
                            try {
                                firstCheck = (Boolean) ((Class<?>) ClassResolver.resolve(
                                        5 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                        .invoke(null, hostActivity);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if(firstCheck){
                                boolean secondCheck;
                                try {
                                    secondCheck = (Boolean) ((Class<?>) ClassResolver.resolve(
                                            5 - (KeyEvent.getMaxKeyCode() >> 16),
                                            35 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) KeyEvent.normalizeMetaState(0)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                            .invoke(null, hostActivity);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if(secondCheck){

                                    // With a pending record, the attempt counter is raised and the
                                    // stored PAP id is resumed; without one, the record is reset
                                    // and a fresh at-pump flow starts.
                                    if(PapPreferences.hasPendingPap(hostActivity)){

                                        boolean handled;
                                        try {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            long uptime = SystemClock.uptimeMillis();
                                            handled = (Boolean) ((Class<?>) ClassResolver.resolve(
                                                    5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 34,
                                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                                    .invoke(null, hostActivity);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if(handled){
                                            return;
                                        }

                                        // The counter is read, raised by one and written back
                                        // before PaymentFlow starts, so a stored 2 becomes 3 even
                                        // if the flow then fails.
                                        int count = PapPreferences.getTxnAttempt(hostActivity);
                                        count = count + 1;
                                        PapPreferences.setTxnAttempt(hostActivity, count);

                                        // This constructor takes the last PAP id and "atpump"
                                        // first, then the activity, a null, the item's id as text
                                        // and the item.
                                        new PaymentFlow(PapPreferences.getLastPapId(hostActivity), "atpump", hostActivity, null, item.getId().toString(), item);
                                        return;
                                    }

                                    boolean handled;
                                    try {
                                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        handled = (Boolean) ((Class<?>) ClassResolver.resolve(
                                                6 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                                Color.green(0) + 35,
                                                (char) TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                                .invoke(null, hostActivity);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if(handled){
                                        return;
                                    }

                                    // The PAP state is reset before the new flow is built, so the
                                    // fresh flow does not start with the old record.
                                    PapPreferences.resetPap(hostActivity);
                                    dismissDialog();
                                    new PaymentFlow("atpump", hostActivity, item.getId().toString(), item, 0, null, null);
                                    return;
                                }
                            }
                            // Reached when a gate returned false; the dialog was already dismissed
                            // on entry, and dismissDialog does nothing if getDialog returns null.
                            dismissDialog();
                            LocationPromptHelper.getInstance().showRationale(hostActivity, screenWidth,  screenHeight);
                        }
                    } catch (Throwable t) {
                        // sneakyThrow lets checked throwables from reflection leave onItemClick,
                        // which declares none.
                        throw sneakyThrow(t);
                    }
                }
            });

            // The adapter is attached last, so taps can only arrive after the labels and focus
            // calls above have finished.
            itemList.setAdapter(adapter);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only the close button gets a listener here; list rows use the adapter's listener from
     * setupContent.
     */
    private void setupClickListeners(){
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * ADJUST_RESIZE makes the window shrink to fit when the soft keyboard is shown, instead of
     * being covered by it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Window w = getDialog().getWindow();
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs up to five cached checks in order, each reusing a result newer than about two seconds.
     * super.onCreate and setStyle only run when all checks pass, or early when the last one has no
     * context. A checked exception from the reflection code leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks: each one reports a mismatch and then fails on purpose.
        try {
            // The cache time is -1 until the first fetch. For example, a fetch at 10000 ms is
            // reused up to 11883 ms; at 12000 ms it is loaded again.
            long configTime = ConfigCache2.lastFetch;
            configCheck:
            {
                AffixedText cfg;
                if (configTime != -1L && configTime + 1883L >= SystemClock.elapsedRealtime()) {
                    cfg = ConfigCache2.cachedResult;
                } else {
                    // The class and method names come from decodeA; the method is static and takes
                    // no arguments, since invoke gets a null instance and a null argument array.
                    Class<?> contextSource = Class.forName(decodeA((byte) (ENCODED_A[8] - 1), (byte) (-ENCODED_A[8]), (byte) (-ENCODED_A[8] + 1)));
                    Context ctx = (Context) contextSource.getMethod(decodeA((byte) ENCODED_A[8], (byte) ENCODED_A[17], (byte) ENCODED_A[8])).invoke(null, (Object[]) null);
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    // Without a context this check is skipped through the labelled break, and the
                    // following checks still run.
                    if (ctx == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        // A static method that takes an Object is invoked with this dialog, and
                        // its Integer result is unboxed, so a null result would throw
                        // NullPointerException.
                        checkValue = (Integer) Class.forName(decodeB(ENCODED_B[5], (byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1))).getMethod(decodeB((byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1), (byte) ENCODED_B[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored in static fields, so later dialogs
                    // within the window reuse them.
                    cfg = ConfigCache2.check(ctx, checkValue, 4);
                    ConfigCache2.cachedResult = cfg;
                    ConfigCache2.lastFetch = SystemClock.elapsedRealtime();
                }
                int cur = cfg.getLead();
                int latest = cfg.getTrail();
                // On a mismatch a report is built, then the lookup fails on purpose.
                if (latest != cur) {
                    List<String> deeper = new ArrayList<>();
                    deeper.add(cfg.buildLeadText());
                    deeper.add(cfg.buildTrailText());
                    new ErrorReport(latest, cur, LogLevel.CONFIG, deeper);
                    int[] slots = new int[latest];
                    int lastSlot = latest - 1;
                    slots[lastSlot] = 1;
                    // latest * (latest - 1) is a product of consecutive integers and so is even,
                    // which makes the index 0 - 1 = -1. For latest = 3 the array has 3 slots and
                    // slots[-1] throws ArrayIndexOutOfBoundsException; a negative latest fails
                    // earlier when the array is created.
                    Toast.makeText(null, slots[latest * lastSlot % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            long primaryTime = ConfigCache.primaryTime;
            ConfigInfo info;
            // Same freshness rule with a window of 1963 ms; this check needs no context and always
            // runs.
            if (primaryTime != -1L && primaryTime + 1963L >= SystemClock.elapsedRealtime()) {
                info = ConfigCache.primary;
            } else {
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeB(ENCODED_B[5], (byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1))).getMethod(decodeB((byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1), (byte) ENCODED_B[5]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                info = ConfigCache.loadPrimary(checkValue);
                ConfigCache.primary = info;
                ConfigCache.primaryTime = SystemClock.elapsedRealtime();
            }
            int cur = info.getCurrentVersion();
            int latest = info.getLatestVersion();
            if (latest != cur) {
                List<String> list = new ArrayList<>();
                list.add(info.getMessage());
                new ErrorReport(latest, cur, LogLevel.CACHE_CHECK, list);
                // (latest - 1) * latest % 2 is always 0, so latest / 0 throws ArithmeticException
                // before Toast is reached; for latest = 5, 4 * 5 % 2 = 0.
                Toast.makeText(null, latest / ((latest - 1) * latest % 2), Toast.LENGTH_SHORT).show();
            }

            // Window of 1959 ms; a missing context skips only this check.
            long secondaryTime = ConfigCache.secondaryTime;
            secondaryCheck:
            {
                ConfigInfo res;
                if (secondaryTime != -1L && secondaryTime + 1959L >= SystemClock.elapsedRealtime()) {
                    res = ConfigCache.secondary;
                } else {
                    Class<?> contextSource = Class.forName(decodeA((byte) (ENCODED_A[8] - 1), (byte) (-ENCODED_A[8]), (byte) (-ENCODED_A[8] + 1)));
                    Context ctx = (Context) contextSource.getMethod(decodeA((byte) ENCODED_A[8], (byte) ENCODED_A[17], (byte) ENCODED_A[8])).invoke(null, (Object[]) null);
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break secondaryCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeB(ENCODED_B[5], (byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1))).getMethod(decodeB((byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1), (byte) ENCODED_B[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    res = ConfigCache.loadSecondary(ctx, checkValue);
                    ConfigCache.secondary = res;
                    ConfigCache.secondaryTime = SystemClock.elapsedRealtime();
                }
                int secondaryCur = res.getCurrentVersion();
                int secondaryLatest = res.getLatestVersion();
                if (secondaryLatest != secondaryCur) {
                    new ErrorReport(secondaryLatest, secondaryCur, LogLevel.FETCH);
                    // The exception message is the latest value as a decimal string.
                    throw new RuntimeException(String.valueOf(secondaryLatest));
                }
            }

            // Window of 1882 ms, following the same context and cache pattern as the checks above.
            long tertiaryTime = ConfigCache.tertiaryTime;
            tertiaryCheck:
            {
                ConfigInfo tertiaryInfo;
                if (tertiaryTime != -1L && tertiaryTime + 1882L >= SystemClock.elapsedRealtime()) {
                    tertiaryInfo = ConfigCache.tertiary;
                } else {
                    Class<?> contextSource = Class.forName(decodeA((byte) (ENCODED_A[8] - 1), (byte) (-ENCODED_A[8]), (byte) (-ENCODED_A[8] + 1)));
                    Context ctx = (Context) contextSource.getMethod(decodeA((byte) ENCODED_A[8], (byte) ENCODED_A[17], (byte) ENCODED_A[8])).invoke(null, (Object[]) null);
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break tertiaryCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeB(ENCODED_B[5], (byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1))).getMethod(decodeB((byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1), (byte) ENCODED_B[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tertiaryInfo = ConfigCache.loadTertiary(ctx, checkValue);
                    ConfigCache.tertiary = tertiaryInfo;
                    ConfigCache.tertiaryTime = SystemClock.elapsedRealtime();
                }
                int tertiaryCur = tertiaryInfo.getCurrentVersion();
                int tertiaryLatest = tertiaryInfo.getLatestVersion();
                if (tertiaryLatest != tertiaryCur) {
                    new ErrorReport(tertiaryLatest, tertiaryCur, LogLevel.STORE);
                    // Unboxing a null Integer throws NullPointerException, so this line always
                    // fails before Toast runs.
                    Toast.makeText(null, tertiaryLatest + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // The last check, with a window of 1993 ms. Its missing-context case finishes onCreate
            // directly instead of skipping ahead.
            long lastFetch = ConfigCache3.lastFetch;
            IntPair pair;
            if (lastFetch != -1L && lastFetch + 1993L >= SystemClock.elapsedRealtime()) {
                pair = ConfigCache3.cached;
            } else {
                Class<?> contextSource = Class.forName(decodeA((byte) (ENCODED_A[8] - 1), (byte) (-ENCODED_A[8]), (byte) (-ENCODED_A[8] + 1)));
                Context ctx = (Context) contextSource.getMethod(decodeA((byte) ENCODED_A[8], (byte) ENCODED_A[17], (byte) ENCODED_A[8])).invoke(null, (Object[]) null);
                if (ctx != null) {
                    ctx = ctx.getApplicationContext();
                }
                // super.onCreate and setStyle run here too, so the dialog still gets its theme
                // when no context is available.
                if (ctx == null){
                    super.onCreate(savedInstanceState);
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.PopupDialogTheme);
                    return;
                }
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeB(ENCODED_B[5], (byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1))).getMethod(decodeB((byte) (ENCODED_B[5] - 1), (byte) (ENCODED_B[5] - 1), (byte) ENCODED_B[5]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The load takes a context, the check value, 32 and a CacheKey2; the result pair
                // is compared first against second below.
                pair = ConfigCache3.load(ctx, checkValue, 32, new CacheKey2(1040712623));
                ConfigCache3.cached = pair;
                ConfigCache3.lastFetch = SystemClock.elapsedRealtime();
            }
            int pairCur = pair.getFirst();
            int pairLatest = pair.getSecond();
            if (pairLatest != pairCur) {
                new ErrorReport(pairLatest, pairCur, LogLevel.LOAD);
                throw new RuntimeException(String.valueOf(pairLatest));
            }
            // Reached only when all checks pass or were skipped; setStyle must run in onCreate so
            // the theme applies when the dialog is built.
            super.onCreate(savedInstanceState);
            setStyle(DialogFragment.STYLE_NORMAL, R.style.PopupDialogTheme);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Set in onAttach and used by the close-button tint and every item route as the Context or
     * Activity argument.
     */
    Activity hostActivity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Checks for null first, so a call before the dialog exists, or after it is destroyed, does
     * nothing.
     */
    public void dismissDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

     /**
      * Static and never assigned in this class, so it is null unless other code sets it; when set,
      * it is shared by every instance.
      */
     private static PopupButtonListener clickListener;

    /**
     * Only the close button is handled. If a listener is set, it gets the view id and the dialog
     * before the dialog is dismissed, with null as the third argument.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.popup_close) {

            if (clickListener != null) {

                clickListener.onAction(v.getId(),getDialog(), null);

            }
            dismissDialog();
        }
    }

    public static final int TOKEN = 56;

    public static final int TOKEN_B = 159;

    public static final byte[] ENCODED_B = {
            14, 119, -92, 119, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
    };

    // Decodes a string from ENCODED_B.
    private static java.lang.String decodeB(byte seed, int lengthKey, short offsetKey) {
        // The first output byte is seed + 105; each later byte subtracts the next source byte from
        // the previous value and adds 2.
        int current = seed + 105;
        byte[] source = ENCODED_B;
        // The output length is lengthKey * 2 + 16 bytes, and index starts at 18 - offsetKey * 15,
        // so the keys select where in ENCODED_B reading begins.
        int length = lengthKey * 2 + 16;
        int index = 18 - offsetKey * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            current = (current + (-index) + 2);
            pos = 0;
        } else {
            pos = 0;
        }
        // The loop writes a byte, returns once it has filled the last slot, and then steps index
        // before reading, so the byte at the starting index itself is never used.
        while (true) {
            out[pos] = (byte) current;
            if (pos == last) {
                // String(byte[], int) with a high byte of 0 turns each byte b into the character
                // with code b & 0xFF, so no charset is involved.
                return new java.lang.String(out, 0);
            }
            index = index + 1;
            int nextPos = pos + 1;
            current = (current + (-source[index]) + 2);
            pos = nextPos;
        }
    }

    public static final byte[] ENCODED_A = {
            6, 109, -111, 74, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6
    };

    // Decodes a string from ENCODED_A.
    private static java.lang.String decodeA(int lengthKey, byte offset, int seed) {
        // Here the first byte is seed * 2 + 97, the length is 26 - lengthKey * 8, and each later
        // byte adds the next source byte and subtracts 7.
        int current = seed * 2 + 97;
        int length = 26 - lengthKey * 8;
        int index = offset + 4;
        byte[] source = ENCODED_A;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            current = (index + last - 7);
            pos = 0;
        } else {
            pos = 0;
        }
        // index is stepped before the first read, so reading starts at offset + 5; a length of
        // zero or less throws when the array is created or first written.
        while (true) {
            index = index + 1;
            out[pos] = (byte) current;
            if (pos == last) {
                return new java.lang.String(out, 0);
            }
            byte next = source[index];
            pos = pos + 1;
            current = (current + next - 7);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
