package app.ui;

/** Makes the flags of one source. */
public final class FlagFactory {
    final FlagSources source;

    public FlagFactory(FlagSources source) {
        this.source = source;
    }

    public Flag<Boolean> createBoolean(String name, boolean defaultValue) {
        return new Flag<Boolean>(this, name, Boolean.valueOf(defaultValue)) {
            @Override
            Boolean convert(Object value) {
                return value instanceof Boolean ? (Boolean) value : null;
            }
        };
    }
}
