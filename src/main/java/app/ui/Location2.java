package app.ui;

/**
 * Each field is filled from the JSON key in its annotation, so the keys "statecode" and "uzip"
 * must match exactly.
 */
public class Location2 {

	@JsonKey(value = "city")
	private java.lang.String city;

	@JsonKey(value = "street")
	private java.lang.String street;

	@JsonKey(value = "statecode")
	private java.lang.String stateCode;

	@JsonKey(value = "formatted_address")
	private java.lang.String formattedAddress;

	@JsonKey(value = "uzip")
	private java.lang.String uzip;

	@JsonKey(value = "longitude")
	private double longitude;

	@JsonKey(value = "latitude")
	private double latitude;

	@JsonKey(value = "house")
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
