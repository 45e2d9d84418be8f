package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class LocationPromptHelper
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    // XOR key for strings stored in encoded form
    private static final byte STRING_KEY = 3;
    private static final LocationPromptHelper INSTANCE = new LocationPromptHelper();
    public GoogleApiClient apiClient;
    private static final String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private PendingResult<LocationSettingsResult> pendingResult;
    private LocationRequest locationRequest;
    private LocationSettingsRequest.Builder settingsRequestBuilder;
    public static boolean initialized = false;

    public static LocationPromptHelper getInstance() {
        return INSTANCE;
    }

    public void showRationale(final Activity activity, int requestCode, int resultCode) {
        String title = activity.getString(R.string.locationDialogTitle);
        String message = activity.getString(R.string.locationDialogMessage);
        // Messages with this prefix are stored encoded
        if (message.startsWith(".+-")) {
            message = decodeString(message.substring(3)).intern();
        }
        String ok = "";

        PopupDialog.showHeadContent(activity, title, message, ok, PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
            @Override
            public void onAction(int buttonClicked, Dialog dialog, String extraMessage) {
                if (buttonClicked == R.id.confirmButton) {
                    setUpLocationRequest(activity, true);
                }
                dialog.dismiss();
            }
        });
    }

    public void setUpLocationRequest(Activity activity, boolean check) {
        apiClient = null;

        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();

            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000L);
            locationRequest.setFastestInterval(2000L);

            // Build the settings request used to check the current location settings
            settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            if (check) {
                checkLocationSettings(activity);
            }
        }
    }

    public void checkLocationSettings(final Activity activity) {
        pendingResult = LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequestBuilder.build());
        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult y) {
                Status status = y.getStatus();

                switch (status.getStatusCode()) {
                    case 0: // success
                        if (!hasLocationPermissions(activity)) {
                            requestMissingPermissions(activity);
                        } else {
                            trackLocation(activity);
                        }
                        break;
                    case 6: // resolution required
                        try {
                            status.startResolutionForResult(activity, 1);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                }
            }
        });
    }

    public static boolean hasLocationPermissions(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Checking for gps provider
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }

        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public void requestMissingPermissions(Activity activity) {
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    activity, missingPermissions.toArray(new String[missingPermissions.size()]), 297);
        }
    }

    public static void trackLocation(Activity activity) {
        try {
            boolean res;
            // Both helpers are looked up at runtime by name
            try {
                Object[] args = {activity};
                res = (Boolean) ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (res) {
                int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    LocationTracker mLocationTracker = new LocationTracker(activity);

                    if (mLocationTracker.isLocationAvailable()) {
                        Location mLocation = mLocationTracker.getLocation();
                        if (mLocation != null) {

                            double longitude = mLocation.getLongitude();
                            double latitude = mLocation.getLatitude();

                            try {
                                Object[] args = {activity, latitude, longitude};
                                ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes Base64, reverses the bytes and XORs them with the key
    private String decodeString(String encoded) {
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            decoded[i] = (byte) (data[data.length - i - 1] ^ STRING_KEY);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
