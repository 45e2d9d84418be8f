package app.ui;

/**
 * Continuation that ignores the result it is handed and yields nothing.
 */
final class NullResponseListener implements com.google.android.gms.tasks.Continuation {
    /**
     * The handler is accepted but never stored or called.
     */
    NullResponseListener(ResultHandler resultHandler) {
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task result) {
        return null;
    }
}
