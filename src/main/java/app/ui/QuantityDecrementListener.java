package app.ui;

import android.view.View;
import android.widget.TextView;

class QuantityDecrementListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final MenuItem menuItem;
    final TextView textView;
    final int row;
    final int column;

    QuantityDecrementListener(CheckableExpandableAdapter options_list_adapter, MenuItem menu_item, TextView textview, int group_position, int child_position) {
        adapter = options_list_adapter;
        menuItem = menu_item;
        textView = textview;
        row = group_position;
        column = child_position;
    }

    @Override
    public void onClick(View view) {
        // A quantity already at zero is left alone: the decrement gives -1, so nothing is shown or
        // stored.
        int i = menuItem.getQuantity() - 1;
        if(i >= 0) {
            textView.setText(String.valueOf(i));
            (adapter.getOptionItem(row, column)).setQuantity(i);
            // The option stays enabled only while its quantity is above zero; going from 1 to 0
            // disables it.
            if(i <= 0) {
                (adapter.getOptionItem(row, column)).setActive(Boolean.valueOf(false));
            } else {
                (adapter.getOptionItem(row, column)).setActive(Boolean.valueOf(true));
            }
        }
    }
}
