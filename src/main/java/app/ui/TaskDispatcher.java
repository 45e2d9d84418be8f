package app.ui;

/** Dispatches tasks to workers. */
public interface TaskDispatcher {
    /** Runs the work it holds pending. */
    interface Worker {
        void runPending();
    }
}
