package app.ui;

import android.view.View;

/**
 * The order-mode screen (takeout, curbside or delivery), missing from the tree. Its dismiss
 * listener in DialogActionListener holds it; nothing else of it is called yet.
 */
public class OrderModeScreen extends BaseActivity {
    /** The order-mode row picked in the category dialog, tagged with its label. */
    View tagView;
    /** The order mode picked: "takeout", "Curbside" or "delivery". */
    String orderMode;

    void startTakeout() {
        orderMode = "takeout";
    }

    void startCurbside() {
        orderMode = "Curbside";
    }

    void startDelivery() {
        orderMode = "delivery";
    }
}
