package app.ui;

import android.text.TextUtils;

class ItemToggleRunnable implements Runnable {
    final ItemToggleClickListener listener;

    ItemToggleRunnable(ItemToggleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Unselected-at-bind rows clear their option group before the selection below is stored.
        if ((!listener.isSelected)) {
            listener.adapter.updateChildren(listener.groupPosition, listener.product.getItems(), listener.product);
        }


        listener.adapter.setChildChecked(listener.groupPosition, listener.item.getName(), listener.checkBox.isChecked(), listener.product.getId());
        if (listener.adapter.trackSelections) {
            listener.item.setValue(String.valueOf(listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(listener.item.getParentName())) {
                // Stored under the product id plus the item name.
                listener.adapter.checkedByKey.put(listener.product.getId() + listener.item.getName(), listener.checkBox.isChecked());
                boolean[] ignoredModifierChild = new boolean[listener.adapter.getChildrenCount(listener.groupPosition)];
                ignoredModifierChild[listener.childPosition] = true;
            }
        }
        // Checked styling is reapplied only when the adapter tracks selections.
        if (listener.adapter.trackSelections)
            ChoiceListAdapter.refreshChildRow(listener.adapter, listener.groupPosition, listener.checkBox, listener.layout);
    }
}
