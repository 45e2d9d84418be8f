package app.ui;

import java.util.List;

/**
 * Order request body, built through setters and sent as JSON.
 */
public class OrderRequest {

	@JsonName("merchantId")
	@FieldFlags
	private Integer merchantId;

	@JsonName("cardTemplateCode")
	@FieldFlags
	private Integer cardTemplateCode;

	@JsonName("paymentMethod")
	@FieldFlags
	private PaymentMethod paymentMethod;

	@JsonName("programType")
	@FieldFlags
	private String programType;

	@JsonName("billingContact")
	@FieldFlags
	private CustomerProfile billingContact;

	@JsonName("billingAddress")
	@FieldFlags
	private PostalAddress billingAddress;

	@JsonName("shippingSameAsBilling")
	@FieldFlags
	private Boolean shippingSameAsBilling;

	/**
	 * A Double here, while the prices in OrderSummary are strings.
	 */
	@JsonName("totalPrice")
	@FieldFlags
	private Double totalPrice;

	@JsonName("promotionItemCount")
	@FieldFlags
	private Integer promotionItemCount;

	@JsonName("hasGiftBox")
	@FieldFlags
	private Boolean hasGiftBox;

	@JsonName("orderItemGroups")
	@FieldFlags
	private List<OrderItemGroup> orderItemGroups = null;

	public void setHasGiftBox(Boolean hasGiftBox) {
		this.hasGiftBox = hasGiftBox;
	}

	public void setMerchantId(Integer merchantId) {
		this.merchantId = merchantId;
	}

	public void setCardTemplateCode(Integer cardTemplateCode) {
		this.cardTemplateCode = cardTemplateCode;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

	public void setBillingContact(CustomerProfile billingContact) {
		this.billingContact = billingContact;
	}

	public void setBillingAddress(PostalAddress billingAddress) {
		this.billingAddress = billingAddress;
	}

	public void setShippingSameAsBilling(Boolean shippingSameAsBilling) {
		this.shippingSameAsBilling = shippingSameAsBilling;
	}

	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setTotalPrice(Double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setPromotionItemCount(Integer promotionItemCount) {
		this.promotionItemCount = promotionItemCount;
	}

	public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
		this.orderItemGroups = orderItemGroups;
	}

	@Override
	public String toString() {
		// Serializes the whole request, billing contact and address included, so logging this
		// prints them.
		return new JsonMapper().toJson(this);
	}
}
