package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of BaseActivity's screens; it tells its FocusListener when it gains or loses focus.
 */
public class SearchField extends EditText {

    public interface FocusListener {
        void onFocusChanged(boolean hasFocus);
    }

    public SearchField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusListener(FocusListener listener) {
        setOnFocusChangeListener((v, hasFocus) -> listener.onFocusChanged(hasFocus));
    }
}
