/*
 * Holds a process-wide ProviderFlags supplier built from DefaultProviderFlags. isEnabled reads the
 * flags through the shared instance.
 */
package app;

public final class ProviderHolder implements ValueSupplier<ProviderFlags> {
    private static ProviderHolder instance;

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    private final ValueSupplier<ProviderFlags> provider;

    private ProviderHolder(ValueSupplier<ProviderFlags> supplier) {
        this.provider = SupplierUtils.wrap(supplier);
    }

    public ProviderHolder() {
        this(SupplierUtils.of(new DefaultProviderFlags()));
    }

    @Override
    public final ProviderFlags get() {
        return provider.get();
    }

    static {
        // Runs at class initialization, so instance is set before isEnabled can be called.
        ProviderHolder.instance = new ProviderHolder();
    }
}
