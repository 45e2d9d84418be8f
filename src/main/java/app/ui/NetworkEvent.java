/*
 * Tracking record with three string fields, formatted as named parameters and mergeable into
 * another record of the same type.
 */
package app.ui;

import android.text.TextUtils;

import java.util.HashMap;

public final class NetworkEvent extends TrackingData {
    public java.lang.String action;
    public java.lang.String network;
    public java.lang.String target;

    @Override
    public final java.lang.String toString() {
        HashMap hashMap = new HashMap();
        hashMap.put("network", this.network);
        hashMap.put("action", this.action);
        hashMap.put("target", this.target);
        return formatParams(hashMap);
    }

    /**
     * Copies only non-empty fields into the target, so a null action here, for example, leaves the
     * target's action as it is; the target must be a NetworkEvent or the cast throws.
     */
    @Override
    public final void mergeInto(TrackingData params) {
        NetworkEvent networkEvent = (NetworkEvent) params;
        if (!TextUtils.isEmpty(this.network)) {
            networkEvent.network = this.network;
        }
        if (!TextUtils.isEmpty(this.action)) {
            networkEvent.action = this.action;
        }
        if (!TextUtils.isEmpty(this.target)) {
            networkEvent.target = this.target;
        }
    }
}
