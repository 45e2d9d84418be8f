/*
 * Reports device connectivity through ConnectivityManager and TelephonyManager: the active
 * network's kind, the cellular generation and the operator name. The generation and
 * connection-type lookups catch permission failures and map them to fallback values, while the
 * remaining methods let a SecurityException propagate.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public enum ConnectionType {
        /**
         * Each constant carries a lowercase text label returned by getLabel; NO_PERMISSION stands
         * for a SecurityException rather than a network state.
         */
        WIFI("wifi"), MOBILE("mobile"), DISCONNECTED("disconnected")
        , NO_PERMISSION("permission denied");

        private String label;

        ConnectionType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public static String getNetworkGeneration(Context context) {
        String type = "Unknown";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Starts at 0, the value of NETWORK_TYPE_UNKNOWN, so a denied permission yields "Unknown".
        int ret = 0;
        try {
            ret = manager.getNetworkType();
        } catch (SecurityException e) {
        }

        // Any network type without a case keeps the "Unknown" default; for example
        // NETWORK_TYPE_HSPA maps to "3G" and NETWORK_TYPE_LTE to "4G".
        switch (ret) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                type = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                type = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                type = "Unknown";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                type = "4G";
                break;
        }

        return type;
    }

    public static ConnectionType getConnectionType(Context context) {
        NetworkInfo activeNetwork = null;
        try {
            activeNetwork = getActiveNetworkInfo(context);
        } catch (SecurityException ex) {
            return ConnectionType.NO_PERMISSION;
        }
        // A connected network that is neither mobile nor Wi-Fi, such as Ethernet, is reported as
        // DISCONNECTED, the same as having no network.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ConnectionType.MOBILE;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return ConnectionType.WIFI;
            } else {
                return ConnectionType.DISCONNECTED;
            }
        } else {
            return ConnectionType.DISCONNECTED;
        }
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no default network, which the callers here check for.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * True when a network is active and connected (the P97 API classes send nothing otherwise).
     */
    public static boolean isConnected(Context context) {
        // Unlike getConnectionType, a missing permission here throws SecurityException instead of
        // returning a value.
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Plain alias of isConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

}
