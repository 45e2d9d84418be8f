package app.ui;

import android.app.Activity;
import android.app.Dialog;

/** The card entry screen: the dialog it shows is activeDialog; confirm closes the screen. */
public class CardEntryActivity extends Activity implements ResultListener {
    public static Dialog activeDialog;

    @Override
    public void onConfirm() { finish(); }
}
