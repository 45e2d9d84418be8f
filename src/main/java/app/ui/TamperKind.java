package app.ui;

/** Which check a mismatch report comes from. */
public enum TamperKind {
    CHECKSUM,
    CODE_VERIFICATION,
    CONTEXT,
    CONTEXT_VALIDATION,
    CONTEXT_VERIFICATION,
    ENVIRONMENT_VERIFICATION,
    INTEGRITY,
    SECONDARY_CONTEXT,
    SEED
}
