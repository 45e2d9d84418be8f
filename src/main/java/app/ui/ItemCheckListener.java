/*
 * Responds to a tap on a checkable item row. It flags the option as selected, asks the adapter to
 * write the row, and queues an ItemCheckTask on the checkbox. Once this handler returns, that task
 * saves the checked state into the adapter and the menu item. Every field is final and set once in
 * the constructor, so the queued task reads the same row, positions and flags that were bound.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class ItemCheckListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final ProductOption option;
    final View itemView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    /**
     * True limits the queued task to this item's checked state; false also reapplies the option's
     * full item list to the group.
     */
    final boolean checkedOnly;
    final MenuItem menuItem;
    final RelativeLayout layout;

    ItemCheckListener(
            CheckableExpandableAdapter options_list_adapter,
            ProductOption product_option,
            View item_view,
            CheckBox check_box,
            int group_position,
            int child_position,
            boolean checked_only,
            MenuItem menu_item,
            RelativeLayout relative_layout) {
        adapter = options_list_adapter;
        option = product_option;
        itemView = item_view;
        checkBox = check_box;
        groupPosition = group_position;
        childPosition = child_position;
        checkedOnly = checked_only;
        menuItem = menu_item;
        layout = relative_layout;
    }

    @Override
    public void onClick(View view) {
        String name = this.option.getName();

        // Calling equals on the name means a null option name throws here, before anything is
        // written.
        if (name.equals("Size")) {
            adapter.selectedValue = "";
        }

        this.option.setSelected(true);

        adapter.write(
                this.itemView,
                this.checkBox,
                this.groupPosition,
                this.childPosition,
                this.checkedOnly
        );

        // The rest runs later on the checkbox's message queue, after this handler returns and
        // write has changed the view.
        this.checkBox.post(new ItemCheckTask(this));
    }
}
