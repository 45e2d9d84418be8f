package app.ui;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        // Threads without a looper have a null myLooper, so they return false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
