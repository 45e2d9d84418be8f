/*
 * Holds an Android Account, an int type and an optional GoogleSignInAccount, and writes them into
 * a Parcel as tagged fields through ParcelWriter, between a beginHeader and finishHeader pair.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public class AccountRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Required by the Parcelable contract so instances can be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    private final Account account;
    private final com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount;
    private final int type;
    private final int version;

    /**
     * Takes the version explicitly, while the public constructor below always passes 2.
     */
    AccountRequest(int version, Account account, int type, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.type = type;
        this.signInAccount = signInAccount;
    }

    public AccountRequest(Account account, int type, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount) {
        this(2, account, type, signInAccount);
    }

    public Account getAccount() {
        return this.account;
    }

    public int getType() {
        return this.type;
    }

    public com.google.android.gms.auth.api.signin.GoogleSignInAccount getSignInAccount() {
        return this.signInAccount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 4 are the tags a reader matches on; a null account or sign-in account is
        // left out entirely because writeNull is false.
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.version);
        ParcelWriter.writeParcelable(dest, 2, getAccount(), flags, false);
        ParcelWriter.writeInt(dest, 3, getType());
        ParcelWriter.writeParcelable(dest, 4, getSignInAccount(), flags, false);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
