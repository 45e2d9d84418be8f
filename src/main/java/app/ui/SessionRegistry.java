package app.ui;

import java.util.HashMap;
import java.util.Map;

/** Holds the third-party SSO configurations by position ("thirdpartysso:N"). */
public class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();
    private final Map<Integer, SsoConfig> ssoConfigs = new HashMap<>();

    public static SessionRegistry getInstance() { return INSTANCE; }

    public SsoConfig getSsoConfig(int position) { return ssoConfigs.get(position); }
}
