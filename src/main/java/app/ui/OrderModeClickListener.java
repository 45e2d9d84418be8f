/*
 * Click handler that closes its dialog, then starts takeout, curbside or delivery on the owning
 * screen, picking whichever label preference equals the tag view's tag.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

class OrderModeClickListener implements View.OnClickListener {
    final OrderModeScreen owner;
    final Dialog dialog;

    OrderModeClickListener(OrderModeScreen screen, Dialog dialog) {
        this.owner = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on every click; if the tag matches none of the three labels, no mode
        // starts.
        this.dialog.dismiss();
        if (this.owner.tagView.getTag().equals(this.owner.prefs.getString("takeout_label_name"))) {
            this.owner.startTakeout();
        } else if (this.owner.tagView.getTag().equals(this.owner.prefs.getString("curbside_lable_name"))) {
            this.owner.startCurbside();
        } else if (this.owner.tagView.getTag().equals(this.owner.prefs.getString("delivery_label_name"))) {
            this.owner.startDelivery();
        }
    }
}
