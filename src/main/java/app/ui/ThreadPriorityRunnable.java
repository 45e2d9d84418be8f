package app.ui;

import android.os.Process;

final class ThreadPriorityRunnable implements Runnable {
  private final int priority;
  private final Runnable delegate;

  public ThreadPriorityRunnable(Runnable delegate, int priority) {
    this.delegate = delegate;
    this.priority = priority;
  }

  @Override
  public final void run() {
    // Changes the priority of whichever thread runs this, and the priority stays after the
    // delegate returns.
    Process.setThreadPriority(priority);
    delegate.run();
  }
}
