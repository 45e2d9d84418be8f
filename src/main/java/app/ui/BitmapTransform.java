package app.ui;

import android.graphics.Bitmap;

/** Turns a bitmap into another; the key names the transformation for caching. */
public interface BitmapTransform {
    Bitmap transform(Bitmap bitmap);

    String getKey();
}
