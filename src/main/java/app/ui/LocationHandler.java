package app.ui;

import android.location.Location;

/** Receives a location fix (LocationTracker2). */
public interface LocationHandler {
    void onLocation(Location result);
}
