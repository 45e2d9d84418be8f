package app.ui;

public class GeoPoint {
	@FieldTag(value = "lng")
	private double longitude;

	@FieldTag(value = "lat")
	private double latitude;

	public GeoPoint() {
	}

	/**
	 * Longitude is printed before latitude.
	 */
	@Override public String toString() {
		return "Location{" +
				"lng = '" + longitude + '\'' +
				",lat = '" + latitude + '\'' +
				"}";
	}
}
