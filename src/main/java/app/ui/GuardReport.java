package app.ui;

import java.util.List;

/** Logs an integrity check whose measured value differs from the expected one. */
public class GuardReport extends MismatchLog {
    public GuardReport(int actual, int expected, Object kind) {
        super(actual, expected, kind, null);
    }

    public GuardReport(int actual, int expected, Object kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
