/*
 * Acts as the client-side binder proxy for a remote location manager: each method writes its
 * arguments into a fresh data parcel in a fixed order and sends it with a numeric transaction
 * code. The codes and the argument order must match what the remote side expects, or a call
 * reaches the wrong handler or its data is misread. Only getLastLocation reads a reply parcel.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationManagerProxy extends BinderProxyBase implements LocationManagerService {
    LocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // app.ui.LocationManagerService
    public final void sendLocationUpdate(LocationUpdate update) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, update);
        transact(59, data);
    }

    @Override // app.ui.LocationManagerService
    public final void sendPendingUpdate(PendingSessionUpdate update) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, update);
        transact(75, data);
    }

    @Override // app.ui.LocationManagerService
    public final void submitPendingIntentRequest(PendingIntentRequest request, PendingIntent pendingIntent, PendingIntentCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeParcelable(data, pendingIntent);
        // The callback goes in as a binder interface, not as a parcelable, after the request and
        // the intent.
        ParcelHelper.writeInterface(data, callback);
        transact(57, data);
    }

    @Override // app.ui.LocationManagerService
    public final void submitRequest(ServiceRequest request, RequestCallback callback, java.lang.String str) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, callback);
        data.writeString(str);
        transact(63, data);
    }

    @Override // app.ui.LocationManagerService
    public final void setMockMode(boolean z) {
        Parcel data = obtainData();
        ParcelHelper.writeBoolean(data, z);
        transact(12, data);
    }

    @Override // app.ui.LocationManagerService
    public final Location getLastLocation(java.lang.String str) {
        Parcel data = obtainData();
        data.writeString(str);
        // The reply is recycled once the location has been read from it, so it must not be used
        // afterward.
        Parcel reply = transactForReply(21, data);
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }
}
