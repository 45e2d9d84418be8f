package app.ui;

/**
 * One query parameter of a P97 request: JsonMapper appends name=value to the request URL.
 */
public class KeyValuePair {
    private final String name;
    private final String value;

    public KeyValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
