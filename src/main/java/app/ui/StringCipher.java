package app.ui;

/**
 * State of the code's own string decoders (AffixedText.decode). As with HiddenLookup, no key table is held and
 * nothing is decoded here: transform cannot be answered and throws, so a caller's decode ends in that exception.
 */
final class StringCipher {
    static final Object LOCK = new Object();
    static int index;
    static int offset;

    private StringCipher() {
    }

    static char[] transform(long key, char[] text, int start) {
        throw new UnsupportedOperationException("encoded string " + start + " not decoded");
    }
}
