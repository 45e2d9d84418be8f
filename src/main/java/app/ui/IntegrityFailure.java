package app.ui;

import java.util.List;

/** Logs an integrity check whose measured value differs from the expected one. */
public class IntegrityFailure extends MismatchLog {
    public IntegrityFailure(int actual, int expected, Object kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityFailure(int actual, int expected, Object kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
