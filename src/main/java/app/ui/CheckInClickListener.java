/*
 * Handles taps on the controller's check-in button and branches on the controller's checkInEnabled
 * flag. When that flag is false, it may call checkIn, marks the controller as checked in, passes
 * the printed card number under the key "printed_card_number" to a reflectively invoked static
 * helper, and starts a CheckInTask. When the flag is true and the countdownEnabled resource is
 * set, a tap shows a non-cancelable progress dialog while progressShown is false. Otherwise it
 * looks up "mobile_number" and, if nothing comes back, shows a card_label prompt through another
 * helper. The remaining cases open BarcodeActivity on Honeycomb and later, or show an alert on
 * older systems.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

class CheckInClickListener implements View.OnClickListener {
    final CheckInController controller;

    CheckInClickListener(CheckInController checkInController) {
        this.controller = checkInController;
    }

    @Override
    public void onClick(final View v) {
        try {
            // The button is disabled before anything else so a second tap cannot start another
            // check-in. In this method, only the missing-mobile-number path and the pre-Honeycomb
            // alert path turn it back on.
            this.controller.checkInButton.setEnabled(false);
            if (!this.controller.checkInEnabled) {
                // checkIn runs only when there is no selection or the selected items are null.
                // When a selection exists, checkIn is skipped but checkedIn is still set to true.
                if (!CheckInController.hasSelection(this.controller) || CheckInController.getSelectedItems(this.controller) == null) {
                    this.controller.checkIn();
                }
                this.controller.checkedIn = true;
                Context context = v.getContext();
                String printedCardNumber = this.controller.printedCardNumber;
                // Stores the printed card number through a reflectively resolved helper
                try {
                    // The array order must match the helper's (Context, String, String) signature:
                    // context first, then the key, then the value.
                    Object[] args = new Object[3];
                    args[2] = printedCardNumber;
                    args[1] = "printed_card_number";
                    args[0] = context;
                    // The helper class is resolved at run time, and its method is invoked with a
                    // null receiver, so it must be static.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) HiddenClasses.resolve((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5,
                            TextUtils.indexOf("", '0') + 36, (char) Color.green(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors from the invoked method in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and a throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // CheckInTask is created as an inner instance of the controller with the tapped
                // view and true, then started with no parameters.
                this.controller.new CheckInTask(v, true).execute(new Void[0]);
            } else {
                if (this.controller.getResources().getBoolean(R.bool.countdownEnabled)) {
                    // On this path the method returns with the dialog showing and the button still
                    // disabled.
                    if (!this.controller.progressShown) {
                        CheckInController checkInController = this.controller;
                        // The dialog is stored on the controller so other code can reach it later
                        // through getProgressDialog.
                        checkInController.progressDialog = new ProgressDialog(checkInController.getActivity());
                        CheckInController.getProgressDialog(this.controller).setMessage(this.controller.getResources().getString(R.string.check_in_message));
                        CheckInController.getProgressDialog(this.controller).setCancelable(false);
                        CheckInController.getProgressDialog(this.controller).setCanceledOnTouchOutside(false);
                        CheckInController.getProgressDialog(this.controller).show();
                        return;
                    }
                    Activity activity = this.controller.getActivity();
                    Object mobileNumber;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "mobile_number";
                        args[0] = activity;
                        // Only whether the result is null matters. A null result sends the user to
                        // the card_label prompt instead of on to check-in.
                        mobileNumber = ((Class<?>) HiddenClasses.resolve(5
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                34 - TextUtils.indexOf("", '0', 0, 0), (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (mobileNumber == null) {
                        Activity dialogActivity = this.controller.getActivity();
                        String message = this.controller.getResources().getString(R.string.card_label);
                        try {
                            Object[] args = new Object[3];
                            // The boolean false fills the third slot of the helper's (Activity,
                            // String, boolean) signature.
                            args[2] = false;
                            args[1] = message;
                            args[0] = dialogActivity;
                            int i = 5 - Color.red(0);
                            int j = 35 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) HiddenClasses.resolve(i, j,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The button is re-enabled so the user can tap again after answering the
                        // prompt.
                        this.controller.checkInButton.setEnabled(true);
                        return;
                    }
                }
                // This point is reached when the countdown resource is off, or when a mobile
                // number was found.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    CheckInController checkInController = this.controller;
                    checkInController.openScreen(new Intent(checkInController.getActivity(), BarcodeActivity.class));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setMessage(this.controller.getResources().getString(R.string.dialog_message));
                    // DismissListener's onClick is empty, so pressing OK only closes the dialog.
                    builder.setPositiveButton("OK", new DismissListener(this));
                    builder.show();
                    this.controller.checkInButton.setEnabled(true);
                }
            }
        } catch (Throwable t) {
            // T is inferred as RuntimeException here, so checked throwables from the reflective
            // calls leave onClick without being declared. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
