/*
 * Runnable that, when run, calls dispatch on the handler held by the host.
 */
package app.ui;

final class DispatchTask implements Runnable {
    private final TaskHost host;
    private final boolean flag;

    DispatchTask(TaskHost host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final void run() {
        host.handler.dispatch();
    }
}
