/*
 * Runnable that stores a tint applier and a tint state, then passes both to the static
 * TintApplier.applyTint each time it runs.
 */
package app.ui;

final class ApplyTintTask implements Runnable {
    private final TintApplier applier;
    private final ButtonTintState tintState;

    ApplyTintTask(TintApplier tintApplier, ButtonTintState buttonTintState) {
        this.applier = tintApplier;
        this.tintState = buttonTintState;
    }

    @Override
    public final void run() {
        TintApplier.applyTint(this.applier, this.tintState);
    }
}
