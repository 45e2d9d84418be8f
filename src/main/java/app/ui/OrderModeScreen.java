package app.ui;

import android.view.View;

/**
 * The order-mode screen (takeout, curbside or delivery), missing from the tree. Its dismiss
 * listener in DialogActionListener and its option dialog's OptionDialogClickListener hold it.
 */
public class OrderModeScreen extends BaseActivity {
    /** The order-mode row picked in the category dialog, tagged with its label. */
    View tagView;
    /** The order mode picked: "takeout", "Curbside" or "delivery". */
    String orderMode;
    /** The order service the option dialog's listener sends the order update to. */
    Object orderService;
    /** The request last sent to orderService. */
    String currentRequest;

    void startTakeout() {
        orderMode = "takeout";
    }

    void startCurbside() {
        orderMode = "Curbside";
    }

    void startDelivery() {
        orderMode = "delivery";
    }

    /** The label of the order-mode row picked. */
    String currentTag() {
        return (String) tagView.getTag();
    }

    /** Called by OptionDialogClickListener once its dialog is dismissed; the screen keeps no state of it. */
    void onOrderDialogDismissed() {
    }
}
