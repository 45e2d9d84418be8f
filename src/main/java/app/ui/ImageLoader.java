package app.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

  BitmapMemoryCache memoryCache = new BitmapMemoryCache();
  /**
   * Weak keys let entries disappear once their ImageView is collected, and the synchronized
   * wrapper serialises access from several threads.
   */
  private Map<ImageView, String> viewUrls = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

  ExecutorService executor;
  /**
   * new Handler() binds to the constructing thread's Looper, so ImageLoader must be created on a
   * thread that has one.
   */
  Handler handler = new Handler();

  final int placeholderResId = R.drawable.loaderPlaceholder;

  Context context;
  
	DiskCache diskCache;
  
  public ImageLoader(Context context) {
    
		diskCache = new DiskCache(context);
		
		this.context = context;

    // At most five tasks run at once; further tasks wait in the queue.
    executor = Executors.newFixedThreadPool(5);

  }

}
