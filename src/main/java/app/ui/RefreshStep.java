/*
 * Base for a refresh action on a target, tagged with an immutable type and order; note the
 * constructor takes type before order.
 */
package app.ui;

public abstract class RefreshStep {
    public final int order;
    public final int type;

    public abstract void perform(RefreshTarget target);

    public RefreshStep(int type, int order) {
        this.type = type;
        this.order = order;
    }
}
