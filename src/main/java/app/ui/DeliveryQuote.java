package app.ui;

import app.ui.cy;

/**
 * A quote nested under DeliveryData. It has no accessors, so its fields appear only in toString.
 */
public class DeliveryQuote{

	@cy(MediaBrowserCompat$CustomActionResultReceiver="duration") 
	private int duration;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="success") 
	private boolean success;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="quote_id") 
	private int quoteId;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="raw") 
	private RawDelivery raw;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="exp") 
	private int exp;

	@cy(MediaBrowserCompat$CustomActionResultReceiver="fee") 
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
