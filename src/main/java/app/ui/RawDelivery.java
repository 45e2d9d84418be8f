/*
 * Gson fills the fields of this JSON-mapped record by their snake_case keys, and RawDelivery nests
 * a DropoffAddress under dropoff_address; toString prints the whole tree.
 */
package app.ui;
import com.google.gson.annotations.SerializedName;

public class RawDelivery {

	/**
	 * A primitive int, so a missing fee key leaves 0 rather than null, and 0 can't be told apart
	 * from a real fee of zero.
	 */
	@SerializedName(value = "fee")
	private int fee;

	@SerializedName(value = "currency")
	private java.lang.String currency;

	/**
	 * Kept as Object, so Gson stores whatever JSON shape arrives; the start time on the later
	 * field works the same way.
	 */
	@SerializedName(value = "pickup_window_end_time")
	private Object pickupWindowEndTime;

	@SerializedName(value = "dropoff_address")
	private DropoffAddress dropoffAddress;

	@SerializedName(value = "pickup_time")
	private java.lang.String pickupTime;

	@SerializedName(value = "delivery_time")
	private java.lang.String deliveryTime;

	@SerializedName(value = "id")
	private int id;

	@SerializedName(value = "pickup_window_start_time")
	private Object pickupWindowStartTime;

	/**
	 * Prints the nested address through DropoffAddress.toString, or prints 'null' when it is
	 * absent.
	 */
	@Override
	public java.lang.String toString()
	{
		return 
			"Raw{" + 
			"pickup_window_end_time = '" + pickupWindowEndTime + '\'' + 
			",pickup_window_start_time = '" + pickupWindowStartTime + '\'' + 
			",fee = '" + fee + '\'' + 
			",currency = '" + currency + '\'' +
			",delivery_time = '" + deliveryTime + '\'' +
			",pickup_time = '" + pickupTime + '\'' + 
			",id = '" + id + '\'' + 
			",dropoff_address = '" + dropoffAddress + '\'' +
			"}";
		}
}
