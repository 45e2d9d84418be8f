package app.ui;

/** Which check a mismatch report comes from. */
public enum TamperCheckType {
    APP_INTEGRITY,
    KEYED_INTEGRITY,
    RUNTIME,
    RUNTIME_APPLICATION,
    RUNTIME_CONTEXT
}
