package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view of the subscription detail screen (layout activity_subscription_details) and of the option row sliders (choice_list_item). */
public class StyledTextView extends TextView {

    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
