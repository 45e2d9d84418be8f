package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Builds circular geofences from the accounts of the loaded cart and registers them with a
 * broadcast that carries the access token and printed card number. Callbacks cast context to
 * Activity, so it must be an Activity.
 */
public class GeofenceTracker implements LocationHandler {

    private static final String TAG = GeofenceTracker.class.getSimpleName();
    ArrayList<Geofence> geofences;
    private Context context;
    private List<GeofencedAccount> accounts;
    PendingIntent pendingIntent;
    FusedLocationProviderClient fusedClient;
    LocationRequest locationRequest;
    double latitude, longitude;
    private GeofencingClient settingsClient;
    private String accessToken;
    private boolean autoStart = false;
    private String cardNumber;
    private GoogleApiClient search;

    Location lastLocation = null;

    /**
     * Geofences are registered only when the list is non-empty. Any registration failure is caught
     * here and never reaches the caller.
     */
    private GoogleApiClient.ConnectionCallbacks searchCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle locations) {
            if (ContextCompat.checkSelfPermission(context,
                    "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(context,
                            "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                fusedClient.getLastLocation().addOnSuccessListener((Activity) context, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        storeLocation ((Location) o);
                    }

                    public void storeLocation (Location location) {
                        lastLocation = location;

                    }
                });

                // lastLocation is set only when the success listener above runs. If it is still
                // null at this point, continuous updates are requested instead.
                if (lastLocation == null) {
                    fusedClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            fusedClient.removeLocationUpdates(this);
                            onLocation(locationResult.getLastLocation());
                            lastLocation = locationResult.getLastLocation();

                            geofenceIntent();
                        }
                    }, Looper.myLooper());
                } else {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    buildGeofences();
                }
            }

            // Register the geofences
            if (geofences != null && geofences.size() > 0) {
                try {
                    settingsClient.addGeofences(buildGeofencingRequest(), geofenceIntent())
                            .addOnSuccessListener(
                                    (Activity) context,
                                    new OnSuccessListener() {
                                        @Override
                                        public void onSuccess(Object o) {
                                        }
                                    })
                            .addOnFailureListener(
                                    (Activity) context,
                                    new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                } catch (SecurityException securityException) {
                    securityException.printStackTrace();
                } catch (IllegalArgumentException argumentException) {
                    argumentException.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
        }
    };

    private GoogleApiClient.OnConnectionFailedListener searchErrorListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult error) {
        }
    };

    /**
     * context must be an Activity, because the location and geofence listeners are bound to it
     * with a cast.
     */
    public GeofenceTracker(Context context, boolean autoStart) {
        this.context = context;
        this.autoStart = autoStart;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        this.settingsClient = LocationServices.getGeofencingClient(context);
    }

    /**
     * Any exception is printed and swallowed, so a failed start leaves the tracker idle with no
     * error reported.
     */
    public void init() {
        // From Android 10 on, start only with the background location permission
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int fineLocation = ContextCompat.checkSelfPermission(context,
                        "android.permission.ACCESS_BACKGROUND_LOCATION");

                // Below Android 10 prepare always runs. From 10 on it runs only when background
                // location is granted.
                if (fineLocation == PackageManager.PERMISSION_GRANTED) {
                    prepare();
                }
            } else {
                prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure to read the card number leaves cardNumber null, and it is sent as a null extra
     * later. The cart load runs regardless.
     */
    private void prepare() {
        try {
            ServiceApi apiService = (ServiceApi) ((Class<?>) ReflectiveLoader.loadClass(5
                    - (ViewConfiguration.getPressedStateDuration() >> 16), 35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) View.MeasureSpec.getMode(0))).getField("setActionBarVisibilityCallback").get(null);
            cardNumber = apiService.session().getPrintedCardNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts from an empty list, so buildGeofences calls made after this one only add fences
        // from the newly loaded accounts.
        geofences = new ArrayList<>();

        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000L)
                .setFastestInterval(1000L);

        // Geofences are built only after this task delivers the accounts, so nothing is registered
        // before the cart is loaded.
        LoadCartTask task = new LoadCartTask();
        task.execute();
    }

    public void startSearch() {
        if (search != null) {
            search.disconnect();
        }
        search = new GoogleApiClient.Builder(context)
                .addApi((Api) LocationServices.API)
                .addConnectionCallbacks(searchCallback)
                .addOnConnectionFailedListener(searchErrorListener)
                .build();
        search.connect();
    }

    /**
     * The list may be empty. The callback checks for that before it asks for this request.
     */
    private GeofencingRequest buildGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofences);
        return builder.build();
    }

    // Pending broadcast carrying the access token and card number
    private PendingIntent geofenceIntent() {
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(context, BroadcastForwarder.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", cardNumber);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Accounts with radius 0 or an empty id are skipped. A null accounts list, or a null range or
     * radius, throws inside the loop. That is caught, and the fences already added are kept.
     */
    public void buildGeofences() {
        try {
            for (GeofencedAccount account : accounts) {
                GeoCoordinates range = account.getRange();
                // longValue drops any fraction, so a radius of 150.7 becomes 150, and a radius
                // below 1 becomes 0 and is skipped.
                float radius = account.getRadius().longValue();
                if (radius == 0 || TextUtils.isEmpty(account.getId()))
                    continue;
                // Enter and exit are the transitions LocationAlertReceiver handles. The fence never
                // expires, so it stays until it is removed.
                Geofence geofence = new Geofence.Builder()
                        .setRequestId(account.getId())
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .setCircularRegion(range.getLatitude().doubleValue(),
                                range.getLongitude().doubleValue(), radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .build();
                geofences.add(geofence);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocation(Location result) {
    }

    /**
     * Loads the cart off the main thread. onPostExecute then applies it on the main thread, where
     * the search may be started.
     */
    public class LoadCartTask extends AsyncTask<Void, Void, Object> {
        public GeofencedAccountList cart;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                ServiceApi apiService = (ServiceApi) ((Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 5, TextUtils.indexOf("", '0') + 36,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null);
                cart = apiService.loadCart(context);

            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (ServerException ex) {
                ex.printStackTrace();
            } catch (MessageException ex) {
                ex.printStackTrace();
            } catch (ReflectiveOperationException ex) {
                // Reflection failures escape unchecked instead of being swallowed like the network
                // errors.
                throw rethrow(ex);
            }
            return cart;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    GeofencedAccountList cart2 = (GeofencedAccountList) result;
                    accounts = cart2.getAccounts();
                    if (accounts != null) {
                        accessToken = cart2.getAccessToken();
                        // With autoStart the fences are built and a new search starts. Otherwise
                        // an existing search is only refreshed, and nothing happens when none
                        // exists.
                        if (autoStart) {
                            ((GeofenceTracker) GeofenceTracker.this).buildGeofences();
                            startSearch();
                        } else if (search != null) {
                            search.reconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
