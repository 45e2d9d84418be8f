/*
 * Closes an order dialog on the order-mode screen and follows up with one order update. After the
 * dialog and host are notified and both saved-order entries are blanked, a service object read
 * from a static field is asked for its table id. A non-empty id leads to a multiple-order-time
 * update with the account id and stored email. Otherwise the host's current tag is sent with a
 * curbside mode when vehicle details are enabled, and with a takeout mode when they are not.
 * Classes and methods are located reflectively, and failures leave onClick with their original
 * type.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/** Dismisses the dialog, clears the saved order keys and sends the matching order update. */
class OptionDialogClickListener implements View.OnClickListener {
    /**
     * Closed first, before any other step runs.
     */
    final Dialog dialog;
    /**
     * Screen whose prefs, order service, request marker and current tag this click uses.
     */
    final OrderModeScreen host;

    OptionDialogClickListener(OrderModeScreen host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The dialog is dismissed and the host told before the prefs are cleared, so it is
            // already gone if a later step throws.
            dialog.dismiss();
            host.onOrderDialogDismissed();
            // Both saved-order entries are blanked with empty strings rather than removed.
            host.prefs.put(ResourceKeys.SAVED_ORDER, "");
            host.prefs.put(ResourceKeys.SAVED_ORDER_ID, "");
            // Both conditions must hold; && stops at a null id, so the second lookup runs only
            // when the id is non-null.
            boolean hasTableId = ((ServiceApi) ((Class<?>) HiddenClasses.load(4 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 35, (char) (android.os.Process.getGidForName("") + 1)))
                    .getField("setActionBarVisibilityCallback").get(null)).getTableId() != null
                    && !TextUtils.isEmpty(((ServiceApi) ((Class<?>) HiddenClasses.load(4 - ImageFormat.getBitsPerPixel(0),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 35, (char) TextUtils.getCapsMode("", 0, 0)))
                    .getField("setActionBarVisibilityCallback").get(null)).getTableId());
            if (hasTableId) {
                // This branch alone sets the request marker; the other branches keep whatever
                // value it had.
                host.currentRequest = "post_update_multiple_order_time";
                Object service = host.orderService;
                // The account id is read from the same static service object that supplied the
                // table id.
                String accountId = ((ServiceApi) ((Class<?>) HiddenClasses.load(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        35 - Color.green(0), (char) TextUtils.getTrimmedLength("")))
                        .getField("setActionBarVisibilityCallback").get(null)).getAccount().getId();
                String email = host.prefs.get("emailaddress");
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // first is 6 minus the sign of the elapsed CPU time, so a positive time yields
                    // 5 and a zero time yields 6.
                    int first = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) HiddenClasses.load(first, second,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9844)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class, String.class)
                            .invoke(service, accountId, email);
                } catch (Throwable e) {
                    // The cause of the reflective wrapper is rethrown when present, so callers see
                    // the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (VehicleDetailsPrefs.getInstance(host).isEnabled()) {
                // Reached only when there is no table id; the vehicle-details setting picks
                // curbside here and takeout in the last branch.
                Object service = host.orderService;
                // The tag is taken from the host instance each time, so it reflects the screen's
                // state at click time.
                String tag = host.currentTag();
                try {
                    int first = 5 - Drawable.resolveOpacity(0, 0);
                    int second = 10 - View.getDefaultSize(0, 0);
                    // PointF.length(0, 0) is 0, so the sign term is 0 and the char argument is
                    // 9845.
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) HiddenClasses.load(first, second,
                            (char) (9845 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, String.class,
                                    String.class, String.class, String.class)
                            .invoke(service,
                                    tag,
                                    "Curbside",
                                    "now",
                                    "",
                                    "");
                } catch (Throwable e) {
                    // The target's own exception is unwrapped from the wrapper before it is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Object service = host.orderService;
                // Same payload shape as the curbside branch: the tag, a mode string, now and two
                // empty strings.
                String tag = host.currentTag();
                try {
                    int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    int second = 10 - Color.green(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) HiddenClasses.load(first, second,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9844)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, String.class,
                                    String.class, String.class, String.class)
                            .invoke(service,
                                    tag,
                                    "takeout",
                                    "now",
                                    "",
                                    "");
                } catch (Throwable e) {
                    // The cause of the wrapper is preferred, and a wrapper without a cause is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable passes through sneakyThrow, because onClick cannot declare checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast a no-op, so the original throwable escapes unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
