package app.ui;

import android.util.JsonReader;

import java.io.IOException;

final class JsonReaderAdapter implements JsonTransform.ObjectParser {
    /**
     * The adapter holds no state, so one shared instance serves all callers.
     */
    private static final JsonReaderAdapter INSTANCE = new JsonReaderAdapter();

    private JsonReaderAdapter() {
    }

    public static JsonTransform.ObjectParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return JsonTransform.parseElement(reader);
    }
}
