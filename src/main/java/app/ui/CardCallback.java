package app.ui;

/**
 * Receives the session state each time a session opens or closes.
 */
public interface CardCallback {
    void onSessionOpened(SessionState session);
    void onSessionClosed(SessionState session);

    /** A state was picked in SelectionAdapter's list. */
    void onItemSelected(SessionState session);

    /** A state was deleted from SelectionAdapter's list (its menu, then "YES"). */
    void delete(SessionState session);
}
