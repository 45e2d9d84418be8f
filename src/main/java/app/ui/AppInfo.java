/*
 * Immutable record of an app's identity, consent flags, timestamps and settings that can be
 * flattened into a Parcel. Objects are built through one of two package-private constructors. The
 * first checks the package name with Checks.validate and turns an empty gmpAppId into null. The
 * second stores every argument untouched, and its parameter order follows the tags that
 * writeToParcel uses. writeToParcel writes each field under a fixed numeric tag between a begin
 * marker and a finish marker.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class AppInfo extends BaseParcelable {

    /**
     * The Parcelable contract requires this static field; the platform uses it to rebuild AppInfo
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();

    public final String packageName;
    public final String gmpAppId;
    public final String adsConsent;
    public final long firstAccesed;
    public final String versionCode;
    public final long asignedTime;
    public final long userAccessTime;
    public final String propertySource;
    public final boolean analytics;
    public final boolean consent;
    public final String osName;
    public final long createdAt;
    public final long syncedAt;
    public final int mode;
    public final boolean enabled;
    public final boolean isTracked;
    public final boolean active;
    public final String stage;
    /**
     * This field is boxed, so it can also be null, which is why writeToParcel writes it with
     * writeBooleanObject instead of writeBoolean.
     */
    public final Boolean allowed;
    public final long updatedAt;
    public final List<String> elementList;
    public final String label;

    /**
     * Validating constructor whose order differs from the second one, with firstAccesed fourth and
     * versionCode fifth. The long versus String at position four is what lets Java tell the two
     * overloads apart, so swapping them would change which one a call selects.
     */
    AppInfo(final String packageName, final String gmpAppId, final String adsConsent, final long firstAccesed, final String versionCode, final long asignedTime, final long userAccessTime, final String propertySource, final boolean analytics, final boolean consent, final String osName, final long createdAt, final long syncedAt, final int mode, final boolean enabled, final boolean isTracked, final boolean active, final String stage, final Boolean allowed, final long updatedAt, final List<String> elementList, final String label) {
        // If Checks.validate throws, construction stops here before any field is assigned.
        Checks.validate(packageName);
        this.packageName = packageName;
        // an empty app id is stored as null
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.adsConsent = adsConsent;
        this.firstAccesed = firstAccesed;
        this.versionCode = versionCode;
        this.asignedTime = asignedTime;
        this.userAccessTime = userAccessTime;
        this.propertySource = propertySource;
        this.analytics = analytics;
        this.consent = consent;
        this.osName = osName;
        this.createdAt = createdAt;
        this.syncedAt = syncedAt;
        this.mode = mode;
        this.enabled = enabled;
        this.isTracked = isTracked;
        this.active = active;
        this.stage = stage;
        this.allowed = allowed;
        this.updatedAt = updatedAt;
        // The caller's list is stored by reference, and final fixes only the reference, so later
        // changes to that list show through this field.
        this.elementList = elementList;
        this.label = label;
    }

    /**
     * Unchecked constructor: an empty gmpAppId stays empty and the package name is not validated.
     * Its parameters run in the same order as tags 2 to 24 in writeToParcel.
     */
    AppInfo(final String packageName, final String gmpAppId, final String adsConsent, final String versionCode, final long asignedTime, final long userAccessTime, final String propertySource, final boolean analytics, final boolean consent, final long firstAccesed, final String osName, final long createdAt, final long syncedAt, final int mode, final boolean enabled, final boolean isTracked, final boolean active, final String stage, final Boolean allowed, final long updatedAt, final List<String> elementList, final String label) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.adsConsent = adsConsent;
        this.firstAccesed = firstAccesed;
        this.versionCode = versionCode;
        this.asignedTime = asignedTime;
        this.userAccessTime = userAccessTime;
        this.propertySource = propertySource;
        this.analytics = analytics;
        this.consent = consent;
        this.osName = osName;
        this.createdAt = createdAt;
        this.syncedAt = syncedAt;
        this.mode = mode;
        this.enabled = enabled;
        this.isTracked = isTracked;
        this.active = active;
        this.stage = stage;
        this.allowed = allowed;
        this.updatedAt = updatedAt;
        this.elementList = elementList;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the start position returned here, so every field write must come
        // between these two calls.
        final int start = ParcelWriter.beginObject(parcel);
        // Each number is the field's tag; for example, versionCode is tag 5 and firstAccesed is
        // tag 11, matching their positions in the second constructor, not the first.
        ParcelWriter.writeString(parcel, 2, packageName, false);
        ParcelWriter.writeString(parcel, 3, gmpAppId, false);
        ParcelWriter.writeString(parcel, 4, adsConsent, false);
        ParcelWriter.writeString(parcel, 5, versionCode, false);
        ParcelWriter.writeLong(parcel, 6, asignedTime);
        ParcelWriter.writeLong(parcel, 7, userAccessTime);
        ParcelWriter.writeString(parcel, 8, propertySource, false);
        ParcelWriter.writeBoolean(parcel, 9, analytics);
        ParcelWriter.writeBoolean(parcel, 10, consent);
        ParcelWriter.writeLong(parcel, 11, firstAccesed);
        ParcelWriter.writeString(parcel, 12, osName, false);
        ParcelWriter.writeLong(parcel, 13, createdAt);
        ParcelWriter.writeLong(parcel, 14, syncedAt);
        ParcelWriter.writeInt(parcel, 15, mode);
        ParcelWriter.writeBoolean(parcel, 16, enabled);
        ParcelWriter.writeBoolean(parcel, 17, isTracked);
        ParcelWriter.writeBoolean(parcel, 18, active);
        ParcelWriter.writeString(parcel, 19, stage, false);
        // The numbering jumps from stage at 19 to allowed at 21, so no value is written under 20.
        ParcelWriter.writeBooleanObject(parcel, 21, allowed, false);
        ParcelWriter.writeLong(parcel, 22, updatedAt);
        ParcelWriter.writeStringList(parcel, 23, elementList, false);
        ParcelWriter.writeString(parcel, 24, label, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
