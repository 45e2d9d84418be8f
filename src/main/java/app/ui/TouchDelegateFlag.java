/*
 * Static access point for a touch-delegate boolean flag. It is backed by a shared instance whose
 * provider wraps default flag values.
 */
package app.ui;

public final class TouchDelegateFlag implements ValueProvider<TouchDelegateFlagValues> {
    private static TouchDelegateFlag INSTANCE = new TouchDelegateFlag();
    private final ValueProvider<TouchDelegateFlagValues> provider;

    private TouchDelegateFlag(ValueProvider<TouchDelegateFlagValues> source) {
        this.provider = Providers.wrap(source);
    }

    public TouchDelegateFlag() {
        this(Providers.of(new DefaultTouchDelegateFlagValues()));
    }

    public static boolean check() {
        // Each call reads through the provider again rather than returning a stored boolean.
        return INSTANCE.get().isEnabled();
    }

    @Override // app.ui.ValueProvider
    public final TouchDelegateFlagValues get() {
        return this.provider.get();
    }
}
