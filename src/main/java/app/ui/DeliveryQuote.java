/*
 * The delivery_quote block inside DeliveryData, mapped by Gson, with duration, success flag, quote
 * id, fee, expiry and a raw sub-object. It exposes nothing except its toString, which prints the
 * fields in a different order from their declaration.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class DeliveryQuote{

	@SerializedName(value="duration") 
	private int duration;

	@SerializedName(value="success") 
	private boolean success;

	@SerializedName(value="quote_id") 
	private int quoteId;

	@SerializedName(value="raw") 
	private RawDelivery raw;

	@SerializedName(value="exp") 
	private int exp;

	@SerializedName(value="fee") 
	private double fee;

	@Override
 	public String toString(){
		return 
			"DeliveryQuote{" + 
			"duration = '" + duration + '\'' + 
			",success = '" + success + '\'' + 
			",quote_id = '" + quoteId + '\'' + 
			",fee = '" + fee + '\'' + 
			",raw = '" + raw + '\'' + 
			",exp = '" + exp + '\'' + 
			"}";
		}
}
