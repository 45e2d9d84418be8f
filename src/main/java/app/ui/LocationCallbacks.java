package app.ui;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Geolocation API callback handlers.
 */
public class LocationCallbacks {
    /**
     * Handle Location Results.
     * 
     * @param result Location Result.
     */
    public void onLocationResult(LocationResult result) {
    }

    /**
     * Handle Location Availability changed.
     * 
     * @param availability Location Availability.
     */
    public void onLocationAvailability(LocationAvailability availability) {
    }
}
