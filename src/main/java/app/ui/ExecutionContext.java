package app.ui;

/** The target a TaskExecutor runs work for. */
public interface ExecutionContext {
}
