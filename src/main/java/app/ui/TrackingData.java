package app.ui;

import java.util.Map;
import java.util.TreeMap;

/** A group of tracking values that merges into another of its kind and formats itself. */
public abstract class TrackingData {
    /** Copies the values that are set into the target, which is of the same kind. */
    public abstract void mergeInto(TrackingData target);

    /** Formats a map of parameters as text, keys in order. */
    public static String formatParams(Object params) {
        if (params instanceof Map) {
            return String.valueOf(new TreeMap<Object, Object>((Map<?, ?>) params));
        }
        return String.valueOf(params);
    }
}
