/*
 * Lets the user pull the first child of this FrameLayout downward with a ViewDragHelper, but only
 * while scrollChild is scrolled to its top. onInterceptTouchEvent records the down position and
 * the child's resting top and height, then takes over once the finger moves down past the touch
 * slop; after that, onTouchEvent feeds the helper. On release the child either slides down by its
 * own height or springs back, and computeScroll advances that animation frame by frame.
 * scrollChild is set from within the package and is read on every touch event.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class PullDownLayout extends FrameLayout {

    View scrollChild; // 滚动子View（ScrollView等）
    boolean dragEnabled = true; // 是否允许拖拽
    
    private boolean canSlideClose = false; // 是否允许下拉关闭

    private ViewDragHelper dragHelper; // 拖拽助手
    private boolean isDragging; // 是否处于拖拽状态
    private float startY; // 手指按下Y坐标
    private int activePointerId; // 当前触摸点ID
    private float dragOffset; // 拖动偏移量
    private int childTop; // 滑动子View初始位置
    private int childHeight; // 滑动子View初始高度
    /**
     * This is 400 dp per second converted to pixels: with density 2 it is 800 px/s.
     */
    private final float flingVelocityThreshold; // 拖动速度阈值

    interface SlideListener {
    }
    
    private PullDownLayout.SlideListener slideListener;

    public PullDownLayout(Context context) {
        this(context, null);
    }

    public PullDownLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDownLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A sensitivity of 0.8 divides the helper's touch slop by 0.8, making it 1.25 times the
        // platform slop.
        this.dragHelper = ViewDragHelper.create(this, 0.8f, new DragCallback());
        this.flingVelocityThreshold = getResources().getDisplayMetrics().density * 400;
    }

    /**
     * Left empty so that children cannot stop this layout from intercepting a pull.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // While the layout is disabled, or while the scrolling child can still scroll up, touches
        // pass straight to the children.
        if (isEnabled() && !canChildScrollUp()) {
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activePointerId = ViewDragHelper.INVALID_POINTER;
                    isDragging = false;
                    if (canSlideClose && -dragOffset > dragHelper.getTouchSlop()) {
                        dragHelper.abort();
                    }
                    dragHelper.cancel();
                    return false;
                case MotionEvent.ACTION_DOWN: {
                    // The child's geometry at touch-down is its resting position, used by the
                    // clamp, the release decision and settleChild. A first child must exist here.
                    childHeight = getChildAt(0).getHeight();
                    childTop = getChildAt(0).getTop();
                    activePointerId = MotionEventCompat.getPointerId(ev, 0);
                    isDragging = false;
                    final float initialDownY = getMotionY(ev, activePointerId);
                    if (initialDownY == -1) {
                        return false;
                    }
                    startY = initialDownY;
                    dragOffset = 0f;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (activePointerId == ViewDragHelper.INVALID_POINTER) {
                        return false;
                    }
                    // Find the index of the active pointer and fetch its position
                    final float y = getMotionY(ev, activePointerId);
                    if (y == -1) {
                        return false;
                    }
                    dragOffset = y - startY;
                    // Only a downward pull past the slop starts a drag: with a slop of 16, moving
                    // from y 100 to y 120 gives an offset of 20, which captures child 0.
                    if (dragEnabled && dragOffset > dragHelper.getTouchSlop() && !isDragging) {
                        isDragging = true;
                        dragHelper.captureChildView(getChildAt(0), 0);
                    }
                    break;
                }
            }
            // The helper sees every event so its gesture state stays current; interception happens
            // only once isDragging is set.
            dragHelper.shouldInterceptTouchEvent(ev);
            return isDragging;
        }
        return false;
    }

    private boolean canChildScrollUp() {
        // Both branches answer whether scrollChild can still scroll toward its top. Lists are
        // checked by their first visible item and the top of their first child, and other views by
        // scrollY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(scrollChild, -1);
        } else {
            if (scrollChild instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) scrollChild;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return scrollChild.getScrollY() > 0;
            }
        }
    }

    private float getMotionY(MotionEvent ev, int activePointerId) {
        final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
        // A value of -1 marks a pointer that is no longer in the event; callers then decline to
        // intercept.
        if (pointerIndex < 0) {
            return -1;
        }
        return MotionEventCompat.getY(ev, pointerIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // At the top, every event is consumed, even with dragging disabled, and any exceptions
        // thrown by the helper are ignored.
        if (isEnabled() && !canChildScrollUp()) {
            try {
                if (dragEnabled) {
                    dragHelper.processTouchEvent(ev);
                }
            } catch (Exception ex) {

            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setSlideListener(SlideListener listener) {
        slideListener = listener;
    }

    private void settleChild(View releasedChild, float releasedVelocity) {
        // The target top is the resting top plus the child's height, which slides the child down
        // by exactly its height.
        dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
        dragHelper.cancel();
        ViewCompat.postInvalidateOnAnimation(PullDownLayout.this);
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The child can move down without limit but never above its resting top. Its
            // horizontal position stays at the callback's default of 0.
            return Math.max(top, childTop);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                invalidate();
            }
            int heightDelta = childHeight - top;
            if (heightDelta < 1 && slideListener != null) {
                // SlideListener declares no callback to notify
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (yvel > flingVelocityThreshold) {
                settleChild(releasedChild, yvel);
            } else {
                // Without a fast downward fling, the halfway point decides: with childTop 0 and
                // height 800, releasing at 450 slides the child down, while releasing at 300
                // springs it back to 0.
                if (releasedChild.getTop() >= childTop + childHeight / 2) {
                    settleChild(releasedChild, yvel);
                } else {
                    dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
                }
            }
            ViewCompat.postInvalidateOnAnimation(PullDownLayout.this);
        }
        
    }
}
