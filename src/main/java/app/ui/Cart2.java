package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * What the loyalty service's loadCart returns to the location screens: the guest's accounts (those
 * with a radius get geofences) and the access token the geofence alerts are sent with.
 */
public class Cart2 implements Serializable {
    private List<AccountRecord2> accounts;
    private String accessToken;

    public Cart2(List<AccountRecord2> accounts, String accessToken) {
        this.accounts = accounts;
        this.accessToken = accessToken;
    }

    public List<AccountRecord2> getAccounts() {
        return accounts;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
