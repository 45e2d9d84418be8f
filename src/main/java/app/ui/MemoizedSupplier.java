/*
 * Wraps a supplier so its value is computed once, on the first get call, then reused.
 */
package app.ui;

public class MemoizedSupplier<T> implements ValueSupplier<T> {
    // Marks that the value has not been computed yet.
    private static final Object UNINITIALIZED = new Object();
    private volatile ValueSupplier<T> delegate;
    private volatile Object value = UNINITIALIZED;

    public MemoizedSupplier(final ValueSupplier<T> provider) {
        this.delegate = provider;
    }

    @Override
    public T get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            // Rechecked under the lock so threads racing past the first check compute only once;
            // the delegate is then dropped so it can be freed.
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    this.value = value = this.delegate.get();
                    this.delegate = null;
                }
            }
        }
        return (T) value;
    }
}
