package app.ui;

/** A header a HeaderSource exposes. */
public interface Header {
}
