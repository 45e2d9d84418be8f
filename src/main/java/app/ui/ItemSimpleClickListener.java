package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click handler for plain rows. It has no "Size" reset and no deferred step.
 */
class ItemSimpleClickListener implements View.OnClickListener {
    final ChoiceListAdapter adapter;
    final ProductOption product;
    final View rowView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    final boolean isSelected;


    ItemSimpleClickListener(ChoiceListAdapter adapter, ProductOption product, View rowView, CheckBox checkBox, int groupPosition, int childPosition, boolean isSelected) {
        this.adapter = adapter;
        this.product = product;
        this.rowView = rowView;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.isSelected = isSelected;
    }

    @Override
    public void onClick(View v) {
        // The product is marked selected before the adapter handles the click.
        product.setSelected(true);
        adapter.bindChildCheckbox(rowView, checkBox, groupPosition, childPosition, isSelected);
    }
}
