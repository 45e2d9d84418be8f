/*
 * Date picker built from three wheels for day, month and year, inflated and wired together in
 * init. The year wheel's index is offset by minYear, while the month and day indexes are offset by
 * 1. When the month or the year changes the length of the month, the day wheel gets a new adapter,
 * and fixDaySelection clamps the day or restores the one the user last picked. Every position
 * change is reported to the registered listeners with the old and new date.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker
        extends LinearLayout
{
    /**
     * Item count follows the length of the selected month and is replaced whenever that length
     * changes.
     */
    private WheelView dayWheel;
    private WheelView monthWheel;
    private WheelView yearWheel;
    /**
     * Last day, 1-based, set by a day-wheel move outside a correction; starts at 15 to match the
     * initial index 14 and lets a longer month bring back a day that a shorter one clipped.
     */
    private int currentDay;
    /**
     * Year at index 0 of the year wheel, so year = index + minYear.
     */
    private int minYear;
    private int maxYear;
    /**
     * True only while fixDaySelection moves the day wheel, so the day listener leaves currentDay
     * and the listeners alone during a correction.
     */
    private boolean scrolling;
    private List<OnDateChangedListener> listeners;

    public WheelDatePicker(Context context) {
        super(context);
        listeners = new ArrayList<OnDateChangedListener>();
        init(context);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        listeners = new ArrayList<OnDateChangedListener>();
        init(context);
    }

    public WheelDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        listeners = new ArrayList<OnDateChangedListener>();
        init(context);
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        if (listener == null)
            throw new IllegalArgumentException("listener is null");
        // A listener already added fails this check with IllegalStateException, so each listener
        // is called once per change.
        Preconditions.checkState(!listeners.contains(listener));
        listeners.add(listener);
    }

    private void notifyDateChanged(int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear)
    {
        if (listeners.isEmpty()) {
            return;
        }
        // Iterating over a copy lets a listener add another listener during the callback without a
        // ConcurrentModificationException; the new one is first called on the next change.
        List<OnDateChangedListener> localListeners = new ArrayList<OnDateChangedListener>(listeners);
        for (OnDateChangedListener listener : localListeners)
        {
            listener.onDateChanged(this, oldDay, oldMonth, oldYear,
                                   newDay, newMonth, newYear);
        }
    }

    public void setMinMaxYears(int minYear, int maxYear)
    {
        // Both bounds must be non-negative and ordered; equal bounds give a one-item year wheel.
        if (minYear < 0)
            throw new IllegalArgumentException("minYear");
        if (maxYear < 0)
            throw new IllegalArgumentException("maxYear");
        if (minYear > maxYear)
            throw new IllegalArgumentException("minYear should be <= maxYear");
        if (this.minYear != minYear || this.maxYear != maxYear)
        {
            // Read before minYear changes, because getYear adds minYear to the wheel index.
            int currentYear = getYear();
            this.minYear = minYear;
            this.maxYear = maxYear;
            yearWheel.setViewAdapter(
                new NumberRangeAdapter(getContext(), minYear, maxYear));
            // Example: the range moves from 1970 to 2070 to 1990 to 2010 with 2000 selected; 2000
            // is inside, so setYear puts it at index 10, while a selected 1950 would fall back to
            // 1990.
            if (currentYear < minYear || currentYear > maxYear)
                setYear(minYear);
            else
                setYear(currentYear);
        }
    }

    public int getDay()
    {
        // Wheel indexes are zero-based, so index 0 is day 1.
        return dayWheel.getCurrentItem() + 1;
    }

    public int getMonth()
    {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getYear()
    {
        return yearWheel.getCurrentItem() + minYear;
    }

    public void setDay(int day)
    {
        if (day < 1 || day > 31)
            throw new IllegalArgumentException("day should be between 1 and 31");
        // Clamps to the selected month's length, so setDay(31) in April selects 30 and setDay(30)
        // in February 2001 selects 28.
        int currentMonth = getMonth();
        int currentMonthMaxDays = getDaysInMonth(getYear(), currentMonth);
        if (day > currentMonthMaxDays)
            day = currentMonthMaxDays;
        dayWheel.setCurrentItem(day - 1);
    }

    public void setMonth(int month)
    {
        if (month < 1 || month > 12)
            throw new IllegalArgumentException("month should be between 1 and 12");
        monthWheel.setCurrentItem(month - 1);
    }

    public void setYear(int year)
    {
        // Values outside the current range throw instead of being clamped, unlike setDay.
        if (year < minYear || year > maxYear) {
            throw new IllegalArgumentException("year should be between minYear and maxYear");
        }
        yearWheel.setCurrentItem(year - minYear);
    }

    public void setVisibleItems(int visibleItems)
    {
        dayWheel.setVisibleItems(visibleItems);
        monthWheel.setVisibleItems(visibleItems);
        yearWheel.setVisibleItems(visibleItems);
        requestLayout();
    }

    public void setLocale(Locale locale)
    {
        if (locale == null)
            throw new IllegalArgumentException("locale is null");
        // Checked here so an unsupported locale gives IllegalArgumentException rather than the
        // adapter's UnsupportedOperationException.
        if (!MonthAdapter.isSupportedLocale(locale))
            throw new IllegalArgumentException("Specified locale is not supported yet.");
        ((MonthAdapter) monthWheel.getViewAdapter()).setLocale(locale);
        // Invalidated so the month labels redraw in the new language.
        monthWheel.invalidate();
    }

    private void init(Context context) {
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the layout to this view lets findViewById below find the three wheels.
        inflater.inflate(R.layout.wheel_date_picker, this, true);
        minYear = 1970;
        maxYear = 2070;
        scrolling = false;
        currentDay = 15;
        yearWheel = (WheelView) findViewById(R.id.wheelYear);
        yearWheel.setTag("wheelYear");
        yearWheel.setViewAdapter(
            new NumberRangeAdapter(context, minYear, maxYear));
        // Index 30 from minYear 1970 selects 2000 as the starting year.
        yearWheel.setCurrentItem(2000 - minYear);
        yearWheel.setVisibleItems(3);
            // Shadows use the resource colour with its alpha halved through withAlpha.
            yearWheel.setShadowsColors(
                withAlpha(getResources().getColor(R.color.wheel_shadows), 0.5F));
        yearWheel.addPositionChangedListener(
            new OnPositionChangedListener() {
                @Override
                public void onPositionChanged(WheelView wheel, int oldPosition, int newPosition)
                {
                    // Read before the day wheel can be rebuilt, so the notification carries the
                    // day shown before the change.
                    int oldDay = getDay();
                    int oldYear = oldPosition + minYear;
                    int newYear = newPosition + minYear;

                    GregorianCalendar calendar = new GregorianCalendar();
                    boolean oldIsLeap = calendar.isLeapYear(oldYear);
                    boolean newIsLeap = calendar.isLeapYear(newYear);
                    // Only February's length depends on the leap year, so the day wheel is rebuilt
                    // only when leap status changes and February is selected. Example: 29 February
                    // 2000 to 2001 gives newDays 28 and oldDays 29, and day 29 exceeds 28, so the
                    // day moves to 28.
                    if (oldIsLeap != newIsLeap)
                    {
                        int month = monthWheel.getCurrentItem() + 1;
                        if (2 == month)
                        {
                            int newDays = getDaysInMonth(newYear, 2);
                            int oldDays = getDaysInMonth(oldYear, 2);
                            int oldSelection = dayWheel.getCurrentItem();
                            dayWheel.setViewAdapter(new NumberRangeAdapter(context, 1, newDays));
                            fixDaySelection(newDays, oldDays, oldSelection + 1, currentDay);
                        }
                    }
                    int newDay = getDay();
                    int month = getMonth();
                    // The month stays the same, so it is passed as both the old and the new month.
                    notifyDateChanged(oldDay, month, oldYear, newDay, month, newYear);
                }
            }
        );
        monthWheel = (WheelView) findViewById(R.id.wheelMonth);
        monthWheel.setTag("wheelMonth");
        monthWheel.setViewAdapter(new MonthAdapter(context));
        // Index 6 is July, matching the July 2000 day adapter built below.
        monthWheel.setCurrentItem(6);
        monthWheel.setVisibleItems(3);
            monthWheel.setShadowsColors(
                withAlpha(getResources().getColor(R.color.wheel_shadows), 0.5F));
        monthWheel.addPositionChangedListener(
            new OnPositionChangedListener() {
                @Override
                public void onPositionChanged(WheelView wheel, int oldPosition, int newPosition)
                {
                    int oldDay = getDay();
                    int year = yearWheel.getCurrentItem() + minYear;
                    int oldMonth = oldPosition + 1;
                    int newMonth = newPosition + 1;
                    // Both lengths use the same year, since only the month moved.
                    int newDays = getDaysInMonth(year, newMonth);
                    int oldDays = getDaysInMonth(year, oldMonth);
                    // Example for 2001: 31 January to February gives 28 days and the day clamps to
                    // 28; February to March gives 31, and since currentDay is still 31, day 31
                    // comes back.
                    if (oldDays != newDays)
                    {
                        int oldSelection = dayWheel.getCurrentItem();
                        dayWheel.setViewAdapter(new NumberRangeAdapter(context, 1, newDays));
                        fixDaySelection(newDays, oldDays, oldSelection + 1, currentDay);
                    }
                    int newDay = getDay();
                    notifyDateChanged(oldDay, oldMonth, year, newDay, newMonth, year);
                }
            }
        );
        dayWheel = (WheelView) findViewById(R.id.wheelDay);
        dayWheel.setTag("wheelDay");
        // Built for July 2000, the starting month and year, so it holds 31 days.
        dayWheel.setViewAdapter(new NumberRangeAdapter(context, 1, getDaysInMonth(2000, 7)));
        // Index 14 is day 15, the same value currentDay starts with.
        dayWheel.setCurrentItem(14);
        dayWheel.setVisibleItems(3);
            dayWheel.setShadowsColors(
                withAlpha(getResources().getColor(R.color.wheel_shadows), 0.5F));
        dayWheel.addPositionChangedListener(
            new OnPositionChangedListener() {
                @Override
                public void onPositionChanged(WheelView wheel, int oldPosition, int newPosition)
                {
                    // Corrections from fixDaySelection are skipped; the year or month listener
                    // that started them sends its own notification.
                    if (scrolling) {
                        return;
                    }
                    currentDay = newPosition + 1;
                    int year = getYear();
                    int month = getMonth();
                    notifyDateChanged(
                        oldPosition + 1, month, year, newPosition + 1, month, year);
                }
            }
        );
    }

    /**
     * oldSelection is the 1-based day shown before the rebuild and prevSelection the remembered
     * currentDay; nothing moves when the two months have the same length.
     */
    private void fixDaySelection(int newDays, int oldDays, int oldSelection, int prevSelection) {
        // When the month shrinks, the day moves only if it no longer exists, for example day 31
        // going into a 30-day month becomes 30.
        if (oldDays > newDays) {
            if (oldSelection > newDays) {
                // Fix invisible selection
                scrolling = true;
                dayWheel.setCurrentItem(newDays - 1);
                scrolling = false;
            }
        } else if (oldDays < newDays) {
            // When the month grows, the remembered day is restored only if a correction had
            // clipped it, and it is capped at the new length.
            if (oldSelection != prevSelection) {
                // Restore selection
                scrolling = true;
                if (prevSelection <= newDays) {
                    dayWheel.setCurrentItem(prevSelection - 1);
                } else {
                    // Select last day
                    dayWheel.setCurrentItem(newDays - 1);
                }
                scrolling = false;
            }
        }
    }

    public WheelView getYearWheel() {
        return yearWheel;
    }

    /**
     * Months are 1-based; any month not listed, including out-of-range values, gets 31 days.
     */
    private static int getDaysInMonth(int year, int month) {
        GregorianCalendar calendar = new GregorianCalendar();
        switch (month) {
            case 2:
                // GregorianCalendar applies the Gregorian leap rules to these years, so 2000 has
                // 29 days and 2100 has 28.
                return calendar.isLeapYear(year) ? 29 : 28;

            case 4:
            case 6:
            case 9:
            case 11:
                return 30;

            default:
                return 31;
        }
    }

    private int withAlpha(int color, float alpha) {
        // Scales the existing alpha rather than replacing it: an opaque colour with alpha 255
        // times 0.5 gives 127.5, which rounds to 128.
        int newAlpha = java.lang.Math.round(Color.alpha(color) * alpha);
        return Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public interface OnDateChangedListener
    {
        void onDateChanged(WheelDatePicker datePicker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear);
    }

    /**
     * Shows the months 1 to 12 from the parent range adapter as localized names instead of
     * numbers.
     */
    public static class MonthAdapter
            extends NumberRangeAdapter
    {
        public static boolean isSupportedLocale(Locale locale) {
            Locale ruLocale = new Locale("ru", "RU");
            // Only exact ru_RU and en_US match; en_GB or plain en are rejected.
            return ruLocale.equals(locale) || new Locale("en", "US").equals(locale);
        }

        public MonthAdapter(Context context) {
            // Defaults to en_US labels.
            this(context, new Locale("en", "US"));
        }

        public MonthAdapter(Context context, Locale locale) {
            super(context, 1, 12);
            // An unsupported locale throws here, so the locale field is always one of the two
            // supported values.
            setLocale(locale);
        }

        private Locale locale;

        public void setLocale(Locale locale)
        {
            if (!isSupportedLocale(locale)) {
                throw new UnsupportedOperationException("Specified locale is not supported yet.");
            }
            this.locale = locale;
        }

        @Override
        public CharSequence getItemText(int index)
        {
            // Indexes outside the item range return null instead of throwing.
            if (0 <= index && index < getItemsCount())
            {
                int month = index + 1;
                Preconditions.checkState((month >= 1) && (month <= 12));
                // Russian uses full lower-case month names, English three-letter upper-case
                // abbreviations.
                if (locale.equals(new Locale("ru", "RU"))) {
                    switch (month) {
                        case 1:
                            return "январь";
                        case 2:
                            return "февраль";
                        case 3:
                            return "март";
                        case 4:
                            return "апрель";
                        case 5:
                            return "май";
                        case 6:
                            return "июнь";
                        case 7:
                            return "июль";
                        case 8:
                            return "август";
                        case 9:
                            return "сентябрь";
                        case 10:
                            return "октябрь";
                        case 11:
                            return "ноябрь";
                        case 12:
                            return "декабрь";
                    }
                } else if (locale.equals(new Locale("en", "US"))) {
                    switch (month) {
                        case 1:
                            return "JAN";
                        case 2:
                            return "FEB";
                        case 3:
                            return "MAR";
                        case 4:
                            return "APR";
                        case 5:
                            return "MAY";
                        case 6:
                            return "JUN";
                        case 7:
                            return "JUL";
                        case 8:
                            return "AUG";
                        case 9:
                            return "SEP";
                        case 10:
                            return "OCT";
                        case 11:
                            return "NOV";
                        case 12:
                            return "DEC";
                    }
                } else {
                    // setLocale admits only the two locales above, so reaching this branch fails
                    // with IllegalStateException.
                    Preconditions.checkState(false);
                }
                return null;
            }
            return null;
        }
    }
}
