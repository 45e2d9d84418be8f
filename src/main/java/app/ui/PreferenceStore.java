package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    private String preferenceName = "SampleStore";
    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void write(String key, String value) {
        // commit() writes synchronously, so this blocks until the value is saved.
        this.preferences.edit().putString(key, value).commit();
    }

    public String get(String key) {
        // A missing key reads as an empty string, not null.
        return this.preferences.getString(key, "");
    }
}
