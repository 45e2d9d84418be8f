package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click handler for a check row. It keeps every value the deferred step needs.
 */
class ItemCheckClickListener implements View.OnClickListener {
    final ChoiceListAdapter adapter;
    final ProductOption product;
    final View rowView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    final boolean isSelected;
    final MenuItem item;
    final RelativeLayout layout;

    ItemCheckClickListener(ChoiceListAdapter adapter, ProductOption product, View rowView, CheckBox checkBox, int groupPosition, int childPosition, boolean isSelected, MenuItem item, RelativeLayout layout) {
        this.adapter = adapter;
        this.product = product;
        this.rowView = rowView;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.isSelected = isSelected;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Picking a "Size" option clears the adapter's stored size before the click is handled.
        if (product.getName().equals("Size")) {
            adapter.selectedSize = "";
        }
        product.setSelected(true);
        adapter.bindChildCheckbox(rowView, checkBox, groupPosition, childPosition, isSelected);
        // Deferred so the follow-up step runs after this click, reading the checkbox state then.
        checkBox.post(new ItemCheckRunnable(this));
    }
}
