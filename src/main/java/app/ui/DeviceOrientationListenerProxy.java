package app.ui;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderProxyBase implements DeviceOrientationListenerBinder {
    /**
     * Declares no calls of its own; only the interface descriptor is fixed here.
     */
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
