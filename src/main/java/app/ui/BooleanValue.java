package app.ui;

/** A TypedValue holding a boolean default. */
final class BooleanValue extends TypedValue<Boolean> {
    BooleanValue(java.lang.String key, Boolean value) {
        super(key, value);
    }
}
