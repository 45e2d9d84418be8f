/*
 * Holds the settings for a client connection and is assembled through the nested Builder. The
 * constructor normalises null scopes and maps to empty ones. It also computes once, up front, the
 * union of the client's own scopes and every per-API scope set. After construction, only the
 * session id can change. The Builder sets the account, scopes, calling package and class name.
 * Every other field keeps its default: an empty API map, a null view, id 0, default sign-in
 * options and no account requirement.
 */
package app.ui;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    private final Account account;
    private final Set<Scope> scopes;
    private final Set<Scope> allRequiredScopes;
    private final Map<Api<?>, ApiSettings> apiSettings;
    private final View view;
    private final int clientId;
    private final String callingPackage;
    private final String callingClassName;
    private final SignInOptions signInOptions;
    private final boolean requireAccount;

    private Integer sessionId;

    public ClientSettings(Account account, Set<Scope> set, Map<Api<?>, ApiSettings> map, int i, View view, String callingPackage, String callingClassName, SignInOptions signInOptions, boolean requireAccount) {
        this.account = account;
        // A null set becomes the empty set. Otherwise this is a read-only view over the caller's
        // set, so later changes to that set still show through here.
        this.scopes = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        // The map is stored as given, not copied; null becomes an empty map.
        this.apiSettings = map == null ? Collections.EMPTY_MAP : map;
        this.view = view;
        this.clientId = i;
        this.callingPackage = callingPackage;
        this.callingClassName = callingClassName;
        this.signInOptions = signInOptions;
        this.requireAccount = requireAccount;
        // Union of the client scopes and each API's scopes. For example, scopes {A} with API
        // settings holding {B} and {A, C} give {A, B, C}. Each ApiSettings must have a non-null
        // scopes set, since addAll on null throws.
        HashSet hashSet = new HashSet(this.scopes);
        for (ApiSettings apiSettings : this.apiSettings.values()) {
            hashSet.addAll(apiSettings.scopes);
        }
        // This is fixed at construction, so later edits to the API map or its scope sets are not
        // reflected here.
        this.allRequiredScopes = Collections.unmodifiableSet(hashSet);
    }

    @Nullable
    public final Account getAccount() {
        return this.account;
    }

    public final Account getAccountOrDefault() {
        Account account = this.account;
        // When no account was given, a new placeholder account is created on every call rather
        // than cached.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllRequiredScopes() {
        return this.allRequiredScopes;
    }

    public final Map<Api<?>, ApiSettings> getApiSettings() {
        return this.apiSettings;
    }

    @Nullable
    public final String getCallingPackage() {
        return this.callingPackage;
    }

    @Nullable
    public final String getCallingClassName() {
        return this.callingClassName;
    }

    @Nullable
    public final SignInOptions getSignInOptions() {
        return this.signInOptions;
    }

    @Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    /**
     * The session id is null until set and is the only field that can change after construction.
     */
    public final void setSessionId(Integer num) {
        this.sessionId = num;
    }

    public final boolean requiresAccount() {
        return this.requireAccount;
    }

    public static final class Builder {
        private Account account;
        private ArraySet<Scope> scopes;
        private Map<Api<?>, ApiSettings> apiSettings;
        private String callingPackage;
        private String callingClassName;
        private SignInOptions signInOptions = SignInOptions.DEFAULT;
        private int clientId = 0;
        private View view;
        private boolean requireAccount;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * The set is created on first use. If this is never called, build passes null and the
         * constructor substitutes an empty set. Duplicate scopes collapse in the ArraySet.
         */
        public final Builder addScopes(Collection<Scope> collection) {
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setCallingPackage(String callingPackage) {
            this.callingPackage = callingPackage;
            return this;
        }

        public final Builder setCallingClassName(String callingClassName) {
            this.callingClassName = callingClassName;
            return this;
        }

        /**
         * Fields are passed as they are; the scope set is not copied, so later addScopes calls on
         * this builder also show in the built instance's scopes.
         */
        public final ClientSettings build() {
            return new ClientSettings(this.account, this.scopes, this.apiSettings, this.clientId, this.view, this.callingPackage, this.callingClassName, this.signInOptions, this.requireAccount);
        }
    }

    public static final class ApiSettings {
        /**
         * Read by the ClientSettings constructor to build the combined required-scope set.
         */
        public Set<Scope> scopes;
    }
}
