package app.ui;

/** Base of the elements a TypedBase is typed by. */
public interface BaseElement {
}
