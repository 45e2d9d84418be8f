/*
 * A parcelable value that pairs an int id with a name. It is written with SafeParcelWriter as
 * field 1 (the id) and field 2 (the name), and CREATOR supplies the reading side. Two values are
 * equal only when their ids match and their names are equal, with null names handled by
 * Objects.equal. The hash is just the id, which stays consistent with equals because equal values
 * always share an id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TaggedName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedName> CREATOR = new TaggedNameCreator();
    private final int id;
    private final java.lang.String name;

    public TaggedName(int id, java.lang.String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaggedName)) {
            return false;
        }
        TaggedName taggedName = (TaggedName) obj;
        if (taggedName.id != this.id) {
            return false;
        }
        return Objects.equal(taggedName.name, this.name);
    }

    @Override
    public java.lang.String toString() {
        int i = this.id;
        java.lang.String str = this.name;
        // The buffer is sized to the name's length (4 for a null name, printed as "null") plus 12,
        // which covers up to 11 id characters and the colon. For example, id 7 with name "abc"
        // gives "7:abc".
        return new StringBuilder(java.lang.String.valueOf(str).length() + 12).append(i).append(":").append(str).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader complete the header after all fields
        // are written, so every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
