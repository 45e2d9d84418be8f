/*
 * Base class for clients of a bound service that keeps an account and a scope set taken from
 * client settings. The public constructor supplies the default broker and availability checker,
 * passes both callbacks through checkNotNull, and adapts them to the base client's callback types.
 * Scopes go through impliedScopes once during construction. A subclass may narrow them, but any
 * scope outside the requested set makes construction fail.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public abstract class ServiceClient<T extends IInterface> extends BaseServiceClient<T> implements ApiClient.Client, ClientFeatures.Provider {
    private final ClientSettings clientSettings;
    private final Account account;
    private final Set<Scope> scopes;

    public ServiceClient(Context context, Looper looper, int i, ClientSettings settings, ClientCallbacks.OnConnected onConnected, ClientCallbacks.OnConnectionFailed onConnectionFailed) {
        this(context, looper, ServiceBroker.getInstance(context), AvailabilityChecker.getInstance(), i, settings, Checks.checkNotNull(onConnected), Checks.checkNotNull(onConnectionFailed));
    }

    protected ServiceClient(Context context, Looper looper, ServiceBroker broker, AvailabilityChecker availability, int i, ClientSettings settings, ClientCallbacks.OnConnected onConnected, ClientCallbacks.OnConnectionFailed onConnectionFailed) {
        super(context, looper, broker, availability, i, toConnectionCallbacks(onConnected), toConnectionFailedListener(onConnectionFailed), settings.getClientInfo());
        this.clientSettings = settings;
        this.account = settings.getAccount();
        // expandScopes calls the overridable impliedScopes from the constructor, so an override
        // runs before the subclass's own fields are initialised.
        this.scopes = expandScopes(settings.getScopes());
    }

    // Implied scopes must all be among the requested ones.
    private final Set<Scope> expandScopes(Set<Scope> set) {
        Set<Scope> impliedScopes = impliedScopes(set);
        // Example: requested {A, B} with implied {A} passes and stores {A}; implied {A, C} throws
        // because C was not requested.
        for (Scope scope : impliedScopes) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return impliedScopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    /**
     * The default returns the requested set unchanged, so the expansion check always passes.
     */
    protected Set<Scope> impliedScopes(Set<Scope> set) {
        return set;
    }

    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }

    /**
     * A null callback gives a null adapter rather than an exception.
     */
    private static BaseServiceClient.ConnectionCallbacks toConnectionCallbacks(ClientCallbacks.OnConnected onConnected) {
        if (onConnected == null) {
            return null;
        }
        return new ConnectionCallbacksAdapter(onConnected);
    }

    private static BaseServiceClient.ConnectionFailedListener toConnectionFailedListener(ClientCallbacks.OnConnectionFailed onConnectionFailed) {
        if (onConnectionFailed == null) {
            return null;
        }
        return new ConnectionFailedAdapter(onConnectionFailed);
    }

    @Override
    public int getServiceVersion() {
        return super.getServiceVersion();
    }
}
