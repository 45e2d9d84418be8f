/*
 * Rebuilds a RequestEnvelope from a parcel by reading tagged fields up to the object's end
 * position. Field ids 1, 2 and 3 fill the request, the client list and the string; other ids are
 * skipped, and absent fields keep the defaults set before the loop.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LabelForCreator implements Parcelable.Creator {
  @Override
  public final java.lang.Object createFromParcel(Parcel parcel) {
    // i is the parcel position where this object's data ends; the loop stops there.
    int i = ParcelReader.readObjectEnd(parcel);
    WrappedRequest request = RequestEnvelope.DEFAULT_REQUEST;
    List list = RequestEnvelope.DEFAULT_CLIENTS;
    java.lang.String s = null;
    while (parcel.dataPosition() < i) {
      int v = ParcelReader.readHeader(parcel);
      // Fields may arrive in any order; if an id repeats, the last value read wins.
      switch (ParcelReader.getFieldId(v)) {
        default:
          ParcelReader.skipField(parcel, v);
          break;
        case 3:
          s = ParcelReader.readString(parcel, v);
          break;
        case 2:
          list = ParcelReader.readTypedList(parcel, v, ClientInfo.CREATOR);
          break;
        case 1:
          request = ParcelReader.readParcelable(parcel, v, WrappedRequest.CREATOR);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, i);
    return new RequestEnvelope(request, list, s);
  }

  @Override
  public final java.lang.Object[] newArray(int i) {
    return new RequestEnvelope[i];
  }
}
