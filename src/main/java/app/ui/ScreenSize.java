package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {
    /**
     * The size is measured once with the first context. Later calls return the same values, even
     * after rotation.
     */
    static ScreenSize s;


    int width;
    int height;
    public static ScreenSize get(Context context)
    {
        if(ScreenSize.s == null)
        {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            Point size = new Point();
            // Display.getSize reports the application display area, which can exclude system
            // decorations.
            display.getSize(size);

            ScreenSize.s = new ScreenSize(size.x ,size.y);
        }
        return ScreenSize.s;

    }
    public ScreenSize(int width, int height)
    {
        this.width  = width;
        this.height = height;

    }
    public int getHeight() {
        return height;
    }
}
