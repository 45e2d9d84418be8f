package app.ui;

import java.io.Serializable;

public class GeoCoordinates implements Serializable {

    private static final long serialVersionUID = -7669406613099383739L;

    /**
     * Boxed, so unset coordinates stay null. Unboxing a null coordinate throws NullPointerException.
     */
    private Double latitude;

    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }


    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }


    public Double getLongitude() {
        return longitude;
    }


    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
