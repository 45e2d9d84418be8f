/*
 * Serializable record of one store, set by Gson from @SerializedName keys. It holds address parts,
 * coordinates, distance in miles, merchant and store identifiers and POS type. Most fields have
 * getters, but merchantName, posType and merchantId are read only by toString.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class StoresItem implements Serializable{

 	@SerializedName (value = "Zip")
	private java.lang.String zip;

 	@SerializedName (value = "MerchantName")
	private java.lang.String merchantName;

 	/**
 	 * storeId, distanceMiles, posType, latitude and longitude are primitives that default to 0, so
 	 * a 0 coordinate looks the same as one never set.
 	 */
 	@SerializedName (value = "StoreID")
	private int storeId;

 	@SerializedName (value = "StoreName")
	private java.lang.String storeName;

 	@SerializedName (value = "State")
	private java.lang.String state;

 	@SerializedName (value = "DistanceMiles")
	private double distanceMiles;

 	@SerializedName (value = "PosType")
	private int posType;

 	@SerializedName (value = "Street")
	private java.lang.String street;

 	@SerializedName (value = "Latitude")
	private double latitude;

 	@SerializedName (value = "City")
	private java.lang.String city;

 	@SerializedName (value = "MerchantID")
	private java.lang.String merchantId;

 	@SerializedName (value = "Longitude")
	private double longitude;

 	/**
 	 * storeCode has a getter but is the one field toString leaves out.
 	 */
 	@SerializedName (value = "StoreCode")
	private java.lang.String storeCode;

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

	/**
	 * Every value is wrapped in quotes, numbers too; for example, storeId 12 prints as storeID =
	 * '12'.
	 */
	@Override
 	public java.lang.String toString(){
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
