package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/**
 * Positive-button handler. It always makes the "SignInSignUp"/"Email" call, then opens the
 * zip-line or home screen by theme and finishes the form.
 */
class FormEmailSignUpAlertListener implements PopupButtonListener {
    final FormActivity.AlertHandler handler;

    FormEmailSignUpAlertListener(FormActivity.AlertHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAction(int id, Dialog dialog, String message) {
        try {
            // Other button ids are ignored, and the dialog stays open.
            if (id == R.id.positive_button) {
                dialog.dismiss();
                FormActivity activity = this.handler.activity;
                try {
                    // Unlike FormActivityAlertListener, this call runs on every positive click and
                    // comes before the theme is read. If it throws, no screen is started.
                    Object[] args = new Object[3];
                    args[2] = "Email";
                    args[1] = "SignInSignUp";
                    args[0] = activity;
                    ((Class) ClassResolver.resolve(5 - Color.alpha(0),
                            35 - (android.os.Process.myPid() >> 22), (char) Color.argb(0, 0, 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The theme is read through a method resolved at runtime
                FormActivity currentActivity = this.handler.activity;
                ThemeVariant theme;
                try {
                    Object[] args = {currentActivity};
                    theme = (ThemeVariant) ((Class) ClassResolver.resolve(5
                            - View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 35,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null theme throws NullPointerException here. The second read happens only if
                // the theme is not ThemeOneEnhancement.
                boolean useZipLine = theme.equals(ThemeVariant.ThemeOneEnhancement);
                if (!useZipLine) {
                    FormActivity latestActivity = this.handler.activity;
                    ThemeVariant recheckedTheme;
                    try {
                        Object[] args = {latestActivity};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        recheckedTheme = (ThemeVariant) ((Class) ClassResolver.resolve((packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                35 - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The zip-line screen opens for ThemeOneEnhancement or
                    // ThemeOneEnhancementWithZipLine. Any other theme opens HomeActivity.
                    useZipLine = recheckedTheme.equals(ThemeVariant.ThemeOneEnhancementWithZipLine);
                }
                if (!useZipLine) {
                    this.handler.activity.startActivity(new Intent(this.handler.activity, HomeActivity.class));
                } else {
                    this.handler.activity.startActivity(new Intent(this.handler.activity, ZipLineActivity.class));
                }
                // Runs after startActivity, so the form is closed once the next screen has been
                // launched.
                this.handler.activity.finish();
            }
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged from a method that declares none.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
