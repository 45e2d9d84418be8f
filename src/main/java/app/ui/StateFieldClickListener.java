package app.ui;

import android.view.View;

import java.util.ArrayList;

/** Opens the "State" choices, hides the state error and highlights the state field. */
class StateFieldClickListener implements View.OnClickListener {
    final ArrayList writeItems;
    final OrderFragment host;
    final ArrayList readItems;

    StateFieldClickListener(OrderFragment host, ArrayList writeItems, ArrayList readItems) {
        this.host = host;
        this.writeItems = writeItems;
        this.readItems = readItems;
    }

    @Override
    public void onClick(View v) {
        host.closeDropdowns();
        OrderFragment.applyState(host, host.stateField, host.stateList, "State", writeItems, readItems);
        if (host.stateError.getVisibility() == View.VISIBLE) {
            host.stateError.setVisibility(View.GONE);
        }
        host.stateField.setBackgroundResource(R.drawable.field_selected_background);
    }
}
