package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
    // size is passed both to the request and to IconCompat.create.
    Glide.with(context).write(url).write(size).IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer(LoadOptions.DEFAULT).IconCompatParcelizer(IconCompat.create(context, size)).MediaBrowserCompat$CustomActionResultReceiver(imageView);
  }
}
