package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/** A text field of the app's forms (the e-mail field of the receipt screens). */
public class CustomEditText extends android.widget.EditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
