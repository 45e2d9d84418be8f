/*
 * Stores the GoogleMap in the activity's pendingHandle once the map is ready, then registers on it
 * an info-window click listener that reaches the activity through this callback.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class NewOrderActivityCallback implements OnMapReadyCallback {
    final NewOrderActivity activity;

    NewOrderActivityCallback(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap host) {
        this.activity.pendingHandle = host;
        this.activity.pendingHandle.setOnInfoWindowClickListener(new NewOrderActivityCallbackListener(this));
    }
}
