package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Reads a gift card reply into its model; a text that is no such JSON gives null. */
public class JsonDecoder {
    private final Gson gson = new Gson();

    public <T> T decode(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
