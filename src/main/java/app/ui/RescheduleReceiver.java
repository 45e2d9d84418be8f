package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class RescheduleReceiver extends BroadcastReceiver {
    private static final String TAG = WorkLog.tag("RescheduleReceiver");

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        WorkLog.get();
        // On API 23 and later, goAsync keeps the broadcast open while the runtime reschedules;
        // older versions start a service instead.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                WorkRuntime.getInstance(context).setReschedulePendingResult(goAsync());
            } catch (IllegalStateException unused) {
                // An IllegalStateException is swallowed, so the broadcast ends without a pending
                // result.
                WorkLog.get();
            }
        } else {
            context.startService(RescheduleIntents.create(context));
        }
    }
}
