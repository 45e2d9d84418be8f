/*
 * Rebuilds a StreetViewPanoramaCamera from a safe-parcel blob. The object header gives the end
 * position, then each field header is read in turn: id 2 is zoom, 3 is tilt, 4 is bearing, and any
 * other id is skipped.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
  @Override
  public final java.lang.Object[] newArray(int size) {
    return new StreetViewPanoramaCamera[size];
  }

  @Override
  public final java.lang.Object createFromParcel(Parcel parcel) {
    // Each value starts at 0.0F, which is what the camera gets for a field missing from the
    // parcel.
    float bearing = 0.0F;
    float tilt = 0.0F;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    float zoom = 0.0F;
    // Fields can appear in any order; a repeated id keeps the last value read.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 4:
          bearing = SafeParcelReader.readFloat(parcel, header);
          break;
        case 3:
          tilt = SafeParcelReader.readFloat(parcel, header);
          break;
        case 2:
          zoom = SafeParcelReader.readFloat(parcel, header);
          break;
      } 
    } 
    // Checks that reading stopped exactly at the end position; an overrun makes SafeParcelReader
    // throw.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Constructor order is zoom, tilt, bearing, which matches field ids 2, 3, 4, not the order of
    // the switch cases.
    return new StreetViewPanoramaCamera(zoom, tilt, bearing);
  }
}
