/*
 * Glide data fetcher that loads one asset path through subclass-supplied open and release hooks.
 * loadData opens the asset and hands it to the callback, or hands over the IOException on failure;
 * the loaded value is kept so cleanup can release it later, and release errors are dropped.
 */
package app.ui;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetLoader<T> implements DataFetcher<T> {
    private final AssetManager assetManager;
    private final String assetPath;
    /**
     * Holds the last loaded value; it stays null if loading failed, and cleanup then does nothing.
     */
    private T data;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract T loadFromAssets(AssetManager assetManager, String assetPath) throws IOException;

    protected abstract void release(T data) throws IOException;

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T loaded = loadFromAssets(this.assetManager, this.assetPath);
            this.data = loaded;
            callback.onDataReady(loaded);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        T current = this.data;
        if (current != null) {
            try {
                release(current);
            } catch (IOException e) {
                // Releasing is best effort.
            }
        }
    }

    /**
     * Loading runs to completion inside loadData, so there is nothing left to interrupt.
     */
    @Override
    public void cancel() {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
