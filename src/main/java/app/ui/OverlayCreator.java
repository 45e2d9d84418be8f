/*
 * Rebuilds an OverlayRecord from a Parcel that holds a header followed by tagged fields. It reads
 * headers until the end offset and dispatches on field id: 2 and 4 are strings, 3 is a
 * NestedRecord and 5 is a long. Any field that is absent stays null or 0.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayCreator implements Parcelable.Creator<OverlayRecord> {
    @Override // android.os.Parcelable.Creator
    public final OverlayRecord createFromParcel(Parcel parcel) {
        // validateHeader returns the absolute end position of this record, which bounds the loop
        // below.
        int end = ParcelReader.validateHeader(parcel);
        String firstString = null;
        NestedRecord nested = null;
        String secondString = null;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstString = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                nested = ParcelReader.readParcelable(parcel, header, NestedRecord.CREATOR);
            } else if (fieldId == 4) {
                secondString = ParcelReader.readString(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, header);
            } else {
                longValue = ParcelReader.readLong(parcel, header);
            }
        }
        // This confirms that reading stopped exactly at the record's end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        return new OverlayRecord(firstString, nested, secondString, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final OverlayRecord[] newArray(int i) {
        return new OverlayRecord[i];
    }
}
