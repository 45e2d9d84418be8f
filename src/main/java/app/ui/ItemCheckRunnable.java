package app.ui;

import android.text.TextUtils;

class ItemCheckRunnable implements Runnable {
    final ItemCheckClickListener listener;

    ItemCheckRunnable(ItemCheckClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A row that was not selected when bound resets its option group before the new choice is
        // recorded.
        if ((!listener.isSelected)) {
            listener.adapter.resetOptionGroup(listener.groupPosition, listener.product.getGroupKey(), listener.product);
        }


        listener.adapter.updateSelection(listener.groupPosition, listener.item.getKey(), listener.checkBox.isChecked(), listener.product.getName());
        if (listener.adapter.trackSelections) {
            listener.item.setState(String.valueOf(listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(listener.item.getParentKey())) {
                // Key joins product name and item key, e.g. "Size" + "L" gives "SizeL".
                listener.adapter.checkedStates.put(listener.product.getName() + listener.item.getKey(), listener.checkBox.isChecked());
                boolean[] ignoredModifierChild = new boolean[listener.adapter.getChildrenCount(listener.groupPosition)];
                ignoredModifierChild[listener.childPosition] = true;
            }
        }

        // The checked look is only reapplied while selections are tracked.
        if (listener.adapter.trackSelections)
            ChoiceListAdapter.applyCheckedState(listener.adapter, listener.groupPosition, listener.checkBox, listener.layout);
    }
}
