package app.ui;

/** Which check a mismatch report comes from. */
public enum TamperType {
    APK_CONTEXT,
    APK_SECOND_CONTEXT,
    APK_VALUE,
    APP,
    APP_STATE,
    CHECKSUM,
    CONTEXT,
    DEBUGGER,
    ENVIRONMENT,
    INSTALLATION,
    INSTALLER,
    KEYED,
    PACKAGE,
    PROCESS,
    SIGNATURE
}
