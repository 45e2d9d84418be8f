package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel: a scrolling strip of the adapter's item views, padded with blank rows so any item
 * can sit in the middle row. The item in the middle row is the current item; after the user scrolls
 * the wheel snaps to the nearest item and tells the listeners.
 */
public class WheelView extends ScrollView {

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int SNAP_DELAY_MS = 100;

    private final LinearLayout strip;
    private final int itemHeight;
    private final List<OnPositionChangedListener> positionListeners = new ArrayList<>();
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private boolean touched;
    private boolean dragging;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    private final Runnable snap = new Runnable() {
        @Override
        public void run() {
            touched = false;
            setCurrentItem(Math.round(getScrollY() / (float) itemHeight));
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemHeight = Math.round(ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.VERTICAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVerticalScrollBarEnabled(false);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item (clamped to the adapter's range) and tells the listeners if it changed.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter != null ? viewAdapter.getCount() : 0;
        if (count == 0) {
            return;
        }
        int newItem = Math.max(0, Math.min(index, count - 1));
        int oldItem = currentItem;
        currentItem = newItem;
        scrollTo(0, currentItem * itemHeight);
        if (oldItem != newItem) {
            for (OnPositionChangedListener listener : new ArrayList<>(positionListeners)) {
                listener.onPositionChanged(this, oldItem, newItem);
            }
        }
    }

    public void addPositionChangedListener(OnPositionChangedListener listener) {
        positionListeners.add(listener);
    }

    /**
     * This wheel stops at its first and last items; it never wraps around.
     */
    public boolean isCyclic() {
        return false;
    }

    /**
     * Shades the rows above and below the middle one, fading from the color towards the middle.
     */
    public void setShadowsColors(int color) {
        int[] colors = {color, color & 0x00ffffff};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    private void rebuild() {
        strip.removeAllViews();
        int count = viewAdapter != null ? viewAdapter.getCount() : 0;
        addBlankRows(visibleItems / 2);
        for (int i = 0; i < count; i++) {
            View item = viewAdapter.getView(i, null, strip);
            strip.addView(item != null ? item : new View(getContext()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        addBlankRows((visibleItems - 1) / 2);
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        requestLayout();
        scrollTo(0, currentItem * itemHeight);
    }

    private void addBlankRows(int rows) {
        for (int i = 0; i < rows; i++) {
            View blank = viewAdapter != null ? viewAdapter.getEmptyItem(null, strip) : null;
            strip.addView(blank != null ? blank : new View(getContext()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(visibleItems * itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!touched) {
            scrollTo(0, currentItem * itemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touched = true;
            dragging = true;
        }
        boolean handled = super.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            removeCallbacks(snap);
            postDelayed(snap, SNAP_DELAY_MS);
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (touched && !dragging) {
            removeCallbacks(snap);
            postDelayed(snap, SNAP_DELAY_MS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (topShadow != null) {
            int top = getScrollY();
            int shade = (visibleItems / 2) * itemHeight;
            topShadow.setBounds(0, top, getWidth(), top + shade);
            bottomShadow.setBounds(0, top + getHeight() - shade, getWidth(), top + getHeight());
            topShadow.draw(canvas);
            bottomShadow.draw(canvas);
        }
    }
}
