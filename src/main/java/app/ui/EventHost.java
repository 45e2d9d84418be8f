package app.ui;

/** Holds the dispatcher a DispatchEventTask sends its event to. */
final class EventHost {
    /** Sends events on. */
    interface Dispatcher {
        void dispatch(Event event);
    }

    final Dispatcher dispatcher;

    EventHost(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
