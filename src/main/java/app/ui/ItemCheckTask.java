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
            listener.adapter.updateGroup(
                    listener.groupPosition,
                    listener.option.getItems(),
                    listener.option
            );
        }

        // Saves the checkbox state as it stands after applyCheck, not its state at click time.
        listener.adapter.saveSelection(
                listener.groupPosition,
                listener.menuItem.getId(),
                listener.checkBox.isChecked(),
                listener.option.getName()
        );

        // In multi-select mode the menu item also stores the checked state as the text "true" or
        // "false".
        if(listener.adapter.multiSelect) {
            listener.menuItem.setValue(String.valueOf(listener.checkBox.isChecked()));
            if(TextUtils.isEmpty(listener.menuItem.getValue())) {
                listener.adapter.childStates.put(
                        listener.option.getName() + listener.menuItem.getId(),
                        listener.checkBox.isChecked()
                );

                int children_count = listener.adapter.getChildrenCount(listener.groupPosition);

                boolean[] arr = new boolean[children_count];
                arr[listener.childPosition] = true;
            }
        }

        // The adapter is notified only in multi-select mode, after the item's value is set.
        if(listener.adapter.multiSelect) {
            listener.adapter.refreshGroup(
                    listener.groupPosition,
                    listener.checkBox,
                    listener.layout
            );
        }
    }
}
