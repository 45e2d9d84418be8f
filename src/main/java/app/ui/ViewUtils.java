package app.ui;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The helpers MenuAdapter calls under these names: the fonts, applying one to views and price text
 * are the options adapter's (ParkingUtils); loading an image into a view is its own.
 */
public class ViewUtils extends ParkingUtils {
    // Loads the image at path into the view.
    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, String path, ImageView view) {
        Glide.with(activity).load(path).into(view);
    }
}
