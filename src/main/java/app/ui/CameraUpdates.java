/*
 * Builds camera updates for a map by forwarding each request to a CameraUpdateProvider held in a
 * static field and wrapping the result in a CameraUpdateWrapper. initialize must run before any
 * factory method, or delegate() fails with the "not initialized" message. A RemoteException from
 * the provider is rethrown as RemoteCallException, so callers do not declare it.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdates {
    /**
     * Shared by all callers and replaced by each initialize call.
     */
    private static CameraUpdateProvider instance;

    private static CameraUpdateProvider delegate() {
        return Checks.checkNotNull(instance, "CameraUpdateFactory is not initialized");
    }

    public static void initialize(CameraUpdateProvider factory) {
        instance = Checks.checkNotNull(factory);
    }

    public static CameraUpdateWrapper newCameraPosition(CameraPosition cameraPosition) {
        try {
            return new CameraUpdateWrapper(delegate().newCameraPosition(cameraPosition));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public static CameraUpdateWrapper newLatLngZoom(LatLng latLng, float zoom) {
        try {
            return new CameraUpdateWrapper(delegate().newLatLngZoom(latLng, zoom));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public static CameraUpdateWrapper newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        try {
            return new CameraUpdateWrapper(delegate().newLatLngBounds(bounds, width, height, padding));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
