/*
 * Rebuilds a ParcelData from a parcel that holds a run of fields, each led by a header carrying
 * its field id. createFromParcel first reads where the field block ends. It then reads one header
 * at a time, sends the value to the matching typed ParcelReader call, and skips ids it does not
 * know. Once the loop finishes, every collected value goes to the ParcelData constructor. newArray
 * gives the framework a typed ParcelData array of the requested size.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final java.lang.Object[] newArray(int size) {
        return new ParcelData[size];
    }

    // Reads the fields by their ids; unknown ids are skipped.
    @Override // android.os.Parcelable.Creator
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end is an absolute data position, and the loop below runs until the read position
        // reaches it.
        int end = ParcelReader.readHeaderEnd(parcel);
        java.lang.String string5 = null;
        java.lang.String string4 = null;
        java.lang.String string3 = null;
        java.lang.String string24 = null;
        java.lang.String string12 = null;
        java.lang.String string19 = null;
        Boolean boolean21 = null;
        java.lang.String string8 = null;
        ArrayList<java.lang.String> stringList23 = null;
        java.lang.String string2 = null;
        // These initial values stand for any field the parcel leaves out. Fields 9, 16 and 17
        // default to true, and field 11 defaults to Integer.MIN_VALUE widened to long. Field 21 is
        // a Boolean object that stays null, so its absence can be told apart from false.
        boolean boolean17 = true;
        boolean boolean16 = true;
        long long11 = -2147483648L;
        long long7 = 0;
        long long22 = 0;
        long long13 = 0;
        long long14 = 0;
        int int15 = 0;
        boolean boolean18 = false;
        boolean boolean10 = false;
        long long6 = 0;
        boolean boolean9 = true;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Fields may appear in any order. If an id repeats, the later value overwrites the
            // earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    string4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    string5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    long6 = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    long7 = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    string8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    boolean9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    boolean10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    long11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    string12 = ParcelReader.readString(parcel, header);
                    break;
                case 13:
                    long13 = ParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    long14 = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    int15 = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    boolean16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    boolean17 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    boolean18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    string19 = ParcelReader.readString(parcel, header);
                    break;
                // No case handles id 20 or id 1, so both fall to the default branch and are
                // skipped.
                case 21:
                    boolean21 = ParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    long22 = ParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    stringList23 = ParcelReader.readStringList(parcel, header);
                    break;
                case 24:
                    string24 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping moves the position past an unknown field, so the known fields after
                    // it are still read at their right offsets.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at end after the last field, so a field that ran past the
        // block's boundary does not go unnoticed.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in ascending field-id order, from 2 through 24 with no 20, and this
        // must match the ParcelData constructor's parameter order.
        return new ParcelData(string2, string3, string4, string5, long6, long7, string8, boolean9, boolean10, long11, string12, long13, long14, int15, boolean16, boolean17, boolean18, string19, boolean21, long22, stringList23, string24);
    }
}
