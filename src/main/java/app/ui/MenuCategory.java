/*
 * Holds a menu category's id, name, description and photo list, filled through setters; only the
 * photo list can be read back. It implements both Parcelable, with a CREATOR that rebuilds
 * instances from a Parcel, and Serializable, so it can be passed by either mechanism.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MenuCategory implements Parcelable, Serializable {
    private String id;
    private String name;
    private String description;
    private List<Photo> photos;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public MenuCategory() {
    }

    protected MenuCategory(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR by name to rebuild categories from a Parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MenuCategory> CREATOR = new Parcelable.Creator<MenuCategory>() {
        @Override
        public MenuCategory createFromParcel(Parcel source) {
            return new MenuCategory(source);
        }

        @Override
        public MenuCategory[] newArray(int size) {
            return new MenuCategory[size];
        }
    };
}
