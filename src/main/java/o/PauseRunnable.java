/*
 * Carries a pause timestamp to the tracker and reaches its private onPause through the static
 * pauseAt accessor.
 */
package o;

final class PauseRunnable implements Runnable {
    private final ActivityTracker tracker;
    private final long time;

    PauseRunnable(ActivityTracker tracker, long time) {
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public final void run() {
        ActivityTracker.pauseAt(this.tracker, this.time);
    }
}
