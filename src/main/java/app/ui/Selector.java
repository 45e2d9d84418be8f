package app.ui;

/** The selector kinds EnumOrdinalMap numbers. */
public final class Selector {
    private Selector() {
    }

    public enum Mode { PRIMARY }

    public enum Type { FIRST, SECOND, THIRD }
}
