package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageLoadSizedRunnable implements Runnable {
		final ImageView imageView;
		final Context context;
		final String url;
		final int size;

  public ImageLoadSizedRunnable(ImageView view, Context context, String url, int size) {
		this.imageView = view;
		this.context = context;
		this.url = url;
		this.size = size;
  }

  @Override
  public void run() {
    // getLayoutParams() must be non-null when this runs, or this read throws NullPointerException
    // before any load starts.
    int height = imageView.getLayoutParams().height;
    // size is passed both to the request and to ContextCompat.getDrawable.
    Glide.with(context).load(url).placeholder(size).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(ContextCompat.getDrawable(context, size)).into(imageView);
  }
}
