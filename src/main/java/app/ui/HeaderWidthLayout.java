/*
 * FrameLayout that can force its measured width to a fixed value set by setHeaderWidth, keeping
 * the measure mode the parent passed.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeaderWidthLayout extends FrameLayout {

    private int headerWidth = 1;

    public HeaderWidthLayout(Context context) {
        super(context);
    }

    public HeaderWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderWidthLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHeaderWidth(int width) {
        this.headerWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value of 1 means no override; otherwise EXACTLY 300 with headerWidth 200 becomes
        // EXACTLY 200. A new width applies only at the next measure pass.
        if (headerWidth != 1) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(headerWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
