/*
 * Thin wrapper over the default SharedPreferences of the given context: writes store strings or
 * booleans and commit at once, and reads return stored strings.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    private SharedPreferences pref;

    private String orderAhead = "OrderAhead";

    public AppPreferences(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void write(String key, String value) {
        pref.edit().putString(key, value).commit();
    }

    public String read(String key) {
        // A missing key yields an empty string, never null, so callers cannot tell an absent key
        // from one stored as empty.
        return pref.getString(key, "");
    }

    public void write(String key, boolean value) {
        pref.edit().putBoolean(key, value).commit();
    }

}
