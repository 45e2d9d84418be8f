package app.ui;

import android.location.Location;

/** Receives a location fix (GeofenceTracker). */
public interface LocationHandler {
    void onLocation(Location result);
}
