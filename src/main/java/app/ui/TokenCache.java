package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class TokenCache {
    /**
     * Process-wide and never pruned, so entries live until the process ends.
     */
    private static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();
    public static final TokenCache INSTANCE = new TokenCache();

    private TokenCache() {
    }

    public static final JSONObject get(String accessToken) {
        NullChecks.checkNotNullParameter(accessToken, "accessToken");
        return cache.get(accessToken);
    }

    public static final void put(String key, JSONObject value) {
        NullChecks.checkNotNullParameter(key, "key");
        NullChecks.checkNotNullParameter(value, "value");
        // Nulls fail the checks before reaching the map. An existing key is overwritten.
        cache.put(key, value);
    }
}
