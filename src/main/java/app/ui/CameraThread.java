package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Background thread for camera tasks, shared as a singleton. It runs while its open count is
 * above zero.
 */
class CameraThread {

  private static final String TAG = CameraThread.class.getSimpleName();
  private static CameraThread instance;
  private final Object lock = new Object();
  private HandlerThread thread;
  private Handler handler;
  private int openCount = 0;

  /**
   * Gets the singleton instance.
   */
  public static synchronized CameraThread getInstance() {
    if (instance == null) {
      instance = new CameraThread();
    }
    return instance;
  }

  private CameraThread() {
    // prevent instantiation
  }

  /**
   * Posts a task to the camera thread, starting the thread if needed.
   *
   * @param runnable the camera task to be executed.
   */
  protected void postTask(Runnable runnable) {
    // The lock is reentrant, so post calling postTask calling startThread under the same lock
    // cannot deadlock.
    synchronized (lock) {
      startThread();
      handler.post(runnable);
    }
  }

  private void startThread() {
    synchronized (lock) {
      if (handler == null) {
        // The thread is created only while the open count is positive. Calling postTask before any
        // post throws IllegalStateException.
        if (openCount > 0) {
          thread = new HandlerThread("CameraThread");
          thread.start();
          handler = new Handler(thread.getLooper());
        } else {
          throw new IllegalStateException("CameraThread is not open");
        }
      }
    }
  }

  /**
   * quit() discards tasks still waiting in the queue.
   */
  private void stopThread() {
    synchronized (lock) {
      thread.quit();
      thread = null;
      handler = null;
    }
  }

  /**
   * Decrements the open count and stops the thread when it reaches zero.
   */
  protected void release() {
    synchronized (lock) {
      openCount--;
      // Stops only at exactly zero. Two posts followed by two releases stop the thread after the
      // second release.
      if (openCount == 0) {
        stopThread();
      }
    }
  }

  /**
   * Increments the open count and posts the task.
   */
  protected void post(Runnable runnable) {
    synchronized (lock) {
      openCount++;
      postTask(runnable);
    }
  }
}
