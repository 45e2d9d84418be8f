/*
 * Turns a list of HolidayHoursEntry records into RecyclerView rows. onCreateViewHolder inflates
 * the row layout and caches its child views in ViewHolder, and onBindViewHolder passes each
 * position to bind. bind formats the entry's date two ways, lets bindDetails choose one of three
 * presentations (no times, all day, time range) from the entry's start and end minutes, then sets
 * margins and paddings and calls several reflectively loaded helpers on the row's views. The
 * spacing values are computed once in the constructor and shared by all rows, and any failure
 * during binding is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds each HolidayHoursEntry into a timetable row. All spacing is derived once from the screen size
 * passed to the constructor.
 */
public class TimetableAdapter extends RecyclerView.Adapter {
    /**
     * Used for string resources and passed as the first argument to the reflective helpers that
     * take a Context.
     */
    private Context context;
    /**
     * The initializer is replaced by the constructor argument, which may be null; getItemCount
     * reports 0 in that case.
     */
    private List<HolidayHoursEntry> items = new ArrayList<>();
    /**
     * Only half of this value is used, as each row's right margin.
     */
    private final int columnGap;
    private final int itemMargin;
    /**
     * Horizontal padding for the start and end time labels, applied only to rows that show a time
     * range.
     */
    private final int padding;

    /**
     * The list reference is stored as passed, so the adapter sees later changes the caller makes
     * to that list.
     */
    public TimetableAdapter(
        List<HolidayHoursEntry> itemList,
        Context context,
        int screenHeightInPixels,
        int screenWidthInPixels
    ) {
        this.items = itemList;
        this.context = context;

        // Spacing scales with the screen size
        itemMargin  = (int) (.0149 * screenWidthInPixels);
        // For example, a 1080 x 1920 screen gives itemMargin (int) 16.09 = 16, columnGap (int)
        // 71.04 = 71 and padding (int) 47.42 = 47.
        columnGap   = (int) (.037  * screenHeightInPixels);
        padding     = (int) (.0247 * screenHeightInPixels);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        bind((ViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's root parameters are resolved against it.
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_timetable, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once per holder so that rebinding a recycled row does not
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout startLayout;
        private LinearLayout endLayout;
        private TimeRangeView statusIcon;
        private TextView dateText;
        private TextView titleText;
        private TextView startTime;
        private TextView endTime;
        private View divider;

        public ViewHolder(View itemView) {
            super(itemView);

            startLayout = itemView.findViewById(R.id.start_layout);
            endLayout   = itemView.findViewById(R.id.end_layout);
            statusIcon  = itemView.findViewById(R.id.status_icon);
            dateText    = itemView.findViewById(R.id.date_text);
            titleText   = itemView.findViewById(R.id.title_text);
            startTime   = itemView.findViewById(R.id.start_time);
            endTime     = itemView.findViewById(R.id.end_time);
            divider     = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * The whole body is wrapped so that checked exceptions from parsing and reflection leave
     * through sneakyThrow without a throws clause.
     */
    public void bind(ViewHolder holder, int position) {
        try {
            HolidayHoursEntry itemModel = items.get(position);
            // If the date does not parse as yyyy-MM-dd, formatDate returns the raw string, which
            // is then uppercased as it is.
            String shortDate = formatDate(
                itemModel.getDate(),
                "yyyy-MM-dd",
                "dd MMM yyyy"
            ).toUpperCase();
            // The long form uses the full month name and goes only into the accessibility
            // descriptions that bindDetails builds.
            String longDate = formatDate(
                itemModel.getDate(),
                "yyyy-MM-dd",
                "dd MMMM yyyy"
            );

            // Runs before the spacing code below, which reads the visibility that bindDetails
            // sets.
            bindDetails(holder, itemModel, shortDate, longDate);

            // Assumes the RecyclerView uses a GridLayoutManager; any other layout manager makes
            // this cast throw, and the exception is rethrown by the outer catch.
            GridLayoutManager.LayoutParams layoutParams =
                (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

            // With itemMargin 16 and columnGap 71, the row gets margins of 0 left, 16 top, 35
            // right and 8 bottom.
            layoutParams.setMargins(0, itemMargin, columnGap / 2, itemMargin / 2);
            holder.itemView.setLayoutParams(layoutParams);

            holder.dateText.setPadding(0, itemMargin / 2, 0, itemMargin / 2);
            holder.itemView.setPadding(0, itemMargin / 2, 0, itemMargin / 2);

            // Text sizes and styles are applied through reflectively resolved helpers
            try {
                // Arguments are placed in the order of the looked-up parameters (TextView, int);
                // the boxed Integer is unboxed by Method.invoke to match the int parameter.
                Object[] args = new Object[2];
                args[1] = 15;
                args[0] = holder.titleText;
                ((Class<?>) ReflectionLoader.loadClass(5 - (android.os.Process.myPid() >> 22),
                    34 - TextUtils.lastIndexOf("", '0', 0),
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the called method in an
                // InvocationTargetException, so its cause is rethrown to surface the helper's own
                // exception; exceptions thrown by the lookup itself have no cause and are rethrown
                // as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Same static write call as above, applied to the date label with the value 11.
                Object[] args = new Object[2];
                args[1] = 11;
                args[0] = holder.dateText;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ReflectionLoader.loadClass(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    35 - ExpandableListView.getPackedPositionType(0L),
                    (char) Color.green(0)))
                    .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The start and end time labels both receive the value 20 through the same
            // two-argument write method.
            try {
                Object[] args = new Object[2];
                args[1] = 20;
                args[0] = holder.startTime;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class<?>) ReflectionLoader.loadClass(5 - Drawable.resolveOpacity(0, 0),
                    36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) TextUtils.indexOf("", "", 0)))
                    .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[2];
                args[1] = 20;
                args[0] = holder.endTime;
                ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                    (char) View.MeasureSpec.getMode(0)))
                    .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads a static field (get with a null receiver); its value is passed where the
            // helper declares a String parameter, so the field must hold a String or invoke throws
            // IllegalArgumentException.
            Object dateKey = ((Class<?>) ReflectionLoader.loadClass(
                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                30 - ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Only the date label is passed to this call; the time labels get a separate key
            // below.
            View[] dateViews = {holder.dateText};
            try {
                Object[] args = new Object[3];
                args[2] = dateViews;
                args[1] = dateKey;
                args[0] = context;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
                    (ViewConfiguration.getTapTimeout() >> 16) + 30,
                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A different static field, named read, supplies the key used for the two time labels.
            Object timeKey = ((Class<?>) ReflectionLoader.loadClass(TextUtils.getTrimmedLength("") + 5,
                30 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (android.os.Process.myTid() >> 22)))
                .getField("read").get(null);
            // Both time labels are passed in one array so a single helper call handles them
            // together.
            View[] timeViews = {holder.startTime, holder.endTime};
            try {
                Object[] args = new Object[3];
                args[2] = timeViews;
                args[1] = timeKey;
                args[0] = context;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                    30 - TextUtils.indexOf("", ""),
                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // The cast target is inferred as RuntimeException, so the original throwable, checked
            // or not, propagates out of bind without being wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor.
        return items == null ? 0 : items.size();
    }

    /**
     * Chooses the row's presentation from the entry's start and end minutes and fills in text,
     * visibility and the accessibility description for that case.
     */
    private void bindDetails(ViewHolder holder, HolidayHoursEntry itemModel,
                             String shortDate, String longDate) {
        try {
            holder.dateText.setText(shortDate);

            // getStartMinutes and getEndMinutes return boxed values; a null there throws in
            // intValue and is rethrown by the outer catch.
            String startTimeMilitary = formatTime(itemModel.getStartMinutes().intValue());
            String endTimeMilitary   = formatTime(itemModel.getEndMinutes().intValue());

            // Equal start and end minutes, such as 0 and 0, mean the entry has no time range, so
            // this check comes before the all-day test.
            if (itemModel.getStartMinutes().intValue() == itemModel.getEndMinutes().intValue()) {
                // No times for these: the title shows the entry's name
                holder.startTime.setText("");
                holder.endTime.setText("");
                holder.statusIcon.setVisibility(View.GONE);
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(itemModel.getName());
                // The description gets the long date format, not the uppercased short one shown on
                // screen.
                String description = context.getString(R.string.no_time_description, longDate);
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = holder.startLayout;
                    ((Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.getMode(0),
                        35 - TextUtils.getTrimmedLength(""),
                        (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fetches the key passed to the helper that receives the date and title labels of
                // this row.
                Object key = ((Class<?>) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5,
                    30 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {holder.dateText, holder.titleText};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = key;
                    args[0] = context;
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                        31 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) (-1 - TextUtils.indexOf("", '0', 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (isAllDay(startTimeMilitary, endTimeMilitary)) {
                // Reached when the span from start to end is 23 hours 59 minutes, as isAllDay
                // computes; times are cleared and the title shows the all-day string.
                holder.startTime.setText("");
                holder.endTime.setText("");
                holder.statusIcon.setVisibility(View.GONE);
                holder.titleText.setVisibility(View.VISIBLE);
                // Newlines are removed from the all-day string so the title fits on one line.
                holder.titleText.setText(
                    context.getString(R.string.all_day).replace("\n", "")
                );
                // The all-day description is set on the start layout through the same two-argument
                // write helper used in the no-time branch.
                String description = context.getString(R.string.all_day_description, longDate);
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = holder.startLayout;
                    ((Class<?>) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                        (char) Color.alpha(0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexValue = TypedValue.complexToFloat(0);
                // Unlike the no-time branch, this branch reads the field named read as its key.
                Object key = ((Class<?>) ReflectionLoader.loadClass(
                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 5,
                    30 - TextUtils.indexOf("", "", 0, 0),
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getField("read").get(null);
                View[] views = {holder.dateText, holder.titleText};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = key;
                    args[0] = context;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ReflectionLoader.loadClass(TextUtils.getTrimmedLength("") + 5,
                        Color.green(0) + 30,
                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Normal time blocks
                holder.startTime.setText(startTimeMilitary);
                holder.endTime.setText(endTimeMilitary);

                // The status icon is shown in place of the title, and the check further down
                // relies on this visibility to decide whether to pad the time labels.
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.titleText.setVisibility(View.GONE);
                // The description combines the long date with both formatted times, for example
                // the start 09:00 am and the end 05:30 pm.
                String description = context.getString(R.string.time_range_description,
                    longDate, startTimeMilitary, endTimeMilitary);
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = holder.startLayout;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                        35 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Fixed row height
            LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) holder.endLayout.getLayoutParams();
            // With itemMargin 16, the end layout is 80 pixels high whatever branch was taken
            // above.
            layoutParams.height = itemMargin * 5;
            holder.endLayout.setLayoutParams(layoutParams);

            // Horizontal padding for the time labels
            if (holder.statusIcon.getVisibility() == View.VISIBLE) {
                holder.startTime.setPadding(padding, 0, padding, 0);
                holder.endTime.setPadding(padding, 0, padding, 0);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Parses the two strings built by formatTime into times on the same epoch day and checks
     * whether they are 23 hours 59 minutes apart.
     */
    private boolean isAllDay(String startTime, String endTime) {
        try {
            // Locale.ENGLISH keeps the am/pm markers matching the English text formatTime
            // produces, whatever the device locale.
            DateFormat format = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);

            long difference = date2.getTime() - date1.getTime();
            // Both quotients come from the same millisecond difference, so minutes is the total
            // count of minutes, not just the leftover part.
            long minutes = difference / (60 * 1000L);
            long hours   = difference / (60 * 60 * 1000L);

            // Start 12:00 am and end 11:59 pm give 1439 minutes and 23 hours, so 23 % 24 is 23 and
            // 1439 % 60 is 59, which returns true; an end earlier than the start gives negative
            // values and returns false.
            return hours % 24 >= 23 && minutes % 60 >= 59;
        } catch (ParseException e) {
            // A string that cannot be parsed makes the row fall through to the normal time-range
            // branch.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Converts minutes since midnight to a zero-padded 12-hour string, for example 750 to 12:30
     * pm, 0 to 12:00 am and 545 to 09:05 am.
     */
    private String formatTime(int totalMinutes) {
        int hours   = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        String partOfDay = "am";

        // From noon onward the suffix becomes pm and hours wrap, so 13 becomes 1 and 12 becomes 0,
        // which is then changed to 12.
        if (hours >= 12) {
            partOfDay = "pm";
            hours = hours % 12;
        }
        // Midnight (hour 0) and noon (reduced to 0 above) both show as 12.
        if (hours == 0) hours = 12;

        // Single-digit values get a leading zero so the labels are always two digits, colon, two
        // digits.
        String hoursString   = hours < 10 ? "0" + hours : String.valueOf(hours);
        String minutesString = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        return hoursString + ":" + minutesString + " " + partOfDay;
    }

    /**
     * Both formatters use the default locale, so the month names in the output follow the device
     * language.
     */
    private String formatDate(String dateTime, String inputPattern, String outputPattern) {
        try {
            Date date = new SimpleDateFormat(inputPattern).parse(dateTime);
            return new SimpleDateFormat(outputPattern).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input string is returned unchanged, so the row still shows
            // the raw date text.
            return dateTime;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(t) so the compiler treats the path as ending, even
        // though this method always throws itself and never returns.
        throw (T) thrown;
    }
}
