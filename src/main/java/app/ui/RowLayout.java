package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row container of the child_item and group_item layouts; GroupedItemAdapter sets margins and
 * sizes on the views inside it through its LayoutParams.
 */
public class RowLayout extends LinearLayout {

    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
