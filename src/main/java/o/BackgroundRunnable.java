/*
 * When run on the worker thread, logs the transition and records an "_ab" event with origin "auto"
 * and an empty bundle through the detector's tracker.
 */
package o;

import android.os.Bundle;

final class BackgroundRunnable implements Runnable {
    private final BackgroundDetector owner;

    BackgroundRunnable(BackgroundDetector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.tracker.checkOnWorkerThread();
        this.owner.tracker.logger().debug().log("Application backgrounded");
        this.owner.tracker.events().logEvent("auto", "_ab", new Bundle());
    }
}
