package app.ui;

import com.android.volley.toolbox.ImageLoader;

/** A bitmap cache for Volley's ImageLoader. */
interface BitmapCache extends ImageLoader.ImageCache {
    static BitmapCache newInstance(CacheSettings settings) {
        return new ImageMemoryCache();
    }
}
