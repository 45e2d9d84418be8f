package app.ui;

import android.text.TextUtils;

/**
 * Deferred step for OptionCheckClickListener. It is posted to the checkbox, so it runs after
 * the click handler has returned and the adapter write is done.
 */
class OptionCheckRunnable implements Runnable {
    final OptionCheckClickListener listener;
    
    OptionCheckRunnable(OptionCheckClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // The whole group's option is reapplied only when the click did not already update the
        // group.
        if (!(this.listener.updateGroup)) {
            CheckableExpandableAdapter.applyGroupOption(this.listener.outer, this.listener.groupPosition, this.listener.productOption.getItems(), this.listener.productOption);
        }
        CheckableExpandableAdapter.applyItemChecked(this.listener.outer, this.listener.groupPosition, this.listener.menuItem.getName(), this.listener.checkBox.isChecked(), this.listener.productOption.getName());
        // State is saved to the item as the string "true" or "false". Items with no parent size
        // are also recorded in the checked-states map.
        if (CheckableExpandableAdapter.shouldSaveState(this.listener.outer)) {
            this.listener.menuItem.write(String.valueOf(this.listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(this.listener.menuItem.getParentName())) {
                CheckableExpandableAdapter.getCheckedStates(this.listener.outer).put(new StringBuilder().append(this.listener.productOption.getName()).append(this.listener.menuItem.getName()).toString(), this.listener.checkBox.isChecked());
                (new boolean[this.listener.outer.getChildrenCount(this.listener.groupPosition)])[this.listener.childPosition] = true;
            }
        }
        if (CheckableExpandableAdapter.shouldSaveState(this.listener.outer)) {
            this.listener.outer.refreshGroup(this.listener.groupPosition, this.listener.checkBox, this.listener.container);
        }
    }
}
