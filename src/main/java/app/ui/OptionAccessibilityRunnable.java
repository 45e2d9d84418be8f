/*
 * Deferred half of OptionAccessibilityClickListener, posted to the checkbox so it runs after the
 * click handler returns: it applies the group option unless updateGroup is set, records the item's
 * checked state with the adapter, and when the adapter says state should be saved, stores it on
 * the menu item and asks the adapter to refresh the group.
 */
package app.ui;

import android.text.TextUtils;

class OptionAccessibilityRunnable implements Runnable {
    final OptionAccessibilityClickListener parent;
    
    OptionAccessibilityRunnable(OptionAccessibilityClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void run() {
        if (!this.parent.updateGroup) {
            CheckableExpandableAdapter.applyGroupOption(this.parent.outer, this.parent.groupPosition, this.parent.productOption.getItems(), this.parent.productOption);
        }
        // Reads the checkbox state now, not at click time, so it reflects any change made since
        // the click.
        CheckableExpandableAdapter.applyItemChecked(this.parent.outer, this.parent.groupPosition, this.parent.menuItem.getName(), this.parent.checkBox.isChecked(), this.parent.productOption.getName());
        if (CheckableExpandableAdapter.shouldSaveState(this.parent.outer)) {
            this.parent.menuItem.write(String.valueOf(this.parent.checkBox.isChecked()));
            // TextUtils.isEmpty treats both null and "" as empty, so items without a parent size are kept
            // in the checked-states map instead.
            if (TextUtils.isEmpty(this.parent.menuItem.getParentName())) {
                CheckableExpandableAdapter.getCheckedStates(this.parent.outer).put(new StringBuilder().append(this.parent.productOption.getName()).append(this.parent.menuItem.getName()).toString(), this.parent.checkBox.isChecked());
                (new boolean[this.parent.outer.getChildrenCount(this.parent.groupPosition)])[this.parent.childPosition] = true;
            }
        }
        if (CheckableExpandableAdapter.shouldSaveState(this.parent.outer)) {
            this.parent.outer.refreshGroup(this.parent.groupPosition, this.parent.checkBox, this.parent.container);
        }
    }
}
