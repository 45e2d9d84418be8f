package app.ui;

/** Holds the handler whose dispatch a DispatchTask defers. */
final class TaskHost {
    /** Dispatches when asked. */
    interface Handler {
        void dispatch();
    }

    final Handler handler;

    TaskHost(Handler handler) {
        this.handler = handler;
    }
}
