package app.ui;

/** Which check a mismatch report comes from. */
public enum IntegrityCheckType {
    APP_CONTEXT,
    APP_VALUE,
    APP_VERIFY,
    CONTEXT,
    CONTEXT_INTEGRITY,
    ENVIRONMENT,
    STANDALONE,
    TOKEN,
    VERIFY_WITH_CONTEXT,
    WITH_CONTEXT
}
