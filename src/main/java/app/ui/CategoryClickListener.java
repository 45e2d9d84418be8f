package app.ui;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final OrderModeScreen owner;
    final ChoiceDialog dialog;

    CategoryClickListener(OrderModeScreen screen, ChoiceDialog dialog) {
        this.owner = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes even when no tag matches. Keys are looked up exactly as written, and a
        // null tag throws NullPointerException.
        this.dialog.dismiss();
        if (this.owner.tagView.getTag().equals(this.owner.strings.getString("takeout_label_name"))) {
            this.owner.startTakeout();
        } else if (this.owner.tagView.getTag().equals(this.owner.strings.getString("curbside_lable_name"))) {
            this.owner.startCurbside();
        } else if (this.owner.tagView.getTag().equals(this.owner.strings.getString("delivery_label_name"))) {
            this.owner.startDelivery();
        }
    }
}
