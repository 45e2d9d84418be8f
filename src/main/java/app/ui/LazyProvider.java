package app.ui;

/**
 * Supplies a value.
 * @param <T> Provider result type
 */
public interface LazyProvider<T> {
    /**
     * Nothing here requires repeated calls to return one instance.
     */
    T get();
}
