package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * What the loyalty service's loadCart returns to the location screens: the guest's accounts (those
 * with a radius get geofences) and the access token the geofence alerts are sent with.
 */
public class GeofencedAccountList implements Serializable {
    private List<GeofencedAccount> accounts;
    private String accessToken;

    public GeofencedAccountList(List<GeofencedAccount> accounts, String accessToken) {
        this.accounts = accounts;
        this.accessToken = accessToken;
    }

    public List<GeofencedAccount> getAccounts() {
        return accounts;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
