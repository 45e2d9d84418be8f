package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;
import app.ui.ButtonCallback;
import app.ui.DashboardAdapter;
import app.ui.Measurement4;
import app.ui.PrefsStore;
import app.ui.R;
import app.ui.StoresItem;

/**
 * The dashboard of the app.ui screens: one tile per DashboardItem, routed by DashboardAdapter.
 * Started by class and by the action "<package>.HomeActivity" (extra IsNeedToClearAdapterObject
 * drops the adapter kept from an earlier start). The tiles are the arrays dashboard_item_1..N:
 * title, type, name, url, link type, icon, content description.
 */
public class HomeActivity extends BaseActivity {
    public static boolean checkInRequested;
    public static String printedCardNumber;

    private final List<DashboardItem> items = new ArrayList<>();
    private AccountInformation accountInformation;
    PrefsStore prefs;
    private boolean checkInShown;
    // Kept by HomeActivityTimer: the check-in countdown and the store it counts for.
    boolean isTimerRunning;
    String timerLabel = "";
    String lastText = "";
    String timeText = "";
    String checkinState = "";
    StoresItem storeNameHolder = new StoresItem();
    private Measurement4 selection = new Measurement4();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        prefs = new PrefsStore(this);
        if (getIntent().getBooleanExtra("IsNeedToClearAdapterObject", false) && DashboardAdapter.getInstance() != null) {
            DashboardAdapter.getInstance().clearInstance();
        }
        for (int i = 1; getResources().getIdentifier("dashboard_item_" + i, "array", getPackageName()) != 0; i++) {
            items.add(new DashboardItem(getResources().getStringArray(
                    getResources().getIdentifier("dashboard_item_" + i, "array", getPackageName()))));
        }
        RecyclerView list = findViewById(R.id.dashboard_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(DashboardAdapter.initialize(this, getScreenWidth(), getScreenHeight(), items, null,
                String.valueOf(getTitle()), "", ""));
    }

    public AccountInformation getAccountInformation() { return accountInformation; }
    public String getBasketId() { return prefs.getString("basketID"); }
    public String getStoreId() { return prefs.getString("StoreId"); }
    public String getGroupCode() { return prefs.getString("GroupCode"); }
    public int getAutoInterval() { return prefs.getInt("auto_interval"); }
    public String getScanCode() { return prefs.getString("checkincode"); }
    public String getScanToken() { return prefs.getString("token"); }
    public boolean isCheckInShown() { return checkInShown; }
    public boolean isCheckInExpired() { return !prefs.getBoolean("IsTimerRunning"); }

    static Measurement4 getSelection(HomeActivity activity) { return activity.selection; }
    void setTimerText(String text) { timerLabel = text; }
    // The dashboard tiles show the timer: they are drawn again with the new text.
    void updateTimerView() {
        if (DashboardAdapter.getInstance() != null) {
            DashboardAdapter.getInstance().notifyDataSetChanged();
        }
    }
    void refreshTimerIcon() { updateTimerView(); }

    /** Forgets the signed-in identity and leaves the dashboard. */
    public void logout() {
        if (AppUtil.sPxAPI != null) {
            AppUtil.sPxAPI.deleteIdentity(this);
        }
        finish();
    }

    /** "locations": the system location settings; "permission": asks for the location permission. */
    public void showLocationPrompt(String kind) {
        if ("locations".equalsIgnoreCase(kind)) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    // The code names no screen or request for these dashboard actions; they do nothing.
    public void refreshLocation() { }
    public void openPay() { }
    public void openGpm() { }
    public void openP97Payment() { }
    public void prepareScanner() { }
    public void preparePopup() { }
    public void read(Object scan) { }

    /** One dashboard tile. */
    public static class DashboardItem {
        private final String title, type, name, url, linkType, icon, contentDescription;

        DashboardItem(String[] row) {
            title = field(row, 0);
            type = field(row, 1);
            name = field(row, 2);
            url = field(row, 3);
            linkType = field(row, 4);
            icon = field(row, 5);
            contentDescription = field(row, 6);
        }

        private static String field(String[] row, int i) { return i < row.length ? row[i] : ""; }

        public String getTitle() { return title; }
        public String getType() { return type; }
        public String getName() { return name; }
        public String getUrl() { return url; }
        public String getLinkType() { return linkType; }
        public String getIcon() { return icon; }
        public String getContentDescription() { return contentDescription; }
    }

    /** Opens the check-in code screen for the stored group (extras auto_interval, checkincode, GroupCode). */
    public class CheckInTask extends AsyncTask<Void, Void, Void> {
        private final Activity host;

        public CheckInTask(boolean showScreen, Activity host) {
            this.host = host;
            checkInShown = showScreen;
        }

        @Override
        protected Void doInBackground(Void... voids) { return null; }

        @Override
        protected void onPostExecute(Void unused) {
            host.startActivity(new Intent(host, ButtonCallback.class)
                    .putExtra("auto_interval", getAutoInterval())
                    .putExtra("checkincode", getScanCode())
                    .putExtra("GroupCode", getGroupCode())
                    .putExtra("title", DashboardAdapter.pendingTitle));
        }
    }

    /** Recharge (false) or card settings (true): the code names no screen for either, so it does nothing. */
    public class CardSettingsTask extends AsyncTask<Void, Void, Void> {
        public CardSettingsTask(boolean cardSettings, String title) { }

        @Override
        protected Void doInBackground(Void... voids) { return null; }
    }
}
