/*
 * Binder interface that hands an Account across process boundaries. The Stub answers transaction
 * code 2 by calling getAccount and writing the result into the reply. The Proxy sends code 2 and
 * reads the typed Account back. asInterface links the two: it returns the in-process
 * implementation when one exists, and otherwise wraps the remote binder in a Proxy.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    public static abstract class Stub extends BaseStub implements AccountAccessor {

        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * A null binder yields null. A local object that implements this interface is returned
         * directly, so same-process calls skip parceling.
         */
        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        // Transaction code 2 returns the accessor's account.
        @Override
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Any other code is reported as unhandled by returning false.
            if (i != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception header must come before the account, because the proxy reads the
            // exception status first and then the typed object.
            parcel2.writeNoException();
            ParcelHelper.writeTypedObject(parcel2, account);
            return true;
        }

        public static final class Proxy extends BaseProxy implements AccountAccessor {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transactAndReadException(2, obtainRequest());
                Account account = ParcelHelper.readTypedObject(reply, Account.CREATOR);
                // The reply is recycled only after the account has been read from it.
                reply.recycle();
                return account;
            }
        }
    }

    Account getAccount() throws RemoteException;
}
