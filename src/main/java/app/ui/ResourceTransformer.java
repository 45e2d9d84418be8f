package app.ui;

import android.content.Context;

public interface ResourceTransformer<T> extends CacheKey {
    /**
     * Extends CacheKey, so each transformer also acts as a cache key.
     */
    ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int outWidth, int outHeight);
}
