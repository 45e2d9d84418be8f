package app.ui;

/** A TypedValue holding an int default. */
final class IntValue extends TypedValue<Integer> {
    IntValue(java.lang.String key, Integer value) {
        super(key, value);
    }
}
