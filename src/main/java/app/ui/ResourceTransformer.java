package app.ui;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer<T> extends Key {
    /**
     * Extends Key, so each transformer also acts as a cache key.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
