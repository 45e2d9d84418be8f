package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageLoadRunnable implements Runnable {
		final ImageView imageView;
		final Context context;
		final String url;

  public ImageLoadRunnable(ImageView view, Context context, String url) {
		this.imageView = view;
		this.context = context;
		this.url = url;
  }

  @Override
  public void run() {
    // getLayoutParams() must be non-null when this runs, or this read throws NullPointerException
    // before any load starts.
    int height = imageView.getLayoutParams().height;
    // The placeholder drawable id is passed both to the request and to ContextCompat.getDrawable.
    Glide.with(context).load(url).placeholder(R.drawable.imagePlaceholder).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(ContextCompat.getDrawable(context, R.drawable.imagePlaceholder)).into(imageView);
  }
}
