/*
 * Shows a delete confirmation popup when clicked and, through DialogResultHandler, can perform a
 * full reset. The reset clears the default shared preferences, resets the ServiceApi object, logs
 * out of Facebook and restarts the app at a start screen chosen from the current ThemeVariant. The
 * listener holds the SettingsController, the host Activity and an item index, and the dialog
 * handler reads all three back to decide what to delete. clearSettings needs a live activity,
 * because it starts a new task and then finishes every activity in this one's affinity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.ActivityCompat;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

/**
 * One instance is bound to one list position; the index is fixed at construction.
 */
class ClearSettingsClickListener implements View.OnClickListener {

    /**
     * Supplies the context, the items list and the refresh and load logic that DialogResultHandler
     * drives after the popup is answered.
     */
    final SettingsController controller;

    /**
     * Parent of the popup, and the activity whose affinity is finished after a full reset.
     */
    final Activity activity;

    /**
     * Position in controller.items of the entry this click refers to; DialogResultHandler reads it
     * later, so it must still point at the same entry when the user answers.
     */
    final int index;

    ClearSettingsClickListener(SettingsController settingsController, Activity targetActivity, int targetIndex) {

        this.controller = settingsController;

        this.activity = targetActivity;

        this.index = targetIndex;

    }

    /**
     * Only opens the confirmation popup and deletes nothing; the work happens in
     * DialogResultHandler.onAction once a popup button is pressed.
     */
    @Override
    public void onClick(View view) {

        String message = this.controller.context.getResources().getString(R.string.delete_confirm_message);

        // The button labels are fixed literals, while the message comes from resources.
        String yesString = "YES";

        String noString = "NO";

        // The handler keeps a reference back to this listener so it can reach controller, activity
        // and index after the popup closes.
        PopupButtonListener dialogListener = new DialogResultHandler(this);

        // The title is empty, and the ALERTDELETE model type selects the delete-style popup.
        PopupDialog.showWithActions(this.activity, "", message, yesString, noString, PopupDialog.ModelType.ALERTDELETE, dialogListener);

        return;

    }

    /**
     * Wipes the default preferences, resets the service and logs out of Facebook when a session exists.
     * It then opens a start screen picked by theme and closes this activity.
     */
    final void clearSettings() {

        // Any exception from the reflective calls below reaches the outer catch and is rethrown
        // unchanged through sneakyThrow.
        try {

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.controller.context).edit();

            editor.clear();

            // commit writes synchronously, unlike apply, so the cleared preferences are stored
            // before the service reset and before the next screen is launched.
            editor.commit();

            ((ServiceApi) ((Class<?>) ClassResolver.resolve(5 - (android.os.Process.myTid() >> 22),
                    (android.os.Process.myPid() >> 22) + 35,
                    (char) View.getDefaultSize(0, 0))).getField("setActionBarVisibilityCallback").get(null)).reset(this.controller.context);

            // The log-out happens only while a session exists.
            if (AccessToken.getCurrentAccessToken() != null) {

                LoginManager.getInstance().logOut();

            }

            // Read once up front, but it only matters in the last branch, where it sends the user
            // to PostComposer whatever the theme is.
            boolean useComposerHome = this.controller.context.getResources().getBoolean(R.bool.use_composer_home);

            // Every branch of the chain below assigns it, so it is non-null by the time the flags
            // are added.
            Intent next = null;

            Activity hostActivity = this.activity;

            ThemeVariant theme;

            // the current theme is read reflectively from a class resolved at runtime
            try {
                Object[] arguments = {hostActivity};
                int first = 5 - TextUtils.indexOf("", "");
                float length = PointF.length(0.0F, 0.0F);
                theme = (ThemeVariant) ((Class<?>) ClassResolver.resolve(first,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class).invoke(null, arguments);
            } catch (Throwable e) {
                // An InvocationTargetException wraps what the invoked method threw, so its cause
                // is rethrown to surface the original exception. Failures with no cause, such as a
                // missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Maps themes to start screens. ThemeOneEnhancement and ThemeOneEnhancementWithZipLine
            // open WelcomeActivity, and ThemeOne and ThemeOneWithZipLine open TabletMainActivity.
            // ThemeOneWithSignInRefresh, or use_composer_home set to true, opens PostComposer, and
            // anything else opens OnboardingActivity.
            if (theme.equals(ThemeVariant.ThemeOneEnhancement)) {

                next = new Intent(this.controller.context, WelcomeActivity.class);

            } else {

                // The theme is fetched again for each comparison, the same way as above, rather
                // than reusing the earlier result.
                Activity activity1 = this.activity;

                ThemeVariant enum1;

                try {
                    Object[] arguments = {activity1};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    enum1 = (ThemeVariant) ((Class<?>) ClassResolver.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.getOffsetBefore("", 0) + 35,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (enum1.equals(ThemeVariant.ThemeOneEnhancementWithZipLine)) {

                    next = new Intent(this.controller.context, WelcomeActivity.class);

                } else {

                    Activity activity2 = this.activity;

                    ThemeVariant enum2;

                    try {
                        Object[] arguments = {activity2};
                        int first = 5 - Color.blue(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        enum2 = (ThemeVariant) ((Class<?>) ClassResolver.resolve(first,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36,
                                (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (enum2.equals(ThemeVariant.ThemeOne)) {

                        next = new Intent(this.controller.context, TabletMainActivity.class);

                    } else {

                        Activity activity3 = this.activity;

                        ThemeVariant enum3;

                        try {
                            Object[] arguments = {activity3};
                            enum3 = (ThemeVariant) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    35 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                    .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (enum3.equals(ThemeVariant.ThemeOneWithZipLine)) {

                            next = new Intent(this.controller.context, TabletMainActivity.class);

                        } else {

                            Activity activity4 = this.activity;

                            ThemeVariant enum4;

                            try {
                                Object[] arguments = {activity4};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                enum4 = (ThemeVariant) ((Class<?>) ClassResolver.resolve(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        35 - View.resolveSizeAndState(0, 0, 0),
                                        (char) ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // use_composer_home is only consulted after all four theme checks
                            // fail; for example, ThemeOne with use_composer_home set to true still
                            // opens TabletMainActivity.
                            if (enum4.equals(ThemeVariant.ThemeOneWithSignInRefresh) || useComposerHome) {

                                next = new Intent(this.controller.context, PostComposer.class);

                            } else {

                                next = new Intent(this.controller.context, OnboardingActivity.class);

                            }

                        }

                    }

                }

            }

            // CLEAR_TASK only takes effect together with NEW_TASK, and the pair replaces the whole
            // task with the new screen, so Back cannot return to settings.
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            this.controller.context.startActivity(next);

            // Closes this activity and those below it in the same affinity, after the start
            // request for the new screen has been issued.
            ActivityCompat.finishAffinity(this.activity);

            return;

        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping or declaring them, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * The cast to T is erased at runtime, so the original object is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
