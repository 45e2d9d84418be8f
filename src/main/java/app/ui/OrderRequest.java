package app.ui;

import java.util.List;
import com.jalvivio.client.android.api.PaymentMethod;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Order request body, built through setters and sent as JSON.
 */
public class OrderRequest {

	@SerializedName("merchantId")
	@Expose
	private Integer merchantId;

	@SerializedName("cardTemplateCode")
	@Expose
	private Integer cardTemplateCode;

	@SerializedName("paymentMethod")
	@Expose
	private PaymentMethod paymentMethod;

	@SerializedName("programType")
	@Expose
	private String programType;

	@SerializedName("billingContact")
	@Expose
	private CustomerProfile billingContact;

	@SerializedName("billingAddress")
	@Expose
	private PostalAddress billingAddress;

	@SerializedName("shippingSameAsBilling")
	@Expose
	private Boolean shippingSameAsBilling;

	/**
	 * A Double here, while the prices in OrderSummary are strings.
	 */
	@SerializedName("totalPrice")
	@Expose
	private Double totalPrice;

	@SerializedName("promotionItemCount")
	@Expose
	private Integer promotionItemCount;

	@SerializedName("hasGiftBox")
	@Expose
	private Boolean hasGiftBox;

	@SerializedName("orderItemGroups")
	@Expose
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
