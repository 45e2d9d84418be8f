/*
 * Handles the picker dialog's save click by closing the dialog, then rebuilding the chosen date
 * from pickers returned by static reflective calls. As in the change listener, the current
 * Calendar goes to one reflective method, and day, month and year are set on Calendars from
 * further reflective calls. The last Calendar is formatted as a numeric year-month-day string.
 * That string is delivered to the callback, then prefixed with the label resource and written to
 * the text view through a reflective setter. Failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerSaveListener implements View.OnClickListener {
    /**
     * Receives the bare formatted date through onDateSelected once per successful click.
     */
    final DialogInputListener callback;
    final TextView textView;
    /**
     * Used here only to resolve the label string resource.
     */
    final Activity activity;

    public DatePickerSaveListener(DialogInputListener callback, TextView textView, Activity activity) {
        this.callback = callback;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog, the picker, the calendar and the text setter are resolved at runtime and reached
            // through reflection; a failed call is rethrown as its underlying cause.
            Dialog dialog;
            try {
                // The dialog comes from a static no-argument method "read" on a class picked by
                // three computed arguments; a null result would throw at dismiss.
                dialog = (Dialog) ((Class) ReflectiveLoader.loadClass(View.MeasureSpec.getMode(0) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 35, (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The dialog is closed before any picker is read, so if a later step fails the dialog
            // stays closed while the callback and text view are left untouched.
            dialog.dismiss();
            DatePicker dayPicker;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // getDeclaredMethod finds methods declared on that class itself, including
                // non-public ones, whereas getMethod finds only public methods, including
                // inherited ones. Swapping one for the other can make the lookup fail with
                // NoSuchMethodException.
                dayPicker = (DatePicker) ((Class) ReflectiveLoader.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0), 36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getDeclaredMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Day is 1-based and month is zero-based, the same conventions as the Calendar fields
            // they are written to below.
            int day = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                monthPicker = (DatePicker) ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, 35 - Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int month = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                yearPicker = (DatePicker) ((Class) ReflectiveLoader.loadClass((Process.myTid() >> 22) + 5, 35 - View.MeasureSpec.getSize(0), (char) (Process.getGidForName("") + 1))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int year = yearPicker.getYear();
            // A new Calendar for the current moment in the default zone, passed to a method
            // declared with a single Calendar parameter.
            Calendar current = Calendar.getInstance();
            try {
                Object[] args = {current};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ReflectiveLoader.loadClass(5 - (Process.myPid() >> 22), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34, (char) (ViewConfiguration.getTapTimeout() >> 16))).getDeclaredMethod("IconCompatParcelizer", Calendar.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Calendar calendar;
            try {
                calendar = (Calendar) ((Class) ReflectiveLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 35, (char) (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The fields are only recorded here; out-of-range combinations roll forward leniently
            // when getTime recomputes, for example day 31 in month 10 (November) becomes the first
            // of December.
            calendar.set(Calendar.DAY_OF_MONTH, day);
            Calendar calendar2;
            try {
                calendar2 = (Calendar) ((Class) ReflectiveLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5, 35 - Color.alpha(0), (char) ExpandableListView.getPackedPositionType(0L))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar2.set(Calendar.MONTH, month);
            Calendar calendar3;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                calendar3 = (Calendar) ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, 35 - (ViewConfiguration.getTouchSlop() >> 8), (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar3.set(Calendar.YEAR, year);
            // Numeric, zero-padded fields ordered year, month, day, so strings in this format sort
            // in date order.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar4;
            try {
                calendar4 = (Calendar) ((Class) ReflectiveLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 5, 35 - KeyEvent.keyCodeFromString(""), (char) (TextUtils.indexOf("", '0') + 1))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Calendar that gets formatted is the one returned by the last reflective call.
            String dateString = simpleDateFormat.format(calendar4.getTime());
            // The callback fires before the text view is updated, so a failure in the reflective
            // setter leaves the callback already notified.
            callback.onDateSelected(dateString);
            TextView target = textView;
            String text = activity.getResources().getString(R.string.dateLabel) + dateString;
            try {
                Object[] args = new Object[2];
                args[1] = text;
                // The arguments end as (view, text) to match the View and String parameter types
                // used in the lookup.
                args[0] = target;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ReflectiveLoader.loadClass(5 - KeyEvent.keyCodeFromString(""), 34 - Process.getGidForName(""), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions escape onClick undeclared, keeping their original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at runtime.
        throw (T) thrown;
    }
}
