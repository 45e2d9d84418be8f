package app.ui;

import com.google.android.gms.tasks.Task;

/** A listener run when a task completes, and dropped by cancel (as CompletionListener implements it). */
interface ExecutionListener<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
