/*
 * Holds a count and a value that are read through getters; each getter returns its field unchanged
 * but also rewrites the shared static counters lastStamp and state as a side effect.
 */
package app.ui;

public class CounterBox {
    private static int lastStamp;
    private static int state = 1;
    private int count;
    private int value;

    public int getValue() {
        int i = lastStamp;
        // ((i | 29) << 1) - (i ^ 29) equals i + 29, so with lastStamp 0 state becomes 29.
        int i2 = ((i | 29) << 1) - (i ^ 29);
        state = i2 % 128;
        int i3 = i2 % 2;
        int i4 = this.value;
        int i5 = lastStamp;
        // (i5 & 61) + (i5 | 61) equals i5 + 61; with lastStamp 0 this is 61, which is odd, so the
        // value is returned on the next line.
        int i6 = (i5 & 61) + (i5 | 61);
        state = i6 % 128;
        if (i6 % 2 != 0) {
            return i4;
        }
        try {
            ((CounterBox) null).hashCode();
            return i4;
        } catch (Throwable th) {
            throw th;
        }
    }

    public int getCount() {
        int i = state + 13;
        lastStamp = i % 128;
        int i2 = i % 2;
        int i3 = this.count;
        int i4 = lastStamp;
        // (i4 ^ 105) + ((i4 & 105) << 1) is i4 + 105; from state 1, lastStamp becomes 14, then
        // 119, which is odd, so the count is returned at the end.
        int i5 = (i4 ^ 105) + ((i4 & 105) << 1);
        state = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                ((CounterBox) null).hashCode();
                return i3;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i3;
    }
}
