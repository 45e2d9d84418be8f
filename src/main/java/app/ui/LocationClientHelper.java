/*
 * Keeps client-side records of location listeners: each listener handle is mapped by its key to a
 * session object, and requests, removals and mock-mode changes are forwarded as messages to a
 * connected location service. The request methods reuse the session already stored for a key, so
 * registering the same key twice sends a second request with the same session binder. The removal
 * methods take the session out of its map, release it and send a removal message that carries it.
 * Most calls first check the service connection, but removeAllListeners does not, and each map is
 * guarded by locking on that map itself.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationClientHelper {
    private ContentProviderClient providerClient = null;
    private final Context context;
    /**
     * Last value that setMockMode passed to the service; read by disableMockModeIfEnabled.
     */
    private boolean mockMode = false;
    private final Map<ListenerHandle.Key<LocationResultListener>, LocationResultSession> listenerSessions = new HashMap();
    private final Map<ListenerHandle.Key<LocationUpdateListener>, LocationUpdateSession> locationSessions = new HashMap();
    private final Map<ListenerHandle.Key<java.lang.Object>, PendingSession> pendingSessions = new HashMap();
    private final ServiceConnector<LocationManagerService> service;

    public LocationClientHelper(Context context, ServiceConnector<LocationManagerService> connector) {
        this.context = context;
        this.service = connector;
    }

    /**
     * Looks up under the map's lock, so two threads registering the same key get one session;
     * putting back an existing session leaves the map unchanged.
     */
    private final LocationResultSession getOrCreateListenerSession(ListenerHandle<LocationResultListener> handle) {
        LocationResultSession session;
        synchronized (this.listenerSessions) {
            LocationResultSession existing = this.listenerSessions.get(handle.getKey());
            if (existing == null) {
                session = new LocationResultSession(handle);
            } else {
                session = existing;
            }
            this.listenerSessions.put(handle.getKey(), session);
        }
        return session;
    }

    private final LocationUpdateSession getOrCreateLocationSession(ListenerHandle<LocationUpdateListener> handle) {
        LocationUpdateSession session;
        synchronized (this.locationSessions) {
            LocationUpdateSession existing = this.locationSessions.get(handle.getKey());
            if (existing == null) {
                session = new LocationUpdateSession(handle);
            } else {
                session = existing;
            }
            this.locationSessions.put(handle.getKey(), session);
        }
        return session;
    }

    /**
     * Skips the service call when mock mode was never turned on, which also skips the connection
     * check in that case.
     */
    public final void disableMockModeIfEnabled() {
        if (this.mockMode) {
            setMockMode(false);
        }
    }

    public final void requestLocationUpdates(InternalLocationRequest request, ListenerHandle<LocationResultListener> handle, UpdateCallback callback) {
        this.service.checkConnected();
        LocationResultSession session = getOrCreateListenerSession(handle);
        // Type 1, with the session in the result-listener slot; a null callback is sent as a null
        // binder.
        this.service.getService().sendLocationUpdate(new LocationUpdate(1, request, null, null, session.asBinder(), callback != null ? callback.asBinder() : null));
    }

    public final void setMockMode(boolean z) {
        this.service.checkConnected();
        this.service.getService().setMockMode(z);
        // Set after the remote call, so if that call throws, the flag keeps its old value.
        this.mockMode = z;
    }

    public final void removeLocationListener(ListenerHandle.Key<LocationResultListener> key, UpdateCallback callback) {
        this.service.checkConnected();
        Checks.notNull(key, "Invalid null listener key");
        synchronized (this.listenerSessions) {
            // An unknown key does nothing: no release happens, no message is sent and the callback
            // is not sent.
            LocationResultSession remove = this.listenerSessions.remove(key);
            if (remove != null) {
                remove.release();
                this.service.getService().sendLocationUpdate(LocationUpdate.forRemoval(remove, callback));
            }
        }
    }

    /**
     * Sends a removal for every stored session in each of the three maps, then empties that map;
     * null values are skipped and no callback is passed.
     */
    public final void removeAllListeners() {
        synchronized (this.locationSessions) {
            for (LocationUpdateSession session : this.locationSessions.values()) {
                if (session != null) {
                    this.service.getService().sendLocationUpdate(LocationUpdate.forRemoval(session, null));
                }
            }
            this.locationSessions.clear();
        }
        synchronized (this.listenerSessions) {
            for (LocationResultSession session : this.listenerSessions.values()) {
                if (session != null) {
                    this.service.getService().sendLocationUpdate(LocationUpdate.forRemoval(session, null));
                }
            }
            this.listenerSessions.clear();
        }
        synchronized (this.pendingSessions) {
            Iterator<PendingSession> it = this.pendingSessions.values().iterator();
            while (it.hasNext()) {
                PendingSession next = it.next();
                if (next != null) {
                    // Pending sessions are removed with a type 2 update.
                    this.service.getService().sendPendingUpdate(new PendingSessionUpdate(2, null, next.asBinder(), null));
                }
            }
            this.pendingSessions.clear();
        }
    }

    public final Location getLastLocation() {
        this.service.checkConnected();
        // Sends this app's package name with the request.
        return this.service.getService().getLastLocation(this.context.getPackageName());
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerHandle<LocationUpdateListener> handle, UpdateCallback callback) {
        this.service.checkConnected();
        // Unlike the other overload, this one wraps the public request and puts the session in the
        // update-listener slot.
        LocationUpdateSession session = getOrCreateLocationSession(handle);
        this.service.getService().sendLocationUpdate(new LocationUpdate(1, InternalLocationRequest.wrap(locationRequest), session.asBinder(), null, null, callback != null ? callback.asBinder() : null));
    }

    public final void removeLocationUpdates(ListenerHandle.Key<LocationUpdateListener> key, UpdateCallback callback) {
        this.service.checkConnected();
        // A null key fails here, after the connection check.
        Checks.notNull(key, "Invalid null listener key");
        synchronized (this.locationSessions) {
            LocationUpdateSession remove = this.locationSessions.remove(key);
            if (remove != null) {
                remove.release();
                this.service.getService().sendLocationUpdate(LocationUpdate.forRemoval(remove, callback));
            }
        }
    }
}
