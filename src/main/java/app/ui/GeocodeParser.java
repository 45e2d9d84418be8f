/*
 * Reads a geocoding JSON response string into a LastLocation holding a Location and a status. With
 * status OK, each result's geometry.location lat and lng are parsed into one shared Location; any
 * other status yields ZERO_RESULTS with no location. Any parse error is printed and the
 * LastLocation is returned as filled so far.
 */
package app.ui;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeParser {

    private Context context;

    public GeocodeParser(Context context) {
        this.context = context;
    }

    public LastLocation parse(String jsonData) {

        LastLocation lastLocation = new LastLocation();

        // One Location object is reused for every result, so after the loop it holds the last
        // result's coordinates.
        Location location = new Location("");
        try {

            JSONObject jsonObject = new JSONObject(jsonData);

            String Status = jsonObject.getString("status");
            // The status is compared case-sensitively.
            if (Status.equals("OK")) {
                JSONArray Results = jsonObject.getJSONArray("results");
                if (Results != null) {
                    // An OK response with an empty results array sets neither status nor location.
                    for (int i = 0; i < Results.length(); i++) {

                        JSONObject geometry = Results.getJSONObject(i).getJSONObject("geometry");
                        JSONObject jsonObject1 = geometry.getJSONObject("location");


                        // lat and lng are read as strings and then parsed to doubles.
                        String latitude = jsonObject1.getString("lat");
                        String longitude = jsonObject1.getString("lng");
                        location.setLatitude(Double.parseDouble(latitude));
                        location.setLongitude(Double.parseDouble(longitude));
                        lastLocation.setLocation(location);
                        lastLocation.setStatus(Status);



                    }

                }
                else{


                    lastLocation.setStatus("ZERO_RESULTS");
                    lastLocation.setLocation(null);


                }
            }
            else{
                lastLocation.setStatus("ZERO_RESULTS");

                lastLocation.setLocation(null);


            }


        } catch (Exception e) {
            // On a malformed string or missing key, status and location stay as set before the
            // failure, or unset if it came first.
            e.printStackTrace();
        }
        return lastLocation;
    }
}
