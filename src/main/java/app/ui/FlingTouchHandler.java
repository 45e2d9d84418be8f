/*
 * Turns vertical touch gestures into integer scroll deltas for a Listener. Finger drags are
 * reported directly from onTouchEvent, while flings and startScroll drive a Scroller that the
 * Handler steps in a message loop, reporting the change in its Y position at each step. Message 0
 * runs the fling or programmatic scroll; when it finishes, finishScroll calls onFlingEnd and
 * switches to message 1, which steps any scroll onFlingEnd started and then reports onScrollEnd.
 * isScrolling pairs each onScrollStart with one onScrollEnd.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FlingTouchHandler {

    private int lastY; // 临时存储的y

    private GestureDetector gestureDetector;
    private Scroller scroller;// 滚动对象

    private final int minOffset = 0;
    private final int maxOffset = 1;
    
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            lastY = 0;
            // Y轴的惯性滑动距离为[-2147483647,2147483647]，X轴改为0不滚动
            scroller.fling(0, lastY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
            sendMessage(0);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            return true;
        }
    };

    private Listener listener; // 回调监听器
    private Context context;
    private float lastTouchY; // 最后触摸屏幕的位置
    private boolean isScrolling; // 是否滚动中
    private Handler handler = new Handler() { // 滚动物理动画Handler

        @Override
        public void handleMessage(Message msg) {
            // 计算滚动
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // Deltas are the previous Y minus the current Y, so a downward fling (positive
            // velocity, Scroller moving negative) reports positive deltas like a downward drag:
            // lastY 0 and currY -30 give delta 30.
            int delta = lastY - currY;
            lastY = currY;
            if (delta != 0) {
                listener.onScroll(delta);// 回调滚动
            }

            // Both values are ints, so this holds only when currY equals finalY; the scroller is
            // then marked finished without waiting out its duration.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                scroller.getFinalY();
                scroller.forceFinished(true);// 停止滚动
            }
            if (!scroller.isFinished()) {
                handler.sendEmptyMessage(msg.what); // 等待下次滚动
            } else if (msg.what == 0) {
                finishScroll();
            } else {
                notifyScrollEnd();// 停止滚动
            }
        }

    };
    public FlingTouchHandler(Context context, Listener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * 设置 滚动速度控制器
     * @param interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * 开始滚动物理
     * @param velocityY
     * @param duration
     */
    public void startScroll(int velocityY, int duration) {
        scroller.forceFinished(true);
        lastY = 0;
        // The distance moves currY from 0 to velocityY, so the reported deltas are negative:
        // startScroll(50, 0) reports a total of -50 over the default 400 ms.
        scroller.startScroll(0, 0, 0, velocityY, duration != 0 ? duration : 400);
        sendMessage(0);// 消息发送开始滚动
        notifyScrollStart();
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any running fling and its message loop; isScrolling stays set,
                // so no onScrollEnd is sent here.
                lastTouchY = event.getY();
                scroller.forceFinished(true);
                removeMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchY only advances when the truncated delta is nonzero, so sub-pixel
                // movements accumulate instead of being lost.
                int deltaY = (int) (event.getY() - lastTouchY);
                if (deltaY != 0) {
                    notifyScrollStart();
                    listener.onScroll(deltaY);
                    lastTouchY = event.getY();
                }
                break;
        }

        // The detector returns true when onFling handled the release; otherwise lifting the finger
        // goes straight to finishScroll.
        if (!gestureDetector.onTouchEvent(event)
                && event.getAction() == MotionEvent.ACTION_UP) {
            finishScroll();
        }
        return true;
    }
    
    private void sendMessage(int what) {
        // Clearing both message types first keeps a single step loop running.
        removeMessages();
        handler.sendEmptyMessage(what);
    }

    private void removeMessages() {
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    private void finishScroll() {
        listener.onFlingEnd();
        sendMessage(1);
    }
    // 滚动开始
    private void notifyScrollStart() {
        if (!isScrolling) {
            isScrolling = true;
            listener.onScrollStart();
        }
    }

    // 滚动结束
    void notifyScrollEnd() {
        if (isScrolling) {
            listener.onScrollEnd();
            isScrolling = false;
        }
    }

    /**
     * 滚动监听器
     */
    public interface Listener {

        void onScrollStart();

        void onScrollEnd();

        void onScroll(int delta);

        void onFlingEnd();
        
    }
    
}
