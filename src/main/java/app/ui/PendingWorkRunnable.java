package app.ui;

/**
 * Adapts the worker to Runnable so its pending work can be posted.
 */
final class PendingWorkRunnable implements Runnable {

    private final TaskDispatcher.Worker controller;

    PendingWorkRunnable(TaskDispatcher.Worker controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.runPending();
    }
}
