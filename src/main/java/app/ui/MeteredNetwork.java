/*
 * Decides whether the active network is metered. From Jelly Bean on it asks the platform; on older
 * versions it judges by the type of connection.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class MeteredNetwork {
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return connectivityManager.isActiveNetworkMetered();
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, the result is treated as metered.
        if (activeNetworkInfo == null) {
            return true;
        }
        int type = activeNetworkInfo.getType();
        // Below Jelly Bean, only Wi-Fi, Bluetooth and Ethernet count as unmetered.
        return (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_BLUETOOTH || type == ConnectivityManager.TYPE_ETHERNET) ? false : true;
    }
}
