/*
 * Pools item views removed from a WheelView's strut so they can be reused. There are two FIFO
 * lists: one for indexes the adapter covers (or any index when the wheel is cyclic), and one for
 * indexes outside them.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class ViewRecycler {

    private List<View> inRange;
    private List<View> outOfRange;

    private WheelView wheelView;

    public ViewRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Child i stands for startValue plus its original position. Children outside the range are
     * pooled and removed, and only removals at the front advance the returned first value. For
     * example, values 5 to 8 with range 6 to 8 drop the first child and return 6.
     */
    public int recycleOutOfRange(LinearLayout strut, int startValue, IntRange range) {
        int value = startValue;
        for (int i = 0; i < strut.getChildCount(); ) {
            if (!range.contains(value)) {
                recycle(strut.getChildAt(i), value);
                strut.removeViewAt(i);
                if (i == 0) {
                    startValue++;
                }
            } else {
                i++;
            }
            value++;
        }
        return startValue;
    }

    public View getInRangeView() {
        return pollView(inRange);
    }

    public View getOutOfRangeView() {
        return pollView(outOfRange);
    }

    public void clear() {
        if (inRange != null) {
            inRange.clear();
        }
        if (outOfRange != null) {
            outOfRange.clear();
        }
    }

    private List<View> addToList(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<View>();
        }
        list.add(view);
        return list;
    }

    private void recycle(View view, int index) {
        int count = wheelView.getViewAdapter().getCount();
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            outOfRange = addToList(view, outOfRange);
        } else {
            inRange = addToList(view, inRange);
        }
    }

    /**
     * Returns null when a pool was never created or is empty; otherwise it takes the oldest pooled
     * view.
     */
    private View pollView(List<View> list) {
        if (list != null && list.size() > 0) {
            View view = list.get(0);
            list.remove(0);
            return view;
        }
        return null;
    }
    
}
