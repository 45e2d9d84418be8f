/*
 * Forwards each message whose what is 1 to the ButtonCallback's UI thread as a ResultUpdater;
 * every message then also gets the default Handler processing.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {
    final ButtonCallback buttonCallback;

    ResultHandler(ButtonCallback buttonCallback) {
        this.buttonCallback = buttonCallback;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            this.buttonCallback.runOnUiThread(new ResultUpdater(this, message));
        }
        super.handleMessage(message);
    }
}
