package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Order totals and items as read from JSON. Prices stay strings, and both lists start empty, so a
 * new instance returns empty lists rather than null.
 */
public class OrderSummary implements Serializable {

	@SerializedName("promotionItemCount")
	@Expose
	private Integer promotionItemCount;

	@SerializedName("promotionItems")
	@Expose
	private List<PromotionItem> promotionItems = new ArrayList<>();

	@SerializedName("saleGroups")
	@Expose
	private List<SaleGroup> saleGroups = new ArrayList<>();

	@SerializedName("subtotal")
	@Expose
	private String subtotal;

	@SerializedName("totalPrice")
	@Expose
	private String totalPrice;

	public Integer getPromotionItemCount() {
		return this.promotionItemCount;
	}

	public List<PromotionItem> getPromotionItems() {
		return this.promotionItems;
	}

	public List<SaleGroup> getSaleGroups() {
		return this.saleGroups;
	}

	public String getSubtotal() {
		return this.subtotal;
	}

	public String getTotalPrice() {
		return this.totalPrice;
	}
}
