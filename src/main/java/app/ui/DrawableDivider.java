/*
 * Draws a copy of the list_divider drawable under each visible RecyclerView child, inset 80 px
 * from the left padding edge and 30 px from the right one, as an item decoration painted beneath
 * the children.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class DrawableDivider extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public DrawableDivider(Context ctx) {
        // The drawable is loaded once here, and onDraw re-bounds and redraws this single instance
        // for every child.
        this.divider = ctx.getResources().getDrawable(R.drawable.list_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The cast expects each child to carry RecyclerView.LayoutParams. The line starts just
            // past the child's bottom margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            // Example: with paddingLeft 16, width 1080, paddingRight 16, intrinsic height 2 and
            // top 300, the bounds are (96, 300, 1034, 302).
            this.divider.setBounds(left + 80, top, right - 30, this.divider.getIntrinsicHeight() + top);
            this.divider.draw(c);
        }
    }
}
