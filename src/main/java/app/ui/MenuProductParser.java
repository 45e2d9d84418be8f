package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuProductParser {

    /**
     * The reflective flag picks between the detailed product shape and a shape with only an image
     * path and option groups.
     */
    public static Option parse(JSONObject json) {
        Option product = new Option();
        // The flag is read reflectively from a class resolved at runtime
        try {
            ((Class<?>) ClassResolver.resolve(5 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                    (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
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
            isGps = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("",
                    '0', 0, 0) + 6, View.MeasureSpec.getSize(0) + 5, (char) (android.os.Process.myTid() >> 22)))
                    .getMethod("RemoteActionCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (isGps) {
            product.setId(json.optString("id"));
            product.setName(json.optString("name"));
            product.setDescription(json.optString("description"));


            // Option groups may arrive under "option_groups" or "optiongroup", and the first key
            // wins.
            JSONArray optionGroups = json.optJSONArray("option_groups");
            if (optionGroups == null) {
                optionGroups = json.optJSONArray("optiongroup");
            }

            JSONArray pizzaGroupsArray = json.optJSONArray("pizza_groups");

            // Without any option-group array, neither option groups nor pizza groups are set.
            if (optionGroups != null) {
                if (pizzaGroupsArray != null && pizzaGroupsArray.length() > 0) {

                    // Any failure in this block leaves both pizza groups and option groups unset.
                    // Examples are a missing half-group name or no option group matching the whole
                    // group name.
                    try {
                        List<ProductOption> optionGroupsList = new ArrayList<>();

                        // Maps each whole group name to the names of its left and right half
                        // groups found among the option groups.
                        HashMap<String, List<String>> pizzaGroups = new HashMap<>();
                        if (pizzaGroupsArray != null && pizzaGroupsArray.length() > 0) {

                            for (int j = 0; j < pizzaGroupsArray.length(); j++) {

                                List<String> pizzaOptionGroups = new ArrayList<>();

                                String groupName = pizzaGroupsArray.getJSONObject(j).getString("whole_group_name");
                                pizzaGroups.put(pizzaGroupsArray.optJSONObject(j).optString("whole_group_name"), pizzaOptionGroups);

                                int categoryIndex = -1;
                                for (int checkPizzaCategory = 0; checkPizzaCategory < optionGroups.length(); checkPizzaCategory++) {

                                    // The whole group is matched case-sensitively, and only the
                                    // first match is tagged. Half groups below are matched
                                    // ignoring case.
                                    if (groupName.equals(optionGroups.getJSONObject(checkPizzaCategory).getString("name"))) {
                                        // put and remove change arrays inside the caller's JSON
                                        // object, so the input stays altered after parsing.
                                        optionGroups.optJSONObject(checkPizzaCategory).put("categoryType", "pizzaCustomisation");
                                        categoryIndex = checkPizzaCategory;
                                        break;
                                    }
                                }

                                for (int k = 0; k < optionGroups.length(); k++) {


                                    if (pizzaGroupsArray.getJSONObject(j).getString("left_group_name").equalsIgnoreCase(optionGroups.getJSONObject(k).getString("name"))) {
                                        pizzaOptionGroups.add(pizzaGroupsArray.optJSONObject(j).optString("left_group_name"));
                                        // Matched half groups are removed so the loop below does
                                        // not parse them again as standalone groups.
                                        optionGroups.remove(k);

                                    }
                                    if (pizzaGroupsArray.getJSONObject(j).getString("right_group_name").equalsIgnoreCase(optionGroups.getJSONObject(k).getString("name"))) {
                                        pizzaOptionGroups.add(pizzaGroupsArray.optJSONObject(j).optString("right_group_name"));
                                        optionGroups.remove(k);
                                    }
                                }

                                // getBoolean throws when "allow_doubling" is missing, which aborts
                                // the whole block.
                                boolean isAllowDoublingEnabled = pizzaGroupsArray.getJSONObject(j).getBoolean("allow_doubling");
                                if (isAllowDoublingEnabled) {
                                    optionGroups.optJSONObject(categoryIndex).put("pizzaAllowDoubling", true);
                                } else {
                                    optionGroups.optJSONObject(categoryIndex).put("pizzaAllowDoubling", false);
                                }

                            }
                            for (int l = 0; l < optionGroups.length(); l++) {
                                optionGroupsList.add(OptionParser.read(optionGroups.optJSONObject(l)));
                            }


                            product.setPizzaGroups(pizzaGroups);
                            product.setOptionGroups(optionGroupsList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    List<ProductOption> optionGroupsList = new ArrayList<>();
                    for (int l = 0; l < optionGroups.length(); l++) {
                        optionGroupsList.add(OptionParser.read(optionGroups.optJSONObject(l)));
                    }
                    product.setOptionGroups(optionGroupsList);
                }
            }

            product.setAlcohol(json.optBoolean("alcohol"));

            // isNull is true both for a missing key and for JSON null.
            if (!json.isNull("images")) {


                JSONArray images = json.optJSONArray("images");

                // An empty array leaves images unset rather than setting an empty list.
                if (images != null && images.length() > 0) {
                    List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < images.length(); i++) {
                        imageList.add(images.optString(i));
                    }
                    product.setImages(imageList);
                }


            }

            JSONArray prices = json.optJSONArray("prices");
            // Prices may arrive under "prices" or "arrayList".
            if (prices == null) {
                prices = json.optJSONArray("arrayList");
            }

            if (prices != null && prices.length() > 0) {
                if (prices.length() > 1) {

                    List<ProductOption> priceList;
                    if (product.getOptionGroups() != null) {
                        priceList = product.getOptionGroups();
                    } else {
                        priceList = new ArrayList<>();
                        product.setOptionGroups(priceList);
                    }
                    priceList.add(0, OptionParser.read(prices));

                }

            }


            // Each of these flags is always set. It is false when the key is missing or its value
            // is not a boolean.
            if (json.has("skip_steps")) {
                product.setSkipSteps(json.optBoolean("skip_steps"));
            } else {
                product.setSkipSteps(false);
            }


            if (json.has("skip_popup")) {
                product.setSkipPopup(json.optBoolean("skip_popup"));
            } else {
                product.setSkipPopup(false);
            }

            if (json.has("use_step_description")) {
                product.setUseStepDescription(json.optBoolean("use_step_description"));
            } else {
                product.setUseStepDescription(false);
            }

            JSONArray itemSlots = json.optJSONArray("item_slots");

            // Item slots stay unset when the array is missing or empty.
            if (itemSlots != null && itemSlots.length() > 0) {
                List<MenuItemSlot> itemStepList = new ArrayList<>();
                for (int i = 0; i < itemSlots.length(); i++) {
                    itemStepList.add(ComboSlotParser.parse(itemSlots.optJSONObject(i)));
                }
                product.setItemSlots(itemStepList);
            }


        } else {
            product.setImagePath(JsonHelper.getOptString(json, "imagepath"));

            // This shape uses "optiongroups". A missing array yields an empty list, not an unset
            // field.
            JSONArray optionArray = json.optJSONArray("optiongroups");
            List<ProductOption> options = new ArrayList<>();
            if (optionArray != null) {
                for (int i = 0; i < optionArray.length(); i++) {
                    options.add(OptionParser.read(optionArray.optJSONObject(i)));
                }
            }

            product.setOptionGroups(options);
        }
        return product;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
