/*
 * Holds screen and viewport dimensions, colour depth and language as tracking data. mergeInto
 * layers these values onto another instance, and toString renders them through the shared
 * formatParams helper.
 */
package app.ui;

import android.text.TextUtils;

import java.util.HashMap;

public final class DeviceParams extends TrackingData {
    public int screenColors;
    public int screenHeight;
    public int screenWidth;
    public int viewportHeight;
    public int viewportWidth;
    private String language;

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    /** Copies every set (non-zero or non-empty) value into the given target. */
    @Override // app.ui.TrackingData
    public final void mergeInto(TrackingData target) {
        // The cast throws ClassCastException if the target is any other TrackingData subtype. Zero
        // is treated as "unset": if this.screenWidth is 0 and the target's is 1080, the target
        // keeps 1080.
        DeviceParams deviceParams = (DeviceParams) target;
        int colors = this.screenColors;
        if (colors != 0) {
            deviceParams.screenColors = colors;
        }
        int width = this.screenWidth;
        if (width != 0) {
            deviceParams.screenWidth = width;
        }
        int height = this.screenHeight;
        if (height != 0) {
            deviceParams.screenHeight = height;
        }
        int viewWidth = this.viewportWidth;
        if (viewWidth != 0) {
            deviceParams.viewportWidth = viewWidth;
        }
        int viewHeight = this.viewportHeight;
        if (viewHeight != 0) {
            deviceParams.viewportHeight = viewHeight;
        }
        // TextUtils.isEmpty covers both null and "", so a blank language never overwrites the
        // target's value.
        if (TextUtils.isEmpty(this.language)) {
            return;
        }
        deviceParams.language = this.language;
    }

    @Override // java.lang.Object
    public final String toString() {
        // All six fields are written, including zeros and a null language, unlike mergeInto, which
        // skips unset values.
        HashMap hashMap = new HashMap();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", Integer.valueOf(this.screenColors));
        hashMap.put("screenWidth", Integer.valueOf(this.screenWidth));
        hashMap.put("screenHeight", Integer.valueOf(this.screenHeight));
        hashMap.put("viewportWidth", Integer.valueOf(this.viewportWidth));
        hashMap.put("viewportHeight", Integer.valueOf(this.viewportHeight));
        return formatParams(hashMap);
    }
}
