/*
 * Builds the location permissions to request at runtime. Coarse and fine location are always
 * included, and background location is added only when the API level is exactly Q; every other
 * level, higher or lower, gets the two-item list.
 */
package app.ui;

public class LocationPermissions {

    public static String[] getPermissions() {
        String[] locationPermissionsLOLLIPOP = new String[]{
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        };
        String[] locationPermissionsQ = new String[]{
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };
        if(android.os.Build.VERSION.SDK_INT==android.os.Build.VERSION_CODES.Q){
            return locationPermissionsQ;
        }
        return locationPermissionsLOLLIPOP;
    }
}
