/*
 * Carries one LocationAvailability value to listeners: when a ListenerHandle dispatches it,
 * deliver casts each listener to LocationObserver and passes the stored value, while onFailure
 * does nothing.
 */
package app;

import com.google.android.gms.location.LocationAvailability;

final class AvailabilityNotifier implements ListenerHandle.Notifier {
    private final LocationAvailability availability;

    AvailabilityNotifier(LocationForwarder locationForwarder, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void deliver(final Object o) {
        ((LocationObserver)o).onAvailabilityChanged(this.availability);
    }
}
