/*
 * Parses the "restaurants" array into OrderAheadStore objects, passing each element to
 * StoreParser.parseStore together with the provider's string form. The provider is fetched anew
 * for every element through two reflective static calls: the first is made for its effect and the
 * second returns the provider. Checked and unchecked throwables leave unchanged through
 * sneakyThrow, so one failing element aborts the whole list.
 */
package app.ui;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantListParser {

    public static List<OrderAheadStore> parse(JSONObject kioskList) {
        try {
            List<OrderAheadStore> restaurantList = new ArrayList<>();
            JSONArray restaurantsArray = kioskList.optJSONArray("restaurants");
            // A missing "restaurants" key gives an empty list, and no reflective call is made.
            if (restaurantsArray == null) {
                return restaurantList;
            }

            // The lookups sit inside the loop, so they run once per element and are skipped
            // entirely for an empty array.
            for (int r = 0; r < restaurantsArray.length(); r++) {
                // Initialise the reflectively loaded provider lookup, then read the active provider
                try {
                    int groupIndex = (android.os.Process.myPid() >> 22) + 5;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find(groupIndex,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                            (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so the target's own
                    // exception is what propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                OrderAheadProvider.ProviderType provider;
                try {
                    // The cast throws ClassCastException if the lookup returns anything other than
                    // an OrderAheadProvider.ProviderType.
                    provider = (OrderAheadProvider.ProviderType) ((Class) ClassLookup.find((android.os.Process.myTid() >> 22) + 5,
                            TextUtils.getOffsetBefore("", 0) + 5,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null provider from the reflective call makes toString throw
                // NullPointerException. StoreParser receives the provider's string form, not the
                // enum.
                restaurantList.add(StoreParser.parseStore(provider.toString(), restaurantsArray.optJSONObject(r)));
            }

            return restaurantList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException and erased, so the original throwable passes through
        // without a throws clause.
        throw (T) thrown;
    }
}
