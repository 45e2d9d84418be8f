package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuCategoryItemParser {

    /**
     * Builds a MenuItem from one of three JSON layouts: the MM provider's layout, or, for any
     * other provider, an extended or a plain layout picked by a flag read at run time.
     */
    public static MenuItem parse(JSONObject mnu, String selectedArea, String selectedSessionID) {
        try {
            String paramS;
            MenuItem menuItem = new MenuItem();

            // Initialise the reflectively loaded provider lookup, then read the active provider
            try {
                ((Class) ClassLookup.find(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        4 - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps whatever the invoked method throws, so its cause is rethrown to
                // surface the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object provider;
            try {
                provider = ((Class) ClassLookup.find(View.combineMeasuredStates(0, 0) + 5,
                        5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Identity comparison works because the lookup returns the enum constant itself, typed
            // only as Object.
            if (provider == OrderAheadProvider.ProviderType.MM) {
                menuItem.setId(mnu.optInt("id"));
                menuItem.setName(mnu.optString("name"));
                menuItem.setDescription(mnu.optString("description"));
                menuItem.setActive(mnu.optBoolean("isActive"));
                menuItem.setImage(mnu.optString("image"));
                menuItem.setAbbreviation(mnu.optString("abbreviation"));
                menuItem.setAlias(mnu.optString("alias"));
                menuItem.setSequence(mnu.optInt("sequence"));

                // "items" is an object holding two arrays, "item" for single items and "parent"
                // for groups.
                JSONObject itemsAndMenus = mnu.optJSONObject("items");

                if (itemsAndMenus != null) {
                    List<SelectionMenuItem> slctAll = new ArrayList<>();

                    JSONArray items = itemsAndMenus.optJSONArray("item");
                    if (items != null) {
                        for (int item = 0; item < items.length(); item++) {
                            // A missing "availableOnline" reads as false, so only items that say
                            // true are kept.
                            if (items.optJSONObject(item).optBoolean("availableOnline"))
                                slctAll.add(MenuItemParser.parse(items.optJSONObject(item), "item"));
                        }
                    }

                    JSONArray menus = itemsAndMenus.optJSONArray("parent");
                    if (menus != null) {
                        for (int menu = 0; menu < menus.length(); menu++) {
                            // A parent is kept only when parsing it yields at least one child
                            // item.
                            if (MenuItemParser.parse(menus.optJSONObject(menu), "parent").getItems() != null &&
                                    MenuItemParser.parse(menus.optJSONObject(menu), "parent").getItems().size() > 0)
                                slctAll.add(MenuItemParser.parse(menus.optJSONObject(menu), "parent"));
                        }
                    }

                    // Collections.sort is stable, so entries with equal sort order keep their
                    // input order, with items ahead of parents.
                    Collections.sort(slctAll, new SelectionItemComparator());
                    menuItem.setSelectionItems(slctAll);
                }

            } else {

                // Initialise the reflectively loaded lookup, then read which menu format applies
                try {
                    ((Class) ClassLookup.find(TextUtils.getOffsetBefore("", 0) + 5, 5 - TextUtils.getCapsMode("", 0, 0),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Same cause unwrapping as above, so the invoked method's own exception
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean useExtendedFormat;
                try {
                    useExtendedFormat = (Boolean) ((Class) ClassLookup.find(ExpandableListView.getPackedPositionType(0L) + 5,
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Extended layout with string ids, image URL lists, option groups and slot data.
                if (useExtendedFormat) {
                    menuItem.setItemId(mnu.optString("id"));
                    menuItem.setName(mnu.optString("name"));
                    menuItem.setDescription(mnu.optString("description"));

                    // isNull is true both for a missing key and for a JSON null, so image URLs are
                    // set only when a value is present.
                    if (!mnu.isNull("images")) {
                        JSONArray imagesArray = mnu.optJSONArray("images");

                        List<String> images = new ArrayList<>();
                        for (int b = 0; b < imagesArray.length(); b++) {
                            String imageUrl = imagesArray.optString(b);
                            images.add(imageUrl);
                        }
                        menuItem.setImageUrls(images);
                    }

                    if (mnu.has("option_groups")) {
                        JSONArray optionGroupsArray = mnu.optJSONArray("option_groups");

                        // An empty array leaves the option groups unset, not set to an empty list.
                        if (optionGroupsArray != null && optionGroupsArray.length() > 0){
                            List<OptionGroup> optionGroups = new ArrayList<>();

                            for (int b = 0; b < optionGroupsArray.length(); b++) {
                                try {
                                    // An entry that is not an object is logged and skipped, and
                                    // the remaining groups are still kept.
                                    OptionGroup optionGroup = OptionGroupParser.parse(optionGroupsArray.getJSONObject(b));
                                    optionGroups.add(optionGroup);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            menuItem.setOptionGroups(optionGroups);
                        }
                    }

                    if (mnu.has("alcohol"))
                        menuItem.setAlcohol(mnu.optBoolean("alcohol"));

                    if (mnu.has("is_sold_out"))
                        menuItem.setSoldOut(mnu.optBoolean("is_sold_out"));

                    if (mnu.has("can_order"))
                        menuItem.setCanOrder(mnu.optBoolean("can_order"));

                    // In this layout "active" is numeric, and only the value 1 counts as active.
                    if (mnu.has("active"))
                        menuItem.setActive(mnu.optInt("active") == 1);

                    JSONArray itemSlotsArray = mnu.optJSONArray("item_slots");
                    if (itemSlotsArray != null && itemSlotsArray.length() > 0){
                        List<MenuItemSlot> itemSlots = new ArrayList<>();
                        for (int b = 0; b < itemSlotsArray.length(); b++)
                            itemSlots.add(ComboSlotParser.parse(itemSlotsArray.optJSONObject(b)));
                        menuItem.setItemSlots(itemSlots);
                    }

                    if (mnu.has("prices")) {
                        JSONArray pricesArray = mnu.optJSONArray("prices");

                        if (pricesArray != null && pricesArray.length() >= 1){

                            ArrayList<NamedAmount> prices = new ArrayList<>();
                            for (int priceIndex = 0; priceIndex < pricesArray.length(); priceIndex++) {
                                JSONObject priceObj = pricesArray.optJSONObject(priceIndex);

                                // optDouble gives NaN for a missing price, and NaN > 0 is false,
                                // so missing, zero and negative prices are all skipped.
                                if (priceObj.optDouble("price") > 0) {
                                    // Rounds to two decimals through a string; Locale.US forces a
                                    // '.' separator so parseDouble can read it back, e.g. 3.456
                                    // becomes "3.46" and then 3.46.
                                    double pr = Double.parseDouble(String.format(Locale.US, "%.2f", priceObj.optDouble("price")));

                                    prices.add(new NamedAmount(priceObj.optString("name"), pr));

                                    double pr1 = priceIndex == 0 ? pr : 0.00D;

                                    menuItem.setPrice(pr1);
                                }
                            }
                            menuItem.setPrices(prices);
                        } else {
                            for (int b = 0; b < pricesArray.length(); b++) {
                                try {
                                    JSONObject priceObject = (JSONObject) pricesArray.get(b);

                                    String priceP = priceObject.optDouble("price") > 0 ? ("$ " + priceObject.optDouble("price")) : "";

                                    menuItem.setPriceText(priceP);
                                    menuItem.setPrice(priceObject.optDouble("price") > 0 ? priceObject.optDouble("price") : 0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // These four flags are always written, and an absent key leaves them false.
                    if (mnu.has("combo_only"))
                        menuItem.setComboOnly(mnu.optBoolean("combo_only"));
                    else
                        menuItem.setComboOnly(false);

                    if (mnu.has("skip_steps"))
                        menuItem.setSkipSteps(mnu.optBoolean("skip_steps"));
                    else
                        menuItem.setSkipSteps(false);

                    if (mnu.has("skip_popup"))
                        menuItem.setSkipPopup(mnu.optBoolean("skip_popup"));
                    else
                        menuItem.setSkipPopup(false);

                    if (mnu.has("use_step_description"))
                        menuItem.setUseStepDescription(mnu.optBoolean("use_step_description"));
                    else
                        menuItem.setUseStepDescription(false);

                    // The session id comes from the caller, not from the JSON.
                    paramS = selectedSessionID;
                    menuItem.setSessionId(paramS);

                } else {

                    // Plain layout with numeric ids, calorie text, hours, quantities and per-area
                    // images.
                    menuItem.setId(mnu.optLong("id"));
                    menuItem.setName(mnu.optString("name"));
                    menuItem.setDescription(mnu.optString("description"));

                    String baseCalories;
                    if (mnu.optString("basecalories") != null)
                        baseCalories = mnu.optString("basecalories");
                    else
                        baseCalories = "";
                    menuItem.setBaseCalories(baseCalories);

                    String calorieSep;
                    if (mnu.optString("caloriesseparator") != null)
                        calorieSep = mnu.optString("caloriesseparator");
                    else
                        calorieSep = "";
                    menuItem.setCaloriesSeparator(calorieSep);

                    menuItem.setChainProductId(mnu.optLong("chainproductid"));
                    // optDouble yields NaN when "cost" is absent, while the optLong fields below
                    // yield 0.
                    menuItem.setCost(mnu.optDouble("cost"));

                    String displayID;
                    if (mnu.optString("displayid") != null)
                        displayID = mnu.optString("displayid");
                    else
                        displayID = "";
                    menuItem.setDisplayId(displayID);

                    menuItem.setEndHour(mnu.optLong("endhour"));
                    menuItem.setImage(mnu.optString("imagefilename"));

                    String maxCalories;
                    if (mnu.optString("maxcalories") != null)
                        maxCalories = mnu.optString("maxcalories");
                    else
                        maxCalories = "";
                    menuItem.setMaxCalories(maxCalories);

                    menuItem.setMaximumQuantity(mnu.optLong("maximumquantity"));
                    menuItem.setMinimumQuantity(mnu.optLong("minimumquantity"));
                    menuItem.setStartHour(mnu.optLong("starthour"));

                    // Every image entry is stored, whatever its group.
                    List<MenuItemImage> itemImagesX = new ArrayList<>();
                    JSONArray imagesArray = mnu.optJSONArray("images");
                    if (imagesArray != null) {
                        for (int a = 0; a < imagesArray.length(); a++)
                            itemImagesX.add(MenuItemImageParser.parse(imagesArray.optJSONObject(a)));
                    }

                    menuItem.setItemImages(itemImagesX);

                    // The display image is the first entry whose group name equals selectedArea,
                    // ignoring case. With no match or an empty area it falls back to the main
                    // image. With no "images" array it is not set at all.
                    if (imagesArray != null) {
                        MenuItemImage itemImages = null;
                        for (int a = 0; a < imagesArray.length(); a++) {
                            MenuItemImage candidate = MenuItemImageParser.parse(imagesArray.optJSONObject(a));
                            if (!TextUtils.isEmpty(selectedArea) && !TextUtils.isEmpty(candidate.getGroupName()) && selectedArea.equalsIgnoreCase(candidate.getGroupName())) {
                                itemImages = candidate;
                                break;
                            }
                        }
                        menuItem.setDisplayImage(itemImages != null ? itemImages.getFileName() : menuItem.getImage());
                    }

                    JSONArray menuItemLabelsArray;
                    // Labels are always set, as an empty list when the key is absent or empty.
                    List<MenuItemLabel> labels = new ArrayList<>();
                    menuItemLabelsArray = mnu.optJSONArray("menuitemlabels");

                    if (menuItemLabelsArray != null && menuItemLabelsArray.length() > 0) {
                        for (int p = 0; p < menuItemLabelsArray.length(); p++)
                            labels.add(ImageGroupParser.parse(menuItemLabelsArray.optJSONObject(p)));
                    }

                    menuItem.setMenuItemLabels(labels);
                }
            }

            return menuItem;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the reflective calls unchanged, without wrapping
            // them or declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Concatenates every section's menu items in section order, keeping duplicates.
     */
    public static List<MenuItem> flatten(List<DataRecord> sections) {
        List<MenuItem> menuList = new ArrayList<>();
        List<MenuItem> menuItemsX = new ArrayList<>();

        for (int s = 0; s < sections.size(); s++) {
            menuItemsX = sections.get(s).getMenuItems();

            for (int m = 0; m < menuItemsX.size(); m++) {
                menuList.add(menuItemsX.get(m));
            }
        }

        return menuList;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Orders selection entries by ascending sort order.
     */
    static class SelectionItemComparator implements Comparator<SelectionMenuItem> {
        @Override
        public int compare(SelectionMenuItem lhs, SelectionMenuItem rhs) {
            return lhs.getSequence() - rhs.getSequence();
        }
    }
}
