/*
 * Holds a process-wide ClusterSearchFlags supplier. The static block builds the shared instance
 * from DefaultClusterSearchFlags, and get forwards to the wrapped supplier.
 */
package app;

public final class ClusterSearchHolder implements ValueSupplier<ClusterSearchFlags> {
    private static ClusterSearchHolder instance;

    public static boolean isEnabled() {
        // The static block runs during class initialization, so instance is already set by the
        // time this method executes.
        return instance.get().isEnabled();
    }

    private final ValueSupplier<ClusterSearchFlags> provider;

    private ClusterSearchHolder(ValueSupplier<ClusterSearchFlags> supplier) {
        this.provider = SupplierUtils.wrap(supplier);
    }

    public ClusterSearchHolder() {
        this(SupplierUtils.of(new DefaultClusterSearchFlags()));
    }

    @Override
    public final ClusterSearchFlags get() {
        return provider.get();
    }

    static {
        ClusterSearchHolder.instance = new ClusterSearchHolder();
    }
}
