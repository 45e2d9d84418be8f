/*
 * Sends an auth grant request on a background thread and reports the outcome to a callback.
 * doInBackground reads a token and several config strings from resources, decoding any value that
 * carries the ".+-" prefix. It then passes them, with clientId, appId and a fixed scope string, to
 * a static method on a class that ReflectionLoader finds. An Exception met on the way is returned
 * as the task result instead of being thrown, so onPostExecute can tell failure from success by
 * type. The static flowCounter and flowState are shared by all instances and are stepped as
 * doInBackground runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

class AuthGrantTask extends AsyncTask {
    Context context;
    String clientId;
    String appId;
    /**
     * Not read by doInBackground; it is only handed to the lookup that yields the ResultCallback
     * in onPostExecute.
     */
    final Object target;

    /**
     * If ctx is null, the first resource read throws inside a try, and the task ends with that
     * exception as its result instead of crashing.
     */
    public AuthGrantTask(Object target, String clientId, String appId, Context ctx) {
        super();
        this.target = target;
        this.clientId = clientId;
        this.appId = appId;
        this.context = ctx;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Static and mutable, so one key serves every instance; changing it changes how every prefixed
     * resource decodes.
     */
    private static byte xorKey = (byte) 3;
    /**
     * Both counters are only ever assigned values reduced modulo 128 from non-negative sums, so
     * they stay within 0..127.
     */
    private static int flowCounter = 1;
    private static int flowState;

    // Base64-decodes the input, reverses the bytes and XORs each one with the key.
    private String decode(String encoded) {
        // Malformed Base64 throws IllegalArgumentException; every caller sits inside a try that
        // returns it as the task result.
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Output byte i comes from input byte length-1-i, so for three input bytes, output[0]
            // uses input[2] and output[2] uses input[0].
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // Bytes that are not valid UTF-8 become replacement characters rather than causing an
        // error.
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Gathers each input in turn, ending early with the first Exception as the result, then makes
     * one reflective static call whose return value becomes the result.
     */
    @Override
    protected Object doInBackground(Object[] objects) {
        try {
            String token;
            resolveToken:
            {
                try {
                    String storedToken = context.getResources().getString(R.string.token);
                    // The ".+-" prefix marks an encoded value: its three characters are stripped
                    // and the rest goes through decode, while other values are used as stored. The
                    // resource is read and decoded once for the emptiness test and again for the
                    // assignment.
                    if (!TextUtils.isEmpty((storedToken.startsWith(".+-")) ? decode(storedToken.substring(3)).intern() : storedToken)) {
                        token = context.getResources().getString(R.string.token);
                        if (token.startsWith(".+-")) token = decode(token.substring(3)).intern();
                        break resolveToken;
                    }
                } catch (Exception e) {
                    // Returning the exception, not throwing it, is what sends this failure to
                    // onError in onPostExecute.
                    return e;
                }
                int tokenStep = flowState + 105;
                flowCounter = tokenStep % 128;
                if (tokenStep % 2 == 0) {
                    int quotient = 85 / 0;
                }
                // An empty token is passed on as null, not as an empty string.
                token = null;
            }

            String serviceConfig;
            String clientConfig;
            String authConfig;
            String grantConfig;
            resolveConfig:
            {
                // serviceConfig and clientConfig are used as stored; authConfig, grantConfig and
                // requestConfig are decoded when prefixed.
                try {
                    serviceConfig = context.getResources().getString(R.string.service_config);
                    clientConfig = context.getResources().getString(R.string.client_config);
                    authConfig = context.getResources().getString(R.string.auth_config);
                    if (authConfig.startsWith(".+-")) authConfig = decode(authConfig.substring(3)).intern();
                    grantConfig = context.getResources().getString(R.string.grant_config);
                    // An unprefixed grantConfig leaves the block here, so the counter updates
                    // below are skipped.
                    if (!grantConfig.startsWith(".+-")) {
                        break resolveConfig;
                    }
                } catch (Exception e) {
                    return e;
                }
                int decodeStep = flowState + 85;
                flowCounter = decodeStep % 128;
                int decodeParity = decodeStep % 2;
                decodeGrant:
                {
                    try {
                        // Both parity branches decode grantConfig in the same way.
                        if (decodeParity != 0) {
                            grantConfig = decode(grantConfig.substring(3)).intern();
                            break decodeGrant;
                        }
                        grantConfig = decode(grantConfig.substring(3)).intern();
                    } catch (Exception e) {
                        return e;
                    }
                    try {
                        ((AuthGrantTask) null).superHashCode();
                    } catch (Exception e) {
                        return e;
                    }
                }
                // Example: with flowCounter at 2, afterStep is 75 and flowState becomes 75.
                int afterStep = flowCounter + 73;
                flowState = afterStep % 128;
                int afterParity = afterStep % 2;
            }

            try {
                String requestConfig = context.getResources().getString(R.string.request_config);
                if (requestConfig.startsWith(".+-")) requestConfig = decode(requestConfig.substring(3)).intern();

                // Space-separated scopes, passed as the ninth argument.
                final String TOKEN_SCOPE = "user_read account_read account_write user_write";

                try {
                    // Order must match the ten types given to getMethod, a Context and then nine
                    // Strings; a null token still fits its String slot.
                    Object[] args = {context, serviceConfig, clientConfig, authConfig, grantConfig, requestConfig,
                            token, clientId, TOKEN_SCOPE, appId};
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // invoke with a null receiver requires a static method. Its return value
                    // becomes the task result and reaches onResponse, unless it is itself an
                    // Exception.
                    return ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 5,
                            40 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (22396 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the invoked method's failure in InvocationTargetException.
                    // Throwing the cause surfaces the method's own exception, which the outer
                    // catch returns if it is an Exception.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            } catch (Exception e) {
                return e;
            }
        } catch (Throwable thrown) {
            // Throwables that are not Exceptions end up here and are thrown unchecked out of the
            // background work.
            throw rethrow(thrown);
        }
    }

    /**
     * An Exception result goes to onError; anything else, including null, goes to onResponse, and
     * both carry the tag "get_auth_grant_tag".
     */
    @Override
    protected void onPostExecute(Object o) {
        try {
            super.onPostExecute(o);
            if (o instanceof Exception) {
                ResultCallback callback;
                try {
                    // The callback comes from a static one-argument method whose parameter type is
                    // a second looked-up class; target is passed as that argument.
                    Object[] args = {target};
                    callback = (ResultCallback) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                            5 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.resolveSize(0, 0) + 10,
                            (char) (TextUtils.indexOf("", '0', 0) + 9846)))
                            .getMethod("IconCompatParcelizer",
                                    (Class<?>) ReflectionLoader.findClassByObfuscatedName(TextUtils.lastIndexOf("", '0', 0) + 6,
                                            10 - TextUtils.indexOf("", "", 0),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9845)))
                            .invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                callback.onError(o, "get_auth_grant_tag");
            } else {
                ResultCallback callback;
                try {
                    Object[] args = {target};
                    int start = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    callback = (ResultCallback) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(start,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9,
                            (char) (9845 - KeyEvent.keyCodeFromString(""))))
                            .getMethod("IconCompatParcelizer",
                                    (Class<?>) ReflectionLoader.findClassByObfuscatedName(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            10 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (9844 - ImageFormat.getBitsPerPixel(0))))
                            .invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                callback.onResponse(o, "get_auth_grant_tag");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Calls the hashCode inherited through AsyncTask, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
