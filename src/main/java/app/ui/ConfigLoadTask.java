/*
 * Loads user information on a background thread and reports it to a callback. doInBackground reads
 * a token and config strings from resources, decoding the token, authConfig and the request config
 * when prefixed with ".+-". It passes them, with appId and clientId, to a static method on a class
 * that ReflectionLoader finds, and returns that method's result or the first Exception met.
 * onPostExecute ignores a null result, sends an Exception to onError and any other value to
 * onResponse, tagged "GET_OD_USER_INFORMATION_TAG". The static flowCounter and flowState are
 * shared by all instances.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class ConfigLoadTask extends AsyncTask {
    Context context;
    String packageName;
    String appId;
    String clientId;
    /**
     * Only used in onPostExecute, as the argument to the lookup that yields the ResultCallback.
     */
    final Object target;

    public ConfigLoadTask(Object target, String packageName, String appId, String clientId, Context ctx) {
        super();
        this.target = target;
        this.packageName = packageName;
        this.appId = appId;
        this.clientId = clientId;
        this.context = ctx;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Only ever assigned values reduced modulo 128 from non-negative sums, so they stay within
     * 0..127 and are shared by all instances.
     */
    private static int flowCounter;
    private static byte xorKey = (byte) 3;
    private static int flowState = 1;

    // Base64-decodes the input, reverses the bytes and XORs each one with the key.
    private String decode(String encoded) {
        // Malformed Base64 throws IllegalArgumentException, which each caller's try returns as the
        // task result.
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Reads the input back to front, so output[0] is the last input byte XORed with the
            // key.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        try {
            // On a first run flowCounter is 0, so step is 75 and flowState becomes 75.
            int step = flowCounter + 75;
            flowState = step % 128;
            int parity = step % 2;
            String token;
            resolveToken:
            {
                try {
                    String storedToken = context.getResources().getString(R.string.token);
                    // A ".+-" prefix means the rest is decoded; the resource is read once to test
                    // for emptiness and again to assign.
                    if (!TextUtils.isEmpty((storedToken.startsWith(".+-")) ? decode(storedToken.substring(3)).intern() : storedToken)) {
                        token = context.getResources().getString(R.string.token);
                        if (token.startsWith(".+-")) token = decode(token.substring(3)).intern();
                        break resolveToken;
                    }
                } catch (Exception e) {
                    return e;
                }
                int tokenStep = flowCounter + 123;
                flowState = tokenStep % 128;
                if (tokenStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // An empty token is passed on as null.
                token = null;
            }
            // Continuing the example with a non-empty token: flowState 75 gives 158, so
            // flowCounter becomes 30.
            int configStep = flowState + 83;
            flowCounter = configStep % 128;
            int configParity = configStep % 2;
            String serviceConfig;
            String clientConfig;
            String authConfig;
            resolveConfig:
            {
                try {
                    // serviceConfig and clientConfig are passed as stored; only authConfig is
                    // decoded in this block.
                    serviceConfig = context.getResources().getString(R.string.service_config);
                    clientConfig = context.getResources().getString(R.string.client_config);
                    authConfig = context.getResources().getString(R.string.auth_config);
                    // An unprefixed authConfig ends the block at once.
                    if (!authConfig.startsWith(".+-")) {
                        break resolveConfig;
                    }
                } catch (Exception e) {
                    return e;
                }
                // In the example, flowState 75 gives 146, so flowCounter becomes 18; the parity is
                // even, so authConfig is decoded and the block ends at the break.
                int decodeStep = flowState + 71;
                flowCounter = decodeStep % 128;
                int decodeParity = decodeStep % 2;
                try {
                    if (decodeParity == 0) {
                        authConfig = decode(authConfig.substring(3)).intern();
                        break resolveConfig;
                    }
                    authConfig = decode(authConfig.substring(3)).intern();
                } catch (Exception e) {
                    return e;
                }
                try {
                    int quotient = 17 / 0;
                } catch (Exception e) {
                    return e;
                }
            }
            Object result;
            try {
                // The request config gets the same prefix rule, held in a separate variable.
                String requestConfig = context.getResources().getString(R.string.request_config);
                String decodedRequestConfig = requestConfig.startsWith(".+-")
                        ? decode(requestConfig.substring(3)).intern() : requestConfig;
                try {
                    // Order must match the eight types given to getMethod, a Context and then
                    // seven Strings: appId comes before clientId, and the token, possibly null,
                    // comes last.
                    Object[] args = {context, serviceConfig, clientConfig, authConfig, appId, clientId,
                            decodedRequestConfig, token};
                    // invoke with a null receiver requires a static method. If that method returns
                    // void or null, the result is null and onPostExecute calls no callback.
                    result = ((Class<?>) ReflectionLoader.findClassByObfuscatedName(TextUtils.indexOf("", "") + 5,
                            -16777176 - Color.rgb(0, 0, 0), (char) (View.resolveSizeAndState(0, 0, 0) + 22396)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    // Throwing the cause of InvocationTargetException surfaces the invoked
                    // method's own exception, which the outer catch returns if it is an Exception.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            } catch (Exception e) {
                return e;
            }
            // In the example, flowCounter 18 gives 67, an odd step, so the final return is
            // reached.
            int resultStep = flowCounter + 49;
            flowState = resultStep % 128;
            if (resultStep % 2 == 0) {
                int quotient = 74 / 0;
                return result;
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables that are not Exceptions are thrown unchecked from here.
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike a plain success check, a null result is dropped silently, with neither onError nor
     * onResponse called.
     */
    @Override
    protected void onPostExecute(Object o) {
        try {
            super.onPostExecute(o);
            if (o != null) {
                if (o instanceof Exception) {
                    ResultCallback callback;
                    try {
                        // Both branches resolve the callback the same way: a static method whose
                        // parameter type is another looked-up class, called with target.
                        Object[] args = {target};
                        int start = TextUtils.indexOf("", '0', 0, 0) + 6;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        callback = (ResultCallback) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(start,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 9845)))
                                .getMethod("IconCompatParcelizer",
                                        (Class<?>) ReflectionLoader.findClassByObfuscatedName(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                10 - View.resolveSizeAndState(0, 0, 0),
                                                (char) (9845 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    callback.onError(o, "GET_OD_USER_INFORMATION_TAG");
                } else {
                    ResultCallback callback;
                    try {
                        Object[] args = {target};
                        callback = (ResultCallback) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                                5 - TextUtils.indexOf("", "", 0, 0), 9 - TextUtils.indexOf("", '0'),
                                (char) (9845 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("IconCompatParcelizer",
                                        (Class<?>) ReflectionLoader.findClassByObfuscatedName(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                                                (char) (TextUtils.indexOf("", '0') + 9846)))
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    callback.onResponse(o, "GET_OD_USER_INFORMATION_TAG");
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass through undeclared; the return type exists only
        // for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
