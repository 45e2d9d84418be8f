package app.ui;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Latitude and longitude pair; equals and hashCode make it usable as a map key or set element.
 */
public class StoreGeoLocation implements Serializable {

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclass instances compare equal too.
        if (!(o instanceof StoreGeoLocation)) return false;
        StoreGeoLocation that = (StoreGeoLocation) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // boxed Doubles that hashCode uses.
        return Double.compare(that.getLatitude(), this.getLatitude()) == 0 &&
                Double.compare(that.getLongitude(), this.getLongitude()) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getLatitude(), this.getLongitude());
    }

    @Override
    public String toString() {
        return "GeoLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
