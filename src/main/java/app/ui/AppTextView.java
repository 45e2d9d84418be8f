package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view of the subscription screens (layout activity_subscription). */
public class AppTextView extends TextView {

    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
