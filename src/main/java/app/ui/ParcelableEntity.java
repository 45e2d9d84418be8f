/*
 * Carries a title, a subtitle, an optional icon and extra data through a Parcel, after the fields
 * handled by SharedContent. The constructor reads in the order writeToParcel writes, and CREATOR
 * builds instances through that constructor. Before newArray returns an array, it gets an
 * integrity result from IntegrityMonitor, reusing one younger than 1973 ms, and throws when the
 * result's expected and actual codes differ. The result and the time it was taken live in
 * IntegrityMonitor's static fields and are shared by every call.
 */
package app.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ParcelableEntity extends SharedContent<ParcelableEntity, Object>
{
  public static final Marker MARKER;
  private final String title;
  private final String subtitle;
  private final IconData icon;
  private final ExtraData extra;
  public static final Parcelable.Creator<ParcelableEntity> CREATOR;

  public final String title()
  {
    return this.title;
  }

  public final String subtitle()
  {
    return this.subtitle;
  }

  public final IconData icon()
  {
    return this.icon;
  }

  public final ExtraData extra()
  {
    return this.extra;
  }

  public ParcelableEntity(final Parcel parcel)
  {
    // The superclass reads its fields first, matching writeToParcel, which writes superclass
    // fields before title and subtitle.
    super(parcel);
    Intrinsics.checkNotNullParameter(parcel , "parcel");
    this.title = parcel.readString();
    this.subtitle = parcel.readString();
    IconData.Builder builder = new IconData.Builder()
        .readFrom(parcel);
    // icon stays null when the parcel gave neither an image URI nor an image, so a missing icon is
    // not rebuilt as an empty one.
    this.icon = builder.imageUri() == null && builder.image() == null
      ? null
      : builder.build();
    // Unlike icon, extra is built whatever was read.
    this.extra = new ExtraData.Builder().readFrom(parcel).build();
  }

  @Override
  public void writeToParcel(final Parcel out , final int flags)
  {
    Intrinsics.checkNotNullParameter(out , "out");
    super.writeToParcel(out , flags);
    out.writeString(this.title);
    out.writeString(this.subtitle);
    // The write order here must match the constructor's reads, or every later field is read from
    // the wrong position.
    out.writeParcelable((Parcelable) this.icon , 0);
    out.writeParcelable((Parcelable) this.extra , 0);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  static
  {
    MARKER = new Marker((DefaultConstructorMarker) null);
    CREATOR = new Parcelable.Creator<ParcelableEntity>()
    {
      public static final byte[] ENCODED = {4, -20, 80, 63, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7,
          -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1,
          5, 26, -4, 13, 6};

      public static final int SEED = 134;

      @Override
      public ParcelableEntity createFromParcel(final Parcel parcel)
      {
        return create(parcel);
      }

      @Override
      public ParcelableEntity[] newArray(int size)
      {
        // Any throwable, including the ArithmeticException raised on a code mismatch, reaches the
        // catch below and is rethrown as is.
        try
        {
          // A check result younger than 1973 ms is reused instead of running the check again
          if (IntegrityMonitor.lastCheckTime != -1L && IntegrityMonitor.lastCheckTime
              + 1973L >= SystemClock.elapsedRealtime())
          {
            AffixedText entry;
            int castReceiver;
            int staticSignature;
            // Takes the cached result; a lastCheckTime of -1 means no check has run yet, so the
            // first call goes to the else branch.
            entry = IntegrityMonitor.lastResult;
            castReceiver = entry.expectedCode();
            staticSignature = entry.actualCode();
            if (staticSignature != castReceiver)
            {
              List<String> paths;
              paths = new ArrayList<>();
              paths.add(entry.label());
              paths.add(entry.description());
              // The report carries both codes plus the result's label and description.
              new ErrorReport(staticSignature , castReceiver , LogLevel.ERROR , paths);
              // The divisor is always zero, so this throws
              Toast.makeText(null , staticSignature / ((staticSignature - 1) * staticSignature % 2) , 0).show();
            }
            // A matching result yields a plain array of the requested size.
            return arrayOf(size);
          } else
          {
            // Looks up a class and a static no-argument method by reflection, with both names
            // built by decode from ENCODED, and invokes it to get an object used as a Context.
            Object target = Class
                .forName(decode(ENCODED[8] , (byte) (ENCODED[8] - 1) ,
                    ENCODED[8]))
                .getMethod(decode((byte) (ENCODED[8] - 1) , ENCODED[8] ,
                    (byte) (ENCODED[8] - 1)) , new Class[0]).invoke(null) ;
            if (target != null)
              target = ((Context)target).getApplicationContext();

            // Without a context, no check runs and nothing is cached, so the next call tries
            // again.
            if(target == null) return arrayOf(size);
            final AffixedText t = IntegrityMonitor.check((Context)target , size, 4);

            // Caching before the comparison lets calls in the next 1973 ms reuse this result,
            // whether or not it matched.
            IntegrityMonitor.lastResult = t;
            IntegrityMonitor.lastCheckTime = SystemClock.elapsedRealtime();
            AffixedText entry;
            int castReceiver;
            int staticSignature;
            entry = IntegrityMonitor.lastResult;
            castReceiver = entry.expectedCode();
            staticSignature = entry.actualCode();
            if (staticSignature != castReceiver)
            {
              List<String> paths;
              paths = new ArrayList<>();
              paths.add(entry.label());
              paths.add(entry.description());
              new ErrorReport(staticSignature , castReceiver , LogLevel.ERROR , paths);
              // The divisor is always zero, so this throws
              Toast.makeText(null , staticSignature / ((staticSignature - 1) * staticSignature % 2) , 0).show();
            }
            return arrayOf(size);
          }
        } catch (Throwable thrown)
        {
          // rethrow lets checked exceptions from the reflective calls leave without wrapping or
          // being declared.
          throw rethrow(thrown);
        }
      }

      public ParcelableEntity create(final Parcel parcel)
      {
        Intrinsics.checkNotNullParameter(parcel , "parcel");
        return new ParcelableEntity(parcel);
      }

      public ParcelableEntity[] arrayOf(final int size)
      {
        return (ParcelableEntity[]) (new ParcelableEntity[size]);
      }

      // Builds a string from ENCODED; the keys select its start index, length and first byte
      private static String decode(final byte indexKey , final byte lengthKey , final short valueKey)
      {
        // Each byte after the first is the previous byte plus the next ENCODED byte minus 7; for
        // instance 100 followed by an ENCODED 10 gives 103.
        final int length = 26 - lengthKey * 8;
        int index = 28 - indexKey * 25;
        final byte[] source = ENCODED;
        int value = 99 - valueKey * 2;
        final byte[] result = new byte[length];
        int position;
        if (source == null)
        {
          value = length + value - 7;
          position = 0;
        }
        else
        {
          position = 0;
        }
        while (true)
        {
          index++;
          final int next = position + 1;
          result[position] = (byte) value;
          // The length must be at least 1: a length of 0 fails on the first write, and a negative
          // length fails when the array is created.
          if (next == length)
            return new String(result , 0);
          value = value + source[index] - 7;
          position = next;
        }
      }

      // Throws the given throwable without declaring it
      private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
      {
        // The unchecked cast lets the compiler treat the throwable as T, so checked ones pass
        // through; it never returns, and callers write throw rethrow(...) only to satisfy flow
        // analysis.
        throw (T) thrown;
      }
    };
  }

  /**
   * Marker has no state; its public constructor taking DefaultConstructorMarker only delegates to
   * the private one.
   */
  public static final class Marker
  {
    private Marker()
    {
    }

    public Marker(final DefaultConstructorMarker marker)
    {
      this();
    }

  }

}
