/*
 * Handles the answer to the delete popup opened by ClearSettingsClickListener. No only closes the
 * dialog. Yes with fewer than two items runs a full reset through clearSettings. If the chosen
 * entry matches the service key, a check decides between showing a blocked message and removing
 * the entry, resetting registrations and loading the new first item. Any other entry is removed
 * after the page for the current key starts loading. Each ServiceApi object is read from a static
 * field of a class returned by ClassResolver.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class DialogResultHandler implements PopupButtonListener {

    /**
     * The click listener that opened the popup; its controller, activity and index are read when a
     * button is pressed.
     */
    final ClearSettingsClickListener listener;

    DialogResultHandler(ClearSettingsClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * buttonId is compared with the popup's yes and no ids, and the text argument is not read. Any
     * other id does nothing and leaves the dialog open.
     */
    @Override
    public void onAction(int buttonId, Dialog dialog, String text) {

        try {

            if (buttonId == R.id.button_yes) {

                float scrollFriction = ViewConfiguration.getScrollFriction();

                double decimalDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);

                // the service class is resolved at runtime and reached through its static field
                ((ServiceApi) ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                        (decimalDegrees > 0.0 ? 1 : decimalDegrees == 0.0 ? 0 : -1) + 35,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null)).getKey();

                // The returned item is not used, but the call throws IndexOutOfBoundsException for
                // an index outside items before anything is changed.
                this.listener.controller.items.get(this.listener.index);

                // With zero or one item, deleting would empty the list, so the whole app state is
                // reset instead. dialog.dismiss below still runs after clearSettings returns.
                if (this.listener.controller.items.size() < 2) {

                    this.listener.clearSettings();

                } else {

                    // The item's string form is compared with the service key to tell whether the
                    // entry being deleted is the active one.
                    String selectedItem = this.listener.controller.items.get(this.listener.index).toString();

                    long uptimeMillis = android.os.SystemClock.uptimeMillis();

                    if (selectedItem.equals(((ServiceApi) ((Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35,
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getField("setActionBarVisibilityCallback").get(null)).getKey())) {

                        Context context = this.listener.controller.context;

                        boolean allowed;

                        try {
                            Object[] arguments = {context};
                            // The Boolean result is unboxed into allowed, which throws
                            // NullPointerException if the invoked method returns null.
                            allowed = (Boolean) ((Class<?>) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                    35 - Color.green(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // When the check fails, nothing is removed; a static method shows
                        // delete_blocked_message, passing the activity, the message and true.
                        if (!allowed) {

                            Activity targetActivity = this.listener.activity;

                            String message = this.listener.controller.context.getResources().getString(R.string.delete_blocked_message);

                            try {
                                Object[] arguments = {targetActivity, message, true};
                                ((Class<?>) ClassResolver.resolve(-16777211 - Color.rgb(0, 0, 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 36,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {

                            // Deleting the active entry: the entry is registered and then
                            // unregistered under its string, removed from items and the list
                            // refreshed. After that every registration is dropped, the service is
                            // prepared and the new first item is loaded.
                            int registerFirst = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();

                            ((ServiceApi) ((Class<?>) ClassResolver.resolve(registerFirst,
                                    36 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) Color.argb(0, 0, 0, 0))).getField("setActionBarVisibilityCallback").get(null))
                                    .register(this.listener.controller.context, this.listener.controller.items.get(this.listener.index).toString());

                            int unregisterFirst = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);

                            ((ServiceApi) ((Class<?>) ClassResolver.resolve(unregisterFirst,
                                    34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) View.getDefaultSize(0, 0))).getField("setActionBarVisibilityCallback").get(null))
                                    .unregister(this.listener.controller.context, this.listener.controller.items.get(this.listener.index).toString());

                            // Removal comes after the unregister call because both calls read the
                            // entry at index; removing it first would make them act on the
                            // following entry.
                            this.listener.controller.items.remove(this.listener.index);

                            this.listener.controller.refresh();

                            int unregisterAllFirst = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float secondScrollFriction = ViewConfiguration.getScrollFriction();

                            ((ServiceApi) ((Class<?>) ClassResolver.resolve(unregisterAllFirst,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                                    (char) (1 - (secondScrollFriction > 0.0F ? 1 : secondScrollFriction == 0.0F ? 0 : -1))))
                                    .getField("setActionBarVisibilityCallback").get(null)).unregisterAll(this.listener.controller.context);

                            ((ServiceApi) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (android.os.Process.myTid() >> 22) + 35,
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getField("setActionBarVisibilityCallback").get(null)).prepare(this.listener.controller.context);

                            // items held at least two entries before the removal, so one remains
                            // and get(0) cannot fail. For example, [A, B, C] with active A at
                            // index 0 becomes [B, C] and B is loaded.
                            String firstItem = this.listener.controller.items.get(0).toString();

                            // loading is set before the PageLoader is created and executed, and
                            // loadTask keeps the handle to the started task.
                            this.listener.controller.loading = true;

                            this.listener.controller.loadTask = this.listener.controller.new PageLoader(firstItem).execute();

                        }

                    } else {

                        // Deleting an entry that is not active: the page for the current service
                        // key is loaded, and then the selected entry is registered, unregistered
                        // and removed.
                        this.listener.controller.loading = true;

                        this.listener.controller.loadTask = this.listener.controller.new PageLoader(((ServiceApi) ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                35 - Color.red(0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getField("setActionBarVisibilityCallback").get(null)).getKey()).execute();

                        ((ServiceApi) ((Class<?>) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0),
                                35 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (MotionEvent.axisFromString("") + 1))).getField("setActionBarVisibilityCallback").get(null))
                                .register(this.listener.controller.context, this.listener.controller.items.get(this.listener.index).toString());

                        int unregisterFirst = KeyEvent.keyCodeFromString("") + 5;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();

                        ((ServiceApi) ((Class<?>) ClassResolver.resolve(unregisterFirst,
                                36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) KeyEvent.keyCodeFromString(""))).getField("setActionBarVisibilityCallback").get(null))
                                .unregister(this.listener.controller.context, this.listener.controller.items.get(this.listener.index).toString());

                        // Removal comes last for the same reason as above, since the register and
                        // unregister calls read items at index.
                        this.listener.controller.items.remove(this.listener.index);

                        this.listener.controller.refresh();

                    }

                }

                // Reached on every Yes path, including after clearSettings and after the blocked
                // message.
                dialog.dismiss();

            } else if (buttonId == R.id.button_no) {

                dialog.dismiss();

            }

            return;

        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls leave onAction unwrapped, even though
            // the interface method declares none.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * The erased cast throws the original object; the declared return type only lets callers write
     * throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
