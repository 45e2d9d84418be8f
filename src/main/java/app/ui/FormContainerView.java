package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container at the top of the order feedback form (feedback_activity2). */
public class FormContainerView extends LinearLayout {
    public FormContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
