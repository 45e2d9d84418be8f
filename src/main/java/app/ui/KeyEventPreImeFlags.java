/*
 * Static access point for two pre-IME key-event boolean flags. A single shared instance wraps a
 * provider of default flag values. Every static accessor reads through that instance's provider on
 * each call.
 */
package app.ui;

public final class KeyEventPreImeFlags implements ValueProvider<PreImeFlagValues> {
    private static KeyEventPreImeFlags INSTANCE = new KeyEventPreImeFlags();
    private final ValueProvider<PreImeFlagValues> provider;

    private KeyEventPreImeFlags(ValueProvider<PreImeFlagValues> source) {
        // The source goes through Providers.wrap before it is stored, so get() always reads from
        // the wrapped provider, not the raw one.
        this.provider = Providers.wrap(source);
    }

    public KeyEventPreImeFlags() {
        this(Providers.of(new DefaultPreImeFlagValues()));
    }

    public static boolean firstFlag() {
        return INSTANCE.get().firstValue();
    }

    public static boolean secondFlag() {
        return INSTANCE.get().secondValue();
    }

    @Override // app.ui.ValueProvider
    public final PreImeFlagValues get() {
        return this.provider.get();
    }
}
