/*
 * Registers the device in the background. It calls a static method found through
 * ReflectiveLoader.findClass, stores the result in a static field named setHasNonEmbeddedTabs, and
 * ends with a null result if the field reads back null. Otherwise it builds one CredentialStore
 * from string resources, build and package details and another static field. It passes a
 * one-element list to a ServiceApi taken from a static field with the action "add", then calls a
 * static setter with "fcmRegister" and true. onPostExecute does one more field lookup when the
 * returned message is not null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DeviceRegistrationTask extends AsyncTask<Void, Integer, String> {

    private static int sequence;

    private static int seed = 1;

    /**
     * Key applied to every byte in decode; being static, it is shared by all instances.
     */
    private static byte xorKey = 3;

    /**
     * Supplies string resources, the package manager and the package name, and is passed to the
     * service call and the setter.
     */
    final Context context;

    public DeviceRegistrationTask(final Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            try {
                int next = seed + 39;
                sequence = next % 128;
                Object resultOrig;
                try {
                    // The return value of this no-argument static method is stored next and read
                    // back further down as the registration id and as the secret.
                    resultOrig = ((Class) ReflectiveLoader.findClass(
                        5 - View.combineMeasuredStates(0, 0),
                        (Process.myTid() >> 22) + 35,
                        (char) (MotionEvent.axisFromString("") + 1)
                    )).getMethod("MediaBrowserCompat$SearchResultReceiver", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Throwing the cause brings out the invoked method's own exception; if it is
                    // an Exception, the catch near the end turns it into the returned message.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // PointF.length(0, 0) is zero, so the middle argument comes to 35.
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ReflectiveLoader.findClass(
                    5 - (Process.myPid() >> 22),
                    35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) (TextUtils.lastIndexOf("", '0') + 1)
                )).getField("setHasNonEmbeddedTabs").set(null, resultOrig);

                // Reads back the field just written, so a null result from the method above ends
                // the task here.
                Object objCheck = ((Class) ReflectiveLoader.findClass(
                    5 - TextUtils.getOffsetAfter("", 0),
                    35 - TextUtils.indexOf("", "", 0, 0),
                    (char) (MotionEvent.axisFromString("") + 1)
                )).getField("setHasNonEmbeddedTabs").get(null);
                if (objCheck == null) {
                    // The field value read below is thrown away, so this step counts only through
                    // whatever the lookup triggers or throws.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    ((Class) ReflectiveLoader.findClass(
                        View.MeasureSpec.getMode(0) + 5,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                        (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)
                    )).getField("MediaMetadataCompat").get(null);
                    // A null result makes onPostExecute skip its lookup.
                    return null;
                }

                // Two more reads follow whose values are thrown away, as above.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ReflectiveLoader.findClass(
                    Gravity.getAbsoluteGravity(0, 0) + 5,
                    35 - Color.red(0),
                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                )).getField("MediaMetadataCompat").get(null);
                ((Class) ReflectiveLoader.findClass(
                    MotionEvent.axisFromString("") + 6,
                    35 - (Process.myTid() >> 22),
                    (char) (Process.myTid() >> 22)
                )).getField("setHasNonEmbeddedTabs").get(null);
                // String concatenation writes a null field value as the text null rather than
                // failing.
                final String application_version = "Device registered, registration id="
                    + (String) ((Class) ReflectiveLoader.findClass(
                        5 - TextUtils.indexOf("", "", 0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 36,
                        (char) View.getDefaultSize(0, 0)
                    )).getField("setHasNonEmbeddedTabs").get(null);

                final CredentialStore credentials = new CredentialStore();
                final StringBuilder strBuilder = new StringBuilder();
                // A value that starts with ".+-" has those three characters removed and the rest
                // passed through decode; other values are used as written. The same applies to the
                // merchant id and REST version below.
                final String TOKEN = context.getString(R.string.KEY_CREDENTIAL);
                String tokenCallBack = TOKEN;
                if (TOKEN.startsWith(".+-")) {
                    int step = seed + 13;
                    sequence = step % 128;
                    tokenCallBack = decode(TOKEN.substring(3)).intern();
                }

                final String OS_VERSION = Build.VERSION.RELEASE;
                final String BRAND = Build.BRAND;
                final String MODEL = Build.MODEL;
                final String MERCHANT_ID = context.getString(R.string.MERCHANT_ID);
                String merchantIdCallback = MERCHANT_ID;
                if (MERCHANT_ID.startsWith(".+-")) {
                    merchantIdCallback = decode(MERCHANT_ID.substring(3)).intern();
                }

                final String VERSION = context.getString(R.string.REST_VERSION);
                String versionCallBack = VERSION;
                if (VERSION.startsWith(".+-")) {
                    versionCallBack = decode(VERSION.substring(3)).intern();
                }

                final int ANDROID_SDK_VERSION = Build.VERSION.SDK_INT;
                // getPackageInfo is called once for each value. An unknown package throws
                // NameNotFoundException, which becomes the returned message.
                final String APP_VERSION = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                final int APP_VERSION_CODE = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                // Produces pipe-separated key=value pairs; the version entry packs four parts, as
                // version=REST:<rest> - API:<versionName> - APP:<versionCode> - SDK:<sdk level>.
                StringBuilder sb = strBuilder
                    .append("os=").append("Android")
                    .append("|osversion=").append(OS_VERSION)
                    .append("|device=").append(BRAND)
                    .append(" - ").append(MODEL)
                    .append("|merchantId=").append(merchantIdCallback)
                    .append("|integrator=").append("SampleIntegrator")
                    .append("|version=REST:").append(versionCallBack)
                    .append(" - API:").append(APP_VERSION)
                    .append(" - APP:").append(String.valueOf(APP_VERSION_CODE))
                    .append(" - SDK:").append(String.valueOf(ANDROID_SDK_VERSION));

                // The token is the possibly decoded credential resource. The secret is read from a
                // static field named setHasNonEmbeddedTabs.
                credentials.setToken(tokenCallBack);
                float maxVolume = AudioTrack.getMaxVolume();
                credentials.setSecret((String) ((Class) ReflectiveLoader.findClass(
                    5 - Drawable.resolveOpacity(0, 0),
                    36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))
                )).getField("setHasNonEmbeddedTabs").get(null));
                credentials.setAppName(context.getPackageName());
                credentials.setDetails(sb.toString());

                // The service takes a list, and here it holds only this one entry.
                final List<CredentialStore> list = new ArrayList<>();
                list.add(credentials);
                float maxVolume1 = AudioTrack.getMaxVolume();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ReflectiveLoader.findClass(
                    (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 4,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 34,
                    (char) TextUtils.getOffsetAfter("", 0)
                )).getField("MediaMetadataCompat").get(null);
                // These values only feed the findClass arguments for the class that holds the
                // service.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int serviceClassIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                int serviceClassGroup = (ViewConfiguration.getScrollBarSize() >> 8) + 35;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((ServiceApi) ((Class) ReflectiveLoader.findClass(
                    serviceClassIndex,
                    serviceClassGroup,
                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))
                )).getField("setActionBarVisibilityCallback").get(null)).callService(context, tokenCallBack, "add", list);

                // Boxed so the value matches the Boolean.class parameter. The array slots are
                // filled in reverse but end up in parameter order: context, key, value.
                Boolean registered = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = registered;
                    args[1] = "fcmRegister";
                    args[0] = context;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int prefsClassIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int prefsClassGroup = (ViewConfiguration.getScrollBarSize() >> 8) + 35;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ReflectiveLoader.findClass(
                        prefsClassIndex,
                        prefsClassGroup,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                    )).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                    // The registration message is returned only after the setter has succeeded.
                    return application_version;
                } catch (Throwable e) {
                    // Unwraps the setter's own exception, as above.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // Any Exception from the steps above, including causes rethrown by the unwrapping
                // blocks, becomes the result as its message, and that message can itself be null.
                return e.getMessage();
            }
        } catch (Throwable undeclared) {
            // Only throwables that are not Exceptions, such as Errors, reach this point.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onPostExecute(String message) {
        try {
            super.onPostExecute(message);
            // The message is null after the early return, or when an exception had no message; in
            // both cases no lookup is done.
            if (message != null) {
                ((Class) ReflectiveLoader.findClass(
                    (byte) KeyEvent.getModifierMetaStateMask() + 6,
                    TextUtils.indexOf("", "") + 35,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                )).getField("MediaMetadataCompat").get(null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Base64-decodes the text, reverses the bytes and XORs each one with the key.
     */
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which
        // doInBackground returns as its message.
        byte[] decodedBase64 = Base64.decode(str, 0);
        byte[] decrypted = new byte[decodedBase64.length];
        for (int i = 0; i < decodedBase64.length; i++) {
            // Reads the bytes from the end and XORs each one; with key 3, input bytes 0x10, 0x20
            // become 0x23, 0x13.
            decrypted[i] = (byte) (decodedBase64[decodedBase64.length - i - 1] ^ xorKey);
        }
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }

}
