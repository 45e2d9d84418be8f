package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The helpers the options adapter (ProductModifierAdapter) calls under these names: the app fonts and
 * applying one to views, price text, the two selection messages, and clearing the choices of an
 * item that is unchecked. The font names point at the one font the assets hold.
 */
public class ParkingUtils {
    // Row text, slider labels and group titles.
    public static String read = "fonts/regular.ttf";
    public static String write = "fonts/regular.ttf";
    public static String MediaBrowserCompat$CustomActionResultReceiver = "fonts/regular.ttf";

    // Sets the font asset on each text view of the array.
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, String font, View[] views) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), font);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    // A price with two decimals, e.g. 1.5 gives "1.50".
    public static String IconCompatParcelizer(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    // The "select between" message.
    public static void MediaBrowserCompat$MediaItem(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // The "maximum reached" message.
    public static void MediaMetadataCompat(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Clears the choices made under an item that is no longer checked, down through their own
    // sub-options.
    public static void RemoteActionCompatParcelizer(List<ProductOption> options) {
        if (options == null) {
            return;
        }
        for (ProductOption option : options) {
            option.setSelectedTotal(0);
            if (option.getMenuItems() == null) {
                continue;
            }
            for (MenuItem item : option.getMenuItems()) {
                item.setSelected("false");
                item.setProgress(0);
                item.setQuantity(0);
                RemoteActionCompatParcelizer(item.getSubOptions());
            }
        }
    }
}
