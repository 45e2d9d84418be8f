/*
 * Builds a MenuCategory from an option-level JSON object. First it makes a reflective static call
 * whose result is discarded. Then a second reflective call returns a Boolean that gates all
 * parsing. When that Boolean is false the category comes back empty.
 */
package app.ui;

import android.os.Process;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptionLevelParser {


    public static MenuCategory read(JSONObject optionLevel) {
        try {
            MenuCategory category = new MenuCategory();

            try {
                ((Class<?>) ClassResolver.resolve(5 + (ViewConfiguration.getTapTimeout() >> 16), 5 - ((TypedValue.complexToFloat(0) > 0) ? 1 : ((TypedValue.complexToFloat(0) == 0) ? 0 : (-1))), (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)))).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            boolean platformCheck;
            try {
                // The Boolean is unboxed, so it must not be null.
                platformCheck = (Boolean) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Process.myPid() >> 22))).getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            if (platformCheck) {

                category.setName(JsonHelper.getString(optionLevel, "name"));
                category.setId(JsonHelper.getString(optionLevel, "id"));

                JSONArray variantArray = optionLevel.optJSONArray("levels");
                List<Photo> optionValues = new ArrayList<>();
                // Each levels entry becomes a Photo through VariantParser.parse, in order. Photos
                // are set only when the array exists, so a missing levels key leaves them
                // untouched rather than empty.
                if (variantArray != null) {
                    for (int i = 0; i < variantArray.length(); i++) {
                        optionValues.add(VariantParser.parse(variantArray.optJSONObject(i)));
                    }

                    category.setPhotos(optionValues);
                }
            }

            return category;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
