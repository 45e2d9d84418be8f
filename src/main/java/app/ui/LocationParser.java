/*
 * Converts between GeoCoordinates and JSON objects keyed latitude and longitude; parse returns
 * null for null input.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationParser {

    public static GeoCoordinates parse(JSONObject json) {

        if (null == json) {
            return null;
        }
        GeoCoordinates distance=new GeoCoordinates();

        distance.setLatitude(JsonUtils.getDouble(json, "latitude"));
        distance.setLongitude(JsonUtils.getDouble(json, "longitude"));

        return distance;
    }

    public static JSONObject toJson(GeoCoordinates report) throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt skips null values, so a null coordinate is left out of the object.
        json.putOpt("latitude", report.getLatitude());
        json.putOpt("longitude", report.getLongitude());

        return json;
    }
}
