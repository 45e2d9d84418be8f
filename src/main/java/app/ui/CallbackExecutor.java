/*
 * Extends TaskExecutor with an execute variant that takes an execution target and a completion
 * listener.
 */
package app.ui;

public interface CallbackExecutor extends TaskExecutor {
    void execute(ExecutionContext target, CompletionCallback.Listener listener);
}
