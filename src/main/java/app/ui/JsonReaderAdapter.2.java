package app.ui;

import android.util.JsonReader;

import java.io.IOException;

final class JsonReaderAdapter implements JsonValueParser.ValueReader {

    /**
     * Holds no state, so one shared instance is reused; each read delegates straight to
     * JsonValueParser.parseValue.
     */
    private static final JsonReaderAdapter INSTANCE = new JsonReaderAdapter();

    private JsonReaderAdapter() {
    }

    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override // app.ui.JsonValueParser.ValueReader
    public java.lang.Object read(JsonReader jsonReader) throws IOException {
        return JsonValueParser.parseValue(jsonReader);
    }
}
