/*
 * Gives static access to FeatureFlags through one shared instance. Its supplier wraps a constant
 * DefaultFeatureFlags object with SupplierFactory.cached, and each static check reads through
 * get().
 */
package app.ui;

public final class FeatureFlagsProvider implements ValueSupplier {
    /**
     * Created eagerly with the default flags.
     */
    private static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    private final ValueSupplier<FeatureFlags> delegate;

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    public static boolean isFeatureOn() {
        return ((FeatureFlags) INSTANCE.get()).isFeatureOn();
    }

    private FeatureFlagsProvider(ValueSupplier<FeatureFlags> supplier) {
        this.delegate = SupplierFactory.cached(supplier);
    }

    public FeatureFlagsProvider() {
        this(SupplierFactory.constant(new DefaultFeatureFlags()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.delegate.get();
    }
}
