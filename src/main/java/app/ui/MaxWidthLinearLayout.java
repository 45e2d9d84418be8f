package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {
    private final int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.margin_horizontal);
    private final int maxWidth = getResources().getDimensionPixelOffset(R.dimen.max_width);

    public MaxWidthLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Caps the width at the screen width minus both margins, or at the maximum width if smaller.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY, so the parent's width spec is ignored. E.g. 1080 px screen, 16 px margins,
        // 600 px max: min(1048, 600) = 600.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(getResources().getDisplayMetrics().widthPixels - (this.horizontalMargin * 2), this.maxWidth), View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
