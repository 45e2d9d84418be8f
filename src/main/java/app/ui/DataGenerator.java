/*
 * Drives loading for one resource from a list of load requests: startNext tries each request in
 * order until one starts, and the fetcher reports back through onDataReady or onLoadFailed. Data
 * whose origin the cache policy marks cacheable is held, and the caller is asked to reschedule.
 * The next startNext then writes that data to the disk cache and hands off to a
 * CachedDataGenerator that reads it back. Results from that inner generator pass through this
 * class to the outer callback, carrying the origin of the original load.
 */
package app.ui;

import java.util.Collections;

/**
 * Starts loads for the source data and, where the cache policy allows, writes the loaded data
 * to the disk cache.
 */
class DataGenerator implements FetchGenerator, ResourceFetcher.Callback<java.lang.Object>,
        FetchGenerator.Callback {
    private final LoadHelper<?> helper;
    private final FetchGenerator.Callback callback;


    /**
     * Index of the next load request to try; it only grows, so each request is started at most
     * once.
     */
    private int sourceIndex;
    /**
     * Volatile because cancel may read it from another thread while startNext replaces it.
     */
    private volatile DataModelLoader.LoadRequest<?> currentLoadData;

    /**
     * Data waiting to be written to the disk cache on the next startNext call; it is cleared
     * before the write.
     */
    private java.lang.Object loadedData;

    private CachedDataGenerator fetcher;

    DataGenerator(LoadHelper<?> helper, FetchGenerator.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Pending data is cached first, which also creates the fetcher that replays it from the
        // cache.
        if (loadedData != null) {
            final java.lang.Object data = loadedData;
            loadedData = null;
            cacheData(data);
        }

        if (fetcher != null && fetcher.startNext()) {
            return true;
        }
        fetcher = null;

        this.currentLoadData = null;
        boolean started = false;

        // Stops at the first request that starts, and returns false once every remaining request
        // has been tried without one starting.
        while (!started && hasNextModelLoader()) {
            this.currentLoadData = helper.getLoadRequests().get(sourceIndex++);

            // Load only entries whose data is cacheable or that can be loaded
            if (this.currentLoadData != null && (helper.getCachePolicy().isDataCacheable(this.currentLoadData.fetcher
                    .getDataOrigin()) ||
                    helper.canLoad(this.currentLoadData.fetcher
                            .getDataClass()))) {
                started = true;
                this.currentLoadData.fetcher.loadData(
                        helper.getPriority(), this /*callback*/);
            }
        }

        return started;
    }

    private boolean hasNextModelLoader() {
        return sourceIndex < helper.getLoadRequests().size();
    }

    private void cacheData(java.lang.Object dataToCache) {
        final long startTime = Timing.now();
        try {
            final SourceEncoder sourceEncoder = helper.getSourceEncoder(dataToCache);
            final CacheWriter dataToCacheKey =
                    new CacheWriter(
                            sourceEncoder, dataToCache, helper.getOptions());
            // Kept in writer so that later callbacks report the same cache key.
            writer = new SourceCacheKey(currentLoadData.sourceKey, helper.getSignature
                    ());
            helper.getDiskCache().put(writer, dataToCacheKey);
            if (android.util.Log.isLoggable("SourceGenerator", android.util.Log.VERBOSE)) {
                Timing.elapsedMillis(startTime);
            }
        } finally {
            // Runs even if the cache write throws, so the source fetcher's cleanup is not skipped.
            currentLoadData.fetcher.cleanup();
        }


        final ResourceKey originalKey = currentLoadData.sourceKey;
        fetcher = new CachedDataGenerator(Collections.singletonList(originalKey), helper, this /*cb*/);

    }

    @Override
    public void cancel() {
        // Read once into a local so that a concurrent clear cannot null it between the check and
        // the use.
        final DataModelLoader.LoadRequest<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    private SourceCacheKey writer;

    @Override
    public void onDataReady(java.lang.Object data) {
        final CachePolicy diskCacheStrategy = helper.getCachePolicy();
        // Null data or a non-cacheable origin goes straight to the callback instead of through the
        // cache.
        if (data != null && diskCacheStrategy.isDataCacheable(currentLoadData.fetcher
                .getDataOrigin())) {
            loadedData = data;
            callback.reschedule();
        } else {
            callback.onFetcherReady(currentLoadData.sourceKey, data, currentLoadData
                    .fetcher, currentLoadData.fetcher.getDataOrigin(),
                    writer);
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onFetcherFailed(writer, e, currentLoadData.fetcher,
                currentLoadData.fetcher.getDataOrigin());
    }

    @Override
    public void reschedule() {
        // The inner CachedDataGenerator must not ask this generator to reschedule.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFetcherReady(ResourceKey sourceKey, java.lang.Object data, ResourceFetcher<?> dataType,
                            DataOrigin dataSource, ResourceKey attemptedKey) {
        // Reports the origin of the original source load rather than the disk-cache origin, with
        // the source key as the attempted key.
        callback.onFetcherReady(sourceKey, data, dataType, currentLoadData.fetcher.getDataOrigin(),
                sourceKey);
    }


    @Override
    public void onFetcherFailed(ResourceKey sourceKey, Exception e, ResourceFetcher<?> dataType,
                         DataOrigin dataSource) {
        callback.onFetcherFailed(sourceKey, e, dataType, currentLoadData.fetcher.getDataOrigin());
    }
}
