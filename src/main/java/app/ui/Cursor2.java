/*
 * Serializable bean holding a cursor's target, a reversed flag, and start, end and position
 * offsets as longs.
 */
package app.ui;

import java.io.Serializable;

public class Cursor2 implements Serializable {
    CursorTarget target;
    boolean reversed;
    /**
     * Setters store values unchecked, so position need not lie between start and end, nor start
     * below end.
     */
    long start;
    long end;
    long position;

    public CursorTarget getTarget() { return target; }

    public void setTarget(CursorTarget target) { this.target = target; }

    public long getEnd() { return end; }


    public void setEnd(long end) { this.end = end; }

    public boolean isReversed() { return reversed; }
    public void setReversed(boolean reversed) { this.reversed = reversed; }


    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }

    public long getPosition() { return position; }

    public void setPosition(long position) { this.position = position; }
}
