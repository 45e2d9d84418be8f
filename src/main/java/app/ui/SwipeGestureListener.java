/*
 * Turns fling gestures into four swipe directions for a SwipeActionListener, and rewrites the
 * action of events passed to handleTouchEvent according to mode. A GestureDetector built on this
 * listener sees each event first, and its return value and callbacks decide the rewrite.
 * onSingleTapUp sets tapped, which the next event that is neither consumed nor marked -13 turns
 * into ACTION_DOWN. onSingleTapConfirmed marks its event -13 and dispatches it to the activity,
 * and handleTouchEvent turns that mark into ACTION_UP.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * A fling moving more than 1000 px on either axis reports nothing.
     */
    private int maxOffset = 1000;
    /**
     * Velocities come from GestureDetector in pixels per second and must exceed 200 on the chosen
     * axis.
     */
    private int minVelocity = 200;
    /**
     * Only 1 and 2 change events in handleTouchEvent; any other value leaves them untouched.
     */
    private int mode = 2;
    /**
     * When false, handleTouchEvent neither feeds the detector nor rewrites events.
     */
    private boolean enabled = true;
    private boolean tapped = false;
    private Activity activity;
    private GestureDetector detector;
    private SwipeActionListener listener;
    /**
     * Minimum travel in px along the swipe axis, set in the constructor by platform version.
     */
    private int minDistance;

    interface SwipeActionListener {
        void onSwipe(int direction);
    }

    public SwipeGestureListener(Activity activity, SwipeActionListener swipeListener) {
        this.activity = activity;
        this.detector = new GestureDetector(activity, this);
        this.listener = swipeListener;
        // HONEYCOMB or earlier uses 10 px; later versions use 100 px.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
            this.minDistance = 10;
        } else {
            this.minDistance = 100;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean consumed = false;
        // For example, x from 500 to 300 with velocityX -800: offset 200 is within 1000, 800 > 200
        // and 200 > 100, and x decreased, so direction 3 is reported.
        if (Math.abs(e1.getX() - e2.getX()) <= this.maxOffset && Math.abs(e1.getY() - e2.getY()) <= this.maxOffset) {
            float absVelX = Math.abs(velocityX);
            float absVelY = Math.abs(velocityY);
            // Horizontal is tested first, so a diagonal fling that qualifies on both axes reports
            // only a horizontal direction.
            if (absVelX > this.minVelocity && Math.abs(e1.getX() - e2.getX()) > this.minDistance) {
                if (e1.getX() > e2.getX()) {
                    this.listener.onSwipe(3);
                } else {
                    this.listener.onSwipe(4);
                }
                consumed = true;
            } else if (absVelY > this.minVelocity && Math.abs(e1.getY() - e2.getY()) > this.minDistance) {
                if (e1.getY() > e2.getY()) {
                    // Movement up the screen, where the start y is greater than the end y, gives
                    // 1; movement down gives 2.
                    this.listener.onSwipe(1);
                } else {
                    this.listener.onSwipe(2);
                }
                consumed = true;
            }
        }
        // True only when a direction was reported.
        return consumed;
    }

    /**
     * Mode 1 cancels every event. In mode 2, a detector-consumed event is cancelled, and the event
     * that fired onSingleTapUp becomes ACTION_DOWN.
     */
    public void handleTouchEvent(MotionEvent e) {
        if (!this.enabled) {
            return;
        }
        // The detector receives the event before any rewrite, so it sees the original action.
        boolean consumed = this.detector.onTouchEvent(e);
        int modeNow = this.mode;
        if (modeNow == 1) {
            e.setAction(MotionEvent.ACTION_CANCEL);
        } else if (modeNow == 2) {
            // -13 marks the event re-dispatched by onSingleTapConfirmed. It becomes ACTION_UP so
            // the confirmed tap completes.
            if (e.getAction() == -13) {
                e.setAction(MotionEvent.ACTION_UP);
            } else if (consumed) {
                e.setAction(MotionEvent.ACTION_CANCEL);
            } else if (this.tapped) {
                // The event after a tap-up is turned into ACTION_DOWN only once, because tapped is
                // cleared here.
                e.setAction(MotionEvent.ACTION_DOWN);
                this.tapped = false;
            }
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning false leaves this event unconsumed by the detector, so mode 2 does not cancel
        // it.
        this.tapped = true;
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.mode == 2) {
            // The same event object is changed and dispatched, so its action remains -13 after
            // this call.
            e.setAction(-13);
            this.activity.dispatchTouchEvent(e);
        }
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent e) {
        // Returning true marks the event consumed, so in mode 2 handleTouchEvent cancels it.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Events within a double tap are consumed too, and so cancelled in mode 2.
        return true;
    }
}
