package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** TaggedName's creator: reads the id (1) and name (2) as TaggedName.writeToParcel writes them. */
final class TaggedNameCreator implements Parcelable.Creator<TaggedName> {
    @Override
    public TaggedName createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TaggedName(id, name);
    }

    @Override
    public TaggedName[] newArray(int size) {
        return new TaggedName[size];
    }
}
