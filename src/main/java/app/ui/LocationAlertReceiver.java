/*
 * Handles geofence transitions delivered as queued work: onHandleWork parses the intent into the
 * shared event field, and handleEvent turns an enter or exit into a server request through fetch,
 * then shows the returned text with showNotification. fetch gets its ServiceApi from a static
 * field on a class loaded through ReflectiveLoader, creating and storing the instance there when
 * the field is still null. attachBaseContext runs a check before the base context is attached and
 * caches its result in ConfigCache3 for a short time. handleEvent reads event, so onHandleWork
 * must set it first.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
public class LocationAlertReceiver extends JobIntentService {

    private static final String TAG = LocationAlertReceiver.class.getSimpleName();

    /**
     * Reset to null at the start of each fetch call, so a value from an earlier call never leaks
     * into a later one.
     */
    private String fetchedResult;
    /**
     * Read from boolean resources in showNotification and used only there, to choose which
     * activity the notification opens.
     */
    boolean clearTopFlag, keepTaskFlag;
    /**
     * Written by onHandleWork and read by handleEvent; calling handleEvent without onHandleWork
     * first leaves it null or holding an earlier event.
     */
    GeofencingEvent event;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void start(Context context, Intent intent) {
        // JobIntentService needs the same job id on every enqueue for a given service class, so
        // every caller shares 0x243 by going through this method.
        enqueueWork(context, LocationAlertReceiver.class, 0x243, intent);
    }

    /**
     * Sets the shared service instance the first time if the static field is null, then calls it.
     * fetchedResult is cleared at the start of each call, so a failed call returns null.
     */
    private String fetch(String ref, String accessToken, GeofenceStoreRef credentials, GeoCoordinates range, String cardNumber) {
        fetchedResult = null;
        try {
            // When the static field is null, a static factory that takes a Context is invoked and
            // its result is stored in that field, so later calls reuse the same instance.
            if (((Class<?>) ReflectiveLoader.loadClass(5
                    - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.lastIndexOf("", '0', 0) + 36,
                    (char) View.combineMeasuredStates(0, 0))).getField("setActionBarVisibilityCallback").get(null)
                    == null) {
                Context context = TrackerApplication.getAppContext();
                Object instance;
                try {
                    instance = ((Class<?>) ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("")
                            + 5, 35 - Drawable.resolveOpacity(0, 0),
                            (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, context);
                } catch (Throwable t) {
                    // Reflective invoke wraps a failure in an exception whose cause is the real
                    // one, so the cause is thrown when present and the wrapper otherwise.
                    Throwable e = t.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw t;
                }
                ((Class<?>) ReflectiveLoader.loadClass(5
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 36,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("setActionBarVisibilityCallback").set(null, instance);
            }
            int first = 5 - KeyEvent.normalizeMetaState(0);
            int second = 35 - (Process.getThreadPriority(0) + 20 >> 6);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The static field is read again and cast to ServiceApi; a value of another type
            // raises ClassCastException, which reaches the Throwable branch below.
            ServiceApi apiService = (ServiceApi) ((Class<?>) ReflectiveLoader.loadClass(first, second,
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                    .getField("setActionBarVisibilityCallback").get(null);
            // The arguments go in a different order from fetch's own parameters: context, token,
            // coordinates, ref, store reference, then card number.
            fetchedResult = apiService.fetch(TrackerApplication.getAppContext(), accessToken, range, ref, credentials, cardNumber);
        } catch (IOException ex) {
            // The four service exceptions are printed and swallowed, so fetchedResult stays null
            // and handleEvent shows no notification.
            ex.printStackTrace();
        } catch (ServerException ex) {
            ex.printStackTrace();
        } catch (DetailedException ex) {
            ex.printStackTrace();
        } catch (MessageException ex) {
            ex.printStackTrace();
        } catch (Throwable t) {
            // Any other failure, reflection errors included, is passed on unchecked through
            // rethrow.
            throw rethrow(t);
        }
        return fetchedResult;
    }

    private void showNotification(String storeCode, String message) {
        clearTopFlag = getResources().getBoolean(R.bool.expandOverflow);
        keepTaskFlag = getResources().getBoolean(R.bool.keepTask);
        long when = System.currentTimeMillis();
        Intent notificationIntent;
        String CHANNEL_ID = "my_channel_01";
        // If either flag is true, the activity is resolved by the action name formed from the
        // package name plus ".HomeActivity" and carries an extra; otherwise AboutActivity2 is
        // opened directly.
        if (clearTopFlag || keepTaskFlag) {
            String pack = getPackageName();
            notificationIntent = new Intent(pack + ".HomeActivity");
            notificationIntent.putExtra("IsNeedToClearAdapterObject", true);
        } else
            notificationIntent = new Intent(this, AboutActivity2.class);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK removes
        // any existing task so the chosen activity starts fresh.
        notificationIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, each notification reuses one PendingIntent
        // and only its extras are updated.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.largeIcon));
        builder.setSmallIcon(R.drawable.smallIcon);
        builder.setColor(getResources().getColor(R.color.primary));
        builder.setContentTitle(message)
                .setContentText(getResources().getString(R.string.notificationText))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(notifyPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        CharSequence strings = getResources().getString(R.string.notificationText);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // From API 26, a notification on a channel that does not exist is not shown, so the
        // channel is registered under the same id the builder uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, strings, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // The fixed id 0 makes each new notification replace the previous one.
            notificationManager.notify(0, builder.build());
        }

    }

    /**
     * Only enter and exit transitions are reported, and any other type is ignored. Only
     * the first triggering fence is used. Without extras, the token and card number are both empty
     * strings.
     */
    public void handleEvent(Intent intent) {
        // Any transition other than enter or exit matches no case, so nothing is sent.
        int transition = event.getGeofenceTransition();
        String refStr, accessToken, refStr1, printedCardNumber = "";
        // getString returns null for a missing key, so an intent with extras but without these
        // keys passes null through to fetch.
        if (intent.getExtras() != null) {
            accessToken = intent.getExtras().getString("accessToken");
            printedCardNumber = intent.getExtras().getString("printedCardNumber");
        } else
            accessToken = "";
        String resp;
        GeoCoordinates range = new GeoCoordinates();
        GeofenceStoreRef credentials = new GeofenceStoreRef();
        // The name is always the literal "storeCode"; the store code itself is set per case from
        // the geofence request id.
        credentials.setName("storeCode");
        switch (transition) {
            // Example: entering a fence with request id "S1" sends ref "ENTER", the triggering
            // latitude and longitude, and store code "S1", then shows the reply if it is not null.
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                List<Geofence> enterGeofences = event.getTriggeringGeofences();
                Location geofenceLocation = event.getTriggeringLocation();
                refStr = "ENTER";
                range.setLatitude(geofenceLocation.getLatitude());
                range.setLongitude(geofenceLocation.getLongitude());
                credentials.setStoreCode(enterGeofences.get(0).getRequestId());

                resp = fetch(refStr, accessToken, credentials, range, printedCardNumber);
                if (resp != null)
                    showNotification(enterGeofences.get(0).getRequestId(), resp);

                break;
            // Same as enter except the ref is "EXIT"; as the last case it needs no break.
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                List<Geofence> exitGeofences = event.getTriggeringGeofences();
                Location geofenceLocationExit = event.getTriggeringLocation();

                refStr1 = "EXIT";
                range.setLatitude(geofenceLocationExit.getLatitude());
                range.setLongitude(geofenceLocationExit.getLongitude());
                credentials.setStoreCode(exitGeofences.get(0).getRequestId());

                resp = fetch(refStr1, accessToken, credentials, range, printedCardNumber);
                if (resp != null)
                    showNotification(exitGeofences.get(0).getRequestId(), resp);
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        // Error events are logged and never reach handleEvent.
        event = GeofencingEvent.fromIntent(intent);
        if (event.hasError()) {
            // The numeric error code is turned into its status name before logging.
            Log.e(TAG, GeofenceStatusCodes.getStatusCodeString(event.getErrorCode()));
        } else {
            handleEvent(intent);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastUpdate = ConfigCache3.lastUpdate;
            IntPair reportFlags;
            // A lastUpdate of -1 means nothing is cached yet; otherwise the cached pair is reused
            // for 2011 ms, e.g. a lastUpdate of 10000 is reused up to an elapsedRealtime of 12011.
            if (lastUpdate != -1L && lastUpdate + 2011L >= SystemClock.elapsedRealtime()) {
                reportFlags = ConfigCache3.cached;
            } else {
                Context applicationContext;
                // A null newBase leaves applicationContext null, so the base is attached and the
                // check is skipped.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int key;
                try {
                    // The key comes from a static method invoked reflectively with this service as
                    // its only argument; the class and method names are produced by decode.
                    Object[] args = {this};
                    byte seed = (byte) -ENCODED[5];
                    byte length = (byte) (seed - 1);
                    Class<?> type = Class.forName(decode(seed, length, (byte) (length | 0xe)));
                    byte methodSeed = (byte) (ENCODED[5] + 1);
                    key = (Integer) type.getMethod(decode(methodSeed, methodSeed, ENCODED[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable e = t.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw t;
                }
                // The computed pair and the current time are stored together, so the next call
                // within the window skips this work.
                reportFlags = ConfigCache3.get(applicationContext, key, 32, new ConfigKey(-128216063));
                ConfigCache3.cached = reportFlags;
                ConfigCache3.lastUpdate = SystemClock.elapsedRealtime();
            }
            int first = reportFlags.getFirst();
            int second = reportFlags.getSecond();
            // Attaching the base context below is reached only when both values are equal.
            if (second != first) {
                new ErrorReport(second, first, LogLevel.REPORT);
                // Deliberately fails when the two values differ
                Toast.makeText(null, second + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            // Anything thrown during the check propagates unchecked, so the service is never
            // attached with a partly set up base.
            throw rethrow(t);
        }
    }

    /**
     * These three overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
    public static final int KEY_SEED= 146;
    public static final byte[]ENCODED = {111, 24, -16, -111, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6 };
    /**
     * Builds a string of length * 2 + 16 chars: the first byte is seed + 105, and each next byte
     * adds ENCODED[j] + 2 to a running value, with j starting at start + 5.
     */
    private static String decode(int seed,short length,short start) {
        byte[] bytes=ENCODED;
        int j = start + 4;
        final int size = length * 2 + 16;
        int key = seed + 105;
        byte[] buffer = new byte[size];
        int i = -1;
        final int offset = size - 1;
        if (bytes == null) {
            key = offset + j + 2;
            i = -1;
        }
        while (true) {
            i++;
            j++;
            buffer[i] = (byte) key;
            if (i == offset) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                return new String(buffer, 0);
            }
            key = key + bytes[j] + 2;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
