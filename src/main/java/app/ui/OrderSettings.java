package app.ui;

/** Which of the two order modes a basket is sent in. */
public class OrderSettings {
    private final boolean primaryMode;
    private final boolean secondaryMode;

    public OrderSettings(boolean primaryMode, boolean secondaryMode) {
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
    }

    public boolean isPrimaryMode() {
        return primaryMode;
    }

    public boolean isSecondaryMode() {
        return secondaryMode;
    }
}
