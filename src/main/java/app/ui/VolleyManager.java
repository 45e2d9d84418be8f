/*
 * Holds a single shared Volley request queue and image loader for the app. getInstance builds the
 * one instance on its first call, and later calls return it whatever context they pass. The
 * constructor stores the context before building the queue and loader, because the queue is
 * created from it.
 */
package app.ui;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

    public static final java.lang.String TAG = VolleyManager.class.getSimpleName();
    private CacheProvider cacheProvider;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static VolleyManager instance;
    /**
     * Static and written by the constructor, so getRequestQueue can use it.
     */
    private static Context appContext;

    private VolleyManager(Context context) {
        appContext = context;
        requestQueue = getRequestQueue();
        imageLoader = getImageLoader();
    }

    public static VolleyManager getInstance(Context context) {
        // The class lock stops two threads that both see null from creating two instances.
        synchronized (VolleyManager.class) {
            if (instance == null) {
                instance = new VolleyManager(context);
            }
            return instance;
        }
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Uses the application context rather than the caller's context itself.
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }

        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            MemoryBitmapCache bitmapCache = MemoryBitmapCache.getInstance(null);
            // The same cache object serves as the loader's bitmap cache and is also kept as
            // cacheProvider.
            cacheProvider = (CacheProvider) bitmapCache;
            imageLoader = new ImageLoader(getRequestQueue(), bitmapCache);
        }
        return imageLoader;
    }
}
