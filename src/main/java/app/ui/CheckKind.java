package app.ui;

/** Which check a mismatch report comes from. */
public enum CheckKind {
    APP,
    CONTEXT,
    ENVIRONMENT,
    FLAGS,
    ID,
    INTEGRITY,
    RUNTIME,
    RUNTIME_CONTEXT,
    RUNTIME_SECONDARY
}
