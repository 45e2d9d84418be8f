package app.ui;

/** A nested group of named values inside a PropertyBundle. */
public interface PropertyGroup {
    Iterable<String> keys();

    Object get(String key);
}
