/*
 * Declares the calls a client makes on the location service as an Android IInterface, so
 * implementations can be reached through a binder; each request method pairs a translator with a
 * connector.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

/**
 * Binder interface of the location service.
 */
public interface LocationService extends IInterface {
    Location getLocation(String providerName);
    void setTracking(boolean isTracking);
    void registerListener(UpdateListener listener);
    void requestSettings(SettingsTranslator translator,
                                                       SettingsConnector connector, String apiKey);
    void requestUpdates(RequestTranslator translator, PendingIntent trackingIntent,
                                                       RequestConnector connector);
    void connect(ServiceConnector connector);

}
