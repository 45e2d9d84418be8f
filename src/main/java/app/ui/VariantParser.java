/*
 * Builds a Photo variant from JSON. It fills the name, price, price multiplier and default flag
 * only when a Boolean flag obtained by reflection through ClassResolver is true; otherwise the
 * Photo is returned as constructed.
 */
package app.ui;

import android.view.ViewConfiguration;

import org.json.JSONObject;

public class VariantParser {

    public static Photo parse(JSONObject json) {
        Photo variant = new Photo();
        // The flag is read reflectively from a class resolved at runtime
        try {
            // The invoked method's result is discarded. It runs before the flag is read, and a
            // failure in it ends parsing before any field is set.
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            ((Class<?>) ClassResolver.resolve(6
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    5 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getMethod("IconCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            // Unwrapping the cause means callers receive the exception the invoked method threw
            // rather than the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        boolean isGps;
        try {
            isGps = (Boolean) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 5,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getMethod("RemoteActionCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (isGps) {
            variant.setName(JsonHelper.getOptString(json, "name"));
            variant.setPrice(JsonHelper.getString(json, "price"));
            variant.setPriceMultiplier(JsonHelper.getString(json, "price_multiplier"));
            // optBoolean reports a missing "is_default" as false.
            variant.setDefault(json.optBoolean("is_default"));
        }
        return variant;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call sites, so the cast lets checked exceptions
        // escape undeclared.
        throw (T) throwable;
    }

}
