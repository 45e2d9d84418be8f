/*
 * On click, stores the tab key under tab_pref through a static method of a class from
 * ClassResolver, reads the value kept under locations_tab through another, and opens the matching
 * location activity. Both calls receive the activity as a Context. The store runs before the read,
 * and a failure in either stops the click before any activity starts.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabPreferenceClick implements View.OnClickListener {

    final Activity activity;

    final String tabKey;

    @Override
    public void onClick(View v)
    {
        try {
            // Stores the selected tab through a class resolved at runtime
            try {
                Class<?> helper = (Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        ImageFormat.getBitsPerPixel(0) + 36, (char) (ViewConfiguration.getScrollBarSize() >> 8));
                // The key tab_pref and the constructor's tabKey fill the two String parameters;
                // the method's return value is ignored.
                helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        String.class).invoke(null, activity, "tab_pref", tabKey);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            Object locationsTab;
            try {
                Class<?> helper = (Class<?>) ClassResolver.resolve(
                        6 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                        35 - (ViewConfiguration.getTouchSlop() >> 8), (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                // invoke returns Object, and the branch below compares it with string constants
                // through equals, so a non-string result never matches and falls through to the
                // distance view.
                locationsTab = helper.getMethod("MediaMetadataCompat", Context.class, String.class)
                        .invoke(null, activity, "locations_tab");
            } catch (Throwable e) {
                // Unwrapping the cause rethrows what the called method threw rather than the
                // reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // The stored value is compared as a string. "2" opens the list, "3" opens the map, and
            // anything else, including null, opens the distance view. An existing instance is
            // brought forward instead of a new one being created.
            if("2".equals(locationsTab))
                activity.startActivity(new Intent(activity,ListTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            else
            if("3".equals(locationsTab))
                activity.startActivity(new Intent(activity,LocationMapActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            else
                activity.startActivity(new Intent(activity,LocationDistanceView.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from reflection leave onClick unchanged, which
            // the listener signature would not otherwise allow.
            throw sneakyThrow(t);
        }
    }

    public TabPreferenceClick(Activity activity, String tabKey) {
        this.activity = activity;
        this.tabKey = tabKey;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
