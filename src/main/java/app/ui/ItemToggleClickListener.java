package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click handler for a toggle row. It keeps all values needed after the click.
 */
class ItemToggleClickListener implements View.OnClickListener {
    final ChoiceListAdapter adapter;
    final ProductOption product;
    final View rowView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    final boolean isSelected;
    final MenuItem item;
    final RelativeLayout layout;

    ItemToggleClickListener(ChoiceListAdapter adapter, ProductOption product, View rowView, CheckBox checkBox, int groupPosition, int childPosition, boolean isSelected, MenuItem item, RelativeLayout layout) {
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

        // A "Size" option clears the stored size first, so the click starts from no size.
        if (product.getName().equals("Size")) {
            adapter.selectedSize = "";
        }
        product.setSelected(true);
        adapter.bindChildCheckbox(rowView, checkBox, groupPosition, childPosition, isSelected);
        // The posted step runs once this click has finished and reads the checkbox then.
        checkBox.post(new ItemToggleRunnable(this));
    }
}
