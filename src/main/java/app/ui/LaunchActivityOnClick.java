/*
 * Click handler that picks one Activity to start and may then finish the calling one. It first
 * reads a value for the key tab_pref through a static MediaMetadataCompat(Context, String) method
 * on a class from ReflectiveLoader.findClass. When that value is non-null, it is read again,
 * parsed as an integer and mapped to a screen. Otherwise, up to four calls to a static method
 * taking the Activity return ThemeVariant values that choose among welcome, onboarding and the
 * tablet or phone main screen. Finishing, when requested, happens only after the launch step
 * completes without throwing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Launches the Activity that matches the stored tab preference or, if none is stored,
 * the current theme variant.
 */
public final class LaunchActivityOnClick implements View.OnClickListener {
    /**
     * Serves as the Context for every Intent, as the caller of startActivity, and as the argument
     * to each reflective call.
     */
    private final Activity activity;
    /**
     * When true, the calling activity is finished after the launch step, including the case where
     * no branch matches and nothing is started.
     */
    private final boolean finish;

    public LaunchActivityOnClick(final Activity activity, final boolean finish) {
        super();
        this.activity = activity;
        this.finish = finish;
    }

    @Override
    public void onClick(final View v) {
        try {
            Object tabPreference;
            try {
                // This result is only tested for null; the branch below reads the same key again
                // and casts that second result to String.
                tabPreference = ((Class) ReflectiveLoader.findClass(4 - MotionEvent.axisFromString(""),
                        35 - View.resolveSizeAndState(0, 0, 0),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                        .invoke(null, activity, "tab_pref");
            } catch (Throwable e) {
                // Unwrapping the cause surfaces the exception thrown by the invoked method rather
                // than its InvocationTargetException wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Launch the Activity that matches the stored tab preference
            if (tabPreference != null) {

                String tab;
                try {
                    int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                    int classOffset = TextUtils.indexOf("", '0') + 36;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The cast throws ClassCastException if the method returns a non-String for
                    // this key.
                    tab = (String) ((Class) ReflectiveLoader.findClass(classIndex, classOffset,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                            .invoke(null, activity, "tab_pref");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Integer.parseInt throws NumberFormatException on a non-numeric value, which
                // leaves through the outer catch, so nothing starts and finish() is skipped.
                // Example: a stored "3" gives 3 and opens PreferencesActivity.
                int tabType = Integer.parseInt(tab);
                // Value 1 leads to the main screen. The path picker wins when its resource flag is
                // true, otherwise the tablet or phone main screen is used.
                if (tabType == 1) {
                    if (activity.getResources().getBoolean(R.bool.launchPathPicker)) {
                        activity.startActivity(new Intent(activity, PathPickerActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }

                    else if (activity.getResources().getBoolean(R.bool.isTablet)) {
                        activity.startActivity(new Intent(activity, TabletMainActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }

                    else {
                        activity.startActivity(new Intent(activity, PostComposer.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                }

                else if (tabType == 1) {
                    if (activity.getResources().getBoolean(R.bool.launchPathPicker)) {
                        activity.startActivity(new Intent(activity, PathPickerActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }

                    else if (activity.getResources().getBoolean(R.bool.isTablet)) {
                        activity.startActivity(new Intent(activity, TabletMainActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }

                    else {
                        activity.startActivity(new Intent(activity, PostComposer.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                }

                else if (tabType == 2) {
                    // Values 2 to 4 use FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
                    // instance of that activity forward instead of stacking a new one; any other
                    // number, such as 0 or 5, starts nothing.
                    activity.startActivity(new Intent(activity , HelpActivity.class).
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }

                else if (tabType == 3) {
                    activity.startActivity(new Intent(activity , PreferencesActivity.class).
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }

                else if (tabType == 4) {
                    activity.startActivity(new Intent(activity , FormActivity.class).
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }

            // No tab preference stored: choose by theme variant
            else {

                ThemeVariant firstVariant;
                try {
                    int classIndex = 4 - TextUtils.indexOf("", '0', 0, 0);
                    int classOffset = Color.green(0) + 35;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Each ThemeVariant comes from its own reflective call, and a further call is
                    // made only when the comparisons so far have failed, so between one and four
                    // calls run.
                    firstVariant = (ThemeVariant) ((Class) ReflectiveLoader.findClass(classIndex, classOffset,
                            (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                            .invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // equals is called on the returned value, so a null variant throws
                // NullPointerException instead of falling through to the next check.
                boolean showWelcome = firstVariant.equals(ThemeVariant.ThemeOneEnhancement);

                if (!showWelcome) {
                    ThemeVariant secondVariant;
                    try {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 5;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        secondVariant = (ThemeVariant) ((Class) ReflectiveLoader.findClass(classIndex,
                                36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                                .invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Either ThemeOneEnhancement or ThemeOneEnhancementWithZipLine leads to
                    // WelcomeActivity; only when both checks fail is onboarding considered.
                    showWelcome = secondVariant.equals(ThemeVariant.ThemeOneEnhancementWithZipLine);
                }

                // Launch Welcome Activity
                if (showWelcome) {
                    activity.startActivity(new Intent(activity, WelcomeActivity.class).
                            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }

                else {
                    ThemeVariant thirdVariant;
                    try {
                        int classIndex = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float length = PointF.length(0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        thirdVariant = (ThemeVariant) ((Class) ReflectiveLoader.findClass(classIndex,
                                35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                                .invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // ThemeOne or ThemeOneWithZipLine leads to OnboardingActivity; any other
                    // variant falls through to the device-type check.
                    boolean showOnboarding = thirdVariant.equals(ThemeVariant.ThemeOne);

                    if (!showOnboarding) {
                        ThemeVariant fourthVariant;
                        try {
                            fourthVariant = (ThemeVariant) ((Class) ReflectiveLoader.findClass(5 - Color.green(0),
                                    35 - KeyEvent.keyCodeFromString(""),
                                    (char) (-1 - TextUtils.indexOf("", '0'))))
                                    .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                                    .invoke(null, activity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        showOnboarding = fourthVariant.equals(ThemeVariant.ThemeOneWithZipLine);
                    }

                    // Launch Onboarding Activity
                    if (showOnboarding) {
                        activity.startActivity(new Intent(activity, OnboardingActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }

                    else if (activity.getResources().getBoolean(R.bool.isTablet)) {
                        activity.startActivity(new Intent(activity, TabletMainActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }

                    else {
                        activity.startActivity(new Intent(activity, PostComposer.class).
                                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                }
            }

            // Finish the incoming Activity
            if (finish)
                activity.finish();
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged through sneakyThrow, so checked
            // exceptions from reflection escape onClick without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
