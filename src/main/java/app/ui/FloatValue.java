package app.ui;

/** A TypedValue holding a float default. */
final class FloatValue extends TypedValue<java.lang.Float> {
    FloatValue(java.lang.String key, java.lang.Float value) {
        super(key, value);
    }
}
