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
            listener.adapter.resetOptionGroup(listener.groupPosition, listener.product.getGroupKey(), listener.product);
        }


        listener.adapter.updateSelection(listener.groupPosition, listener.item.getKey(), listener.checkBox.isChecked(), listener.product.getName());
        if (listener.adapter.trackSelections) {
            listener.item.setState(String.valueOf(listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(listener.item.getParentKey())) {
                // Stored under name plus key, e.g. "Size" and "M" make "SizeM".
                listener.adapter.checkedStates.put(listener.product.getName() + listener.item.getKey(), listener.checkBox.isChecked());
                boolean[] ignoredModifierChild = new boolean[listener.adapter.getChildrenCount(listener.groupPosition)];
                ignoredModifierChild[listener.childPosition] = true;
            }
        }
        // Checked styling is reapplied only when the adapter tracks selections.
        if (listener.adapter.trackSelections)
            ChoiceListAdapter.applyCheckedState(listener.adapter, listener.groupPosition, listener.checkBox, listener.layout);
    }
}
