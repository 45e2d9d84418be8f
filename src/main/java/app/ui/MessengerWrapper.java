/*
 * Wraps a binder so that messages can be sent to it and the wrapper can be written to a Parcel.
 * The constructor picks the sender by SDK level: an android.os.Messenger on 21 and above,
 * otherwise a LegacyMessageSender. It sets only one of the two fields, so send, getBinder and
 * writeToParcel all branch on whether messenger is null. Equality and hashing go by the underlying
 * binder, so two wrappers around the same binder are equal and share a hash. The nested class
 * loader maps the legacy MessengerCompat class name to this class.
 */
package app.ui;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.firebase.iid.FirebaseInstanceId;

public class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new BinderParcelableCreator();
    private android.os.Messenger messenger;
    private MessageSender messageSender;

    public MessengerWrapper(IBinder binder) {
        if (Build.VERSION.SDK_INT >= 21) {
            this.messenger = new android.os.Messenger(binder);
        } else {
            this.messageSender = new LegacyMessageSender(binder);
        }
    }

    public final void send(Message message) throws RemoteException {
        if (this.messenger != null) {
            this.messenger.send(message);
        } else {
            this.messageSender.send(message);
        }
    }

    private final IBinder getBinder() {
        return this.messenger != null ? this.messenger.getBinder() : this.messageSender.asBinder();
    }

    /**
     * Returns false for null or for any object that is not a MessengerWrapper, which shows up as
     * the caught ClassCastException. Otherwise the two binders are compared.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            return this.getBinder().equals(((MessengerWrapper) object).getBinder());
        } catch (ClassCastException classCastException) {
            return false;
        }
    }

    public int hashCode() {
        return this.getBinder().hashCode();
    }

    /**
     * Only the binder is written, and the flags argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int n) {
        if (this.messenger != null) {
            parcel.writeStrongBinder(this.messenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.messageSender.asBinder());
        }
    }

    public int describeContents() {
        return 0;
    }

    // Resolves the legacy MessengerCompat class name to this class when unparcelling.
    public static final class MessengerClassLoader extends ClassLoader {
        protected final Class<?> loadClass(String string, boolean bl) throws ClassNotFoundException {
            if ("com.google.android.gms.iid.MessengerCompat".equals(string)) {
                FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                return MessengerWrapper.class;
            }
            return super.loadClass(string, bl);
        }
    }

}
