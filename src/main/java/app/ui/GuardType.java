package app.ui;

/** Which check a mismatch report comes from. */
public enum GuardType {
    CONTEXT,
    PACKAGE,
    RUNTIME_ID,
    RUNTIME_PRIMARY,
    RUNTIME_SECONDARY
}
