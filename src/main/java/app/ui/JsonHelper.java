/*
 * Static, null-tolerant accessors that read one key from a JSONObject and turn blank or unparsable
 * values into null or fixed defaults, for use by the parsers here.
 */
package app.ui;

import org.json.JSONObject;

public class JsonHelper {
    public static String getString(JSONObject json, String key) {
        if(json == null) return null;
        String val = json.optString(key);
        // Whitespace-only values count as absent, and kept values are trimmed, so "  abc " returns
        // "abc".
        if(val == null || val.trim().length() == 0) return null;
        else return val.trim();
    }

    /**
     * Returns null for an absent key, so callers can tell missing from false; optBoolean accepts
     * true or "true" in any case and yields false for anything else.
     */
    public static Boolean getBoolean(JSONObject json, String key) {
        if(json == null) return null;
        else if(json.opt(key) == null) return null;
        else return json.optBoolean(key);
    }

    /**
     * Unlike the other accessors, absence or a bad format yields 0, so a stored 0 can't be told
     * apart from a missing one.
     */
    public static int getInt(JSONObject json, String key) {
        if(json == null) return 0;

        String val = json.optString(key);
        if(val == null || val.trim().length() == 0) return 0;

        try {
            return Integer.valueOf(val.trim());
        } catch(NumberFormatException e) {
            return 0;
        }
    }
    
    public static Double getDouble(JSONObject json, String key) {
        if(json == null) return null;

        String val = json.optString(key);
        if(val == null || val.trim().length() == 0) return null;

        try {
            return Double.valueOf(val.trim());
        } catch(NumberFormatException e) {
            return null;
        }
    }

    public static Long getLong(JSONObject json, String key) {
        if(json == null) return null;

        String val = json.optString(key);
        // A blank or missing value gives -1, while a null json gives null.
        if(val == null || val.trim().length() == 0) return -1L;

        try {
            return Long.valueOf(val.trim());
        } catch(NumberFormatException e) {
            // The value is reparsed as a double and truncated, so "12.9" becomes 12; null results
            // when neither form parses.
            Double dbl = getDouble(json, key);
            if(dbl != null) return dbl.longValue();
            else return null;
        }
    }

    /**
     * Like getString, but an absent or blank value comes back as "".
     */
    public static String getOptString(JSONObject json, String key) {
        String val = getString(json, key);
        return val == null ? "" : val;
    }
}
