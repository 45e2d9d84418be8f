package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are parceled in alphabetical order, not declaration order.
 */
public class PromotionItem implements Parcelable {

	public static final Creator<PromotionItem> CREATOR = new Creator<PromotionItem>() {
		@Override
		public PromotionItem createFromParcel(Parcel in) { return new PromotionItem(in); }
		@Override
		public PromotionItem[] newArray(int size) {	return new PromotionItem[size]; }
	};

	@SerializedName("itemLabel")
	@Expose
	private String itemLabel;

	@SerializedName("itemCode")
	@Expose
	private String itemCode;

	@SerializedName("quantity")
	@Expose
	private String quantity;

	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;

	@SerializedName("promotionLabel")
	@Expose
	private String promotionLabel;

	@SerializedName("price")
	@Expose
	private String price;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering only one side swaps
	 * values between fields.
	 */
	protected PromotionItem(Parcel in) {
		// readValue paired with writeValue carries null strings through.
		this.imageUrl = (String) in.readValue(String.class.getClassLoader());
		this.itemCode = (String) in.readValue(String.class.getClassLoader());
		this.itemLabel = (String) in.readValue(String.class.getClassLoader());
		this.price = (String) in.readValue(String.class.getClassLoader());
		this.promotionLabel = (String) in.readValue(String.class.getClassLoader());
		this.quantity = (String) in.readValue(String.class.getClassLoader());
	}

	public PromotionItem() {
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getItemLabel() {
		return itemLabel;
	}

	public String getQuantity() {
		return quantity;
	}

	@Override
	public int describeContents() {
		// Zero because the contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(imageUrl);
		out.writeValue(itemCode);
		out.writeValue(itemLabel);
		out.writeValue(price);
		out.writeValue(promotionLabel);
		out.writeValue(quantity);
	}
}
