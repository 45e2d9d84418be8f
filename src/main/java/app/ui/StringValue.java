package app.ui;

/** A TypedValue holding a string default. */
final class StringValue extends TypedValue<java.lang.String> {
    StringValue(java.lang.String key, java.lang.String value) {
        super(key, value);
    }
}
