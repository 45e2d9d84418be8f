/*
 * A Gson-mapped delivery quote response: the fee, the total, an expiry as both a raw number and
 * display text, the location, a duration and the nested DeliveryData, each read from the
 * snake_case key named in its annotation. Only the fee and the two expiry values have getters. The
 * other fields can be seen only through toString.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class DeliverAddrResponse{

	@SerializedName(value="delivery_fee") 
	private double deliveryFee;

	@SerializedName(value="total_amount") 
	private double totalAmount;

	@SerializedName(value="delivery_exp_display") 
	private String deliveryExpDisplay;

	/**
	 * This is read as a long here, while DeliveryData reads its own delivery_exp key as an int. A
	 * value too large for an int fits in this field.
	 */
	@SerializedName(value="delivery_exp") 
	private long deliveryExp;

	@SerializedName(value="location") 
	private DeliveryLocation location;

	@SerializedName(value="time") 
	private int time;

	@SerializedName(value="id") 
	private String id;

	@SerializedName(value="delivery_data") 
	private DeliveryData deliveryData;

	public double getDeliveryFee(){
		return deliveryFee;
	}

	public String getDeliveryExpDisplay(){
		return deliveryExpDisplay;
	}

	public long getDeliveryExp(){
		return deliveryExp;
	}

	/**
	 * Nested location and deliveryData print through their own toString. If the JSON key was
	 * absent, they print as "null".
	 */
	@Override
 	public String toString(){
		return 
			"DeliverAddrResponse{" + 
			"delivery_fee = '" + deliveryFee + '\'' + 
			",total_amount = '" + totalAmount + '\'' + 
			",delivery_exp_display = '" + deliveryExpDisplay + '\'' + 
			",delivery_exp = '" + deliveryExp + '\'' + 
			",location = '" + location + '\'' + 
			",time = '" + time + '\'' + 
			",id = '" + id + '\'' + 
			",delivery_data = '" + deliveryData + '\'' + 
			"}";
		}
}
