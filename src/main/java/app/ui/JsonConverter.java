/*
 * Turns a PropertyBundle into an org.json JSONObject by passing each value through convert.
 * convert lets strings, booleans and Integer, Long, Float and Double values pass through
 * unchanged, and maps null to JSONObject.NULL. PropertyGroup and List values are handled
 * recursively through the singleton INSTANCE, and ConvertibleValue is handed to the caller's
 * Converter. Any other type, or an exception thrown while converting, yields null.
 */
package app.ui;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {
    public static final JsonConverter INSTANCE = new JsonConverter();

    private JsonConverter() {
    }

    /**
     * A null bundle returns null rather than an empty object.
     */
    public static final JSONObject toJson(PropertyBundle properties, Converter converter) throws JSONException {
        if (properties == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        for (String key : properties.keys()) {
            Object value = convert(properties.get(key), converter);
            result.put(key, value);
        }
        return result;
    }

    private final JSONObject convertObject(PropertyGroup properties, Converter converter) throws JSONException {
        JSONObject result = new JSONObject();
        for (String key : properties.keys()) {
            Object value = convert(properties.get(key), converter);
            result.put(key, value);
        }
        return result;
    }

    private final JSONArray convertList(List<?> list, Converter converter) {
        JSONArray jsonArray = new JSONArray();
        for (Object item : list) {
            jsonArray.put(convert(item, converter));
        }
        return jsonArray;
    }

    public static final Object convert(Object value, Converter converter) {
        if (value == null) {
            return JSONObject.NULL;
        }
        // Other Number types, such as Short or BigDecimal, are not listed here and fall through to
        // null.
        if (value instanceof String || value instanceof Boolean || value instanceof Double || value instanceof Float || value instanceof Integer || value instanceof Long) {
            return value;
        }
        if (value instanceof ConvertibleValue) {
            try {
                // Without a converter, a ConvertibleValue becomes null.
                return converter != null ? converter.convert((ConvertibleValue) value) : null;
            } catch (Exception ignored) {
                return null;
            }
        }
        if (value instanceof PropertyGroup) {
            try {
                return INSTANCE.convertObject((PropertyGroup) value, converter);
            } catch (Exception ignored) {
                return null;
            }
        }
        if (value instanceof List) {
            try {
                return INSTANCE.convertList((List<?>) value, converter);
            } catch (Exception ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * A caller-supplied callback that turns a ConvertibleValue into a JSONObject.
     */
    public interface Converter {
        JSONObject convert(ConvertibleValue node);
    }
}
