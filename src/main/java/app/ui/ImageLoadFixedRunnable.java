package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageLoadFixedRunnable implements Runnable {
		final ImageView imageView;
		final Context context;
		final String url;
		final int size;

  public ImageLoadFixedRunnable(ImageView view, Context context, String url, int size) {
		this.imageView = view;
		this.context = context;
		this.url = url;
		this.size = size;
  }

  @Override
  public void run() {
    // getLayoutParams() must be non-null when this runs, or this read throws.
    int height = imageView.getLayoutParams().height;
    // Same chain as ImageLoadSizedRunnable except that the no-argument
    // dontAnimate() step is left out.
    Glide.with(context)
    .load(url)
    .placeholder(size)
		.centerCrop()

		.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

		.error(ContextCompat.getDrawable(context, size))
    .into(imageView);
  }
}
