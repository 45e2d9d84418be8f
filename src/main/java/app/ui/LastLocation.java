package app.ui;

import android.location.Location;

/**
 * Last geolocation container.
 */
public class LastLocation {
    /**
     * Location instance.
     */
    private Location location;

    /**
     * Location source.
     */
    private String source;

    /**
     * Geocoding status ("OK" or "ZERO_RESULTS").
     */
    private String status;

    /**
     * Location getter.
     *
     * @return Location value.
     */
    public Location getLocation() {
        // Null until setLocation is called.
        return this.location;
    }

    /**
     * Location setter.
     *
     * @param location Location value.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Source getter.
     *
     * @return Location source value.
     */
    public String getSource() {
        // Null until setSource is called. Nothing here ties it to the current location value.
        return this.source;
    }

    /**
     * Source setter.
     *
     * @param source Location source value to set.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
