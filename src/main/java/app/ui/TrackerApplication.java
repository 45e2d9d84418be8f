/*
 * Application subclass that, on creation, runs AppSetup, initialises Firebase with a database URL
 * and an application id read from string resources, checks the package signatures, and starts
 * PXManager with an id read from resources. A string resource that starts with ".+-" is decoded
 * through decodeString before it is used. getTracker creates one analytics tracker per TrackerType
 * on first request and caches it in a map. Two static counters are advanced along onCreate, and
 * their final value decides whether start-up completes.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.util.Base64;

import com.evreren.msdk.ManagerReadyCallback;
import com.evreren.msdk.NewHeadersCallback;
import com.evreren.msdk.PXManager;
import com.jalvivio.client.android.app.BaseAndroidApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseOptions;

public class TrackerApplication extends BaseAndroidApp {

    /**
     * Identifies the tracker returned by getTracker.
     */
    public enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }
    /**
     * Set at the start of onCreate, so getAppContext returns null before that point.
     */
    private static Context appContext;
    HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();
    private static byte xorKey = 0x03;
    private static String pxAppId;
    public static boolean signatureMatched = false;

    // Integrity counters updated along the start-up path.
    private static int slot = 1;
    private static int nextSlot = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        AppSetup.run(getApplicationContext());
        String urlString = getApplicationContext().getString(R.string.firebase_url);
        FirebaseOptions.Builder writeUrl = new FirebaseOptions.Builder().setDatabaseUrl(urlString);

        String authKey = getApplicationContext().getString(R.string.firebase_key);
        // The three-character prefix is dropped before decoding; an id without the prefix is used
        // as it is.
        if(authKey.startsWith(".+-")) {
            int counter = slot + 83;
            // Taking the remainder modulo 128 keeps the counter within 0 to 127.
            nextSlot = counter % 128;
            authKey = authKey.substring(3);
            authKey = decodeString(authKey).intern();
        }
        com.google.firebase.FirebaseApp.initializeApp(appContext, writeUrl.setApplicationId(authKey).build());
        try {

            // Each signature is compared through its hashCode, which Signature derives from its
            // bytes; a single match is enough to set the flag.
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            int counter = slot + 93;
            nextSlot = counter % 128;
            for (int i = 0; i < signatures.length; i++) {
                if (signatures[i].hashCode() == 16176627) {
                    int matchCounter = slot + 23;
                    nextSlot = matchCounter % 128;
                    signatureMatched = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The signature check is skipped when the package cannot be found.
        }
        pxAppId= getAppContext().getResources().getString(R.string.px_app_id);
        PXManager.getInstance().setNewHeadersCallback(new NewHeadersCallback() {
            @Override
            public void onNewHeaders(HashMap<String, String> pxHeaders) {

            }
        }).setManagerReadyCallback(new ManagerReadyCallback() {
            @Override
            public void onManagerReady(HashMap<String, String> configuration) {

            }
        }).start(this, pxAppId);

        // An even counter value faults here on purpose.
        int counter = nextSlot + 87;
        slot = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already set when
        // ApplicationSupport receives the application.
        ApplicationSupport.attach(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the cached tracker for the given type, creating it on first use.
     * Only APP_TRACKER is created with the configured analytics URL.
     *
     * @param trackerType
     *            the kind of tracker wanted
     *
     * @return A tracker
     */
    public synchronized Tracker getTracker(TrackerType trackerType) {
        // The method is synchronized, so two threads cannot create separate trackers for the same
        // type.
        if (!trackers.containsKey(trackerType )) {
            GoogleAnalytics provider = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerType == TrackerType.APP_TRACKER) {
                String analyticsURL = getResources().getString(R.string.analytics_url);
                if (analyticsURL.startsWith(".+-")) {
                    analyticsURL = decodeString(analyticsURL.substring(3)).intern();
                }
                t = provider.newTracker(analyticsURL);
            } else {
                // GLOBAL_TRACKER and ECOMMERCE_TRACKER are created without the configured
                // analytics URL.
                t = provider.newTracker("");
            }
            trackers.put(trackerType, t);
        }
        return trackers.get(trackerType);
    }

    /**
     * The input is Base64-decoded, then the bytes are reversed and each is XORed with xorKey. For
     * example, decoded bytes 0x41 0x42 become 0x42^3 and 0x41^3, which is 0x41 0x42, giving "AB".
     */
    private String decodeString(String encodedValue) {
        byte[] decodedValue = Base64.decode(encodedValue, Base64.DEFAULT);
        byte[] outputDecodeValue = new byte[decodedValue.length];
        for (int i = 0; i < decodedValue.length; i++) {
            outputDecodeValue[i] = (byte)(decodedValue[decodedValue.length - i - 1]^xorKey);
        }
        return new String(outputDecodeValue, StandardCharsets.UTF_8);
    }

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
}
