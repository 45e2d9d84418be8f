package app.ui;

/** A value a JsonConverter.Converter turns into JSON. */
public interface ConvertibleValue {
}
