package app.ui;

/** A stream of resources a Dispatcher works with. */
public interface ResourceStream {
}
