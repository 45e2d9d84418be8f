package app.ui;

/** The state a DirectActions value holds. */
public interface ActionState {
}
