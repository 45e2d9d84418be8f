package app.ui;

/**
 * Receives the session state each time a session opens or closes.
 */
public interface CardCallback {
    void onSessionOpened(SessionState session);
    void onSessionClosed(SessionState session);
}
