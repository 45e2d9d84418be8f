package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class MeteredNetwork {
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= 16) {
            return connectivityManager.isActiveNetworkMetered();
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, the connection counts as metered.
        if (activeNetworkInfo == null) {
            return true;
        }
        int type = activeNetworkInfo.getType();
        // Below SDK 16, only Wi-Fi (1), Bluetooth (7) and Ethernet (9) count as unmetered.
        return (type == 1 || type == 7 || type == 9) ? false : true;
    }
}
