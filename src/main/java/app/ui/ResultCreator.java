/*
 * Parcelable creator that rebuilds a StatusResult. It scans the tagged fields up to the record's
 * end offset and keeps only field id 1 as a Status.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResultCreator implements Parcelable.Creator<StatusResult> {
    @Override // android.os.Parcelable.Creator
    public final StatusResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Every field id except 1 is skipped. If no field 1 appears, the result is built with
            // a null status.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
            }
        }
        // This checks that parsing ended exactly at the end offset returned by validateHeader.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }

    @Override // android.os.Parcelable.Creator
    public final StatusResult[] newArray(int i) {
        return new StatusResult[i];
    }
}
