/*
 * Binder interface to a remote handle with an id, tag and name, which can be cleared, given a
 * Region and compared with another handle; every call may throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteHandle extends IInterface {
    int getId() throws RemoteException;

    void clear() throws RemoteException;

    void setRegion(Region region) throws RemoteException;

    boolean isSameHandle(RemoteHandle other) throws RemoteException;

    java.lang.String getTag() throws RemoteException;

    java.lang.String getName() throws RemoteException;

    void setName(java.lang.String name) throws RemoteException;
}
