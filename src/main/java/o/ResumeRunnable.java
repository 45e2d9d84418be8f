/*
 * Carries the timestamp captured by scheduleResume and passes it to the tracker's onResume when
 * run.
 */
package o;

final class ResumeRunnable implements Runnable {
    private final ActivityTracker tracker;
    private final long time;

    ResumeRunnable(ActivityTracker tracker, long time) {
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public final void run() {
        this.tracker.onResume(this.time);
    }
}
