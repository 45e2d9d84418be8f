package app.ui;

public class StrengthDelegate {
    private final Strength delegate;

    public StrengthDelegate(Strength delegate) {
        // A null delegate is rejected when the object is built.
        this.delegate = Checks.checkNotNull(delegate, "delegate");
    }
}
