package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row container of the list sheet's items (layout_search_item); the row's inner layout takes its
 * margins through this container's layout params.
 */
public class ItemContainer extends LinearLayout {
    public ItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
