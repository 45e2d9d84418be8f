/*
 * Client-side binder proxy for location callbacks: each method writes its one argument into a data
 * parcel from obtainData and sends it with sendTransaction under its own code.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends BinderProxyBase implements LocationCallbackBinder {
    LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, locationResult);
        // Codes 1 and 2 must match the receiving side's dispatch, or a result would be handled as
        // an availability change.
        sendTransaction(1, data);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, locationAvailability);
        sendTransaction(2, data);
    }
}
