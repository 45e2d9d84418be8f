/*
 * Keeps string parameters in a private map. It exposes them as an independent copy, or as
 * formatted text with leading "&" markers removed.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {
    private Map<String, String> params = new HashMap<String, String>();

    public final Map<String, String> copy() {
        // Returning a new HashMap means callers' edits never reach the internal map.
        return new HashMap(this.params);
    }

    /** Formats the parameters, dropping a leading "&" from each key. */
    @Override // java.lang.Object
    public String toString() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            if (entry.getKey().startsWith("&")) {
                // For example, the key "&cd" becomes "cd". If both "&cd" and "cd" exist, the entry
                // visited later in HashMap order overwrites the earlier one.
                hashMap.put(entry.getKey().substring(1), entry.getValue());
            } else {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return TrackingData.formatParams(hashMap);
    }
}
