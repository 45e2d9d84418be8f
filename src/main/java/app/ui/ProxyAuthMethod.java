/*
 * An authorization method that builds login intents from a request and starts them in order until
 * one launches. Both constructors, from a client or from a Parcel, fix the method name to the same
 * constant string. CREATOR rebuilds instances through the Parcel constructor. tryAuthorize creates
 * an e2e value, passes it into the intents, records it as an event, and reports which intent
 * started.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ProxyAuthMethod extends AuthMethodBase {

    public static final DefaultMarker COMPANION = new DefaultMarker(null);

    @Override
    public boolean isAvailable() {
        // Reports this method as usable on every call, with no check.
        return true;
    }

    public static final Parcelable.Creator<ProxyAuthMethod> CREATOR = new Parcelable.Creator<ProxyAuthMethod>() {
        @Override
        public ProxyAuthMethod createFromParcel(Parcel source) {
            return new ProxyAuthMethod(source);
        }

        @Override
        public ProxyAuthMethod[] newArray(int size) {
            return new ProxyAuthMethod[size];
        }
    };

    private final String authProvider;

    public ProxyAuthMethod(AuthClient loginClient) {
        super(loginClient);
        this.authProvider = "katana_proxy_auth";
    }

    public ProxyAuthMethod(Parcel source) {
        super(source);
        this.authProvider = "katana_proxy_auth";
    }

    @Override
    public String getMethodName() {
        return authProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 依次尝试启动各个 Intent，返回首个成功者的序号（从 1 开始），全部失败时返回 0。
     */
    @Override
    public int tryAuthorize(final AuthClient.Request dl) {
        RequestTarget e2eEvents = dl.getTarget();
        // The flag is on only when the global flag is set, a current session exists and the target
        // flag is set. Short-circuiting skips getCurrent when the global flag is off.
        boolean dOE2EEnabled = FeatureFlags.enabled &&
                SessionRegistry.getCurrent() != null
                && e2eEvents.isFlagSet();
        String e2eValue = AuthClient.Companion.createE2e();
        // The host must be a Context; any other host throws ClassCastException here.
        Context context = (Context) getClient().getHost();
        AudienceLevel audience = dl.getAudienceLevel();
        ChallengeMethod challengeMethod = dl.getChallengeMethod();
        List<Intent> intents = IntentFactory.buildIntents(
                context, dl.getAppId(),
                dl.getScopes(),
                e2eValue, dl.isRetry(), dl.hasGrant(),
                audience == null ? AudienceLevel.NONE : audience,
                encodeState(dl.getState()),
                dl.getAuthType(), dOE2EEnabled,
                dl.getPageId(),
                dl.shouldResetState(), dl.isFamilyMode(), dl.shouldSkipDedup(),
                dl.getNonce(), dl.getCodeChallenge(),
                challengeMethod == null ? null : challengeMethod.name()
        );
        recordEvent("e2e", e2eValue);
        // i counts the intents tried, including the one that starts, so if the third starts the
        // result is 3. An empty list or all failures return 0.
        int i = 0;
        Iterator<Intent> it = intents.iterator();
        boolean success = false;
        while (it.hasNext()) {
            i++;
            boolean started = tryStartActivity(it.next(),
                    AuthClient.Companion.getRequestCode());
            if (started) {
                success = true;
                break;
            }
        }
        if (success) {
            return i;
        }
        return 0;
    }

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        /**
         * Ignores its marker argument and delegates to the private no-argument constructor.
         */
        public DefaultMarker(ConstructorMarker marker) {
            this();
        }
    }
}
