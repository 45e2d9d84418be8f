/*
 * Parcelable creator for AttributeResolutionStack that builds one from a parcel or allocates a
 * typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class AttributeResolutionStackCreator implements Parcelable.Creator {
    @Override
    @Deprecated
    public final Object[] newArray(int i) {
        return new AttributeResolutionStack[i];
    }

    @Override
    @Deprecated
    public final Object createFromParcel(Parcel parcel) {
        return new AttributeResolutionStack(parcel);
    }
}
