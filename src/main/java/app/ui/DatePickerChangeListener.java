/*
 * Reacts to each date change by rebuilding a labelled date string and showing it in the held text
 * view. Day, month and year are read from pickers returned by static reflective calls, not from
 * the callback's own arguments. The current Calendar is passed to another reflective method, and
 * day, month and year are then set on Calendars returned by further reflective calls. The Calendar
 * from the last of these calls is formatted with a long month name, prefixed with the label
 * resource, and handed with the view to a reflective text setter. Any failure is rethrown
 * unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    /**
     * The view whose text is replaced on every date change; it is held for the listener's whole
     * lifetime.
     */
    final TextView textView;
    /**
     * Used here only to look up the label string resource.
     */
    final Activity activity;

    public DatePickerChangeListener(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            // The picker, the calendar and the text setter are resolved at runtime and reached through
            // reflection; a failed call is rethrown as its underlying cause.
            DatePicker dayPicker;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The class is chosen by three arguments computed from platform calls. Its public
                // static no-argument method "write" is invoked with a null receiver, and the
                // result is cast to DatePicker, so any other return type fails with
                // ClassCastException.
                dayPicker = (DatePicker) ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so unwrapping surfaces the target's own exception.
                // Lookup failures such as NoSuchMethodException usually carry no cause and
                // propagate unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // DatePicker days are 1-based, which matches Calendar.DAY_OF_MONTH, so no adjustment
            // is needed.
            int day = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                float length = PointF.length(0.0F, 0.0F);
                monthPicker = (DatePicker) ((Class) ReflectiveLoader.loadClass(4 - TextUtils.indexOf("", '0', 0, 0), 35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) View.MeasureSpec.getMode(0))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // DatePicker months are zero-based, with January as 0, which matches Calendar.MONTH,
            // so the value is set below unchanged.
            int month = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                yearPicker = (DatePicker) ((Class) ReflectiveLoader.loadClass(5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), View.getDefaultSize(0, 0) + 35, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int newYear = yearPicker.getYear();
            // A fresh Calendar in the default time zone and locale, passed to the static method
            // before any fields are set.
            Calendar current = Calendar.getInstance();
            try {
                Object[] args = {current};
                long elapsedCpuTime = Process.getElapsedCpuTime();
                ((Class) ReflectiveLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 5, 35 - Color.green(0), (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))).getMethod("IconCompatParcelizer", Calendar.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Calendar calendar;
            try {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // Calendar.set only records a field, and the date is recomputed at getTime. A
                // lenient calendar therefore rolls an out-of-range combination forward; for
                // example, day 31 with month 3 (April) yields the first of May.
                calendar = (Calendar) ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5, TextUtils.lastIndexOf("", '0', 0) + 36, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar.set(Calendar.DAY_OF_MONTH, day);
            Calendar calendar2;
            try {
                calendar2 = (Calendar) ((Class) ReflectiveLoader.loadClass(5 - (Process.myPid() >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 35, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("MediaMetadataCompat", null).invoke(null, null);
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
                float complexToFloat = TypedValue.complexToFloat(0);
                calendar3 = (Calendar) ((Class) ReflectiveLoader.loadClass(5 - TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetBefore("", 0) + 35, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar3.set(Calendar.YEAR, newYear);
            // Full month name, two-digit zero-padded day and four-digit year. With no locale
            // argument, month names follow the device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
            Calendar calendar4;
            try {
                float minVolume = AudioTrack.getMinVolume();
                calendar4 = (Calendar) ((Class) ReflectiveLoader.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getTime forces the Calendar to recompute its time from the fields set so far.
            String dateString = simpleDateFormat.format(calendar4.getTime());
            TextView target = textView;
            // The label is concatenated directly, so any separator must already be part of the
            // resource text.
            String text = activity.getResources().getString(R.string.dateLabel) + dateString;
            try {
                Object[] args = new Object[2];
                args[1] = text;
                // The array is filled back to front but ends as (view, text), matching the View
                // and String parameter types passed to getMethod.
                args[0] = target;
                ((Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6, ExpandableListView.getPackedPositionGroup(0L) + 35, (char) KeyEvent.keyCodeFromString(""))).getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Because of rethrow's generic throws clause, checked exceptions can escape
            // onDateChanged even though it declares none, and callers see the original exception
            // type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime; the RuntimeException return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
