/*
 * Parcelable holding three strings; writeToParcel and the parcel constructor use the same first,
 * second, third order, which must stay in step or fields are read into the wrong slots.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResolutionInfo implements Parcelable {
    @Deprecated
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new ResolutionInfoCreator();
    private java.lang.String first;
    /**
     * Only written to and read from parcels; it has no getter.
     */
    private java.lang.String second;
    private java.lang.String third;

    public final java.lang.String getFirst() {
        return this.first;
    }

    public final java.lang.String getThird() {
        return this.third;
    }

    @Override // android.os.Parcelable
    @Deprecated
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    @Deprecated
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
        parcel.writeString(this.third);
    }

    @Deprecated
    public ResolutionInfo() {
    }

    @Deprecated
    ResolutionInfo(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
        this.third = parcel.readString();
    }
}
