/*
 * Holds camera options as plain fields with getters. Only the focus distance has a setter, so the
 * other options keep their initial values unless code inside this class changes them.
 */
package app.ui;

public class CameraSettings {
    /**
     * Starts at -1 until a distance is set, and the setter accepts any int without checking its
     * range.
     */
    private int focusDistance = -1;

    private boolean exposureLocked = false;

    private boolean whiteBalanceLocked = false;

    private boolean hdrEnabled = false;

    private boolean videoStabilized = false;

    /**
     * Auto focus starts on and manual focus starts off, which matches the AUTO default of
     * focusMode below.
     */
    private boolean autoFocus = true;

    private boolean manualFocus = false;

    private FocusMode focusMode = FocusMode.AUTO;

    private boolean recording = false;

    public enum FocusMode {
        AUTO,        // Camera automatically focuses
        CONTINUOUS,  // Camera focuses continuously
        INFINITY,    // Focus set to infinity
        MACRO        // Focus set to macro range
    }

    public int getFocusDistance() {
        return focusDistance;
    }

    public void setFocusDistance(int value) {
        this.focusDistance = value;
    }

    public boolean isExposureLocked() {
        return exposureLocked;
    }

    public boolean isWhiteBalanceLocked() {
        return whiteBalanceLocked;
    }

    public boolean isHdrEnabled() {
        return hdrEnabled;
    }

    public boolean isVideoStabilized() {
        return videoStabilized;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public boolean isManualFocus() {
        return manualFocus;
    }
}
