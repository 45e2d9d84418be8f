package app.ui;

/** The process-wide bitmap memory cache of VolleyManager. */
final class MemoryBitmapCache extends ImageMemoryCache implements CacheProvider {
    private static MemoryBitmapCache instance;

    private MemoryBitmapCache() {
    }

    static synchronized MemoryBitmapCache getInstance(CacheSettings settings) {
        if (instance == null) {
            instance = new MemoryBitmapCache();
        }
        return instance;
    }
}
