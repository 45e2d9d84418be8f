/*
 * Result of a store search: an ErrorInfo under Error and a list of StoresItem under Stores, both
 * mapped by @SerializedName.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FindStoresResponse {

	/**
	 * Printing the list calls each StoresItem's own toString for its entries.
	 */
	@Override
 	public java.lang.String toString(){
		return 
			"FindStoresResponse{" + 
			"error = '" + error + '\'' + 
			",stores = '" + stores + '\'' + 
			"}";
		}

 	@SerializedName (value = "Error")
	private ErrorInfo error;

 	@SerializedName (value = "Stores")
	private List<StoresItem> stores;

	public ErrorInfo getError() {
		return error;
	}
	public List<StoresItem> getStores() {
		return stores;
	}
}
