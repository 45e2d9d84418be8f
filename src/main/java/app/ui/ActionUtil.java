package app.ui;

import android.content.Context;

/** Keeps a flag of the parsed store (StoreParser's "isCategoryGroupEnabled") in the app's preferences. */
public class ActionUtil {
    public static void IconCompatParcelizer(Context context, String key, boolean value) {
        new AppPreferences(context).write(key, value);
    }
}
