package app.ui;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one key of a JSON object as the parsers need it. Each getter answers null when the object
 * is null, or the key is absent, JSON null, or not of the asked type.
 */
public class JsonUtils {

    private static Object value(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.opt(key);
    }

    public static String getString(JSONObject json, String key) {
        Object value = value(json, key);
        return value == null ? null : value.toString();
    }

    public static Boolean getBoolean(JSONObject json, String key) {
        Object value = value(json, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equalsIgnoreCase(String.valueOf(value)) || "false".equalsIgnoreCase(String.valueOf(value))) {
            return Boolean.valueOf(String.valueOf(value));
        }
        return null;
    }

    public static Long getLong(JSONObject json, String key) {
        Double value = getDouble(json, key);
        return value == null ? null : value.longValue();
    }

    public static Integer getInt(JSONObject json, String key) {
        Double value = getDouble(json, key);
        return value == null ? null : value.intValue();
    }

    public static Integer getInteger(JSONObject json, String key) {
        return getInt(json, key);
    }

    public static Double getDouble(JSONObject json, String key) {
        Object value = value(json, key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static BigDecimal getNumber(JSONObject json, String key) {
        Object value = value(json, key);
        try {
            return value == null ? null : new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void put(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
