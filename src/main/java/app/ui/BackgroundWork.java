package app.ui;

/**
 * The step MenuActivity's load task runs on its worker thread after saving the selection. The tree
 * holds nothing of it but that call, so it does no further work.
 */
final class BackgroundWork {
    private BackgroundWork() {
    }

    static void run() {
    }
}
