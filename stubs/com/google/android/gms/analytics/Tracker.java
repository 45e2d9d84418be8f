// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics is served by no registry
// here). It only remembers the tracking id it was made for.
package com.google.android.gms.analytics;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String get(String key) {
        return "&tid".equals(key) ? trackingId : null;
    }
}
