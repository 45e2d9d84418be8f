/*
 * Handles a click on a child option row in the same order as the other option listeners: the
 * "Size" option clears the adapter's selected value, the product option is written with true, the
 * adapter writes the row's state, and an anonymous runnable is posted to the checkbox. That
 * runnable runs on a later pass of the view's message queue and reads this listener's fields to
 * update the group and item and, when the adapter says to save state, to store the checked state
 * and refresh the group.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click listener with the same steps as OptionCheckClickListener, but the deferred work is an
 * inline runnable instead of a separate class.
 */
class OptionRowClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter outer;
    final ProductOption productOption;
    final View rootView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    /**
     * When true the deferred step skips applyGroupOption; it is also passed to the adapter write.
     */
    final boolean updateGroup;
    final MenuItem menuItem;
    final RelativeLayout container;

    OptionRowClickListener(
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
        if (productOption.getName().equals("Size")) {
            outer.selectedValue = "";
        }
        productOption.write(true);
        outer.write(rootView, checkBox, groupPosition, childPosition, updateGroup);
        checkBox.post(new Runnable() {
            // Holds the enclosing listener so the deferred step reads the same fields set in its
            // constructor.
            final OptionRowClickListener listener;

            {
                this.listener = OptionRowClickListener.this;
            }

            @Override
            public void run() {
                if (!this.listener.updateGroup) {
                    CheckableExpandableAdapter.applyGroupOption(this.listener.outer, this.listener.groupPosition, this.listener.productOption.getItems(), this.listener.productOption);
                }
                // Checked state is read when the runnable runs, not at click time.
                CheckableExpandableAdapter.applyItemChecked(this.listener.outer, this.listener.groupPosition, this.listener.menuItem.getName(), this.listener.checkBox.isChecked(), this.listener.productOption.getName());
                if (CheckableExpandableAdapter.shouldSaveState(this.listener.outer)) {
                    // Stored as the string "true" or "false".
                    this.listener.menuItem.write(String.valueOf(this.listener.checkBox.isChecked()));
                    // Only items with no parent size are keyed by option name plus item name,
                    // with no separator. For example, option "Size" and item "Large" give
                    // "SizeLarge", the same key as option "Siz" with item "eLarge".
                    if (TextUtils.isEmpty(this.listener.menuItem.getParentName())) {
                        CheckableExpandableAdapter.getCheckedStates(this.listener.outer).put(new StringBuilder().append(this.listener.productOption.getName()).append(this.listener.menuItem.getName()).toString(), this.listener.checkBox.isChecked());
                        (new boolean[this.listener.outer.getChildrenCount(this.listener.groupPosition)])[this.listener.childPosition] = true;
                    }
                }
                // The save check is repeated here, so the refresh runs only when shouldSaveState
                // returns true at this point.
                if (CheckableExpandableAdapter.shouldSaveState(this.listener.outer)) {
                    this.listener.outer.refreshGroup(this.listener.groupPosition, this.listener.checkBox, this.listener.container);
                }
            }
        });
    }
}
