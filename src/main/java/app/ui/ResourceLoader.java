package app.ui;

/** Loads the resources a Dispatcher works with. */
public interface ResourceLoader {
}
