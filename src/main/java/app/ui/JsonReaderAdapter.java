/*
 * A single stateless instance serves as both JsonTransform.ObjectParser and
 * JsonValueParser.ValueReader, delegating parse to JsonTransform.parseElement and read to
 * JsonValueParser.parseValue.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

final class JsonReaderAdapter implements JsonTransform.ObjectParser, JsonValueParser.ValueReader {
    private static final JsonReaderAdapter INSTANCE = new JsonReaderAdapter();

    /**
     * The private constructor keeps INSTANCE the only object, and both getters return it.
     */
    private JsonReaderAdapter() {
    }

    public static JsonTransform.ObjectParser getInstance() {
        return INSTANCE;
    }

    public static JsonValueParser.ValueReader getValueReader() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return JsonTransform.parseElement(reader);
    }

    @Override // app.ui.JsonValueParser.ValueReader
    public java.lang.Object read(JsonReader jsonReader) throws IOException {
        return JsonValueParser.parseValue(jsonReader);
    }
}
