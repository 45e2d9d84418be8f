package app.ui;

import android.view.View;

/** Views shared across screens: the overlay ImageTextAdapter shows when a row is tapped (set by the screen that hosts it). */
public class SharedViews {
    public static View overlay;
}
