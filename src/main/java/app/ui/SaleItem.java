package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line in a sale group. Price and quantity are strings, and discount may be null.
 */
public class SaleItem implements Serializable {

	@SerializedName("label")
	@Expose
	private String label;

	@SerializedName("price")
	@Expose
	private String price;

	@SerializedName("quantity")
	@Expose
	private String quantity;

	@SerializedName("thumbnailImageUrl")
	@Expose
	private String thumbnailImageUrl;

	/**
	 * These fields have no JsonName, unlike the rest. sku has a setter but no getter.
	 */
	private String itemCode;
	private String itemId;
	private String sku;
	private String unitNote;
	private String unitPrice;
	private String date;
	private int sequence;
	private String templateId;
	@SerializedName("discount")
	@Expose
	private DiscountInfo discount;


	public DiscountInfo getDiscount() {
		return discount;
	}

	public String getLabel() {
		return this.label;
	}

	public String getPrice() {
		return this.price;
	}

	public String getQuantity() {
		return this.quantity;
	}

	public String getThumbnailImageUrl() {
		return this.thumbnailImageUrl;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getUnitNote() {
		return unitNote;
	}

	public void setUnitNote(String unitNote) {
		this.unitNote = unitNote;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public String getDate() {
		return date;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}
}
