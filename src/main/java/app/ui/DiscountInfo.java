package app.ui;

import java.io.Serializable;

/**
 * Discount on a sale item; the amount is kept as a string.
 */
public class DiscountInfo implements Serializable {

	@JsonName("amount")
	@FieldFlags
	private String amount;

	@JsonName("description")
	@FieldFlags
	private String description;

	public String getAmount() {
		return this.amount;
	}

	public String getDescription() {
		return this.description;
	}
}
