/*
 * Broadcast receiver that asks WorkManager to reschedule work. On API 23 and above it does this
 * directly. On older versions it starts a rescheduling service instead.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;

public class RescheduleReceiver extends BroadcastReceiver {
    private static final String TAG = Logger.tagWithPrefix("RescheduleReceiver");

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Logger.get();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // goAsync keeps the broadcast alive after onReceive returns, and WorkManager is
                // handed that pending result to finish. An IllegalStateException here is caught,
                // so the receiver then returns without rescheduling.
                WorkManagerImpl.getInstance(context).setReschedulePendingResult(goAsync());
            } catch (IllegalStateException unused) {
                Logger.get();
            }
        } else {
            context.startService(RescheduleIntents.create(context));
        }
    }
}
