/*
 * Wraps an IObjectWrapper; the constructor rejects null through Preconditions.checkNotNull, so
 * getRegion never returns null.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class RegionHolder {
    private final IObjectWrapper region;

    public RegionHolder(IObjectWrapper region) {
        this.region = Preconditions.checkNotNull(region);
    }

    public final IObjectWrapper getRegion() {
        return this.region;
    }
}
