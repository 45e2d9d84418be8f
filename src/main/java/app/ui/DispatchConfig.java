package app.ui;

/** The settings a Dispatcher is built with. */
public interface DispatchConfig {
}
