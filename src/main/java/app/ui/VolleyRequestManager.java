package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyRequestManager {
    public static final String TAG = VolleyRequestManager.class.getSimpleName();

    /**
     * Static Singleton instances of {@link VolleyRequestManager}
     */
    private static VolleyRequestManager instance;

    /**
     * Volley Request Queue
     */
    private RequestQueue requestQueue;

    /**
     * Static so getRequestQueue can build the queue lazily from the first context given.
     */
    private static Context context;

    private ImageMemoryCache imageCache;
    private ImageLoader imageLoader;

    private VolleyRequestManager(Context context) {
        VolleyRequestManager.context = context;
        requestQueue = getRequestQueue();
        imageLoader = getImageLoader();
    }

    /**
     * Static method to make sure only one instance of the class is created
     *
     * @param context Context from which the applicationContext will be taken
     * @return Instance of {@link VolleyRequestManager}
     */
    public static VolleyRequestManager getInstance(Context context) {

        // Locking the class makes racing first calls share one instance; later contexts are
        // ignored.
        synchronized (VolleyRequestManager.class) {
            if (instance == null)
                instance = new VolleyRequestManager(context);
            return instance;
        }
    }


    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }


    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // The cast requires that newInstance return an ImageMemoryCache; any other cache type
            // throws ClassCastException here.
            BitmapCache newCache = BitmapCache.newInstance((CacheSettings) null);
            imageCache = (ImageMemoryCache) newCache;
            imageLoader = new ImageLoader(getRequestQueue(), newCache);
        }
        return imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // Passing false leaves the request's own caching setting untouched.
        addToRequestQueue(request, tag, false);
    }

    public <T> void addToRequestQueue(Request<T> request, String tag, boolean shouldCache) {
        // A null or empty tag falls back to TAG, so cancelAll(TAG) also reaches untagged requests.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        if (shouldCache)
            request.setShouldCache(false);
        getRequestQueue().add(request);
    }
}
