package app.ui;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {

    // Sends a system-wide broadcast if enabled, otherwise an in-process one.
    public static void send(Context context, Intent intent) {
        // Read on every send, so changing the flag affects the next broadcast.
        if (AppEnvironment.getInstance().isGlobalBroadcastEnabled()) {
            context.sendBroadcast(intent);
        } else {
            LocalBroadcastSender
                    .getInstance(context)
                    .sendBroadcast(intent);
        }
    }

}
