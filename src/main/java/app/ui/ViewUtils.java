package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

/**
 * The helpers MenuAdapter calls under these names: the app fonts and applying one to views, loading
 * an image into a view, and price text. The font names point at the one font the assets hold.
 */
public class ViewUtils {
    // Row titles and status; price and note.
    public static String MediaBrowserCompat$CustomActionResultReceiver = "fonts/regular.ttf";
    public static String read = "fonts/regular.ttf";

    // Sets the font asset on each text view of the array.
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, String font, View[] views) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), font);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    // Loads the image at path into the view.
    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, String path, ImageView view) {
        Glide.with(activity).load(path).into(view);
    }

    // A price with two decimals, e.g. 1.5 gives "1.50".
    public static String IconCompatParcelizer(double price) {
        return new DecimalFormat("0.00").format(price);
    }
}
