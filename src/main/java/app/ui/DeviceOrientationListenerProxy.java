/*
 * Wraps a remote binder as the orientation listener interface and passes that interface's
 * descriptor string to the base class.
 */
package app.ui;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends com.google.android.gms.internal.location.zza implements com.google.android.gms.location.zzr {
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
