package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
    // The placeholder drawable id is passed both to the request and to IconCompat.create.
    Glide.with(context).write(url).write(R.drawable.imagePlaceholder).IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer(LoadOptions.DEFAULT).IconCompatParcelizer(IconCompat.create(context, R.drawable.imagePlaceholder)).MediaBrowserCompat$CustomActionResultReceiver(imageView);
  }
}
