package app.ui;

import android.app.Activity;

/**
 * The cart screen. The option picker and suggestion sheet it hosts report back to it.
 */
public class Cart extends Activity {

    /** Set by the option picker when its choice was confirmed. */
    public static boolean pickerConfirmed;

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
