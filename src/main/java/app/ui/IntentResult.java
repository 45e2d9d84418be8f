package app.ui;

/** The result of handling an intent, carrying a value of type T. */
public interface IntentResult<T> {
}
