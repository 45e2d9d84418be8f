/*
 * Carries seven strings through an Android Parcel, after whatever state the base class writes. The
 * constructor restores the fields in the same order writeToParcel stores them, and CREATOR is what
 * Android uses to rebuild instances from a parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStrings extends AbstractParcelable<ParcelableStrings, Object> {
    /**
     * Android finds this static field by name when unparcelling; newArray just allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new Parcelable.Creator<ParcelableStrings>() {
        @Override
        public ParcelableStrings createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, "parcel");
            return new ParcelableStrings(parcel);
        }

        @Override
        public ParcelableStrings[] newArray(int i) {
            return new ParcelableStrings[i];
        }
    };
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final String sixth;
    private final String seventh;
    public static final Companion companion = new Companion(null);

    public final String getSeventh() {
        return first;
    }

    public final String getFourth() {
        return second;
    }

    public final String getThird() {
        return third;
    }

    public final String getFifth() {
        return fourth;
    }

    public final String getSecond() {
        return fifth;
    }

    public final String getSixth() {
        return sixth;
    }

    public final String getFirst() {
        return seventh;
    }

    public ParcelableStrings(Parcel parcel) {
        // The base class reads its part first, matching writeToParcel calling super before writing
        // its own strings; a string written as null comes back as null.
        super(parcel);
        Preconditions.checkNotNullParameter(parcel, "parcel");
        first = parcel.readString();
        second = parcel.readString();
        third = parcel.readString();
        fourth = parcel.readString();
        fifth = parcel.readString();
        sixth = parcel.readString();
        seventh = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Preconditions.checkNotNullParameter(out, "out");
        // The write order here must mirror the constructor's read order exactly, or every string
        // after a mismatch lands in the wrong field.
        super.writeToParcel(out, i);
        out.writeString(first);
        out.writeString(second);
        out.writeString(third);
        out.writeString(fourth);
        out.writeString(fifth);
        out.writeString(sixth);
        out.writeString(seventh);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
