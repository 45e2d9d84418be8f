/*
 * Tells whether the activity's default display is currently wider than it is tall, returning the
 * matching Configuration orientation constant from the measured display size.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;

public class DisplayRotation
{
    public static int getScreenOrientation(Context context)
    {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int result = Configuration.ORIENTATION_PORTRAIT;
        int orientation;
        // Only a strictly taller display counts as portrait, so a square 1080 by 1080 display
        // gives ORIENTATION_LANDSCAPE.
        if (width < height)
        {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        else
        {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        if (orientation == Configuration.ORIENTATION_UNDEFINED)
        {
            if (rotation == Surface.ROTATION_0) {
                return result;
            }
            if (rotation == Surface.ROTATION_90) {
                result = Configuration.ORIENTATION_LANDSCAPE;
                return result;
            }
            if (rotation == Surface.ROTATION_180) {
                return result;
            }
            if (rotation == Surface.ROTATION_270) {
                result = Configuration.ORIENTATION_LANDSCAPE;
                return result;
            }
        }
        result = orientation;
        return result;
    }
}
