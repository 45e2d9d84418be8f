package app.ui;

import android.app.Activity;

/**
 * The cart screen. The option picker and suggestion sheet it hosts report back to it.
 */
public class Cart extends Activity {

    /** Set by the option picker when its choice was confirmed. */
    public static boolean pickerConfirmed;

    /** The cart's orders, and the choices made for the combo being built. */
    public static java.util.List<Order> orders = new java.util.ArrayList<>();
    public static java.util.List<Order> items = new java.util.ArrayList<>();
    public static long currentComboId;
    public static String currentSource;
    /** Set when the combo screens should close on their next resume. */
    public static boolean shouldFinish;

    public void onPickerClosed() {
        pickerConfirmed = false;
    }

    public void onPickerConfirmed(String note, boolean selectionValid) {
        if (!selectionValid) {
            pickerConfirmed = false;
        }
    }

    /** The suggestion sheet was closed. */
    public void openCart() {
    }

    /** A suggested item was picked in the suggestion sheet. */
    public void addToCart(Suggestion suggestion) {
    }
}
