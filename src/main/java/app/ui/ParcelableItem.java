package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fuel-payment feature the P97 pop-up list offers (ResourceGridAdapter shows its icon and label):
 * its id, its type ("instore" pays inside, "outstore" at the pump) and the page it was opened from.
 * PaymentFlow passes it on to the P97 screens as the extra "p97FeatureModel".
 */
public class ParcelableItem implements Parcelable {
    private Integer id;
    private String type;
    private String label;
    private String iconName;
    private String pageName;

    public ParcelableItem(Integer id, String type, String label, String iconName, String pageName) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.iconName = iconName;
        this.pageName = pageName;
    }

    protected ParcelableItem(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        label = in.readString();
        iconName = in.readString();
        pageName = in.readString();
    }

    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel in) {
            return new ParcelableItem(in);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(type);
        dest.writeString(label);
        dest.writeString(iconName);
        dest.writeString(pageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getIconName() {
        return iconName;
    }

    public String getPageName() {
        return pageName;
    }
}
