/*
 * Reports whether focus-by-default is enabled through one static instance that gets a
 * FocusedByDefaultSource from a FocusedByDefaultFactory, wrapped by Providers.instance and
 * Providers.doubleCheck, and reads its isEnabled value.
 */
package app.ui;

public final class FocusedByDefaultProvider implements Provider {
    private static FocusedByDefaultProvider instance = new FocusedByDefaultProvider();
    private final Provider<FocusedByDefaultSource> provider;

    public static boolean isFocusedByDefault() {
        return ((FocusedByDefaultSource) instance.get()).isEnabled();
    }

    private FocusedByDefaultProvider(Provider<FocusedByDefaultSource> provider) {
        this.provider = Providers.doubleCheck(provider);
    }

    public FocusedByDefaultProvider() {
        this(Providers.instance(new FocusedByDefaultFactory()));
    }

    @Override // app.ui.Provider
    public final Object get() {
        return (FocusedByDefaultSource) this.provider.get();
    }
}
