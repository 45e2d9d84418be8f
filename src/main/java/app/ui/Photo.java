package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization carries all four fields.
 */
public class Photo implements Parcelable, Serializable {

	private int height;

	private boolean visible;

	private String url;

	private int width;

	public Photo() {
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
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
}
