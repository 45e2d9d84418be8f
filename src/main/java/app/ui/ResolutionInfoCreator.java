package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** ResolutionInfo's creator: reads the three strings in the order writeToParcel writes them. */
final class ResolutionInfoCreator implements Parcelable.Creator<ResolutionInfo> {
    @Override
    public ResolutionInfo createFromParcel(Parcel parcel) {
        return new ResolutionInfo(parcel);
    }

    @Override
    public ResolutionInfo[] newArray(int size) {
        return new ResolutionInfo[size];
    }
}
