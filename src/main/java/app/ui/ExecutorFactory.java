package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds single-thread executors whose daemon thread carries the given name.
 */
final class ExecutorFactory {
    private ExecutorFactory() {
    }

    static ExecutorService create(final String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
