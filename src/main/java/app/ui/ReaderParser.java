package app.ui;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stateless parser that hands each value to JsonValueReader.readValue.
 */
final class ReaderParser implements JsonValueReader.ValueParser {

    private static final ReaderParser INSTANCE = new ReaderParser();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ReaderParser() {
    }

    public static JsonValueReader.ValueParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader)
            throws IOException {
        return JsonValueReader.readValue(reader);
    }
}
