package app.ui;

/** Which check a mismatch report comes from. */
public enum ReportKind {
    DEFAULT
}
