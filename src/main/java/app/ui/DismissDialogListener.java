/*
 * Handles a click that ends an order dialog on the order fragment and follows it with one order
 * update. The dialog is closed, the host is notified and both saved-order entries are blanked. A
 * service object read from a static field then picks the branch. A non-empty table id makes the
 * host record a multiple-order-time request and pass on the account id and stored email. Otherwise
 * the current label is sent with a curbside or takeout mode, chosen by the vehicle-details
 * setting. Target classes and methods are found reflectively, and checked exceptions leave onClick
 * unwrapped.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Dismisses the dialog, clears the saved order keys and sends the matching order update. */
class DismissDialogListener implements View.OnClickListener {
    /**
     * Closed first on every click, before any preference or service work.
     */
    final AlertDialog dialog;
    /**
     * Fragment whose prefs, order service and request marker are read and changed here.
     */
    final OrderFragment host;

    DismissDialogListener(OrderFragment host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
            host.onOrderDialogDismissed();
            // Both saved-order keys are set to an empty string rather than removed.
            host.prefs.put(ResourceKeys.SAVED_ORDER, "");
            host.prefs.put(ResourceKeys.SAVED_ORDER_ID, "");
            // The table id must be both non-null and non-empty; the service object is fetched from
            // the same static field once for each check, and && skips the second fetch when the id
            // is null.
            boolean hasTableId = ((ServiceApi) ((Class<?>) HiddenClasses.load(5 - TextUtils.indexOf("", ""),
                    (ViewConfiguration.getTouchSlop() >> 8) + 35, (char) KeyEvent.keyCodeFromString("")))
                    .getField("setActionBarVisibilityCallback").get(null)).getTableId() != null
                    && !TextUtils.isEmpty(((ServiceApi) ((Class<?>) HiddenClasses.load((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                    35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) View.MeasureSpec.getMode(0)))
                    .getField("setActionBarVisibilityCallback").get(null)).getTableId());
            if (hasTableId) {
                // Only this branch writes the request marker on the host; the other two leave its
                // previous value.
                host.currentRequest = "post_update_multiple_order_time";
                Object service = host.orderService;
                String accountId = ((ServiceApi) ((Class<?>) HiddenClasses.load(5 - Color.red(0),
                        35 - (android.os.Process.myTid() >> 22), (char) (-16777216 - Color.rgb(0, 0, 0))))
                        .getField("setActionBarVisibilityCallback").get(null)).getAccount().getId();
                // The email is taken from the host's prefs under the key emailaddress and passed
                // along with the account id.
                String email = host.prefs.get("emailaddress");
                try {
                    ((Class<?>) HiddenClasses.load(View.MeasureSpec.getMode(0) + 5, (android.os.Process.myPid() >> 22) + 10,
                            (char) (Color.blue(0) + 9845)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class, String.class)
                            .invoke(service, accountId, email);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's own exception, so its cause is
                    // rethrown in preference to the wrapper; a failure without a cause is rethrown
                    // as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (VehicleDetailsPrefs.getInstance(host).isEnabled()) {
                // Reached only without a table id; this branch and the next both pass the current
                // label, the word now and two empty strings, and differ only in the mode string.
                Object service = host.orderService;
                // The label comes from a static helper on the fragment that takes the host as its
                // argument.
                String label = OrderFragment.currentLabel(host);
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) HiddenClasses.load((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                            10 - Drawable.resolveOpacity(0, 0), (char) (Color.argb(0, 0, 0, 0) + 9845)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, String.class,
                                    String.class, String.class, String.class)
                            .invoke(service,
                                    label,
                                    "Curbside",
                                    "now",
                                    "",
                                    "");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Object service = host.orderService;
                String label = OrderFragment.currentLabel(host);
                try {
                    ((Class<?>) HiddenClasses.load(-16777211 - Color.rgb(0, 0, 0),
                            9 - TextUtils.indexOf("", '0', 0, 0),
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9845)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, String.class,
                                    String.class, String.class, String.class)
                            .invoke(service,
                                    label,
                                    "takeout",
                                    "now",
                                    "",
                                    "");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // View.OnClickListener.onClick cannot declare checked exceptions, so every Throwable
            // is routed through sneakyThrow and leaves with its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
