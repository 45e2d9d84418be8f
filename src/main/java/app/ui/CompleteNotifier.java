package app.ui;

import com.google.android.gms.tasks.Task;

/** Hands the completed task to CompletionListener's listener on its executor, unless it was cancelled meanwhile. */
final class CompleteNotifier implements Runnable {
    private final CompletionListener owner;
    private final Task task;

    CompleteNotifier(CompletionListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompletionListener.lockOf(this.owner)) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.task);
            }
        }
    }
}
