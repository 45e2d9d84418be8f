package app.ui;

import android.text.TextUtils;

/**
 * Second half of an ItemCheckListener click, run from the view's message queue. It reads all state
 * through the listener.
 */
class ItemCheckTask implements Runnable {
    final ItemCheckListener listener;

    ItemCheckTask(ItemCheckListener itemCheckListener) {
        listener = itemCheckListener;
    }

    @Override
    public void run() {
        // With checkedOnly set, the group is not rebuilt and only the selection is saved.
        if(!listener.checkedOnly) {
            CheckableExpandableAdapter.applyGroupOption(listener.adapter,
                    listener.groupPosition,
                    listener.option.getItems(),
                    listener.option
            );
        }

        // Saves the checkbox state as it stands after write, not its state at click time.
        CheckableExpandableAdapter.applyItemChecked(listener.adapter,
                listener.groupPosition,
                listener.menuItem.getName(),
                listener.checkBox.isChecked(),
                listener.option.getName()
        );

        // When the adapter tracks selections, the menu item also stores the checked state as the
        // text "true" or "false".
        if(CheckableExpandableAdapter.shouldSaveState(listener.adapter)) {
            listener.menuItem.setValue(String.valueOf(listener.checkBox.isChecked()));
            // Only items with no parent size are recorded in the checked-state map.
            if(TextUtils.isEmpty(listener.menuItem.getParentName())) {
                CheckableExpandableAdapter.getCheckedStates(listener.adapter).put(
                        listener.option.getName() + listener.menuItem.getName(),
                        listener.checkBox.isChecked()
                );

                int children_count = listener.adapter.getChildrenCount(listener.groupPosition);

                boolean[] arr = new boolean[children_count];
                arr[listener.childPosition] = true;
            }
        }

        // The adapter is notified only when it tracks selections, after the item's value is set.
        if(CheckableExpandableAdapter.shouldSaveState(listener.adapter)) {
            listener.adapter.refreshGroup(
                    listener.groupPosition,
                    listener.checkBox,
                    listener.layout
            );
        }
    }
}
