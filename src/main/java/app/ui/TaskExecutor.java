package app.ui;

/** Runs tasks; CallbackExecutor adds a variant with a completion listener. */
public interface TaskExecutor {
}
