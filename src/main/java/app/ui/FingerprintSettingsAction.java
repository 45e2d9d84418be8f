/*
 * Handles the buttons of a fingerprint prompt dialog. Each button calls a static method on a class
 * from ClassResolver with the activity, the key isEnableFingerPrint and a Boolean. The negative
 * button stores false and closes the dialog; the positive button stores true, opens the system
 * security settings and closes the dialog. Other button ids do nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class FingerprintSettingsAction implements PopupButtonListener {

    final Activity activity;

    @Override
    public void onAction(int whichButton, Dialog mListDialog, String val)
    {
        try {
            if(whichButton == R.id.negativeButton){
                // Stores the fingerprint flag through a class resolved at runtime
                try {
                    Class<?> helper = (Class<?>) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35,
                            (char) View.combineMeasuredStates(0, 0));
                    // getMethod matches the boxed Boolean type exactly, so the target must declare
                    // Boolean rather than boolean; the literal false is autoboxed to fit.
                    helper.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    // invoke wraps the called method's exception; rethrowing its cause surfaces
                    // the real failure, and in that case the dialog stays open.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                mListDialog .dismiss();
            }else if(whichButton == R.id.positiveButton){
                try {
                    Class<?> helper = (Class<?>) ClassResolver.resolve(5 - View.resolveSize(0, 0),
                            TextUtils.getOffsetBefore("", 0) + 35, (char) KeyEvent.normalizeMetaState(0));
                    helper.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, activity, "isEnableFingerPrint", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                // The settings screen starts before dismissal, so a failed start leaves the dialog
                // showing.
                activity.startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS ));
                mListDialog .dismiss();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public FingerprintSettingsAction(Activity activity) {
        this.activity = activity;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
