package app.ui;

/** Base of the header sources. */
public interface BaseHeaderSource {
}
