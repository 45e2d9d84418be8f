/*
 * Carries one location result and hands it to a listener when notified; a skipped notification
 * does nothing.
 */
package app.ui;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerHandle.Notifier {
    private final LocationResult locationResult;

    // The session argument is not used.
    LocationResultNotifier(LocationResultSession session, LocationResult result) {
        this.locationResult = result;
    }

    @Override // app.ui.ListenerHandle.Notifier
    public final void onSkipped() {
    }

    /**
     * The listener object must be a LocationResultListener, or the cast throws.
     */
    @Override // app.ui.ListenerHandle.Notifier
    public final void notifyListener(java.lang.Object obj) {
        ((LocationResultListener) obj).onLocationResult(this.locationResult);
    }
}
