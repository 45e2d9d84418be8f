/*
 * Tests whether a source string contains any of a list of keys, scanning the keys in order and
 * stopping at the first one found; a native method a with the same parameter types is declared
 * alongside. The static counters state and lastIndex are rewritten on each step.
 */
package app.ui;

public class StringMatcher {
    private static int lastIndex;
    private static int state = 1;

    public static native int a(String str, String[] strArr);

    // Returns 1 if any of the keys occurs in source, else 0.
    public static int indexOfContained(String source, String[] keys) {
        // i is state + 121, so from state 1 lastIndex becomes 122.
        int i = state + 121;
        lastIndex = i % 128;
        int i2 = i % 2;
        // A null keys array throws NullPointerException here; an empty array returns 0 without
        // reading source.
        int length = keys.length;
        int i3 = state + 113;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        int i6 = 0;
        while (true) {
            if (i6 >= length) {
                int i7 = lastIndex;
                int i8 = ((i7 | 27) << 1) - (i7 ^ 27);
                state = i8 % 128;
                int i9 = i8 % 2;
                return 0;
            }
            int i10 = lastIndex;
            int i11 = ((i10 | 27) << 1) - (i10 ^ 27);
            state = i11 % 128;
            int i12 = i11 % 2;
            // An empty key matches any source, because contains("") is true.
            if (source.contains(keys[i6])) {
                int i13 = state;
                int i14 = ((i13 | 13) << 1) - (i13 ^ 13);
                lastIndex = i14 % 128;
                int i15 = i14 % 2;
                int i16 = lastIndex;
                int i17 = ((i16 | 25) << 1) - (i16 ^ 25);
                state = i17 % 128;
                if (i17 % 2 != 0) {
                    return 1;
                }
                try {
                    ((StringMatcher) null).hashCode();
                    return 1;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // +2 then -1 moves on to the next key.
            i6 += 2;
            i6--;
            int i18 = lastIndex + 38 - 1;
            state = i18 % 128;
            int i19 = i18 % 2;
        }
    }
}
