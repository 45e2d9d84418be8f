package app.ui;

/**
 * Continuation that ignores the result it is handed and yields nothing.
 */
final class NullResponseListener implements ResultContinuation {
    /**
     * The handler is accepted but never stored or called.
     */
    NullResponseListener(ResultHandler resultHandler) {
    }

    @Override
    public final Object then(PendingResult result) {
        return null;
    }
}
