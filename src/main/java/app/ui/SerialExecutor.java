/*
 * execute queues a wrapper around each task, and the wrapper's finally block calls scheduleNext.
 * The next queued task therefore goes to the wrapped executor only after the previous one ends,
 * even if it throws.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor.
 */
class SerialExecutor implements Executor {
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private final Executor executor;
  private Runnable active;

  SerialExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(final Runnable command) {
    synchronized (this) {
      tasks.offer(new Runnable() {
        @Override
        public void run() {
          try {
            command.run();
          } finally {
            scheduleNext();
          }
        }
      });
      // Starts the chain only when nothing is running. Otherwise the running task's wrapper picks
      // this task up when it finishes.
      if (active == null) {
        scheduleNext();
      }
    }
  }

  void scheduleNext() {
    synchronized (this) {
      active = tasks.poll();
      if (active != null) {
        executor.execute(active);
      }
    }
  }
}
