/*
 * Parcelable wrapper around a Bundle of arbitrary key-value entries. A Builder fills a fresh
 * Bundle, optionally merging entries from another instance or from one read out of a parcel, and
 * build wraps that same Bundle. Parcelling writes the Bundle, and the CREATOR reads it back with
 * this class's loader. The Bundle read from a parcel may be null, so get and keySet guard against
 * that case.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public final class ParcelableBundle implements ParcelableModel {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new Parcelable.Creator<ParcelableBundle>() {
        @Override
        public final ParcelableBundle createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            return new ParcelableBundle(parcel);
        }

        @Override
        public final ParcelableBundle[] newArray(int size) {
            return new ParcelableBundle[size];
        }
    };
    private final Bundle bundle;

    public static final Bundle getBundle(ParcelableBundle content) {
        // Returns the wrapped Bundle itself, not a copy, so changes made through it show up in the
        // instance.
        return content.bundle;
    }

    private ParcelableBundle(Builder builder) {
        // Takes the builder's Bundle directly, so later puts through the same builder also change
        // instances it already built.
        this.bundle = builder.getBundle();
    }

    public ParcelableBundle(Parcel parcel) {
        NullChecks.checkNotNullParameter(parcel, "parcel");
        // Uses this class's loader so parcelable values inside the bundle can be recreated.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    public final Object get(String key) {
        Bundle current = this.bundle;
        // Returns null both for a missing key and when no Bundle was read.
        return current == null ? null : current.get(key);
    }

    public final Set<String> keySet() {
        Set<String> keys;
        Bundle current = this.bundle;
        if (current == null) {
            keys = null;
        } else {
            keys = current.keySet();
        }
        // Falls back to CollectionHelpers.emptySet() instead of returning null.
        return keys == null ? CollectionHelpers.emptySet() : keys;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNullParameter(out, "out");
        out.writeBundle(this.bundle);
    }

    /**
     * Entry point used by Builder.build; the marker argument is ignored.
     */
    public ParcelableBundle(Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        public final Bundle getBundle() {
            return bundle;
        }

        public Builder copyFrom(ParcelableBundle content) {
            if (content != null) {
                // A null argument is skipped; entries with a key already present overwrite the
                // earlier value.
                bundle.putAll(ParcelableBundle.getBundle(content));
            }
            return this;
        }

        public final Builder readFrom(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // Reads a nested ParcelableBundle written with writeParcelable and merges its entries;
            // a null read leaves the builder unchanged.
            return copyFrom((ParcelableBundle) parcel.readParcelable(ParcelableBundle.class.getClassLoader()));
        }

        public ParcelableBundle build() {
            return new ParcelableBundle(this, null);
        }
    }

    /**
     * Holds no state; both constructors just create an empty instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
