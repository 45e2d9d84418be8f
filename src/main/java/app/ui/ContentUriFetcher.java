/*
 * Glide data fetcher that opens a content URI through a ContentResolver and hands the result to
 * Glide; subclasses decide how data is opened and closed. loadData keeps the opened value in a
 * field so a later cleanup can close it, and cancel does nothing.
 */
package app.ui;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads data of type {@code T} from a content {@link Uri} using a {@link ContentResolver}.
 */
public abstract class ContentUriFetcher<T> implements DataFetcher<T> {
    private final Uri uri;
    private final ContentResolver resolver;
    private T data;

    public ContentUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority response, DataFetcher.DataCallback<? super T> callback) {
        try {
            data = open(uri, resolver);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // data is not assigned when open throws, so after a failed first load there is nothing to
        // close.
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Closing errors are ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    protected abstract T open(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    protected abstract void close(T data) throws IOException;

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

}
