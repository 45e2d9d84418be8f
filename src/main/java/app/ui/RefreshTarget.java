package app.ui;

/** What a RefreshStep is performed on. */
public interface RefreshTarget {
}
