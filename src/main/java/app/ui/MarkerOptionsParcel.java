/*
 * Describes a map marker (position, title, snippet, icon, anchors, flags, rotation, alpha,
 * z-index) and writes it to a Parcel through SafeParcelWriter, with fields keyed by ids 2 to 15.
 * The public constructor sets defaults, and position, title and snippet can then be chained onto
 * it. The package-private constructor takes every value in id order, with the icon as a raw
 * binder. The icon crosses the parcel only as its binder and is rewrapped on construction.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsParcel extends AbstractSafeParcelable {
    /**
     * Android finds this public static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<MarkerOptionsParcel> CREATOR = new MarkerOptionsParcelCreator();
    private float alpha;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean flat;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private BitmapDescriptor icon;
    private LatLng position;
    private float rotation;
    private java.lang.String snippet;
    private java.lang.String title;
    private boolean visible;
    private float zIndex;

    /**
     * Defaults are anchor (0.5, 1.0), info window anchor (0.5, 0.0), alpha 1.0, visible, not flat
     * and no rotation; draggable and zIndex keep Java's false and 0, and position stays null until
     * position() is called.
     */
    public MarkerOptionsParcel() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
    }

    /**
     * Parameters follow field ids 2 to 15 of writeToParcel, and the default assignments at the top
     * are all overwritten by the ones below.
     */
    MarkerOptionsParcel(LatLng latLng, java.lang.String title, java.lang.String snippet, IBinder icon, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.position = latLng;
        this.title = title;
        this.snippet = snippet;
        // A null binder means no icon; any other binder is turned back into an IObjectWrapper and
        // wrapped as a BitmapDescriptor.
        if (icon == null) {
            this.icon = null;
        } else {
            this.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(icon));
        }
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader and finishHeader must bracket every field write; headerStart is the start
        // position handed from one to the other.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // A reader matches values by these ids, so changing or reusing one breaks exchange with
        // code that reads this layout. The false flag omits a null value instead of writing a null
        // entry.
        SafeParcelWriter.writeParcelable(out, 2, getPosition(), flags, false);
        SafeParcelWriter.writeString(out, 3, getTitle(), false);
        SafeParcelWriter.writeString(out, 4, getSnippet(), false);
        // Only the binder behind the icon is written; with no icon, id 5 is omitted like other
        // null values.
        IBinder iBinder = null;
        BitmapDescriptor icon = this.icon;
        if (icon != null) {
            iBinder = icon.zzb().asBinder();
        }
        SafeParcelWriter.writeIBinder(out, 5, iBinder, false);
        SafeParcelWriter.writeFloat(out, 6, getAnchorU());
        SafeParcelWriter.writeFloat(out, 7, getAnchorV());
        SafeParcelWriter.writeBoolean(out, 8, isDraggable());
        SafeParcelWriter.writeBoolean(out, 9, isVisible());
        SafeParcelWriter.writeBoolean(out, 10, isFlat());
        SafeParcelWriter.writeFloat(out, 11, getRotation());
        SafeParcelWriter.writeFloat(out, 12, getInfoWindowAnchorU());
        SafeParcelWriter.writeFloat(out, 13, getInfoWindowAnchorV());
        SafeParcelWriter.writeFloat(out, 14, getAlpha());
        SafeParcelWriter.writeFloat(out, 15, getZIndex());
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Rejects null with IllegalArgumentException, so a position set here is never null, though the
     * constructors can still leave or pass null.
     */
    public final MarkerOptionsParcel position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    /**
     * Title and snippet accept null, and writeToParcel then omits ids 3 and 4.
     */
    public final MarkerOptionsParcel title(java.lang.String title) {
        this.title = title;
        return this;
    }

    public final MarkerOptionsParcel snippet(java.lang.String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final LatLng getPosition() {
        return this.position;
    }

    public final java.lang.String getTitle() {
        return this.title;
    }

    public final java.lang.String getSnippet() {
        return this.snippet;
    }

    public final float getAnchorU() {
        return this.anchorU;
    }

    public final float getAnchorV() {
        return this.anchorV;
    }

    public final boolean isDraggable() {
        return this.draggable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isFlat() {
        return this.flat;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getInfoWindowAnchorU() {
        return this.infoWindowAnchorU;
    }

    public final float getInfoWindowAnchorV() {
        return this.infoWindowAnchorV;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getZIndex() {
        return this.zIndex;
    }
}
