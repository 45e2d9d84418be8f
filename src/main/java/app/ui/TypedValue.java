/*
 * A base class for a keyed value of type T that holds a key and a default value. Static factories
 * return the Boolean, Long, Integer, Float or String subclass for a given key.
 */
package app.ui;

public abstract class TypedValue<T> {
    private static final java.lang.Object LOCK = new java.lang.Object();
    private static int counter = 0;
    private static Tag tag = null;
    protected final java.lang.String key;
    protected final T value;
    private T cached = null;

    interface Tag {
    }

    /**
     * Protected, so instances come only from subclasses such as those created by the factories
     * below. Both key and value are fixed at construction.
     */
    protected TypedValue(java.lang.String key, T value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Takes a primitive boolean, so the default is autoboxed and can never be null. The other
     * factories take boxed types, so they accept null defaults.
     */
    public static TypedValue<Boolean> ofBoolean(java.lang.String key, boolean defaultValue) {
        return new BooleanValue(key, defaultValue);
    }

    public static TypedValue<Long> ofLong(java.lang.String key, Long defaultValue) {
        return new LongValue(key, defaultValue);
    }

    public static TypedValue<Integer> ofInt(java.lang.String key, Integer defaultValue) {
        return new IntValue(key, defaultValue);
    }

    public static TypedValue<java.lang.Float> ofFloat(java.lang.String key, java.lang.Float defaultValue) {
        return new FloatValue(key, defaultValue);
    }

    public static TypedValue<java.lang.String> ofString(java.lang.String key, java.lang.String defaultValue) {
        return new StringValue(key, defaultValue);
    }
}
