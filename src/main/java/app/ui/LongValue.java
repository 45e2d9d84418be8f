package app.ui;

/** A TypedValue holding a long default. */
final class LongValue extends TypedValue<Long> {
    LongValue(java.lang.String key, Long value) {
        super(key, value);
    }
}
