package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastForwarder extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast received is passed unchanged to LocationAlertReceiver.start.
        LocationAlertReceiver.start(context, intent);
    }
}
