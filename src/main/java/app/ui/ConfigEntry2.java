package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ConfigEntry2 extends ConfigState {
    public ConfigEntry2(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}
