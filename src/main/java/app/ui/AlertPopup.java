package app.ui;

import android.view.View;

/**
 * The one-button message popup; callers hand it a ClickListener for its button.
 */
public class AlertPopup {

    public interface ClickListener {
        void onButtonClick(View view);
    }
}
