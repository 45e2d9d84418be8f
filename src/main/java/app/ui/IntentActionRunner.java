/*
 * When run, it reads the held intent's action and then calls finish on the held BroadcastTimeout;
 * both references are fixed at construction.
 */
package app.ui;

import android.content.Intent;

final class IntentActionRunner implements Runnable {
    private final Intent intent;
    private final BroadcastTimeout broadcastTimeout;

    @Override
    public final void run() {
        BroadcastTimeout broadcastTimeout = this.broadcastTimeout;
        Intent intent = this.intent;
        intent.getAction();
        broadcastTimeout.finish();
    }

    IntentActionRunner(BroadcastTimeout broadcastTimeout, Intent intent) {
        this.broadcastTimeout = broadcastTimeout;
        this.intent = intent;
    }
}
