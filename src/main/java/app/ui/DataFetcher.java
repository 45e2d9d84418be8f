/*
 * Contract for loading a value and releasing it, with a per-model factory.
 */
package app.ui;

import java.io.IOException;

public interface DataFetcher<T> {

    interface Factory<T> {

        DataFetcher<T> build(T model);

        Class<T> getDataClass();
    }

    void cleanup();

    T load() throws IOException;
}
