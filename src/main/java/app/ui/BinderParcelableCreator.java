/*
 * Rebuilds MessengerWrapper objects from a parcel by reading one strong binder, and makes typed
 * arrays for the Parcelable framework.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator class for handling the parcelable objects.
 */
final class BinderParcelableCreator implements Parcelable.Creator<MessengerWrapper> {

  @Override
  public final  MessengerWrapper[] newArray(int size) {
    return new MessengerWrapper[size];
  }

  @Override
  public final MessengerWrapper createFromParcel(Parcel parcel) {
    IBinder binder = parcel.readStrongBinder();
    // A null binder gives a null element instead of a wrapper with no binder.
    return binder != null ? new MessengerWrapper(binder) : null;
  }
}
