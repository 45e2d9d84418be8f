/*
 * Reports taps on RecyclerView children to an OnItemClickListener. Each intercepted touch event is
 * fed to a GestureDetector, whose callback returns true for a single tap up. When that happens,
 * onInterceptTouchEvent looks up the child under the event and its adapter position. Interception
 * always returns false, so scrolling and child touch handling stay with the RecyclerView.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GestureTouchListener implements RecyclerView.OnItemTouchListener
{
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The detector is bound to the given recyclerView. With a null listener, no clicks are ever
     * reported.
     */
    GestureTouchListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener)
    {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Returning true makes gestureDetector.onTouchEvent return true on the tap's up
                // event, which is the signal onInterceptTouchEvent waits for.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (childView != null && listener != null) {
                    int position = recyclerView.getChildAdapterPosition(childView);
                }
            }
        });
    }

    /** {@inheritDoc} */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent)
    {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Events that land outside any child, or arrive with no listener, are never passed to the
        // detector.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            // The position can be RecyclerView.NO_POSITION (-1) for a child that is being removed.
            int position = recyclerView.getChildAdapterPosition(childView);
            listener.onItemClick(childView, position);
        }
        // Returning false means this listener never claims the gesture, so onTouchEvent below is
        // never called for it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Nothing to do here.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
