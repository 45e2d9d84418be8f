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
            listener.adapter.updateChildren(listener.groupPosition, listener.product.getItems(), listener.product);
        }


        listener.adapter.setChildChecked(listener.groupPosition, listener.item.getName(), listener.checkBox.isChecked(), listener.product.getId());
        if (listener.adapter.trackSelections) {
            listener.item.setValue(String.valueOf(listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(listener.item.getParentName())) {
                // Key joins the product id and the item name.
                listener.adapter.checkedByKey.put(listener.product.getId() + listener.item.getName(), listener.checkBox.isChecked());
                boolean[] ignoredModifierChild = new boolean[listener.adapter.getChildrenCount(listener.groupPosition)];
                ignoredModifierChild[listener.childPosition] = true;
            }
        }

        // The checked look is only reapplied while selections are tracked.
        if (listener.adapter.trackSelections)
            ChoiceListAdapter.refreshChildRow(listener.adapter, listener.groupPosition, listener.checkBox, listener.layout);
    }
}
