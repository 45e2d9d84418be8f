package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/** A button of the app's screens (the e-mail button of the receipt screens). */
public class CustomButton extends android.widget.Button {
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
