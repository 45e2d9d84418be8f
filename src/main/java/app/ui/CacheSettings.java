package app.ui;

/** Settings handed to a bitmap memory cache; the caches read none of them and take their default size. */
final class CacheSettings {
    private CacheSettings() {
    }
}
