package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Order totals and items as read from JSON. Prices stay strings, and both lists start empty, so a
 * new instance returns empty lists rather than null.
 */
public class OrderSummary implements Serializable {

	@JsonName("promotionItemCount")
	@FieldFlags
	private Integer promotionItemCount;

	@JsonName("promotionItems")
	@FieldFlags
	private List<PromotionItem> promotionItems = new ArrayList<>();

	@JsonName("saleGroups")
	@FieldFlags
	private List<SaleGroup> saleGroups = new ArrayList<>();

	@JsonName("subtotal")
	@FieldFlags
	private String subtotal;

	@JsonName("totalPrice")
	@FieldFlags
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
