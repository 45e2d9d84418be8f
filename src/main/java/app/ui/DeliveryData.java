/*
 * The nested delivery_data block of a delivery response, filled by Gson from the annotated keys.
 * It includes the quote, address parts, fee base, lead time, type flags, location and any error.
 * There are no accessors, so the contents are visible only through toString.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class DeliveryData{

	@SerializedName(value="zip") 
	private String zip;

	@SerializedName(value="delivery_quote") 
	private DeliveryQuote deliveryQuote;

	@SerializedName(value="address2") 
	private String address2;

	@SerializedName(value="address") 
	private String address;

	/**
	 * If the key is absent, Gson leaves this boolean at its default of false. The same holds for
	 * set_zip.
	 */
	@SerializedName(value="delivery_fail") 
	private boolean deliveryFail;

	@SerializedName(value="delivery_lead") 
	private int deliveryLead;

	@SerializedName(value="type") 
	private String type;

	@SerializedName(value="base_delivery_fee") 
	private double baseDeliveryFee;

	@SerializedName(value="set_zip") 
	private boolean setZip;

	@SerializedName(value="delivery_type") 
	private String deliveryType;

	/**
	 * This is an int, unlike the long used in DeliverAddrResponse. Gson rejects a JSON number
	 * outside the int range here instead of truncating it.
	 */
	@SerializedName(value="delivery_exp") 
	private int deliveryExp;

	@SerializedName(value="location") 
	private DeliveryLocation location;

	/**
	 * Typed as Object, so Gson builds whatever the JSON holds: a map for an object, a list for an
	 * array, a String, a Double or a Boolean. JSON null or an absent key gives null.
	 */
	@SerializedName(value="delivery_error") 
	private Object deliveryError;

	@Override
 	public String toString(){
		return 
			"DeliveryData{" + 
			"zip = '" + zip + '\'' + 
			",delivery_quote = '" + deliveryQuote + '\'' + 
			",address = '" + address + '\'' + 
			",address2 = '" + address2 + '\'' + 
			",delivery_fail = '" + deliveryFail + '\'' + 
			",delivery_lead = '" + deliveryLead + '\'' + 
			",type = '" + type + '\'' + 
			",base_delivery_fee = '" + baseDeliveryFee + '\'' + 
			",set_zip = '" + setZip + '\'' + 
			",delivery_type = '" + deliveryType + '\'' + 
			",delivery_exp = '" + deliveryExp + '\'' + 
			",location = '" + location + '\'' + 
			",delivery_error = '" + deliveryError + '\'' + 
			"}";
		}
}
