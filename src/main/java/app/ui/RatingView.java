package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The star rating of a survey question page. */
public class RatingView extends android.widget.RatingBar {
    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
