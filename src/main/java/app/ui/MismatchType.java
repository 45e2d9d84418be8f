package app.ui;

/** Which check a mismatch report comes from. */
public enum MismatchType {
    CONTEXT,
    DEFAULT,
    FIRST_STATUS,
    SECOND_STATUS,
    THIRD_STATUS,
    VALUE
}
