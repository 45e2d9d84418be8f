package app.ui;

/** Named values that JsonConverter.toJson turns into a JSON object. */
public interface PropertyBundle {
    Iterable<String> keys();

    Object get(String key);
}
