/*
 * Routes incoming binder transactions: system codes above the user range go to Binder's own
 * handling, and user codes must carry this interface's token before dispatchTransact() sees them.
 * Subclasses answer calls by overriding dispatchTransact().
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderBase extends Binder implements IInterface {

    public BinderBase(java.lang.String title) {
        attachInterface(this, title);
    }

    @Override
    public boolean onTransact(
            int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean r = false;
        // 0x00FFFFFF is Binder.LAST_CALL_TRANSACTION, so larger codes are framework transactions
        // that super handles.
        if (code > 0x00FFFFFF) {
            r = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the parcel does not start with this binder's
            // descriptor, so a caller for another interface never reaches dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (r) {
            return true;
        }

        return dispatchTransact(code, data, reply, flags);
    }

    /**
     * Returning false reports the code as unhandled; the default handles nothing.
     */
    protected boolean dispatchTransact(
            int code, Parcel data, Parcel reply, int flags) {
        return false;
    }


    @Override
    public IBinder asBinder() {
        return this;
    }
}
