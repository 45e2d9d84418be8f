/*
 * Interface that resolves Glide cache keys to files and handles a key with a file filter. Its
 * nested Factory creates handler instances.
 */
package app.ui;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface ImageErrorHandler {

    public interface Filter {
        boolean accept(File file);
    }

    public interface Factory {
        ImageErrorHandler create();
    }

    File cacheFile(Key key);

    void handle(Key key, Filter filter);
}
