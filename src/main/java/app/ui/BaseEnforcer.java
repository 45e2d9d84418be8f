/*
 * Runs at most one enforcement at a time across all enforcers: enforce claims a shared static flag
 * and registers a receiver for a finish action, on system or local broadcasts per the environment
 * setting. When that broadcast arrives, the receiver unregisters itself and calls onFinish, which
 * clears the flag.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evreren.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class BaseEnforcer implements PXResponse {

    private static final Logger LOG = Logger.forTag(BaseEnforcer.class.getSimpleName());
    // Shared by all enforcers so only one enforcement runs at a time
    private static final AtomicBoolean enforcing = new AtomicBoolean(false);
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters on the same channel enforce chose, since each channel removes only its
            // own registrations.
            if (AppEnvironment.getInstance().isSystemBroadcastEnabled()) {
                context.unregisterReceiver(this);
            } else {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            BaseEnforcer.this.onFinish();
        }
    };
    protected final ResponseData responseData;

    BaseEnforcer(ResponseData responseData) {
        this.responseData = responseData;
    }

    protected boolean tryAcquire() {
       // Only the caller that flips false to true proceeds; others get false until onFinish resets
       // it.
       return enforcing.compareAndSet(false, true);
    }

    @Override
    public void enforce() {
        if (!tryAcquire()) {
            // Another enforcement is running, so no receiver is registered.
            return;
        }

        Context context = AppEnvironment.getInstance().getApplicationContext();
        final IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.ENFORCE_FINISH");

        if (AppEnvironment.getInstance().isSystemBroadcastEnabled()) {
            context.registerReceiver(finishReceiver, filter);
        } else {
            LocalBroadcastManager.getInstance(context).registerReceiver(finishReceiver, filter);
        }
    }

    protected void onFinish() {
        enforcing.set(false);
    }

    @Override
    public ResponseData response() {
        return this.responseData;
    }
}
