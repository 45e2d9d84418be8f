package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ConfigEntry extends CheckOutcome {
    public ConfigEntry(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}
