package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of the gift card screens (amount choices, date); children take LinearLayout params. */
public class AmountView extends LinearLayout {

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
