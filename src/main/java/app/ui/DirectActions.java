/*
 * Abstract value type exposing an id, a state and a surface. The static create factory returns the
 * concrete DirectActionsValue implementation.
 */
package app.ui;

public abstract class DirectActions {
    public abstract ActionState state();

    public abstract ActionSurface surface();

    public abstract long id();

    public static DirectActions create(long id, ActionState requestStats, ActionSurface networkClientCaptureType) {
        return new DirectActionsValue(id, requestStats, networkClientCaptureType);
    }
}
