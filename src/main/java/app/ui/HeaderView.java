package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The header row of the feedback form (fragment_feedback's header_view); its place is set by the
 * fragment through RelativeLayout margins.
 */
public class HeaderView extends RelativeLayout {

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
