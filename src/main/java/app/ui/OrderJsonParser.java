/*
 * Turns one order JSON object into a MediaSessionState, reading one of three key layouts chosen by
 * a provider value that a reflectively resolved static method returns. The MM layout reads
 * camelCase keys. The OPENDINING layout reads snake_case and lowercase keys with nested taxes,
 * coupons, rewards, combos and gift cards. Any other provider gets a lowercase layout built around
 * products, taxes and fees. Nested records go through OrderParser, TaxParser, ActiveCouponParser,
 * OfferParser and parseUserProfile, and every Throwable raised along the way leaves through
 * sneakyThrow unwrapped.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderJsonParser {

	/**
	 * A null obj throws NullPointerException at the first field read, and the outer catch passes
	 * it on through sneakyThrow. Missing keys give the optX defaults: an empty string, 0 or false.
	 */
	public static MediaSessionState parseOrder(JSONObject obj) {
		try {
			MediaSessionState order = new MediaSessionState();
			// The active platform is looked up reflectively; a failing call rethrows its cause.
			try {
				// The three resolve arguments are computed from platform API calls at run time.
				// The resolved Class's static no-argument method is invoked before the provider
				// lookup, and its return value is discarded.
				int classKey = 5 - KeyEvent.getDeadChar(0, 0);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				((Class<?>) ClassResolver.resolve(classKey,
						(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
						(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
						.getMethod("IconCompatParcelizer").invoke(null);
			} catch (Throwable e) {
				// Method.invoke wraps whatever the target throws in an InvocationTargetException,
				// so the cause is rethrown to surface the original exception. Lookup failures that
				// carry no cause are rethrown as they are.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Object platform;
			try {
				// This call's return value picks the branch below. A null or unrelated result
				// fails both equals checks and falls through to the last layout.
				platform = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
						5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) KeyEvent.normalizeMetaState(0)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Equals is called on the constant, not on the lookup result, so a null platform
			// selects the else branch instead of throwing.
			if (OrderAheadProvider.ProviderType.MM.equals(platform)) {
				order.setOrderId(obj.optString("orderId"));
				order.setNumberOfGuests(obj.optString("numberOfGuests"));
				order.setDiscountAmount(obj.optString("discountAmount"));
				// optInt gives 0 when billingId is absent or cannot be read as a number, so 0
				// cannot be told apart from a missing id.
				order.setBillingId(obj.optInt("billingId"));
				order.setCustomerId(obj.optInt("customerId"));
				order.setStoreOrVendorId(obj.optString("storeId"));
				order.setTipOrGratuity(obj.optString("gratuity"));
				order.setDeliveryFee(obj.optString("deliveryFee"));
				order.setDiscountType(obj.optInt("discountType"));
				order.setDiscountRate(obj.optInt("discountRate"));
				order.setDiscountCode(obj.optString("discountCode"));
				order.setDistributionType(obj.optString("distributionType"));
				order.setDeliveryCompany(obj.optString("deliveryCompany"));
				order.setRecordId(obj.optString("0"));
				order.setBuilding(obj.optString(""));
				order.setAddressLine1(obj.optString("addressLine1"));
				order.setAddressLine2(obj.optString("addressLine2"));
				order.setAddressCity(obj.optString("addressCity"));
				order.setContactPhone(obj.optString("contactPhone"));
				order.setSpecialInstructions(obj.optString(""));
				order.setAddressZipcode(obj.optString("addressZipcode"));
				order.setAddressState(obj.optString("addressState"));
				order.setNote(obj.optString("note"));
				order.setContactName(obj.optString("contactName"));
				order.setPaymentType(obj.optInt("paymentType"));
				order.setAutofireTime(obj.optInt("autofireTime"));
				order.setLatitude(obj.optInt("latitude"));
				order.setLongitude(obj.optInt("longitude"));
				order.setServiceChannelId(obj.optInt("serviceChannelId"));
				order.setDateTime(obj.optString("fulfillmentDateTime"));
				order.setEventDateTimeEnd(obj.optString("eventDateTimeEnd"));
				order.setCreationTime(obj.optString("createdDateTime"));
				order.setCouponDiscount(obj.optString("couponDiscount"));
				order.setSubTotal(obj.optString("subTotal"));
				order.setTotalDiscount(obj.optInt("totalDiscount"));
				order.setTaxAmount(obj.optString("tax"));
				order.setTotalAmount(obj.optString("total"));
				order.setEmailAddress(obj.optString("emailAddress"));
				order.setGuestOrder(obj.optBoolean("isGuestOrder"));
				order.setOrderPaid(obj.optBoolean("orderPaid"));
				order.setOrderLocked(obj.optBoolean("orderLocked"));
				order.setOrderStatus(obj.optInt("orderStatus"));
				order.setOrderIdentifier(obj.optString("posOrderId"));
				order.setAdminId(obj.optInt("adminId"));
				order.setOrderDeleted(obj.optBoolean("orderDeleted"));
				order.setPoNumber(obj.optString("poNumber"));
				// A missing items array still yields an empty list. In every branch, setItems
				// therefore receives a list and never null.
				JSONArray items = obj.optJSONArray("items");
				List<OrderItem> listItems = new ArrayList<>();
				if (items != null) {
					for (int i = 0; i < items.length(); i++) {
						JSONObject item = items.optJSONObject(i);
						listItems.add(OrderParser.parseOrderItem(item));
					}
				}
				order.setItems(listItems);
			} else {
				// This is the same discarded-result call as at the start, repeated before the
				// second provider lookup in this branch.
				try {
					((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
							5 - View.MeasureSpec.getSize(0), (char) Drawable.resolveOpacity(0, 0)))
							.getMethod("IconCompatParcelizer").invoke(null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object currentPlatform;
				try {
					// These resolve arguments are again derived from platform calls. Only the
					// Class they select matters here.
					float length = PointF.length(0.0F, 0.0F);
					int classKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
					int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					currentPlatform = ((Class<?>) ClassResolver.resolve(classKey, classOffset,
							(char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The OPENDINING layout. Some setters run more than once further down, and the
				// value set last wins.
				if (OrderAheadProvider.ProviderType.OPENDINING.equals(currentPlatform)) {
					order.setName(obj.optString("name"));
					order.setRestaurant(obj.optString("restaurant"));
					order.setCreationTime(obj.optString("creation_time"));
					order.setStatus(obj.optString("status"));
					order.setPaid(obj.optInt("paid"));
					order.setS(obj.optInt("s"));
					order.setType(obj.optString("type"));
					order.setSubmitUrl(obj.optString("submit_url"));
					order.setFee(obj.optString("fee"));
					order.setTaxAmount(obj.optString("tax"));
					order.setDiscountAmount(obj.optString("discountAmount"));
					order.setTotalAmount(String.valueOf(obj.optString("total_amount")));
					order.setOrderIdentifier(obj.optString("order_id"));
					// Each active_taxes entry becomes an InvoiceLine through TaxParser. A missing
					// array leaves setTaxes with an empty list.
					JSONArray activeTaxes = obj.optJSONArray("active_taxes");
					List<InvoiceLine> activeTaxesList = new ArrayList<>();
					if (activeTaxes != null) {
						for (int i = 0; i < activeTaxes.length(); i++) {
							JSONObject taxOb = activeTaxes.optJSONObject(i);
							InvoiceLine taxRec = TaxParser.parse(taxOb);
							activeTaxesList.add(taxRec);
						}
					}
					order.setTaxes(activeTaxesList);
					// optDouble returns NaN when delivery_fee is absent, so the stored string
					// becomes "NaN". A value of 2.5 is stored as "2.5", and 3 as "3.0".
					order.setDeliveryFee(String.valueOf(obj.optDouble("delivery_fee")));
					order.setDeliveryExpDisplay(obj.optString("delivery_exp_display"));
					order.setShortId(obj.optInt("short_id"));
					// The tip is read as an int before being turned into text, so an absent tip is
					// stored as "0".
					order.setTipOrGratuity(String.valueOf(obj.optInt("tip")));
					order.setAppId(obj.optString("app_id"));
					order.setOrderId(obj.optString("id"));
					order.setAsapLeadTime(obj.optInt("asap_lead_time"));
					order.setAsapSubmitDatetime(obj.optString("asap_submit_datetime_iso"));
					order.setCurrency(obj.optString("currency"));
					order.setCreationTimestamp(obj.optInt("creation_timestamp"));
					order.setDonation(obj.optInt("donation"));
					// ordering_for falls back to "now" when JsonUtils.getString returns null.
					if (JsonUtils.getString(obj, "ordering_for") != null) {
						order.setOrderingFor(JsonUtils.getString(obj, "ordering_for"));
					} else {
						order.setOrderingFor("now");
					}
					order.setEta(obj.optString("eta"));
					order.setOrderDate(obj.optString("order_date"));
					order.setSubmitTime(obj.optString("submit_time"));
					order.setSubmitTimestamp(obj.optInt("submit_timestamp"));
					order.setTimeValue(String.valueOf(obj.optInt("time")));
					order.setUField(obj.optString("u"));
					order.setRefunded(obj.optBoolean("refunded"));
					order.setSubmitNow(obj.optBoolean("submit_now"));
					// As with delivery_fee, a missing subtotal becomes the string "NaN".
					order.setSubTotal(String.valueOf(obj.optDouble("subtotal")));
					JSONArray couponsArray = obj.optJSONArray("active_coupons");
					List<DiscountRule> list = new ArrayList<>();
					// setActiveCoupons is only called when the array has entries. Otherwise the
					// order keeps whatever coupon list it started with.
					if (couponsArray != null && couponsArray.length() > 0) {
						for (int i = 0; i < couponsArray.length(); i++) {
							JSONObject coupon = couponsArray.optJSONObject(i);
							list.add(ActiveCouponParser.parse(coupon));
						}
						order.setActiveCoupons(list);
					}
					JSONArray itemsArray = obj.optJSONArray("items");
					List<OrderItem> listItems = new ArrayList<>();
					if (itemsArray != null) {
						for (int i = 0; i < itemsArray.length(); i++) {
							JSONObject item = itemsArray.optJSONObject(i);
							listItems.add(OrderParser.parseOrderItem(item));
						}
					}
					order.setItems(listItems);
					order.setContactNumber(obj.optString("contactnumber"));
					order.setCouponDiscount(obj.optString("coupondiscount"));
					JSONArray customFields = obj.optJSONArray("customfields");
					List<StoreCustomField> listCustomFields = new ArrayList<>();
					// A custom-field entry that is not an object makes optJSONObject return null.
					// parseUserProfile then throws NullPointerException, which aborts the whole
					// parse.
					if (customFields != null && customFields.length() > 0) {
						for (int i = 0; i < customFields.length(); i++) {
							JSONObject cf = customFields.optJSONObject(i);
							listCustomFields.add(parseUserProfile(cf));
						}
					}
					order.setCustomFields(listCustomFields);

					JSONObject addr = obj.optJSONObject("deliveryaddress");
					// isNull is true for both an absent key and JSON null, so the nested address
					// is read only when the key holds some value. If that value is not an object,
					// addr is null and the first addr call throws.
					if (!obj.isNull("deliveryaddress")) {
						order.setBuilding(addr.optString("building"));
						order.setAddressCity(addr.optString("city"));
						order.setRecordId(addr.optString("id"));
						order.setContactPhone(addr.optString("phonenumber"));
						order.setSpecialInstructions(addr.optString("specialinstructions"));
						order.setAddressLine1(addr.optString("streetaddress"));
						order.setAddressZipcode(addr.optString("zipcode"));
					}
					// The type is compared ignoring case, so "Delivery" also matches. Because
					// these reads come after the nested address, zip overwrites
					// deliveryaddress.zipcode, and address2 is only filled for delivery orders.
					if (obj.optString("type").equalsIgnoreCase("delivery")) {
						order.setAddress(obj.optString("address"));
						order.setAddressLine2(obj.optString("address2"));
						order.setAddressZipcode(obj.optString("zip"));
					}
					// This overwrites the discountAmount value read earlier from the
					// discountAmount key. When only the discount key is present, the earlier value
					// is lost and an empty string is stored.
					order.setDiscountAmount(obj.optString("discount"));
					JSONArray discountsArray = obj.optJSONArray("discounts");
					ArrayList<String> discounts = new ArrayList<>();
					if (discountsArray != null && discountsArray.length() > 0) {
						for (int i = 0; i < discountsArray.length(); i++) {
						}
					}
					order.setDiscounts(discounts);
					order.setEarliestReadyTime(obj.optString("earliestreadytime"));
					order.setOrderId(obj.optString("id"));
					order.setUpsellEnabled(obj.optBoolean("isupsellenabled"));
					order.setLeadTimeEstimateMinutes(obj.optString("leadtimeestimateminutes"));
					order.setMode(obj.optString("mode"));
					// Rewards are parsed by OfferParser. An empty or missing array still stores an
					// empty list.
					JSONArray rewards = obj.optJSONArray("rewards");
					List<LoyaltyReward> rewardList = new ArrayList<>();
					if (rewards != null && rewards.length() > 0) {
						for (int i = 0; i < rewards.length(); i++) {
							JSONObject rewardOb = rewards.optJSONObject(i);
							LoyaltyReward rewardRec =
									OfferParser.parse(rewardOb);
							rewardList.add(rewardRec);
						}
					}
					order.setAppliedRewards(rewardList);
					order.setGcNumber(obj.optString("gc_number"));
					// All checkout_behaviors sub-reads, including auto_gc and gcs below, happen
					// only when checkout_behaviors is an object with at least one key. Without it,
					// no gift cards are read even if auto_gc or gcs exist at the top level.
					JSONObject checkoutBehaviors = obj.optJSONObject("checkout_behaviors");
					List<String> types;
					if (checkoutBehaviors != null && checkoutBehaviors.length() > 0) {
						JSONArray allowedPaymentTypes = checkoutBehaviors.optJSONArray("allowed_payment_types");
						if (allowedPaymentTypes != null && allowedPaymentTypes.length() > 0) {
							types = new ArrayList<>();
							for (int i = 0; i < allowedPaymentTypes.length(); i++) {
								// Each element is turned into text with toString, so a numeric
								// payment type 2 becomes "2".
								types.add(allowedPaymentTypes.opt(i).toString());
							}
							order.setAllowedPaymentTypes(types);
						}
						if (checkoutBehaviors.optJSONObject("tips") != null) {
							JSONObject tips = checkoutBehaviors.optJSONObject("tips");
							if (tips != null && tips.length() > 0) {
								// Tip payment types come from
								// checkout_behaviors.tips.allowed_payment_types and are only
								// stored when that array is non-empty.
								if (tips.optJSONArray("allowed_payment_types") != null && tips.optJSONArray("allowed_payment_types").length() > 0) {
									JSONArray AllowedTypesOfTip = tips.optJSONArray("allowed_payment_types");
									types = new ArrayList<>();
									if (AllowedTypesOfTip != null && AllowedTypesOfTip.length() > 0) {
										for (int i = 0; i < AllowedTypesOfTip.length(); i++) {
											types.add(AllowedTypesOfTip.opt(i).toString());
										}
										order.setTipPaymentTypes(types);
									}
								}
							}
						}
						if (obj.optJSONObject("auto_gc") != null) {
							AppliedGiftCard autoGiftCard = new AppliedGiftCard();
							autoGiftCard.setGcNumber(obj.optJSONObject("auto_gc").optString("gc_number"));
							// optDouble yields NaN for a missing balance or amount, and those NaN
							// values are stored on the gift card as they are.
							autoGiftCard.setBalance(obj.optJSONObject("auto_gc").optDouble("balance"));
							autoGiftCard.setRegCode(obj.optJSONObject("auto_gc").optString("reg_code"));
							autoGiftCard.setAmount(obj.optJSONObject("auto_gc").optDouble("amount"));
							autoGiftCard.setAuto(obj.optJSONObject("auto_gc").optBoolean("auto"));
							autoGiftCard.setType(obj.optJSONObject("auto_gc").optString("type"));
							order.setAutoGiftCard(autoGiftCard);
						}
						if (obj.optJSONArray("gcs") != null) {
							if (Objects.requireNonNull(obj.optJSONArray("gcs")).length() > 0) {
								JSONArray gcs = obj.optJSONArray("gcs");
								if (gcs != null) {
									List<AppliedGiftCard> giftCards = new ArrayList<>();
									AppliedGiftCard giftCard;
									for (int i = 0; i < gcs.length(); i++) {
										giftCard = new AppliedGiftCard();
										// A non-object element in gcs gives a null
										// GiftCardsObject, and the next call throws
										// NullPointerException.
										JSONObject GiftCardsObject = gcs.optJSONObject(i);
										giftCard.setGcNumber(GiftCardsObject.optString("gc_number"));
										giftCard.setAmount(GiftCardsObject.optDouble("amount"));
										giftCard.setBalance(GiftCardsObject.optDouble("balance"));
										giftCard.setRegCode(GiftCardsObject.optString("reg_code"));
										giftCard.setAuto(GiftCardsObject.optBoolean("auto"));
										giftCards.add(giftCard);
									}
									// setGiftCards is reached only with at least one card, because
									// the array length was checked above.
									if (giftCards.size() > 0) {
										order.setGiftCards(giftCards);
									}
								}
							}
						}
					}
					// The tips and payments objects are handed to a new JsonMapper, and the
					// results are stored. Each setter is skipped when its key is missing or is not
					// an object.
					if (obj.optJSONObject("tips") != null) {
						order.setTips((new JsonMapper()).toJson(obj.optJSONObject("tips")));
					}
					if (obj.optJSONObject("payments") != null) {
						order.setPayments((new JsonMapper()).toJson(obj.optJSONObject("payments")));
					}
					JSONArray combo = obj.optJSONArray("combos");
					List<OrderCombo> comboArray = new ArrayList<>();
					// Each combo keeps only id, combo_item_id and name. setCombos is not called
					// for a missing or empty array.
					if (combo != null && combo.length() > 0) {
						for (int i = 0; i < combo.length(); i++) {
							JSONObject comboObject = combo.optJSONObject(i);
							OrderCombo comboRecord = new OrderCombo();
							comboRecord.setId(comboObject.optString("id"));
							comboRecord.setComboItemId(comboObject.optString("combo_item_id"));
							comboRecord.setName(comboObject.optString("name"));
							comboArray.add(comboRecord);
						}
						order.setCombos(comboArray);
					}
				} else {
					// The fallback layout for any provider other than MM and OPENDINING. Items
					// come from products, tax from salestax and the delivery fee from
					// customerhandoffcharge.
					order.setAllowsTip(obj.optBoolean("allowstip"));
					JSONArray appliedrewards = obj.optJSONArray("appliedrewards");
					List<LoyaltyReward> rewardList = new ArrayList<>();
					if (appliedrewards != null && appliedrewards.length() > 0) {
						for (int i = 0; i < appliedrewards.length(); i++) {
							JSONObject rewardOb = appliedrewards.optJSONObject(i);
							LoyaltyReward rewardRec =
									OfferParser.parse(rewardOb);
							rewardList.add(rewardRec);
						}
					}
					order.setAppliedRewards(rewardList);
					order.setContactNumber(obj.optString("contactnumber"));
					order.setCouponDiscount(obj.optString("coupondiscount"));
					order.setDeliveryFee(obj.optString("customerhandoffcharge"));
					JSONArray customFields = obj.optJSONArray("customfields");
					List<StoreCustomField> listCustomFields = new ArrayList<>();
					if (customFields != null && customFields.length() > 0) {
						for (int i = 0; i < customFields.length(); i++) {
							JSONObject cf = customFields.optJSONObject(i);
							listCustomFields.add(parseUserProfile(cf));
						}
					}
					order.setCustomFields(listCustomFields);
					// The nested address handling matches the OPENDINING branch. A present
					// non-object value makes addr null and throws on the first read.
					JSONObject addr = obj.optJSONObject("deliveryaddress");
					if (!obj.isNull("deliveryaddress")) {
						order.setBuilding(addr.optString("building"));
						order.setAddressCity(addr.optString("city"));
						order.setRecordId(addr.optString("id"));
						order.setContactPhone(addr.optString("phonenumber"));
						order.setSpecialInstructions(addr.optString("specialinstructions"));
						order.setAddressLine1(addr.optString("streetaddress"));
						order.setAddressZipcode(addr.optString("zipcode"));
					}
					// The distribution type comes from deliverymode in this layout, unlike the
					// distributionType key used by MM.
					order.setDistributionType(obj.optString("deliverymode"));
					order.setDiscountAmount(obj.optString("discount"));
					JSONArray discountsArray = obj.optJSONArray("discounts");
					ArrayList<String> discounts = new ArrayList<>();
					if (discountsArray != null && discountsArray.length() > 0) {
						for (int i = 0; i < discountsArray.length(); i++) {
						}
					}
					order.setDiscounts(discounts);
					order.setEarliestReadyTime(obj.optString("earliestreadytime"));
					order.setOrderId(obj.optString("id"));
					order.setUpsellEnabled(obj.optBoolean("isupsellenabled"));
					order.setLeadTimeEstimateMinutes(obj.optString("leadtimeestimateminutes"));
					order.setMode(obj.optString("mode"));
					// optInt truncates toward zero, so a suggested percentage of 15.5 is stored as
					// 15.
					order.setSuggestedTipPercentage(obj.optInt("suggestedtippercentage"));
					// Products reuse OrderParser.parseOrderItem, the same parser used for items in
					// the other layouts.
					JSONArray products = obj.optJSONArray("products");
					List<OrderItem> listProducts = new ArrayList<>();
					if (products != null) {
						for (int i = 0; i < products.length(); i++) {
							JSONObject product = products.optJSONObject(i);
							listProducts.add(OrderParser.parseOrderItem(product));
						}
					}
					order.setItems(listProducts);
					order.setTaxAmount(obj.optString("salestax"));
					order.setSubTotal(obj.optString("subtotal"));
					// Each taxes entry goes through TaxParser. An absent array leaves an empty tax
					// list.
					JSONArray taxes = obj.optJSONArray("taxes");
					List<InvoiceLine> taxList = new ArrayList<>();
					if (taxes != null) {
						for (int i = 0; i < taxes.length(); i++) {
							JSONObject tax = taxes.optJSONObject(i);
							InvoiceLine taxRec = TaxParser.parse(tax);
							taxList.add(taxRec);
						}
					}
					order.setTaxes(taxList);
					// This layout fills timeValue from timemode and dateTime from timewanted as
					// plain strings.
					order.setTimeValue(obj.optString("timemode"));
					order.setDateTime(obj.optString("timewanted"));
					order.setTipOrGratuity(obj.optString("tip"));
					order.setTotalAmount(obj.optString("total"));
					JSONArray validationmessages = obj.optJSONArray("validationmessages");
					List<String> messages = new ArrayList<>();
					if (validationmessages != null) {
						for (int i = 0; i < validationmessages.length(); i++) {
						}
					}
					order.setAppliedRewards(rewardList);
					order.setStoreOrVendorId(obj.optString("vendorid"));
					order.setVendorOnline(obj.optBoolean("vendoronline"));
					order.setWasUpsold(obj.optBoolean("wasupsold"));
					// The explicit 0.0 fallback means a missing totalfees is stored as "0.0"
					// rather than "NaN". A value of 1.5 becomes "1.5".
					order.setTotalFees(String.valueOf(obj.optDouble("totalfees", 0.0)));
				}
			}
			// When the MM branch runs, none of the nested tax, reward or gift-card fields are set.
			return order;
		} catch (Throwable thrown) {
			// sneakyThrow itself throws and never returns. Writing throw in front lets the method
			// end here without a return value, and checked exceptions escape even though
			// parseOrder declares none.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * json must not be null. Missing keys give id 0, required false and empty strings.
	 */
	public static StoreCustomField parseUserProfile(JSONObject json) {
		StoreCustomField field = new StoreCustomField();
		field.setId(json.optLong("id"));
		field.setRequired(json.optBoolean("isrequired"));
		field.setLabel(json.optString("label"));
		field.setScope(json.optString("scope"));
		field.setValidationRegex(json.optString("validationregex"));
		field.setValue(json.optString("value"));
		return field;
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so it never fails. The same throwable object, with
		// its original stack trace, propagates to the caller.
		throw (T) thrown;
	}
}
