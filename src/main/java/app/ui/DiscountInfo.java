package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Discount on a sale item; the amount is kept as a string.
 */
public class DiscountInfo implements Serializable {

	@SerializedName("amount")
	@Expose
	private String amount;

	@SerializedName("description")
	@Expose
	private String description;

	public String getAmount() {
		return this.amount;
	}

	public String getDescription() {
		return this.description;
	}
}
