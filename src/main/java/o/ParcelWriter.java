/*
 * Serializes values into a Parcel as tagged fields: each field begins with an int whose low 16
 * bits hold the caller's field id and whose high 16 bits hold the byte size, or all ones when the
 * real size follows in a second int. Fixed-size values write their header directly, while
 * variable-size values reserve a size placeholder, write the payload, then patch the placeholder.
 * A whole object is wrapped the same way by calling beginHeader first and passing its result to
 * finishHeader after the last field.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    // Sizes that do not fit in the upper 16 bits are written as a separate int.
    private static void writeHeader(Parcel out, int parcelableId, int size) {
        // Example: id 3 with size 4 gives (4 << 16) | 3 = 262147 in one int. Size 65535 itself
        // takes the long form, because an all-ones upper half marks that a separate size int
        // follows. The id must stay below 65536 or it spills into the size bits.
        if (size >= 65535) {
            out.writeInt(-65536 | parcelableId);
            out.writeInt(size);
            return;
        }
        out.writeInt((size << 16) | parcelableId);
    }

    /**
     * Always uses the long form with a zero placeholder, since the payload length is not known
     * yet, and returns the position just after the placeholder for finishObjectHeader.
     */
    private static int beginObjectHeader(Parcel out, int parcelableId) {
        out.writeInt(-65536 | parcelableId);
        out.writeInt(0);
        return out.dataPosition();
    }

    // Goes back to the placeholder written by beginObjectHeader and fills in the size.
    private static void finishObjectHeader(Parcel out, int startPos) {
        // Example: a header written at 100 leaves startPos 108; if the payload ends at 128, the
        // size is 20, written at 104 (startPos - 4), and the position is moved back to 128 so
        // later writes append after the payload.
        int parcelableSize = out.dataPosition() - startPos;
        out.setDataPosition(startPos - 4);
        out.writeInt(parcelableSize);
        out.setDataPosition(startPos + parcelableSize);
    }

    /**
     * Uses the fixed id 20293 for the outer header; the caller must pass the returned position to
     * finishHeader after its last field, or the size stays 0.
     */
    public static int beginHeader(Parcel out) {
        return beginObjectHeader(out, 20293);
    }

    public static void finishHeader(Parcel out, int startPos) {
        finishObjectHeader(out, startPos);
    }

    /**
     * Booleans, bytes and shorts are all widened to a 4-byte int, so each takes a header plus four
     * bytes.
     */
    public static void writeBoolean(Parcel out, int parcelableId, boolean val) {
        writeHeader(out, parcelableId, 4);
        out.writeInt(val ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel out, int parcelableId, Boolean val, boolean writeNull) {
        // With writeNull false a null writes nothing, so a reader sees the field as absent; with
        // true it writes a size-0 header and no payload.
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        writeHeader(out, parcelableId, 4);
        out.writeInt(val.booleanValue() ? 1 : 0);
    }

    public static void writeByte(Parcel out, int parcelableId, byte val) {
        writeHeader(out, parcelableId, 4);
        out.writeInt(val);
    }

    public static void writeShort(Parcel out, int parcelableId, short val) {
        writeHeader(out, parcelableId, 4);
        out.writeInt(val);
    }

    public static void writeInt(Parcel out, int parcelableId, int val) {
        writeHeader(out, parcelableId, 4);
        out.writeInt(val);
    }

    public static void writeIntegerObject(Parcel out, int parcelableId, Integer val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        writeHeader(out, parcelableId, 4);
        out.writeInt(val.intValue());
    }

    public static void writeLong(Parcel out, int parcelableId, long val) {
        // Longs and doubles take 8 bytes, so their header carries size 8.
        writeHeader(out, parcelableId, 8);
        out.writeLong(val);
    }

    public static void writeLongObject(Parcel out, int parcelableId, Long val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        writeHeader(out, parcelableId, 8);
        out.writeLong(val.longValue());
    }

    public static void writeFloat(Parcel out, int parcelableId, float val) {
        writeHeader(out, parcelableId, 4);
        out.writeFloat(val);
    }

    public static void writeFloatObject(Parcel out, int parcelableId, java.lang.Float val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        writeHeader(out, parcelableId, 4);
        out.writeFloat(val.floatValue());
    }

    public static void writeDouble(Parcel out, int parcelableId, double val) {
        writeHeader(out, parcelableId, 8);
        out.writeDouble(val);
    }

    public static void writeDoubleObject(Parcel out, int parcelableId, java.lang.Double val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        writeHeader(out, parcelableId, 8);
        out.writeDouble(val.doubleValue());
    }

    public static void writeString(Parcel out, int parcelableId, java.lang.String val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        // The encoded length of the string is not known in advance, so this uses a patched
        // placeholder instead of writeHeader.
        int startPos = beginObjectHeader(out, parcelableId);
        out.writeString(val);
        finishObjectHeader(out, startPos);
    }

    public static void writeStrongBinder(Parcel out, int parcelableId, IBinder val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        int startPos = beginObjectHeader(out, parcelableId);
        out.writeStrongBinder(val);
        finishObjectHeader(out, startPos);
    }

    public static void writeParcelable(Parcel out, int parcelableId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        int startPos = beginObjectHeader(out, parcelableId);
        // Any headers the nested object writes for itself fall inside this field's span and are
        // counted in its size.
        parcelable.writeToParcel(out, flags);
        finishObjectHeader(out, startPos);
    }

    public static void writeBundle(Parcel out, int parcelableId, Bundle val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        int startPos = beginObjectHeader(out, parcelableId);
        out.writeBundle(val);
        finishObjectHeader(out, startPos);
    }

    public static void writeStringList(Parcel out, int parcelableId, List<java.lang.String> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        int startPos = beginObjectHeader(out, parcelableId);
        out.writeStringList(val);
        finishObjectHeader(out, startPos);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel out, int parcelableId, T[] val, int flags, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        int startPos = beginObjectHeader(out, parcelableId);
        int length = val.length;
        // Layout: element count, then for each element either 0 for null or a length int followed
        // by the element's bytes.
        out.writeInt(length);
        for (int index = 0; index < length; index++) {
            T item = val[index];
            if (item == null) {
                out.writeInt(0);
            } else {
                writeParcelableWithLength(out, item, flags);
            }
        }
        finishObjectHeader(out, startPos);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel out, int parcelableId, List<T> val, boolean writeNull) {
        if (val == null) {
            if (writeNull) {
                writeHeader(out, parcelableId, 0);
                return;
            }
            return;
        }
        int startPos = beginObjectHeader(out, parcelableId);
        int size = val.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            T item = val.get(i);
            if (item == null) {
                out.writeInt(0);
            } else {
                // There is no flags parameter here, so each element is written with flags 0.
                writeParcelableWithLength(out, item, 0);
            }
        }
        finishObjectHeader(out, startPos);
    }

    // Writes a presence marker, then the item, then patches the marker with the item's length.
    private static <T extends Parcelable> void writeParcelableWithLength(Parcel out, T item, int flags) {
        // Example: the marker goes at 200 and the item occupies 204 to 240; the marker is then
        // overwritten with 36 and the position returns to 240.
        int itemSizePos = out.dataPosition();
        out.writeInt(1);
        int startPos = out.dataPosition();
        item.writeToParcel(out, flags);
        int currentPos = out.dataPosition();
        out.setDataPosition(itemSizePos);
        out.writeInt(currentPos - startPos);
        out.setDataPosition(currentPos);
    }
}
