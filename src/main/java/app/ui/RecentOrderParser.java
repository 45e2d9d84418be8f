package app.ui;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentOrderParser{
	public static UserOrderRecord parseContent(JSONObject orderObject){
		try{
			UserOrderRecord content = new UserOrderRecord();
			List<OrderItem> orderItems;
			List<LoyaltyReward> orderRewards;
			List<DiscountRule> rewardCouponList;
			JSONArray rewardCoupons,combos;
			List<OrderCombo> comboList;
			// Static helpers are invoked reflectively; the second result selects the JSON format
			try{
				((Class) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0),
						5 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.getTrimmedLength("")))
						.getMethod("IconCompatParcelizer", null).invoke(null, null);
			}catch(Throwable e){
				// Reflective invoke wraps a helper's failure, so its cause is rethrown and callers
				// see the helper's own exception.
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			Object apiProvider;
			try{
				int classArg = 5 - (android.os.Process.myPid() >> 22);
				long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				apiProvider = ((Class) ClassResolver.resolve(classArg,
						(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
						(char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
			}catch(Throwable e){
				Throwable cause = e.getCause();
				if(cause != null){
					throw cause;
				}
				throw e;
			}
			// The provider is compared by identity with the enum constant, so any other value,
			// null included, takes the second format.
			if(apiProvider == OrderAheadProvider.ProviderType.OPENDINING){
				content.setVendorId(orderObject.optString("restaurant"));
				content.setOrderId(orderObject.optString("id"));
				content.setVendorName(orderObject.optString("name"));
				content.setStatus(orderObject.optString("status"));
				content.setSubtotal(orderObject.optString("subtotal"));
				content.setDeliveryMode(orderObject.optString("type"));
				content.setSalesTax(orderObject.optString("tax"));
				content.setTimePlaced(orderObject.optString("submit_time"));
				content.setTotal(orderObject.optString("total_amount"));
				content.setShortId(orderObject.optString("short_id"));
				// If either key is present, both are read, and the missing one becomes an empty
				// string; otherwise the lead time is used and submit_time doubles as the order
				// date.
				if(orderObject.has("eta") || orderObject.has("order_date")){
					content.setReadyTime(orderObject.optString("eta"));
					content.setOrderDate(orderObject.optString("order_date"));
				}else{
					content.setAsapLeadTime(orderObject.optString("asap_lead_time"));
					content.setOrderDate(orderObject.optString("submit_time"));
				}
				content.setCity(orderObject.optString("address2"));
				content.setAddressId(orderObject.optString("id"));
				content.setPhoneNumber(orderObject.optString("phonenumber"));
				content.setSpecialInstructions(orderObject.optString("specialinstructions"));
				// The later key wins when present; otherwise the specialinstructions value is kept.
				content.setSpecialInstructions(orderObject.optString("special_instructions",
						orderObject.optString("specialinstructions")));
				content.setStreetAddress(orderObject.optString("address"));
				content.setZipCode(orderObject.optString("zip"));
				// optDouble yields NaN for a missing or non-numeric key, so tip and delivery fee
				// can be NaN.
				content.setTip(orderObject.optDouble("tip"));
				content.setDeliveryFee(Double.valueOf(orderObject.optDouble("delivery_fee")));
				content.setStoreCode(orderObject.optString("px_store_code"));
				JSONArray lineItems = orderObject.optJSONArray("items");
				orderItems = new ArrayList<OrderItem>();
				if(lineItems != null){
					for(int i = 0; i < lineItems.length(); i++){
						JSONObject lineItem = lineItems.optJSONObject(i);
						orderItems.add(OrderParser.parseOrderItem(lineItem));
					}
				}
				content.setHasFeedback(orderObject.optJSONObject("feedback") != null);
				content.setItems(orderItems);
				JSONArray rewards = orderObject.optJSONArray("rewards");
				orderRewards = new ArrayList<LoyaltyReward>();
				// Rewards are set only when the array has entries; otherwise the record keeps its
				// own default.
				if(rewards != null && rewards.length() > 0){
					for(int j = 0; j < rewards.length(); j++){
						JSONObject lineReward = rewards.optJSONObject(j);
						orderRewards.add(OfferParser.parse(lineReward));
					}
					content.setRewards(orderRewards);
				}
				// Coupons are set only when the key exists and the array is non-empty.
				if(orderObject.has("active_coupons")){
					rewardCoupons = orderObject.optJSONArray("active_coupons");
					rewardCouponList = new ArrayList<DiscountRule>();
					if(rewardCoupons != null && rewardCoupons.length() > 0){
						for(int j = 0; j < rewardCoupons.length(); j++){
							JSONObject rewardCoupon = rewardCoupons.optJSONObject(j);
							rewardCouponList.add(ActiveCouponParser.parse(rewardCoupon));
						}
						content.setActiveCoupons(rewardCouponList);
					}
				}
				JSONArray headerItems;
				// getJSONArray throws when the key is missing or not an array. The empty fallback
				// means fields is always set to a list.
				try{
					headerItems = orderObject.getJSONArray("fields");
				}catch(JSONException ex){
					headerItems = new JSONArray();
				}
				if(headerItems != null && headerItems.length() > 0){
					Gson gson = new Gson();
					Type type = new TypeToken<ArrayList<KeyValue>>(){}.getType();
					ArrayList<KeyValue> headers2 = gson.fromJson(headerItems.toString(), type);
					content.setFields(headers2);
				}else{
					content.setFields(new ArrayList<KeyValue>());
				}
				combos = orderObject.optJSONArray("combos");
				// Combos are set only when at least one entry exists.
				if(combos != null && combos.length() > 0){
					comboList = new ArrayList<OrderCombo>();
					for(int j = 0; j < combos.length(); j++){
						JSONObject comboObject = combos.optJSONObject(j);
						OrderCombo combo = new OrderCombo();
						combo.setId(comboObject.optString("id"));
						combo.setComboItemId(comboObject.optString("combo_item_id"));
						combo.setName(comboObject.optString("name"));
						comboList.add(combo);
					}
					content.setCombos(comboList);
				}
				content.setFavorite(orderObject.optBoolean("favorite"));
			}else{
				content.setArrivalStatus(orderObject.optString("arrivalstatus"));
				content.setBillingAccountId(orderObject.optString("billingaccountid"));
				content.setBillingAccountIds(orderObject.optString("billingaccountids"));
				content.setCustomerHandoffCharge(orderObject.optString("customerhandoffcharge"));
				// Custom fields always start as a fresh empty list in this format.
				content.setCustomFields(new ArrayList<String>());
				JSONArray customFields = orderObject.optJSONArray("customfields");
				if(customFields != null && customFields.length() > 0){
					for(int k = 0; k < customFields.length(); k++){}
				}
				JSONObject address = orderObject.optJSONObject("deliveryaddress");
				// isNull is true for both a missing key and JSON null, so the address is read only
				// when the key holds a value.
				if(!orderObject.isNull("deliveryaddress")){
					content.setBuilding(address.optString("building"));
					content.setCity(address.optString("city"));
					content.setAddressId(address.optString("id"));
					content.setPhoneNumber(address.optString("phonenumber"));
					content.setSpecialInstructions(address.optString("specialinstructions"));
					content.setStreetAddress(address.optString("streetaddress"));
					content.setZipCode(address.optString("zipcode"));
				}
				content.setDeliveryMode(orderObject.optString("deliverymode"));
				content.setDiscount(orderObject.optString("discount"));
				JSONArray discounts = orderObject.optJSONArray("discounts");
				List<OrderDiscountLine> discountList = new ArrayList<OrderDiscountLine>();
				if(discounts != null && discounts.length() > 0){
					for(int l = 0; l < discounts.length(); l++){
						discountList.add(parseMeasurement(discounts.optJSONObject(l)));
					}
				}
				content.setDiscounts(discountList);
				content.setHasOloPass(orderObject.optBoolean("hasolopass"));
				content.setOrderId(orderObject.optString("id"));
				content.setEditable(orderObject.optBoolean("iseditable"));
				content.setMode(orderObject.optString("mode"));
				content.setOloId(orderObject.optString("oloid"));
				content.setOrderRef(orderObject.optString("orderref"));
				content.setPosReferenceResponse(orderObject.optString("posreferenceresponse"));
				JSONArray items = orderObject.optJSONArray("products");
				orderItems = new ArrayList<OrderItem>();
				if(items != null){
					for(int i = 0; i < items.length(); i++){
						JSONObject item = items.optJSONObject(i);
						orderItems.add(OrderParser.parseOrderItem(item));
					}
				}
				content.setItems(orderItems);
				content.setReadyTime(orderObject.optString("readytime"));
				content.setSalesTax(orderObject.optString("salestax"));
				content.setStatus(orderObject.optString("status"));
				content.setSubtotal(orderObject.optString("subtotal"));
				JSONArray taxs = orderObject.optJSONArray("taxes");
				List<InvoiceLine> taxes = new ArrayList<InvoiceLine>();
				if(taxs != null){
					for(int j = 0; j < taxs.length(); j++){
						JSONObject taxObject = taxs.optJSONObject(j);
						taxes.add(TaxParser.parse(taxObject));
					}
				}
				content.setTaxes(taxes);
				content.setTimeMode(orderObject.optString("timemode"));
				content.setTimePlaced(orderObject.optString("timeplaced"));
				content.setTotal(orderObject.optString("total"));
				content.setVendorExtRef(orderObject.optString("vendorextref"));
				content.setVendorId(orderObject.optString("vendorid"));
				content.setVendorName(orderObject.optString("vendorname"));
				// The 0 default turns a missing total into "0.0" instead of "NaN".
				content.setTotalFees(String.valueOf(orderObject.optDouble("totalfees",0)));
			}
			return content;
		}catch(Throwable undeclared){
			// Checked exceptions such as JSONException pass through unwrapped. The throw form
			// tells the compiler the method ends here.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Missing amount or price becomes NaN, and missing strings become empty.
	 */
	private static OrderDiscountLine parseMeasurement(JSONObject jsonObject){
		OrderDiscountLine measurement2 = new OrderDiscountLine();
		measurement2.setCode(jsonObject.optString("code"));
		measurement2.setDescription(jsonObject.optString("description"));
		measurement2.setAmount(jsonObject.optDouble("amount"));
		measurement2.setPrice(jsonObject.optDouble("price"));
		return measurement2;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
		// The cast is erased at runtime, so any Throwable is rethrown as is.
		throw (T) thrown;
	}

}
