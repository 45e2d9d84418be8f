package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ConfigState extends CheckOutcome {
    public ConfigState(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getFirstDetail() {
        return detail;
    }

    public String getSecondDetail() {
        return extraDetail;
    }
}
