/*
 * Reports whether screen-reader focus is enabled through one static instance that gets a
 * ScreenReaderFocusable from a FocusableFactory, wrapped by Providers.instance and
 * Providers.doubleCheck, and reads isEnabled.
 */
package app.ui;

public final class FocusableProvider implements Provider {
    private static FocusableProvider instance = new FocusableProvider();
    private final Provider<ScreenReaderFocusable> provider;

    public static boolean isScreenReaderFocusable() {
        return ((ScreenReaderFocusable) instance.get()).isEnabled();
    }

    private FocusableProvider(Provider<ScreenReaderFocusable> provider) {
        this.provider = Providers.doubleCheck(provider);
    }

    public FocusableProvider() {
        this(Providers.instance(new FocusableFactory()));
    }

    @Override // app.ui.Provider
    public final Object get() {
        return (ScreenReaderFocusable) this.provider.get();
    }
}
