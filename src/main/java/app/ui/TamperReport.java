package app.ui;

import java.util.List;

/** Logs an integrity check whose measured value differs from the expected one. */
public class TamperReport extends MismatchLog {
    public TamperReport(int actual, int expected, Object kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, Object kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
