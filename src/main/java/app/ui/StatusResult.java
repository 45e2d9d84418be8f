/*
 * Parcelable wrapper around a single Google Play services Status. It writes that Status as field
 * 1, which is the id ResultCreator reads back.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ResultCreator();
    private static final StatusResult EMPTY = new StatusResult(Status.RemoteActionCompatParcelizer);
    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override // app.ui.StatusHolder
    public final Status getStatus() {
        return this.status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position, and finishHeader uses it afterwards to close the
        // record. The write must happen between these two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
