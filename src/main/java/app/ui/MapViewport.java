/*
 * Holds the southwest and northeast GeoPoint corners of an area, set by Gson from the matching
 * keys; toString is the only code here that reads them.
 */
package app.ui;
import com.google.gson.annotations.SerializedName;

public class MapViewport {

	@Override
 	public java.lang.String toString(){
		return 
			"Viewport{" + 
			"southwest = '" + southwest + '\'' + 
			",northeast = '" + northeast + '\'' + 
			"}";
		}

 	@SerializedName (value = "southwest")
	private GeoPoint southwest;

 	@SerializedName (value = "northeast")
	private GeoPoint northeast;
}
