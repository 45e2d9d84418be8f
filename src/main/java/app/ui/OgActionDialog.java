package app.ui;

import com.facebook.internal.DialogFeature;

/**
 *  Dialog feature for publishing an Open Graph action, with its protocol version.
 */
public enum OgActionDialog implements DialogFeature {
	/**
	 * The only constant; getProtocolVersion returns its integer unchanged, and it never changes at
	 * run time.
	 */
	OG_ACTION_DIALOG(20130618);

    private final int version;

    OgActionDialog(int version) {
        this.version = version;
    }

    @Override
    public java.lang.String getAction() {
        return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
    }

    @Override
    public int getMinVersion() {
        return version;
    }
}
