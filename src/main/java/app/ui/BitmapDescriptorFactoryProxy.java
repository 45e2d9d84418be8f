/*
 * Client-side binder proxy that sends a bitmap to a remote descriptor-factory delegate and wraps
 * the binder it returns as a Region.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryProxy extends BaseProxy implements BitmapDescriptorSource {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final Region fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = newRequest();
        ParcelWriter.write(data, bitmap);
        Parcel reply = transactAndRead(6, data);
        Region result = Region.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its strong binder has been read into the result,
        // because a recycled parcel must not be read.
        reply.recycle();
        return result;
    }
}
