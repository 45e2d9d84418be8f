/*
 * Immutable integer range given by its first value and a count. The last value is first + count -
 * 1, so first 3 with count 4 covers 3 to 6, and a count of 0 contains nothing.
 */
package app.ui;

public class IntRange {

    private int first;
    private int count;

    public IntRange() {
        this(0, 0);
    }

    public IntRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return getFirst() + getCount() - 1;
    }

    public int getCount() {
        return count;
    }

    public boolean contains(int value) {
        return value >= getFirst() && value <= getLast();
    }
}
