/*
 * Chooses per call between Context.sendBroadcast and LocalBroadcastManager using a flag from the
 * AppEnvironment singleton.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastHelper {

    // Sends a system-wide broadcast if enabled, otherwise an in-process one.
    public static void send(Context context, Intent intent) {
        // The flag is read on every send, so toggling it changes delivery for the next intent.
        if (AppEnvironment.getInstance().isSystemBroadcastEnabled()) {
            context.sendBroadcast(intent);
        } else {
            LocalBroadcastManager
                    .getInstance(context)
                    .sendBroadcast(intent);
        }
    }

}
