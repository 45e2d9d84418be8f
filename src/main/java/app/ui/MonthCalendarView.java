package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.Calendar;

/**
 * Month calendar that remembers the day the user picked (today until a day is tapped).
 */
public class MonthCalendarView extends CalendarView {

    private final Calendar selected = Calendar.getInstance();

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener(new OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                selected.set(year, month, dayOfMonth);
            }
        });
    }

    public int getSelectedDay() {
        return selected.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Zero-based, as in Calendar.MONTH.
     */
    public int getSelectedMonth() {
        return selected.get(Calendar.MONTH);
    }

    public int getSelectedYear() {
        return selected.get(Calendar.YEAR);
    }
}
