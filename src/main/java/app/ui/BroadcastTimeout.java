package app.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Holds the pending result of a broadcast and finishes it at most once. A runner for the
 * {@link #intent} is scheduled after a timeout and cancelled by {@link #finish()}.
 */
final class BroadcastTimeout {

    final Intent intent;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final ScheduledFuture<?> timeoutFuture;
    /**
     * Guarded by the lock on this object.
     */
    private boolean finished = false;

    BroadcastTimeout(Intent intent, BroadcastReceiver.PendingResult pendingResult,
                     ScheduledExecutorService scheduledExecutorService) {
        this.intent = intent;
        this.pendingResult = pendingResult;
        // Timeout in milliseconds.
        long timeout = 9000;
        timeoutFuture = scheduledExecutorService.schedule(new IntentActionRunner(this,intent),
                timeout, TimeUnit.MILLISECONDS);
    }


    final void finish() {
        // The timeout thread and the normal path may both call finish; the lock and flag make sure
        // pendingResult.finish() runs only once.
        synchronized (this) {
            if (!finished) {
                pendingResult.finish();
                // false does not interrupt a runner that has already started.
                timeoutFuture.cancel(false);
                finished = true;
            }
        }
    }
}
