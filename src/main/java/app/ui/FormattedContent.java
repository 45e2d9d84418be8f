/*
 * Parcelable content that adds a formatter and a label to the fields that ParcelableContent reads
 * and writes. The parcel constructor and writeToParcel must keep the same order: superclass fields
 * first, then the formatter, then the label. CREATOR rebuilds instances through that constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class FormattedContent extends ParcelableContent<FormattedContent, Object> {
    public static final Parcelable.Creator<FormattedContent> CREATOR = new Parcelable.Creator<FormattedContent>() {
        public FormattedContent createFromParcel(Parcel parcel) {
            return new FormattedContent(parcel);
        }

        public FormattedContent[] newArray(int size) {
            return new FormattedContent[size];
        }
    };
    private final ContentFormatter formatter;
    private final String label;

    public int describeContents() {
        return 0;
    }

    FormattedContent(Parcel parcel) {
        super(parcel);
        this.formatter = new ContentFormatter.Builder().readFrom(parcel).build();
        this.label = parcel.readString();
    }

    public ContentFormatter getFormatter() {
        return this.formatter;
    }

    public String getLabel() {
        return this.label;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // This must mirror the constructor's read order, because reordering these writes would
        // misalign every field that is read back.
        parcel.writeParcelable(this.formatter, 0);
        parcel.writeString(this.label);
    }
}
