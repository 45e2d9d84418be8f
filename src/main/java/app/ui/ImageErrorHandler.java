package app.ui;

import java.io.File;

public interface ImageErrorHandler {

    /**
     * Passed to handle together with the key; accept judges each file.
     */
    public interface Filter {
        boolean accept(File file);
    }

    public interface Factory {
        ImageErrorHandler create();
    }

    File cacheFile(CacheKey key);

    void handle(CacheKey key, Filter filter);
}
