/*
 * Client-side binder proxy that turns each service method into one transaction: it obtains a data
 * Parcel, writes the arguments in a fixed order and sends them under a numeric code. Every method
 * except queryAppInfo uses call and returns nothing; queryAppInfo uses callForResult and reads a
 * String from the reply. The remote side reads by position and code, so reordering writes or
 * renumbering a call breaks the exchange.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {

    MeasurementServiceProxy(final IBinder binder) {
        // The descriptor passed to the base class names the remote interface these transactions
        // are addressed to.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void sendMeasurement(final MeasurementRecord appMeasurement, final AppInfo appInfo) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appMeasurement);
        ParcelHelper.writeParcelable(parcel, appInfo);
        // In code 1 the measurement record goes before the AppInfo, and that order is part of the
        // transaction's layout.
        call(1, parcel);
    }

    @Override
    public final void sendProperty(PropertyRecord conditionalUserProperty, AppInfo appInfo) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, conditionalUserProperty);
        ParcelHelper.writeParcelable(parcel, appInfo);
        call(2, parcel);
    }

    @Override
    public final void sendAppInfo(AppInfo appInfo) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        call(4, parcel);
    }

    @Override
    public final void sendMeasurementFor(MeasurementRecord appMeasurement, String propertyId, String app) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appMeasurement);
        // The plain strings follow the parcelable directly, so the remote side reads propertyId
        // and then app after the record.
        parcel.writeString(propertyId);
        parcel.writeString(app);
        call(5, parcel);
    }

    @Override
    public final void refreshAppInfo(AppInfo config) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, config);
        call(6, parcel);
    }

    @Override
    public final void sendValues(long value, String name, String id, String extra) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeLong(value);
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeString(extra);
        call(10, parcel);
    }

    @Override
    public final String queryAppInfo(AppInfo truncatedBody) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, truncatedBody);
        final Parcel reply = callForResult(11, parcel);
        final String string = reply.readString();
        // The reply is recycled only after its string has been read, because reading from a
        // recycled Parcel is not valid.
        reply.recycle();
        return string;
    }

    @Override
    public final void sendParams(ParamsRecord eventParams, AppInfo appInfo) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, eventParams);
        ParcelHelper.writeParcelable(parcel, appInfo);
        call(12, parcel);
    }
}
