package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes executors from a thread factory; create builds single-thread executors whose daemon
 * thread carries the given name.
 */
interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory factory, int maxThreads);

    ScheduledExecutorService newScheduledExecutor(int corePoolSize, ThreadFactory factory, int maxThreads);

    static ExecutorService create(final String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
