/*
 * Assembles the image-loading singleton: build fills every component that is still null with a
 * default, then passes them all to the Glide constructor. The order of the steps matters. The
 * memory, disk and bitmap stores take their sizes from the environment made before them, and the
 * engine takes the bitmap store, request listener and two executors made earlier. Defaults are
 * written back into the builder's fields, so a second build on the same builder reuses the
 * components from the first.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {
    private ManagerRetriever.Listener listener;
    private DiskStore diskCache;
    private TaskExecutor animationExecutor;
    private RequestEvents.Listener requestListener;
    private LoadEngine engine;
    private boolean isResourceRetentionAllowed;
    private List<RegisteredModule<java.lang.Object>> registeredModules;
    private RequestTracking requestTracker;
    private TaskExecutor sourceExecutor;
    private ImageEnvironment environment;
    private TaskExecutor diskCacheExecutor;
    private boolean logEnabled;
    private BitmapStore bitmapPool;
    private MemoryStore memoryCache;
    /**
     * Passed to the Glide constructor as is; nothing in this class adds entries to it.
     */
    private final Map<java.lang.Class<?>, RegistryEntry<?, ?>> registry = new CompactMap<>();
    /**
     * Passed unchanged to the Glide constructor; no method here changes the default of 4.
     */
    private int logLevel = 4;
    private OptionsFactory optionsFactory = new OptionsFactory();

    public GlideBuilder() {
    }

    public void setListener(ManagerRetriever.Listener listener) {
        this.listener = listener;
    }

    public com.bumptech.glide.Glide build(Context context) {
        if (this.sourceExecutor == null) {
            this.sourceExecutor = TaskExecutor.newSourceExecutor();
        }
        if (this.diskCacheExecutor == null) {
            this.diskCacheExecutor = TaskExecutor.newDiskCacheExecutor();
        }
        if (this.animationExecutor == null) {
            this.animationExecutor = TaskExecutor.newAnimationExecutor();
        }
        if (this.environment == null) {
            this.environment = new ImageEnvironment.Builder(context).build();
        }
        if (this.requestTracker == null) {
            this.requestTracker = new DefaultRequestTracking();
        }
        if (this.memoryCache == null) {
            int size = this.environment.getMemoryCacheSize();
            // A non-positive size means no sized store is used.
            if (size > 0) {
                this.memoryCache = new SizedMemoryStore(size);
            } else {
                this.memoryCache = new EmptyMemoryStore();
            }
        }
        if (this.diskCache == null) {
            this.diskCache = new SizedDiskStore(this.environment.getDiskCacheSize());
        }
        if (this.bitmapPool == null) {
            this.bitmapPool = new SizedBitmapStore(this.environment.getBitmapPoolSize());
        }
        if (this.requestListener == null) {
            this.requestListener = new ContextRequestListener(context);
        }
        if (this.engine == null) {
            // Besides the executors above, the engine gets a new auxiliary executor and a new
            // animation executor, both created for this call.
            this.engine = new LoadEngine(this.bitmapPool, this.requestListener, this.diskCacheExecutor, this.sourceExecutor, TaskExecutor.newAuxiliaryExecutor(), TaskExecutor.newAnimationExecutor(), this.isResourceRetentionAllowed);
        }
        List<RegisteredModule<java.lang.Object>> list = this.registeredModules;
        // A null module list becomes an empty list and a supplied one is wrapped read-only, so
        // Glide never gets null and cannot modify the list through the reference it receives.
        if (list == null) {
            this.registeredModules = Collections.emptyList();
        } else {
            this.registeredModules = Collections.unmodifiableList(list);
        }
        // Made anew on each build from whatever listener setListener last stored, which may be
        // null.
        ManagerRetriever retriever = new ManagerRetriever(this.listener);
        LoadEngine loadEngine = this.engine;
        BitmapStore pool = this.bitmapPool;
        MemoryStore memory = this.memoryCache;
        DiskStore disk = this.diskCache;
        RequestTracking tracker = this.requestTracker;
        int i = this.logLevel;
        OptionsFactory factory = this.optionsFactory;
        // The options are created fresh from the factory here, while the registry map is handed
        // over directly.
        return new com.bumptech.glide.Glide(context, loadEngine, pool, memory, disk, retriever, tracker, i, factory.createOptions(), this.registry, this.registeredModules, this.logEnabled);
    }
}
