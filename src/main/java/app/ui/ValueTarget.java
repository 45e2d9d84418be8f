package app.ui;

/** Receives the values a ValueBinder binds. */
interface ValueTarget {
    void putCheckable(Object checkable);
}
