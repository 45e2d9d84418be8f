package app.ui;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so any field change makes earlier serialized
 * instances unreadable.
 */
public class StoresItem implements Serializable{

 	@JsonName (value = "Zip")
	private java.lang.String zip;

 	@JsonName (value = "MerchantName")
	private java.lang.String merchantName;

 	@JsonName (value = "StoreID")
	private int storeId;

 	@JsonName (value = "StoreName")
	private java.lang.String storeName;

 	@JsonName (value = "State")
	private java.lang.String state;

 	/**
 	 * The doubles and ints default to 0 when unset, so a missing value cannot be told from a real
 	 * zero.
 	 */
 	@JsonName (value = "DistanceMiles")
	private double distanceMiles;

 	@JsonName (value = "PosType")
	private int posType;

 	@JsonName (value = "Street")
	private java.lang.String street;

 	@JsonName (value = "Latitude")
	private double latitude;

 	@JsonName (value = "City")
	private java.lang.String city;

 	@JsonName (value = "MerchantID")
	private java.lang.String merchantId;

 	@JsonName (value = "Longitude")
	private double longitude;

 	@JsonName (value = "StoreCode")
	private java.lang.String storeCode;

	/**
	 * merchantName, posType and merchantId have no getters; they appear only in toString.
	 */
	public java.lang.String getStoreCode() {
		return storeCode;
	}

	public java.lang.String getZip() {
		return zip;
	}

	public int getStoreId() {
		return storeId;
	}

	public java.lang.String getStoreName() {
		return storeName;
	}

	public java.lang.String getState() {
		return state;
	}

	public double getDistanceMiles() {
		return distanceMiles;
	}

	public java.lang.String getStreet() {
		return street;
	}

	public double getLatitude() {
		return latitude;
	}

	public java.lang.String getCity() {
		return city;
	}
	
	public double getLongitude() {
		return longitude;
	}

	@Override
 	public java.lang.String toString(){
		// Labels "storeID" and "merchantID" differ from the field names, and numeric values are
		// quoted too.
		return 
			"StoresItem{" + 
			"zip = '" + zip + '\'' + 
			",merchantName = '" + merchantName + '\'' + 
			",storeID = '" + storeId + '\'' + 
			",storeName = '" + storeName + '\'' + 
			",state = '" + state + '\'' + 
			",distanceMiles = '" + distanceMiles + '\'' + 
			",posType = '" + posType + '\'' + 
			",street = '" + street + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",city = '" + city + '\'' + 
			",merchantID = '" + merchantId + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}
