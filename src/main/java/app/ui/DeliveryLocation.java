package app.ui;
import com.google.gson.annotations.SerializedName;

/**
 * Each field is filled from the JSON key in its annotation, so the keys "statecode" and "uzip"
 * must match exactly.
 */
public class DeliveryLocation {

	@SerializedName(value = "city")
	private java.lang.String city;

	@SerializedName(value = "street")
	private java.lang.String street;

	@SerializedName(value = "statecode")
	private java.lang.String stateCode;

	@SerializedName(value = "formatted_address")
	private java.lang.String formattedAddress;

	@SerializedName(value = "uzip")
	private java.lang.String uzip;

	@SerializedName(value = "longitude")
	private double longitude;

	@SerializedName(value = "latitude")
	private double latitude;

	@SerializedName(value = "house")
	private java.lang.String house;

	/**
	 * The prefix reads "Location", not the class name. Coordinates print quoted as doubles, e.g.
	 * '37.5'.
	 */
	@Override
	public java.lang.String toString()
	{
		return 
			"Location{" + 
			"formatted_address = '" + formattedAddress + '\'' + 
			",city = '" + city + '\'' + 
			",street = '" + street + '\'' + 
			",latitude = '" + latitude + '\'' +
			",uzip = '" + uzip + '\'' +
			",statecode = '" + stateCode + '\'' +
			",house = '" + house + '\'' + 
			",longitude = '" + longitude + '\'' +
			"}";
		}
}
