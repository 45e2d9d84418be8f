package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The check-in code screen the dashboard opens (extras title, auto_interval, checkincode, GroupCode).
 * It registers itself under its group, so a later tap brings it back; ResultHandler shows the
 * status results (StatusResult) of its current request.
 */
public class ButtonCallback extends TitledScreen {
    public static boolean launched;
    public static boolean resumed;
    public static HashMap<String, Entry> screensByGroup = new HashMap<>();

    View statusContainer;
    boolean pending;
    private Object request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_code);
        statusContainer = findViewById(R.id.status_container);
        ((TextView) findViewById(R.id.pending_value)).setText(getCheckInCode());
        launched = true;
        screensByGroup.put(getIntent().getStringExtra("GroupCode"), new Entry(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    public int getAutoInterval() { return getIntent().getIntExtra("auto_interval", 0); }

    public String getCheckInCode() { return getIntent().getStringExtra("checkincode"); }

    static Object getRequest(ButtonCallback screen) { return screen.request; }

    /** A done status ends the pending state. */
    void onStatusDone() { pending = false; }

    /** A check-in screen registered for a group. */
    public static class Entry {
        private final Activity activity;

        Entry(Activity activity) { this.activity = activity; }

        public Activity getActivity() { return activity; }
    }

    /** One status answer for a request: status, its label and detail. */
    static class StatusResult {
        Object request;
        String status;
        String label;
        String detail;
    }
}
