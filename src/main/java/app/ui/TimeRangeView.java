package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The status mark of a timetable row (item_timetable): TimetableAdapter only shows or hides it. */
public class TimeRangeView extends View {
    public TimeRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
