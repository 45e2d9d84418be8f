/*
 * Decorates a RecyclerView list by reserving 10 pixels below each item and drawing a drawable,
 * loaded from a resource id, under each visible child across the list's inner width.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Context context;

    public Drawable divider;
    
    public DividerItemDecoration(Context context, int drawableId) {
        this.context = context;
        divider = ContextCompat.getDrawable(this.context, drawableId);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int childPosition = layoutParams.getViewLayoutPosition();
        // 这里可设置条目间距
        if (childPosition < state.getItemCount()) {
            // The gap is 10 pixels regardless of the drawable; onDraw sizes each divider by the
            // drawable's intrinsic height instead.
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the list's width minus its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount(); // 条目数
        for (int i = 0; i < childCount; i++) { // 循环绘制分隔条
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts just under the child's bottom margin. onDraw runs before the
            // children draw, so the divider sits beneath any item content it overlaps.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}
