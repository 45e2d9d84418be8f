package app.ui;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads one key of a JSON object: the typed getters answer null when the key is absent, null or
 * of another type; getOptString answers "" instead. getInstance().serialize writes an object as
 * JSON text.
 */
public class JsonHelper {

    private static JsonHelper instance;
    private final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        if (instance == null) {
            instance = new JsonHelper();
        }
        return instance;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    private static Object value(JSONObject json, String key) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.opt(key);
    }

    public static String getString(JSONObject json, String key) {
        Object value = value(json, key);
        return value == null ? null : value.toString();
    }

    public static String getOptString(JSONObject json, String key) {
        String value = getString(json, key);
        return value == null ? "" : value;
    }

    public static Boolean getBoolean(JSONObject json, String key) {
        Object value = value(json, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
            return Boolean.valueOf((String) value);
        }
        return null;
    }

    public static Double getDouble(JSONObject json, String key) {
        Object value = value(json, key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long getLong(JSONObject json, String key) {
        Object value = value(json, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? null : Long.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer getInt(JSONObject json, String key) {
        Object value = value(json, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? null : Integer.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
