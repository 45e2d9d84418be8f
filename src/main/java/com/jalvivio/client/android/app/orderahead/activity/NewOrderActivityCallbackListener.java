/*
 * When a marker's info window is tapped, looks the marker up in the activity's index map and, if
 * the item list is non-null and non-empty, selects the item at that index.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.ui.Measurement4;

class NewOrderActivityCallbackListener implements GoogleMap.OnInfoWindowClickListener {
    final NewOrderActivityCallback callback;

    NewOrderActivityCallbackListener(NewOrderActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInfoWindowClick(Marker target) {
        // Unboxing throws NullPointerException when the marker has no entry in the map, and the
        // index must fall within the item list's bounds.
        int index = (Integer)NewOrderActivity.getIndexMap(this.callback.activity).get(target);
        if (NewOrderActivity.getItems(this.callback.activity) != null && NewOrderActivity.getItems(this.callback.activity).size() > 0) {
            Measurement4 item = (Measurement4)NewOrderActivity.getItems(this.callback.activity).get(index);
            this.callback.activity.selectItem(item);
        }

    }
}
