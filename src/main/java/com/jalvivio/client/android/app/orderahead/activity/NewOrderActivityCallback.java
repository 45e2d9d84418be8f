package com.jalvivio.client.android.app.orderahead.activity;

import common.SelectionHost;
import common.SelectionHostCallback;

/**
 * Receives the selection host once it is ready and stores it on the activity.
 */
class NewOrderActivityCallback implements SelectionHostCallback {
    final NewOrderActivity activity;

    NewOrderActivityCallback(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(SelectionHost host) {
        this.activity.pendingHandle = host;
        // The listener is registered only after the host is stored, so it never runs before
        // pendingHandle is set.
        this.activity.pendingHandle.setSelectionListener(new NewOrderActivityCallbackListener(this));
    }
}
