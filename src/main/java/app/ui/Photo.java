/*
 * Describes one selectable option: an image URL with width, height and visibility, plus a name, a
 * price and a price multiplier as text, and a default flag. getTitle and isSelected expose the
 * name and default flag to list code. The class is both Serializable and Parcelable, and is
 * rebuilt through CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Photo implements Parcelable, Serializable {

	private int height;

	private boolean visible;

	private String url;

	private int width;

	// An option level as the variant parser (VariantParser) reads it.
	private String name;

	private String price;

	private String priceMultiplier;

	private boolean isDefault;

	public Photo() {
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public int describeContents() {
		// Zero declares that the parceled form holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	protected Photo(Parcel in) {
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceMultiplier(String priceMultiplier) {
		this.priceMultiplier = priceMultiplier;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * Android finds this static CREATOR by name; createFromParcel goes through the protected
	 * Parcel constructor, and newArray returns an array of nulls.
	 */
	public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
		@Override
		public Photo createFromParcel(Parcel source) {
			return new Photo(source);
		}

		@Override
		public Photo[] newArray(int size) {
			return new Photo[size];
		}
	};

	// The names the choice list adapter uses: a photo's title is its name, the default one is
	// the one selected.
	public String getTitle() {
		return name;
	}

	public boolean isSelected() {
		return isDefault;
	}
}
