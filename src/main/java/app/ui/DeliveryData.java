package app.ui;

import app.ui.cy;

/**
 * Has no accessors, so its fields are visible only through toString. It is nested under
 * DeliverAddrResponse.deliveryData.
 */
public class DeliveryData{

	@cy(MediaBrowserCompat$CustomActionResultReceiver="zip") 
	private String zip;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_quote") 
	private DeliveryQuote deliveryQuote;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="address2") 
	private String address2;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="address") 
	private String address;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_fail") 
	private boolean deliveryFail;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_lead") 
	private int deliveryLead;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="type") 
	private String type;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="base_delivery_fee") 
	private double baseDeliveryFee;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="set_zip") 
	private boolean setZip;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_type") 
	private String deliveryType;

	/**
	 * An int here but a long in DeliverAddrResponse, so values above Integer.MAX_VALUE fit only
	 * there.
	 */
	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_exp") 
	private int deliveryExp;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="location") 
	private Location2 location;

	/**
	 * Typed as Object, so any error shape is accepted without a fixed structure.
	 */
	@cy(MediaBrowserCompat$CustomActionResultReceiver="delivery_error") 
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
