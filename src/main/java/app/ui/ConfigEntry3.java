package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ConfigEntry3 extends CheckOutcome {
    public ConfigEntry3(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}
