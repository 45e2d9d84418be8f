package app.ui;

import app.ui.cy;

public class DeliverAddrResponse{

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_fee") 
	private double deliveryFee;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="total_amount") 
	private double totalAmount;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_exp_display") 
	private String deliveryExpDisplay;

	/**
	 * This is a long here, while DeliveryData declares delivery_exp as an int.
	 */
	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_exp") 
	private long deliveryExp;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="location") 
	private Location2 location;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="time") 
	private int time;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="id") 
	private String id;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_data") 
	private DeliveryData deliveryData;

	/**
	 * Only the fee and the two expiry fields have getters. The other fields are reachable only
	 * through toString.
	 */
	public double getDeliveryFee(){
		return deliveryFee;
	}

	public String getDeliveryExpDisplay(){
		return deliveryExpDisplay;
	}

	public long getDeliveryExp(){
		return deliveryExp;
	}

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
