/*
 * Carries three strings across a Parcel in safe-parcel form; Android rebuilds instances through
 * the CREATOR field.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringTriple extends AbstractSafeParcelable {
	public static final Parcelable.Creator<StringTriple> CREATOR = new StringTripleCreator();

	private final String value;
	private final String label;
	private final String url;

	StringTriple(final String value, final String label, final String url) {
		this.value = value;
		this.label = label;
		this.url = url;
	}

	// Fields are written with ids 1, 2 and 5 inside a length-prefixed object header.
	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		final int start = SafeParcelWriter.beginObjectHeader(dest);
		// Ids don't follow constructor order: label is 1, url 2, value 5, so reading must use the
		// same mapping.
		SafeParcelWriter.writeString(dest, 1, this.label, false);
		SafeParcelWriter.writeString(dest, 2, this.url, false);
		// With writeNull false, a null string writes no field at all rather than a null marker.
		SafeParcelWriter.writeString(dest, 5, this.value, false);
		SafeParcelWriter.finishObjectHeader(dest, start);
	}
}
