/*
 * Declares a Binder interface whose one call delivers an android.os.Message and may throw
 * RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

abstract interface MessageSender extends IInterface {
    void send(Message message) throws RemoteException;

}
