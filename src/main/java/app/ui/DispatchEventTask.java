package app.ui;

final class DispatchEventTask
        implements Runnable {
    private final EventHost host;

    /**
     * The dispatcher is read from the host when the task runs, not when it is built.
     */
    DispatchEventTask(EventHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Sends an event with code 4 to the host's dispatcher
        host.dispatcher.dispatch(new Event(4));
    }
}
