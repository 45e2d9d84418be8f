package app.ui;

/**
 * A named flag: reads its value from the factory's source, and falls back to its default when the
 * source holds none or a value convert turns down.
 */
public abstract class Flag<T> {
    private final FlagFactory factory;
    private final String name;
    private final T defaultValue;

    Flag(FlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value as this flag's type, or null when it has another type. */
    abstract T convert(Object value);

    public T get() {
        Object value = this.factory.source.read(this.name);
        T converted = value == null ? null : convert(value);
        return converted != null ? converted : this.defaultValue;
    }
}
