package app.ui;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/** Bitmap memory cache holding up to an eighth of the VM's memory, measured in kilobytes. */
class ImageMemoryCache extends LruCache<String, Bitmap> implements BitmapCache {
    ImageMemoryCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
