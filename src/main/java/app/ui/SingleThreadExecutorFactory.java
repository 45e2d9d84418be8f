/*
 * An ExecutorFactory that ignores the requested thread counts and builds one-thread executors.
 * Each executor is wrapped so callers cannot cast it back and reconfigure it.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class SingleThreadExecutorFactory implements ExecutorFactory {
  @Override
  public final ExecutorService newExecutor(ThreadFactory factory, int maxThreads) {
    // Core and maximum size 1 with an unbounded queue means tasks run one at a time in submission
    // order, and extra tasks wait instead of being rejected.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            1,
            1,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            factory);
    // The idle thread ends after 60 seconds; the next task starts a new thread from factory.
    executor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public final ScheduledExecutorService newScheduledExecutor(
      int corePoolSize, ThreadFactory factory, int maxThreads) {
    // corePoolSize and maxThreads are ignored; the scheduled pool always has one core thread.
    return Executors.unconfigurableScheduledExecutorService(
        Executors.newScheduledThreadPool(1, factory));
  }
}
