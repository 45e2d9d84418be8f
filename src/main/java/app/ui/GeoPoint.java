/*
 * Carries a longitude and latitude that Gson fills from the JSON keys "lng" and "lat"; toString
 * prints both with those labels.
 */
package app.ui;
import com.google.gson.annotations.SerializedName;

public class GeoPoint {
	@SerializedName(value = "lng")
	private double longitude;

	@SerializedName(value = "lat")
	private double latitude;

	public GeoPoint() {
	}

	@Override public String toString() {
		return "Location{" +
				"lng = '" + longitude + '\'' +
				",lat = '" + latitude + '\'' +
				"}";
	}
}
