package app.ui;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapMemoryCache {
  /**
   * Access order (third argument true) makes iteration run from least to most recently used.
   */
  private Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
  private long size = 0;
  private long maxSize = 1000000;

  public BitmapMemoryCache() {
    // The limit becomes a quarter of the heap ceiling, replacing the 1000000 default.
    setMaxSize(Runtime.getRuntime().maxMemory() / 4);
  }

  public void setMaxSize(long i) {
    maxSize = i;
  }

}
