package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ContextValidator {
    public static long lastCheckTime = -1L;
    public static ValidationResult lastResult;

    public static ValidationResult validate(Context context, int id, int flags) {
        return new ValidationResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}
