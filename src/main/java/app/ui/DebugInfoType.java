package app.ui;

/** Which check a mismatch report comes from. */
public enum DebugInfoType {
    APP_CONFIG,
    CONFIG,
    INFO,
    INFO_CONTEXT,
    INFO_STORED
}
