/*
 * Converts one order JSON object into a PlacedOrder, reading a different set of keys depending on
 * which ordering platform is active. Two static methods are invoked reflectively on a class found
 * through ClassResolver, and the second one's result is compared with
 * OrderAheadProvider.ProviderType.OPENDINING. The OPENDINING branch reads the full order,
 * including products, taxes, delivery address, rewards, coupons, custom fields and card, and hands
 * each nested item to its own parser. Any other platform reads a shorter key set with products and
 * address only. Any throwable, checked or not, reaches the caller unchanged through sneakyThrow.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

public class OrderParser3 {

    /**
     * Missing keys yield the opt* defaults: 0 from optInt or optLong, NaN from optDouble, false
     * for booleans and "" for strings, unless the call supplies its own default.
     */
    public static PlacedOrder parse(JSONObject json) {
        try {
            // Created before the platform lookup, so a failed lookup discards it and nothing
            // partial is returned.
            PlacedOrder order3 = new PlacedOrder();
            // The active platform is read through a class that is resolved at runtime.
            try {
                ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("IconCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps anything the invoked method throws in an
                // InvocationTargetException, so rethrowing its cause surfaces the original
                // exception; an exception without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                platform = ((Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 6,
                        android.text.AndroidCharacter.getMirror('0') - 43,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Compared by reference with the enum constant, so any other value, null included,
            // takes the shorter else branch.
            if (platform == OrderAheadProvider.ProviderType.OPENDINING) {
                // The int is turned into text, so a missing "time" becomes "0" and a value of 90
                // becomes "90".
                order3.setTime(String.valueOf(json.optInt("time")));
                // optDouble gives NaN, not 0, when "delivery_fee" is missing or not numeric; the
                // same holds for "tip" below.
                order3.setDeliveryFee(json.optDouble("delivery_fee"));
                order3.setOrderDate(json.optString("order_date"));
                order3.setEta(json.optString("eta"));
                order3.setShortId(json.optInt("short_id"));
                order3.setU(json.optString("u"));
                order3.setCustomerName(json.optString("customer_name"));
                order3.setCustomerPhone(json.optString("customer_phone"));
                order3.setDueTimestamp(json.optInt("due_timestamp"));
                order3.setAppId(json.optInt("app_id"));
                order3.setSubmitNow(json.optBoolean("submit_now"));
                order3.setAsapLeadTime(json.optInt("asap_lead_time"));
                order3.setCurrency(json.optString("currency"));
                order3.setCreationTimestamp(json.optInt("creation_timestamp"));
                order3.setSubmitTimestamp(json.optInt("submit_timestamp"));
                order3.setDonation(json.optInt("donation"));
                order3.setId(json.optString("id"));
                order3.setStatus(json.optString("status"));
                order3.setSubtotal(json.optString("subtotal"));
                order3.setTax(json.optString("tax"));
                // This branch takes the total, tax and placed time from "total_amount", "tax" and
                // "submit_time", whereas the else branch reads "total", "salestax" and
                // "timeplaced".
                order3.setTotal(json.optString("total_amount"));
                order3.setOrderRef(json.optString("orderref"));
                order3.setTimePlaced(json.optString("submit_time"));
                order3.setReadyTime(json.optString("readytime"));
                order3.setVendorName(json.optString("vendorname"));
                order3.setVendorExtRef(json.optString("vendorextref"));
                order3.setType(json.optString("type"));
                order3.setCustomerHandoffCharge(json.optLong("customerhandoffcharge"));
                order3.setOloId(json.optLong("oloid"));
                order3.setVendorId(json.optLong("vendorid"));
                order3.setEditable(json.optBoolean("iseditable"));
                // Defaults to "0" here, while the else branch leaves a missing discount as "".
                order3.setDiscount(json.optString("discount", "0"));
                order3.setTip(json.optDouble("tip"));
                order3.setName(json.optString("name"));
                order3.setValue(json.optString("value"));
                JSONArray itemsJson = json.optJSONArray("products");
                List<OrderItem> products = new ArrayList<>();
                if (itemsJson != null) {
                    for (int i = 0; i < itemsJson.length(); i++) {
                        products.add(OrderParser.parseOrderItem(itemsJson.optJSONObject(i)));
                    }
                }
                // Set even when "products" is absent, so callers get an empty list rather than
                // null.
                order3.setProducts(products);
                itemsJson = json.optJSONArray("active_taxes");
                List<InvoiceLine> taxes = new ArrayList<>();
                if (itemsJson != null) {
                    for (int i = 0; i < itemsJson.length(); i++) {
                        taxes.add(TaxParser.parse(itemsJson.optJSONObject(i)));
                    }
                }
                order3.setActiveTaxes(taxes);
                // May be null when the key is missing; the delivery block below checks for that
                // before reading special instructions from it.
                JSONObject addressJson = json.optJSONObject("deliveryaddress");
                // isNull is true both for a missing key and for an explicit JSON null, so address
                // fields are filled only from a present value.
                if (!json.isNull("deliveryaddress")) {
                    order3.setBuilding(addressJson.optString("building"));
                    order3.setAddress2(addressJson.optString("address2"));
                    order3.setCity(addressJson.optString("city"));
                    order3.setState(addressJson.optString("state"));
                    order3.setAddressId(addressJson.optString("id"));
                    order3.setPhoneNumber(addressJson.optString("phonenumber"));
                    order3.setSpecialInstructions(addressJson.optString("specialinstructions"));
                    order3.setStreetAddress(addressJson.optString("streetaddress"));
                    order3.setZipCode(addressJson.optString("zipcode"));
                }
                JSONArray rewardsJson = json.optJSONArray("rewards");
                List<LoyaltyReward> rewards = new ArrayList<>();
                // Rewards are stored only when the array has at least one entry; otherwise
                // setRewards is never called and the order keeps its default value.
                if (!(rewardsJson == null || rewardsJson.length() <= 0 || rewardsJson == null)) {
                    for (int i = 0; i < rewardsJson.length(); i++) {
                        rewards.add(OfferParser.parse(rewardsJson.optJSONObject(i)));
                    }
                    order3.setRewards(rewards);
                }
                // As with rewards, a missing key or an empty array leaves setActiveCoupons
                // uncalled.
                if (json.has("active_coupons")) {
                    itemsJson = json.optJSONArray("active_coupons");
                    List<DiscountRule> coupons = new ArrayList<>();
                    if (!(itemsJson == null || itemsJson.length() <= 0 || itemsJson == null)) {
                        for (int i = 0; i < itemsJson.length(); i++) {
                            coupons.add(ActiveCouponParser.parse(itemsJson.optJSONObject(i)));
                        }
                        order3.setActiveCoupons(coupons);
                    }
                }
                // Runs after the "deliveryaddress" block, so for delivery orders these top-level
                // values overwrite it, with "" for any missing key. A missing special_instructions
                // keeps the "deliveryaddress" value.
                if (json.optString("type").equalsIgnoreCase("delivery")) {
                    order3.setStreetAddress(json.optString("address"));
                    order3.setAddress2(json.optString("address2"));
                    order3.setCity(json.optString("city"));
                    order3.setState(json.optString("state"));
                    order3.setZipCode(json.optString("zip"));
                    order3.setSpecialInstructions(json.optString("special_instructions",
                            addressJson == null ? "" : addressJson.optString("specialinstructions")));
                }


                // getJSONArray throws when "fields" is missing or is not an array; either case
                // falls back to an empty array, so the else branch below stores an empty list.
                try {
                    itemsJson = json.getJSONArray("fields");
                } catch (JSONException e) {
                    itemsJson = new JSONArray();
                }

                if (itemsJson != null && itemsJson.length() > 0) {
                    // The array is turned back into JSON text and rebuilt as an ArrayList of
                    // KeyValue; the anonymous TypeToken subclass preserves the element type, which
                    // plain generics would lose to erasure.
                    JsonMapper gson = new JsonMapper();
                    Type instancia = new TypeToken<ArrayList<KeyValue>>() {
                    }.getType();
                    order3.setFields((ArrayList) gson.fromJson(itemsJson.toString(), instancia));
                } else {
                    order3.setFields(new ArrayList());
                }

                // optString returns an object value as its JSON text and passes a string value
                // through, so "card" may be either a nested object or a string holding one.
                if (json.has("card")) {
                    Address address1 = new Address();
                    try {
                        // Throws JSONException when the text is not a JSON object, so the order is
                        // left without a card.
                        JSONObject jsonCard1 = new JSONObject(json.optString("card"));
                        address1.setType(jsonCard1.optString("type"));
                        address1.setDigits(jsonCard1.optString("digits"));
                        address1.setMonth(jsonCard1.optString("month"));
                        address1.setYear(jsonCard1.optString("year"));
                        address1.setZip(jsonCard1.optString("zip"));
                        address1.setTokenType(jsonCard1.optString("token_type"));
                        address1.setToken(jsonCard1.optString("token"));
                        order3.setCard(address1);
                    } catch (JSONException e2) {
                        // The exception text would contain the raw card data, so it is not logged.
                        Log.w("OrderParser3", "Card data could not be parsed");
                    }
                }

            } else {
                // This branch sets no taxes, rewards, coupons, custom fields or card, but it reads
                // the delivery mode, time mode, total fees and arrival status, which the other
                // branch does not.
                order3.setId(json.optString("id"));
                order3.setStatus(json.optString("status"));
                order3.setSubtotal(json.optString("subtotal"));
                order3.setTax(json.optString("salestax"));
                order3.setTotal(json.optString("total"));
                order3.setOrderRef(json.optString("orderref"));
                order3.setTimePlaced(json.optString("timeplaced"));
                order3.setReadyTime(json.optString("readytime"));
                order3.setVendorName(json.optString("vendorname"));
                order3.setVendorExtRef(json.optString("vendorextref"));
                order3.setDeliveryMode(json.optString("deliverymode"));
                order3.setCustomerHandoffCharge(json.optLong("customerhandoffcharge"));
                order3.setOloId(json.optLong("oloid"));
                order3.setVendorId(json.optLong("vendorid"));
                order3.setEditable(json.optBoolean("iseditable"));
                order3.setDiscount(json.optString("discount"));
                JSONArray productsJson = json.optJSONArray("products");
                List<OrderItem> products = new ArrayList<>();
                if (productsJson != null) {
                    for (int i = 0; i < productsJson.length(); i++) {
                        products.add(OrderParser.parseOrderItem(productsJson.optJSONObject(i)));
                    }
                }
                order3.setProducts(products);
                JSONObject jsonAddress = json.optJSONObject("deliveryaddress");
                if (!json.isNull("deliveryaddress")) {
                    order3.setBuilding(jsonAddress.optString("building"));
                    order3.setAddress2(jsonAddress.optString("address2"));
                    order3.setCity(jsonAddress.optString("city"));
                    order3.setState(jsonAddress.optString("state"));
                    order3.setAddressId(jsonAddress.optString("id"));
                    order3.setPhoneNumber(jsonAddress.optString("phonenumber"));
                    order3.setSpecialInstructions(jsonAddress.optString("specialinstructions"));
                    order3.setStreetAddress(jsonAddress.optString("streetaddress"));
                    order3.setZipCode(jsonAddress.optString("zipcode"));
                }
                order3.setTimeMode(json.optString("timemode", ""));
                // A missing "totalfees" gives 0.0, which is stored as "0.0"; a value of 4.5
                // becomes "4.5".
                order3.setTotalFees(String.valueOf(json.optDouble("totalfees", 0.0d)));
                order3.setArrivalStatus(json.optString("arrivalstatus"));
            }
            return order3;
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection escape a method that declares none; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased at runtime, so
     * the original throwable is rethrown unwrapped and unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
