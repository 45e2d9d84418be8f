/*
 * Tracks foreground and background transitions, doing its work on a worker thread. scheduleResume
 * records the elapsed-realtime timestamp on the calling thread and posts it in a ResumeRunnable.
 * PauseRunnable reaches the private onPause through pauseAt. On resume the pending background
 * detector is cancelled, the timer resumes and, if the host is enabled, the backgrounded
 * preference is cleared and the session is checked. On pause the detector is scheduled, the timer
 * pauses and the preference is set.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ActivityTracker extends WorkerComponent {
    protected SessionController anchor = new SessionController(this);
    private Handler handler;
    protected ActivityTimer timer = new ActivityTimer(this);
    private BackgroundDetector backgroundTask = new BackgroundDetector(this);

    ActivityTracker(ComponentHost lifecycle) {
        super(lifecycle);
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    protected final void scheduleResume() {
        long nowMs = clock().elapsedRealtime();
        // The time is read before posting, so the resume time is when it was requested, not when
        // the worker runs it.
        worker().post(new ResumeRunnable(this, nowMs));
    }

    /**
     * Creates the main-looper handler on first use. The thread check means the null test runs only
     * on the worker thread.
     */
    final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper());
        }
    }

    final void onResume(long timeMs) {
        checkOnWorkerThread();
        ensureHandler();
        logger().verbose().log("Activity resumed, time", timeMs);
        // Undoes the schedule() call made in onPause before the timer resumes.
        this.backgroundTask.cancel();
        this.timer.onResume(timeMs);
        SessionController controller = this.anchor;
        controller.tracker.checkOnWorkerThread();
        if (controller.tracker.host.isEnabled()) {
            if (controller.tracker.config().isFeatureEnabled(FeatureFlags.TRACK_BACKGROUND_STATE)) {
                controller.tracker.preferences().backgrounded.set(false);
            }
            // The session check uses wall-clock time. The elapsed-realtime timeMs goes only to the
            // timer.
            controller.checkSession(controller.tracker.clock().currentTimeMillis(), false);
        }
    }

    private final void onPause(long timeMs) {
        checkOnWorkerThread();
        ensureHandler();
        logger().verbose().log("Activity paused, time", timeMs);
        this.backgroundTask.schedule();
        this.timer.onPause(timeMs);
        SessionController controller = this.anchor;
        if (controller.tracker.config().isFeatureEnabled(FeatureFlags.TRACK_BACKGROUND_STATE)) {
            controller.tracker.preferences().backgrounded.set(true);
        }
    }

    public final boolean dispatch(boolean sampled, boolean screenOn) {
        return this.timer.record(sampled, screenOn);
    }

    static void pauseAt(ActivityTracker tracker, long timeMs) {
        tracker.onPause(timeMs);
    }

    static Handler handlerOf(ActivityTracker tracker) {
        return tracker.handler;
    }
}
