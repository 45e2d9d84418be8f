package app.ui;

import java.io.Serializable;

/**
 * The store a geofence alert is about, as LocationAlertReceiver hands it to the loyalty service:
 * the parameter name ("storeCode") and the store code (the geofence's request id).
 */
public class GeofenceStoreRef implements Serializable {
    private String name;
    private String storeCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getName() {
        return name;
    }

    public String getStoreCode() {
        return storeCode;
    }
}
