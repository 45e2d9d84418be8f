package app.ui;

import android.util.Log;

import java.util.List;

/** Shared body of the integrity reports: logs a check whose measured value differs from the expected one. */
public class MismatchLog {
    public MismatchLog(int actual, int expected, Object kind, List<String> details) {
        Log.e("IntegrityCheck", kind + ": measured " + actual + ", expected " + expected
                + (details == null ? "" : " " + details));
    }
}
