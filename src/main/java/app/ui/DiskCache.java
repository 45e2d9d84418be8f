package app.ui;

import android.content.Context;

import java.io.File;

/** ImageLoader's on-disk image store: the app's cache directory. */
public class DiskCache {
    private final File dir;

    public DiskCache(Context context) {
        this.dir = context.getCacheDir();
    }
}
