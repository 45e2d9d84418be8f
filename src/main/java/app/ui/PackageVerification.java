package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class PackageVerification extends CheckOutcome {
    public PackageVerification(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}
