/*
 * Handles a click on a child option row: it clears the adapter's selected value for the "Size"
 * option, calls write(true) on the product option, has the adapter write the row's state, and
 * posts OptionCheckRunnable to the checkbox to apply the group and item updates afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Same click handling as OptionAccessibilityClickListener, but without building or passing an item
 * description.
 */
class OptionCheckClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter outer;
    final ProductOption productOption;
    final View rootView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    /**
     * Passed to the adapter write; when true the posted runnable skips applyGroupOption.
     */
    final boolean updateGroup;
    final MenuItem menuItem;
    final RelativeLayout container;

    OptionCheckClickListener(
            CheckableExpandableAdapter outer,
            ProductOption productOption,
            View rootView,
            CheckBox checkBox,
            int groupPosition,
            int childPosition,
            boolean updateGroup,
            MenuItem menuItem,
            RelativeLayout container
    ) {
        this.outer = outer;
        this.productOption = productOption;
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.updateGroup = updateGroup;
        this.menuItem = menuItem;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // Compares by name, so getName() must not return null here or equals throws.
        if (productOption.getName().equals("Size")) {
            outer.selectedValue = "";
        }
        productOption.write(true);
        // The adapter is written first. The group and item updates run later in
        // OptionCheckRunnable on the checkbox's queue.
        outer.write(rootView, checkBox, groupPosition, childPosition, updateGroup);
        checkBox.post(new OptionCheckRunnable(this));
    }
}
