/*
 * Process-wide map from access token to JSON object, reached through static methods and backed by
 * a ConcurrentHashMap so several threads may read and write it at once.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TokenCache {
    private static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();
    public static final TokenCache INSTANCE = new TokenCache();

    private TokenCache() {
    }

    public static final JSONObject get(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // Returns null for an unknown token; nothing here ever removes or expires an entry.
        return cache.get(accessToken);
    }

    public static final void put(String key, JSONObject value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Putting a key that is already present replaces the earlier value.
        cache.put(key, value);
    }
}
