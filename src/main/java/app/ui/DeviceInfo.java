package app.ui;

/**
 * A value that ServiceApi passes or returns. No caller reads any of its members yet, so it has none.
 */
public class DeviceInfo {
}
