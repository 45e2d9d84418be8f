/*
 * Passes a finished task to an OnCompleteListener by running a CompleteNotifier on the given
 * executor, unless cancel has already cleared the listener; lockOf hands the shared lock to other
 * code in the package.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class CompletionListener<TResult> implements ExecutionListener<TResult> {
  private final Object lock = new Object();
  private final Executor executor;
   OnCompleteListener<TResult> listener;

  public CompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(final  Task<TResult> task) {
    synchronized (lock) {
      // A cancelled listener drops the completion; the lock is released before dispatch, so the
      // executor never runs while holding it.
      if (listener == null) {
        return;
      }
    }
     
    executor.execute(new CompleteNotifier(this,task));

  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }

  static Object lockOf(CompletionListener completionListener) {
    return completionListener.lock;
  }
}
