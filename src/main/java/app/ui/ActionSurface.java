package app.ui;

/** The surface a DirectActions value holds. */
public interface ActionSurface {
}
