/*
 * Holds the shared state for authenticated network calls: queued device headers, bearer tokens, a
 * token refresh flow and one loading dialog. init must run first, since it sets the flags and
 * custom dialog that showDialog and dismissDialogs branch on. addDeviceHeaders fills a static
 * pending map that drainHeaders copies into the next request's headers once and then clears.
 * request checks availability reflectively, refreshes tokens, saves them through saveTokens and
 * reports to the caller's listeners, dismissing the dialog unless asked to keep it. Reflective
 * calls unwrap the callee's exception and rethrow it unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request headers, token refresh requests and loading dialogs.
 */
public class NetworkHelper {

    /**
     * Static and shared by all callers, so headers queued by one addDeviceHeaders call go out with
     * whichever request drains first.
     */
    private static final Map<String, String> pendingHeaders = new HashMap<>();
    /**
     * Read from a boolean resource in init; only when both this and customDialogEnabled are true
     * is the custom dialog used instead of a ProgressDialog.
     */
    static boolean keepDialog;
    static boolean customDialogEnabled;
    static Dialog customDialog;
    /**
     * The ProgressDialog currently shown, if any; dismissDialogs nulls it after dismissing.
     */
    private static ProgressDialog progressDialog;
    /**
     * Returned by every init call; all state lives in static fields, so the instance carries none.
     */
    private static final NetworkHelper INSTANCE =
            new NetworkHelper();

    /**
     * Fields are set step by step: if building the dialog throws, customDialogEnabled and
     * keepDialog already hold new values while customDialog keeps its old one.
     */
    public static NetworkHelper init(Activity activity) {
        try {
            boolean enabled;
            // Invoke a method of a class resolved at runtime and rethrow the underlying cause
            try {
                Object[] args = {activity};
                enabled = (Boolean) ((Class<?>) ClassLookup.find(Color.green(0)
                        + 5, Color.argb(0, 0, 0, 0) + 35, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // A checked exception from the invoked method arrives wrapped in
                // InvocationTargetException; its cause is thrown so callers see the original
                // error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialogEnabled = enabled;
            keepDialog = activity.getResources().getBoolean(R.bool.keepDialog);
            Dialog dialog;
            try {
                Object[] args = {activity};
                dialog = (Dialog) ((Class<?>) ClassLookup.find(4
                        - TextUtils.lastIndexOf("", '0', 0), 35 - KeyEvent.keyCodeFromString(""),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialog = dialog;
            return INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * True only when the response parses as JSON and its Message field contains the denial phrase;
     * malformed JSON or a missing Message raises JSONException, which is logged and yields false.
     */
    public static boolean isAuthorizationDenied(String response) {
        try {
            JSONObject json  = new JSONObject(response);
            if (json.getString("Message").contains("Authorization has been denied")) {
                return true;
            }
        } catch (JSONException jde) {
            jde.printStackTrace();
        }
        return false;
    }

    /**
     * Prefixes with "Bearer " the access token stored under the account key read from a static
     * ServiceApi field fetched by reflection; any failure is rethrown unchecked.
     */
    public static String bearerToken(Activity activity) {
        try {
            return "Bearer " + new CardDataStore(activity)
                    .getP97AccessToken(((ServiceApi) ((Class<?>) ClassLookup.find(TextUtils.getOffsetAfter("",
                    0) + 5, TextUtils.indexOf("", "") + 35, (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                    .getField("setActionBarVisibilityCallback").get(null)).getAccountKey());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The passed location is only a fallback: a fresh tracker's position replaces it when one is
     * found. Version, OS version, package name, platform and device id are queued unless their
     * lookup throws. Coordinates are queued only when a location exists and is not exactly 0,0, so
     * latitude 0.0 with longitude 12.5 still counts. Nothing is sent here; drainHeaders attaches
     * the headers later.
     */
    public static void addDeviceHeaders(Activity activity, Location location) {
        Location lastLocation = null;
        // Construction itself performs a lookup and may register the tracker for location updates.
        LocationTracker locationTracker = new LocationTracker(activity);
        if (locationTracker.isLocationAvailable()) {
            lastLocation = locationTracker.getLocation();
        }
        if (lastLocation != null) {
            location = lastLocation;
        }
        try {
            pendingHeaders.put("x-p97-appversionnumber", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        pendingHeaders.put("x-p97-clientosversion", Build.VERSION.RELEASE);
        pendingHeaders.put("x-p97-appbundleid", activity.getPackageName());
        pendingHeaders.put("x-p97-os", "android");
        try {
            // A name-based UUID from the UTF-8 bytes of the Android ID, so the value stays the
            // same as long as that ID does, without the raw ID being sent.
            pendingHeaders.put("x-p97-deviceid", UUID.nameUUIDFromBytes(Settings.Secure.getString(activity.getContentResolver(), "android_id").getBytes("utf-8")).toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (location != null && (location.getLatitude() != 0.0 || location.getLongitude() != 0.0)) {
            pendingHeaders.put("x-p97-latitude", String.valueOf(location.getLatitude()));
            pendingHeaders.put("x-p97-longitude", String.valueOf(location.getLongitude()));
        }
    }

    /**
     * The flags decide which dialog is dismissed: the custom dialog is kept for reuse, while the
     * ProgressDialog reference is dropped so showDialog builds a new one. Errors are logged, not
     * thrown.
     */
    public static void dismissDialogs() {
        try {
            if (keepDialog && customDialogEnabled) {
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            } else {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (RuntimeException relatedException) {
                    relatedException.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In custom mode the prepared dialog is shown unless the activity is destroyed. Otherwise a
     * ProgressDialog is built reflectively with the loading text twice and no task, and made
     * non-cancelable so back presses and outside taps cannot close it. RuntimeExceptions are
     * logged; checked ones from the build escape unchecked.
     */
    public static void showDialog(final Activity activity) {
        try {
            try {
                if (keepDialog && customDialogEnabled) {
                    if (customDialog != null && !activity.isDestroyed()) {
                        customDialog.show();
                    }
                } else {
                    int firstResource = R.string.loadingText;
                    int secondResource = R.string.loadingText;
                    ProgressDialog dialog;
                    try {
                        Object[] args = {activity, firstResource, secondResource, null};
                        int classIndex = TextUtils.lastIndexOf("", '0') + 6;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        dialog = (ProgressDialog) ((Class<?>) ClassLookup.find(classIndex,
                                34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "")))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // An earlier dialog is dismissed first; a failed dismiss is logged there and
                    // does not stop the new one.
                    dismissDialogs();
                    progressDialog = dialog;
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies the queued headers in, overwriting equal keys, and empties the queue so each set goes
     * with one request only; the same map is returned, untouched when nothing was queued.
     */
    public static Map<String, String> drainHeaders(Map<String, String> headers) {
        if (!pendingHeaders.isEmpty()) {
            headers.putAll(pendingHeaders);
            pendingHeaders.clear();
        }
        return headers;
    }

    /**
     * A reflective check chooses between refreshing tokens and showing the unavailable message.
     * The refresh carries the stored refresh token for the account's refresh key plus the clientId
     * resource; workflow and cardToken pass through to AuthRefreshRequest. keepLoading true leaves
     * the loading dialog open on both success and error.
     */
    public static void request(final boolean keepLoading, final Activity activity, String workflow, String cardToken, final Response.Listener<ResponseWrapper> listener, final Response.ErrorListener errorListener) {
        try {
            boolean available;
            try {
                Object[] args = {activity};
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                available = (Boolean) ((Class<?>) ClassLookup.find(5
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                        (char) KeyEvent.keyCodeFromString(""))).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                final CardDataStore cardStore = new CardDataStore(activity);
                TokenRefreshRequest tokenRefreshRequest = new TokenRefreshRequest();
                int classIndex = (android.os.Process.myTid() >> 22) + 5;
                float length = PointF.length(0.0F, 0.0F);
                tokenRefreshRequest.setRefreshToken(cardStore.getP97RefreshToken(((ServiceApi) ((Class<?>) ClassLookup.find(classIndex,
                        35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) Color.red(0)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getRefreshKey(activity)));
                tokenRefreshRequest.setClientId(activity.getResources().getString(R.string.clientId));
                new AuthRefreshRequest().refresh(activity, tokenRefreshRequest, workflow, cardToken, "", new Response.Listener<ResponseWrapper>() {
                    @Override
                    public void onResponse(ResponseWrapper response) {
                        // The caller's listener runs even when saveTokens stored nothing because
                        // the response failed or had no data, so it must check the response
                        // itself.
                        try {
                            //remove dialog
                            if (!keepLoading) {
                                dismissDialogs();
                            }
                            saveTokens(cardStore, response);
                            // Runs after saveP97Identity, so the listener already sees the refreshed
                            // tokens in the store.
                            listener.onResponse(response);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //remove dialog
                        if (!keepLoading) {
                            // On error no tokens change; only the dialog rule applies before the
                            // error is passed on.
                            dismissDialogs();
                        }
                        errorListener.onErrorResponse(error);
                    }
                });
            } else {
                // The message comes from a string resource and goes, with the activity and a true
                // flag, to a reflectively resolved method.
                String message = activity.getResources().getString(R.string.unavailableMessage);
                try {
                    Object[] args = {activity, message, true};
                    ((Class<?>) ClassLookup.find(View.MeasureSpec.getSize(0) + 5,
                            35 - (ViewConfiguration.getTapTimeout() >> 16), (char) Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * New tokens are saved only for a successful, non-null response that has data. Otherwise the
     * stored tokens stay. Used by the token refresh and by LoginObserver after a log-in.
     */
    static void saveTokens(CardDataStore cardStore, ResponseWrapper response) {
        try {
            if (response != null && response.isSuccess() && response.getData() != null) {
                // The expiry is stored as its decimal string, so an expires-in of 3600 becomes
                // "3600"; the fourth argument is null and the account key comes from the same
                // reflective ServiceApi field.
                cardStore.saveP97Identity(response.getData().getAccessToken(),
                        String.valueOf(response.getData().getExpiresIn()),
                        response.getData().getRefreshToken(), null,
                        ((ServiceApi) ((Class<?>) ClassLookup.find(5
                        - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 35,
                        (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getField("setActionBarVisibilityCallback").get(null)).getAccountKey());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
