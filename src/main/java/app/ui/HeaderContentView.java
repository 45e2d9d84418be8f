package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header block of the order feedback form (feedback_activity2); its screen only places it. */
public class HeaderContentView extends LinearLayout {
    public HeaderContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
