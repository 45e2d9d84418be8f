package app.ui;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * Missing, empty or whitespace-only values give null. Otherwise the value is trimmed, so "  ab
     * " gives "ab".
     */
    public static String getString(final JSONObject jsonObject, final String field) {
        if (jsonObject == null) {
            return null;
        }
        final String value = jsonObject.optString(field);
        return (value == null || value.trim().length() == 0) ? null : value.trim();
    }

    /**
     * An absent key gives null. A value that is neither a boolean nor the string "true" or "false"
     * gives false, not null.
     */
    public static Boolean getBoolean(final JSONObject jsonObject, final String field) {
        if (jsonObject == null) {
            return null;
        }
        if (jsonObject.opt(field) == null) {
            return null;
        }
        return jsonObject.optBoolean(field);
    }

    /**
     * Numbers are read through their string form, so 12 and "12" both give 12. "1.5" or an
     * out-of-range value gives null.
     */
    public static Integer getInteger(final JSONObject jsonObject, final String field) {
        if (jsonObject == null) {
            return null;
        }
        final String value = jsonObject.optString(field);
        try {
            return (value == null || value.trim().length() == 0) ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Unlike the other numeric readers, this one does not catch a non-numeric value, so it throws
     * NumberFormatException.
     */
    public static BigDecimal getBigDecimal(final JSONObject jsonObject, final String field) {
        if (jsonObject == null) {
            return null;
        }
        final String value = jsonObject.optString(field);
        return (value == null || value.trim().length() == 0) ? null : new BigDecimal(value.trim());
    }

    /**
     * Expects the yyyy-mm-dd form read by java.sql.Date.valueOf. A blank value gives null.
     */
    public static Date getDate(final JSONObject jsonObject, final String field) {
        if (jsonObject == null) {
            return null;
        }
        final String value = jsonObject.optString(field);
        try {
            return (value == null || value.trim().length() == 0) ? null : Date.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double getDouble(final JSONObject jsonObject, final String field) {
        if (jsonObject == null) {
            return null;
        }
        final String value = jsonObject.optString(field);
        try {
            return (value == null || value.trim().length() == 0) ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Wraps a single value in a one-element array, so 5 under "ids" writes [5]. A null value
     * leaves the field untouched.
     */
    public static void putArray(JSONObject jsonObject, String field, Object value) throws JSONException {
        if (value == null) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(value);
        jsonObject.put(field, jsonArray);
    }

    public static Long getLong(JSONObject jsonObject, String field) {
        if (jsonObject == null) {
            return null;
        }
        String value = jsonObject.optString(field);
        try {
            return (value == null || value.trim().length() == 0) ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
