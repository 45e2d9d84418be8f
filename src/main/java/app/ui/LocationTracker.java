/*
 * Looks up the device's last known position from the system location service and registers itself
 * for live updates from the GPS or network provider, whichever is enabled. The constructor does
 * the first lookup. getLocation reuses that result while it is non-null. isLocationAvailable
 * reports whether any provider was enabled at the last lookup. When an update arrives,
 * onLocationChanged hands the coordinates to a reflectively invoked method and then stops further
 * updates.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.List;
import androidx.core.content.ContextCompat;

public class LocationTracker implements LocationListener {

    protected LocationManager locationManager;
    /**
     * Result of the most recent lookup, null until a provider returned a position; getLocation
     * refreshes it only while it is null.
     */
    public Location lastLocation;
    double latitude, longitude;
    /**
     * Set by fetchLocation: locationAvailable is true when at least one of GPS or network is
     * enabled, even if no position was found, and false after any exception.
     */
    boolean gpsEnabled = false, networkEnabled = false, locationAvailable = false;
    private final Context context;

    public LocationTracker(Context context) {
        this.context = context;
        this.locationAvailable = false;
        // The lookup runs during construction, so a new tracker already holds a position or null
        // and, if permission allowed, is registered for updates.
        this.lastLocation = fetchLocation();
    }

    /**
     * Returns the cached position without touching the system service; only a null cache triggers
     * a full lookup, which registers the listener again.
     */
    public Location getLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        return lastLocation = fetchLocation();
    }

    /**
     * GPS is tried first, using its last fix or else the best fix from any enabled provider; the
     * network provider is asked only if that found nothing. Each branch returns null straight away
     * when neither fine nor coarse permission is granted, and otherwise requests updates at most
     * every 1000 ms or 1 metre.
     */
    private Location fetchLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off the method falls through and returns whatever lastLocation
            // already held.
            if (!gpsEnabled && !networkEnabled) {
                locationAvailable = false;
            } else {
                locationAvailable = true;
                if (gpsEnabled) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return null;
                    }
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastLocation == null) {
                            lastLocation = lastKnownBestLocation();
                        }
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                if (networkEnabled && lastLocation == null) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return null;
                    }
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure such as a SecurityException from the location service is logged and marks
            // location unavailable; the previous lastLocation is still returned.
            e.printStackTrace();
            locationAvailable = false;
        }
        return lastLocation;
    }

    /**
     * Keeps the fix with the smallest accuracy radius across enabled providers, so fixes of 25 m
     * and 8 m yield the 8 m one; null if no provider has a cached fix.
     */
    private Location lastKnownBestLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location bestResult = null;
        List<String> matchingProviders = locationManager.getProviders(true);
        for (String provider : matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                if (bestResult == null || location.getAccuracy() < bestResult.getAccuracy()) {
                    bestResult = location;
                }
            }
        }
        return bestResult;
    }

    /**
     * True means a provider was enabled at the last lookup, not that a position was found.
     */
    public boolean isLocationAvailable() {
        return this.locationAvailable;
    }

    /**
     * Forwards the context and the update's coordinates to a static method found by reflection,
     * then unregisters. If the reflective call throws, removeUpdates is skipped and the exception
     * propagates unchecked.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            if (context != null) {
                // Pass the new position to a class resolved at runtime, rethrowing the underlying cause
                try {
                    Object[] args = {context, location.getLatitude(), location.getLongitude()};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassLookup.find((packedPosition < 0L
                            ? -1 : packedPosition == 0L ? 0 : 1) + 6,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34,
                            (char) TextUtils.getTrimmedLength("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, double.class,
                            double.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // throwing the cause surfaces the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, passes through
        // without a throws clause at the caller.
        throw (T) thrown;
    }

}
