package common;

/** Which check a mismatch report comes from. */
public enum ThreatType {
    DEVICE,
    INSTALLATION,
    PACKAGE,
    RUNTIME,
    SIGNATURE
}
