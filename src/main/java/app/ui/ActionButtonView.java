package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The action button of the receipt screen's layout (activity_receipt). */
public class ActionButtonView extends Button {
    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
