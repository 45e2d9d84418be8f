/*
 * Relays location callbacks to observers through one ListenerHandle: each result or availability
 * change is wrapped in its own notifier and dispatched, and release clears the handle.
 */
package app;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationForwarder extends LocationUpdateReceiver {
    private final ListenerHandle<LocationObserver> callback;

    LocationForwarder(ListenerHandle<LocationObserver> callback) {
        this.callback = callback;
    }

    public final void release() {
        // The lock is this forwarder itself, so clearing only excludes other code that
        // synchronizes on the same object.
        synchronized (this) {
            this.callback.clear();
        }
    }

    @Override
    public final void onResult(final LocationResult locationResult) {
        this.callback.dispatch(new ResultNotifier(this, locationResult));
    }

    @Override
    public final void onAvailability(final LocationAvailability locationAvailability) {
        this.callback.dispatch(new AvailabilityNotifier(this, locationAvailability));
    }
}
