package app.ui;

/** Where a ParameterMap came from. */
public interface Source {
}
