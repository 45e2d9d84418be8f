package app.ui;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

/** WorkManager's reschedule command for its alarm service (the library's own builder is package-private). */
final class RescheduleIntents {
    static Intent create(Context context) {
        return new Intent(context, SystemAlarmService.class).setAction("ACTION_RESCHEDULE");
    }
}
