package app.ui;

/** The value class behind DirectActions.create: the three values, compared by value. */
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

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DirectActions)) {
            return false;
        }
        DirectActions that = (DirectActions) o;
        return id == that.id() && state.equals(that.state()) && surface.equals(that.surface());
    }

    @Override
    public int hashCode() {
        int h = (int) (id ^ (id >>> 32));
        h = h * 1000003 ^ state.hashCode();
        return h * 1000003 ^ surface.hashCode();
    }

    @Override
    public String toString() {
        return "DirectActions{id=" + id + ", state=" + state + ", surface=" + surface + "}";
    }
}
