/*
 * Pair of ints fixed at construction; both getters return the stored fields and also rewrite the
 * static stamp and state counters.
 */
package app.ui;

public class IntPair {
    private static int stamp;
    private static int state = 1;
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        // (stamp + 6) - 1 is stamp + 5, so from stamp 0 state becomes 5.
        int i = (stamp + 6) - 1;
        state = i % 128;
        if (i % 2 == 0) {
        }
        return this.first;
    }

    public int getSecond() {
        // From state 1, i is 82, which is even, so stamp becomes 82 and the second value is
        // returned at once.
        int i = (state + 82) - 1;
        stamp = i % 128;
        if (i % 2 == 0) {
            return this.second;
        }
        int i2 = this.second;
        try {
            ((IntPair) null).hashCode();
            return i2;
        } catch (Throwable th) {
            throw th;
        }
    }
}
