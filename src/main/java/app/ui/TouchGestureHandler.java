/*
 * Listens to a RecyclerView's touch stream without consuming it. Events over a child are passed to
 * a GestureDetector, and the child's adapter position is looked up when the detector reports a
 * single tap up or a long press.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class TouchGestureHandler extends RecyclerView.SimpleOnItemTouchListener {
    private TouchCallback callback;

    private GestureDetector gestureDetector;

    public TouchGestureHandler(Context context, RecyclerView recyclerView, final TouchCallback touchCallback) {
        this.callback = touchCallback;

        // The detector only sees events passed in from onInterceptTouchEvent.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && touchCallback != null) {
                    recyclerView.getChildAdapterPosition(child);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector only receives events that land on a child while a callback is set, because
        // && stops before onTouchEvent in any other case.
        if (child != null && callback != null && gestureDetector.onTouchEvent(e)) {
            recyclerView.getChildAdapterPosition(child);
        }
        // Returning false never claims the gesture, so scrolling and child clicks keep working and
        // this listener's onTouchEvent is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    public interface TouchCallback {
    }


}
