package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PrefsStore {

    private String preferenceName = "SampleStore";
    private SharedPreferences preferences;

    public PrefsStore(Context context) {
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

    public void write(String key, int value) {
        this.preferences.edit().putInt(key, value).commit();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return get(key);
    }

    public void save(String key, String value) {
        putString(key, value);
    }

    public String load(String key) {
        return get(key);
    }

    public void putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    /** Screen sizes are stored as ints by BaseActivity. */
    public int getDimension(String key) {
        return getInt(key);
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }

    public <T> void putList(String key, List<T> list) {
        putObject(key, (Serializable) list);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        return (List<T>) getObject(key);
    }

    public <K, V> void putMap(String key, Map<K, V> map) {
        putObject(key, (Serializable) map);
    }

    // Lists and maps are stored as Base64 of their Java serialization, as BaseActivity stores the selected store.
    private void putObject(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Object getObject(String key) {
        String stored = get(key);
        if (stored.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
