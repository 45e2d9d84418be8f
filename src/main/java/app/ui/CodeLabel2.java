/*
 * Holds a code and label pair that Gson maps to the JSON keys "code" and "label" and that Android
 * can carry in a Parcel. The Parcel constructor, reached through CREATOR, reads the two fields
 * back in the same order writeToParcel wrote them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeLabel2 implements Parcelable {
    public static final Parcelable.Creator<CodeLabel2> CREATOR = new Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int i) {
            return newArrayOf(i);
        }

        public CodeLabel2[] newArrayOf(int i) {
            return new CodeLabel2[i];
        }

        public CodeLabel2 fromParcel(Parcel parcel) {
            return new CodeLabel2(parcel);
        }
    };
    @Expose
    @SerializedName(value = "code")
    private java.lang.String code;
    @Expose
    @SerializedName(value = "label")
    private java.lang.String label;

    protected CodeLabel2(Parcel parcel) {
        // writeValue records each value's type, null included, so a null code or label comes back
        // as null; swapping these two reads would exchange the fields.
        this.code = (java.lang.String) parcel.readValue(java.lang.String.class.getClassLoader());
        this.label = (java.lang.String) parcel.readValue(java.lang.String.class.getClassLoader());
    }

    public CodeLabel2() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.code);
        parcel.writeValue(this.label);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
