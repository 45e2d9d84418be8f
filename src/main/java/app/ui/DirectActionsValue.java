package app.ui;

/** The value class behind DirectActions.create: the three values. */
final class DirectActionsValue extends DirectActions {
    private final long id;
    private final ActionState state;
    private final ActionSurface surface;

    DirectActionsValue(long id, ActionState state, ActionSurface surface) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.id = id;
        this.state = state;
        this.surface = surface;
    }

    @Override
    public ActionState state() {
        return state;
    }

    @Override
    public ActionSurface surface() {
        return surface;
    }

    @Override
    public long id() {
        return id;
    }
}
