package app.ui;

/**
 * Adapts the worker to Runnable so its pending work can be posted.
 */
final class SessionTokenTask implements Runnable {

    private final TaskDispatcher.Worker controller;

    SessionTokenTask(TaskDispatcher.Worker controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.runPending();
    }
}
