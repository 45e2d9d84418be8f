/*
 * Builds a MenuData from a menu JSON object in one of three layouts, chosen by Boolean flags from
 * static methods invoked by reflection on what ClassResolver.resolve returns. When the first flag
 * is true, each "menus" entry fills the menu fields and its online categories. Otherwise a second
 * flag picks a nested "menu" array or a flat "categories" array. Every category goes through
 * MenuCategoryParser with the caller's dayPart, and reflective failures are rethrown unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser {

    public static MenuData parse(JSONObject json, String dayPart) {
        MenuData menuData = new MenuData();
        // The menu layout depends on flags read reflectively from a class resolved at runtime
        try {
            // The invoked method's return value is discarded, so only its effects and any
            // exception it throws matter before the flag is read.
            int firstKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
            float maxVolume = AudioTrack.getMaxVolume();
            ((Class<?>) ClassResolver.resolve(firstKey,
                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                    .getMethod("IconCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            // When the caught throwable has a cause, such as the target's exception inside a
            // reflective wrapper, the cause is rethrown in its place so callers see the original
            // error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        boolean isDelta;
        try {
            // The reflective result is cast and unboxed into a boolean that selects the "menus"
            // layout below.
            isDelta = (Boolean) ((Class<?>) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 5,
                    TextUtils.indexOf("", '0', 0) + 6,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getMethod("read").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (isDelta) {
            JSONArray menus = json.optJSONArray("menus");
            // A missing or empty "menus" array leaves menuData with only its defaults.
            if (null != menus && menus.length() > 0) {
                for (int menuDataNumber = 0; menuDataNumber < menus.length(); menuDataNumber++) {
                    try {
                        JSONObject menuChild = menus.getJSONObject(menuDataNumber);

                        // Each pass calls the same setters, so after the loop the fields hold
                        // values from the last entry, up to any JSONException in it.
                        menuData.setActive(JsonHelper.getBoolean(menuChild, "isActive"));
                        menuData.setId(JsonHelper.getString(menuChild, "id"));
                        menuData.setName(JsonHelper.getOptString(menuChild, "name"));

                        // The image path is a static field of a class resolved at runtime
                        String imagePath;
                        try {
                            // Only reflective failures are caught here, and they abort the whole
                            // parse, unlike the per-menu JSONException below; the value does not
                            // depend on the current menu.
                            imagePath = (String) ((Class<?>) ClassResolver.resolve(
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 59941)))
                                    .getField("setInitialActivityCount").get(null);
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                        menuData.setImagePath(imagePath);

                        JSONArray categories = menuChild.optJSONArray("categories");
                        List<DataRecord> categoryList = new ArrayList<>();
                        if (categories != null) {
                            for (int i = 0; i < categories.length(); i++) {
                                JSONObject categoryObject = categories.optJSONObject(i);
                                // optBoolean treats a missing availableOnline flag as false, so
                                // such categories are dropped.
                                if (categoryObject.optBoolean("availableOnline")) {
                                    // Empty strings take the place of the menu id and image, which
                                    // this layout does not supply.
                                    categoryList.add(MenuCategoryParser.parse(categoryObject, dayPart, "", ""));
                                }
                            }
                        }

                        menuData.setCategories(categoryList);
                    } catch (JSONException e) {
                        // A malformed entry is logged and the loop moves on to the next menu;
                        // fields set before the failure stay.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            try {
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
                        5 - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            boolean isGps;
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // This flag chooses between the nested "menu" layout and the flat "categories"
                // layout.
                isGps = (Boolean) ((Class<?>) ClassResolver.resolve((complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        5 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            if (isGps) {
                JSONArray menusArray = json.optJSONArray("menu");
                List<DataRecord> categories = new ArrayList<>();
                try {
                    if (menusArray != null && menusArray.length() > 0) {
                        for (int i = 0; i < menusArray.length(); i++) {
                            if (menusArray.optJSONObject(i) != null) {
                                JSONObject menuO = menusArray.optJSONObject(i);
                                // Each menu's id comes from the "$id" key of its nested "id"
                                // object and, with its "image", is passed to every category built
                                // from its items.
                                String id = menuO.optJSONObject("id").optString("$id");
                                String menuImage = menuO.optString("image");
                                JSONArray items = menuO.getJSONArray("items");
                                if (items != null && items.length() > 0) {
                                    for (int j = 0; j < items.length(); j++) {
                                        categories.add(MenuCategoryParser.parse(items.optJSONObject(j), dayPart, id, menuImage));
                                    }
                                }
                            }
                        }
                    }
                    menuData.setCategories(categories);

                } catch (Exception e) {
                    // Any exception in the loop lands here after logging and skips setCategories,
                    // so the categories gathered so far are not stored.
                    e.printStackTrace();
                }
            } else {
                // The flat layout keeps every category with no availableOnline filter and takes
                // the image path from the top-level "imagepath" key.
                menuData.setImagePath(JsonHelper.getOptString(json, "imagepath"));
                JSONArray categories = json.optJSONArray("categories");
                List<DataRecord> categoryList = new ArrayList<>();
                if (categories != null) {
                    for (int i = 0; i < categories.length(); i++) {
                        categoryList.add(MenuCategoryParser.parse(categories.optJSONObject(i), dayPart, "", ""));
                    }
                }

                menuData.setCategories(categoryList);
            }
        }
        return menuData;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause. The return type only lets callers write throw sneakyThrow(...); nothing
        // is ever returned.
        throw (T) throwable;
    }

}
