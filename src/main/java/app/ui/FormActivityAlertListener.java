/*
 * Handles a button press on FormActivity's alert popup, where only the positive button acts: it
 * dismisses the dialog and picks the next screen from the activity's theme variant, which a method
 * resolved at runtime returns. The theme is fetched once, or twice if the first result does not
 * match. ThemeOneEnhancement and ThemeOneEnhancementWithZipLine lead to a second runtime call with
 * "SignInSignUp" and "Email", then to ZipLineActivity. Any other variant leads to HomeActivity.
 * Either way the form activity finishes, and errors from the reflective calls leave onAction
 * unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

class FormActivityAlertListener implements PopupButtonListener {
    /**
     * Gives the activity that the next screen is started from and that is finished afterward.
     */
    final FormActivity.AlertHandler handler;

    FormActivityAlertListener(FormActivity.AlertHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAction(int id, Dialog dialog, String message) {
        try {
            // Any other button id does nothing, and the dialog stays open.
            if (id == R.id.positive_button) {
                // Dismissed first, so the dialog is closed before its activity finishes below.
                dialog.dismiss();
                FormActivity activity = this.handler.activity;
                // The theme is read through a method resolved at runtime
                ThemeVariant theme;
                try {
                    Object[] args = {activity};
                    theme = (ThemeVariant) ((Class) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""),
                            35 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) View.getDefaultSize(0, 0)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // If the error wraps a cause, as an exception thrown inside the invoked method
                    // does, that cause is rethrown. Otherwise the error itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A match on the first lookup skips the second one.
                boolean useZipLine = theme.equals(ThemeVariant.ThemeOneEnhancement);
                if (!useZipLine) {
                    FormActivity currentActivity = this.handler.activity;
                    ThemeVariant recheckedTheme;
                    try {
                        Object[] args = {currentActivity};
                        recheckedTheme = (ThemeVariant) ((Class) ClassResolver.resolve(5
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                34 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // useZipLine ends true for ThemeOneEnhancement or
                    // ThemeOneEnhancementWithZipLine. Every other theme goes to HomeActivity.
                    useZipLine = recheckedTheme.equals(ThemeVariant.ThemeOneEnhancementWithZipLine);
                }
                if (!useZipLine) {
                    this.handler.activity.startActivity(new Intent(this.handler.activity, HomeActivity.class));
                } else {
                    FormActivity currentActivity = this.handler.activity;
                    try {
                        // The array slots follow the looked-up method's parameter order: the
                        // activity as Context, then the two strings.
                        Object[] args = new Object[3];
                        args[2] = "Email";
                        args[1] = "SignInSignUp";
                        args[0] = currentActivity;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(4 - android.os.Process.getGidForName(""),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35,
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
                    // Reached only if the reflective call above returned without throwing.
                    this.handler.activity.startActivity(new Intent(this.handler.activity, ZipLineActivity.class));
                }
                // Runs on both branches, so Back does not return to this form after either screen
                // starts.
                this.handler.activity.finish();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves onAction through rethrow. Nothing is swallowed
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked Throwable pass the compiler as
     * unchecked. The RuntimeException return type only lets callers write "throw rethrow(...)";
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
