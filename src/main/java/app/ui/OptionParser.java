/*
 * Turns option JSON into ProductOption objects. Like ChoiceParser, it branches on a Boolean from a
 * reflective call. The true branch reads the snake_case layout with choices, conditions, sizes and
 * a nested option level. The false branch reads lowercase keys with selection and quantity limits
 * as strings. Both branches pass each choice to ChoiceParser.read, so options and choices nest
 * recursively. The array overload builds a synthetic single-select "Size" option instead.
 */
package app.ui;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionParser {

    public static ProductOption read(JSONObject option) {
        try {
            ProductOption productOption = new ProductOption();

            // The result is discarded. A failure with a wrapped cause rethrows that cause.
            try {
                ((Class<?>) ClassResolver.resolve(6 + Process.getGidForName(""), 5 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.combineMeasuredStates(0, 0))).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            boolean platformCheck;
            try {
                platformCheck = (Boolean) ((Class<?>) ClassResolver.resolve(53 - android.text.AndroidCharacter.getMirror('0'), 5 + TextUtils.getOffsetAfter("", 0), (char) (Long.signum(SystemClock.uptimeMillis()) - 1))).getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            if (platformCheck) {
                productOption.setName(JsonHelper.getString(option, "name"));

                // When quantities is true, it overrides any categoryType in the JSON.
                if (option.optBoolean("quantities", false))
                    productOption.setCategoryType("quantityEnabled");
                else productOption.setCategoryType(option.optString("categoryType"));
                productOption.setAllowDoubling(option.optBoolean("pizzaAllowDoubling", false));

                productOption.setQuantitiesEnabled(option.optBoolean("quantities", false));

                // Only positive limits are stored. When max is not positive and multiselect is
                // false, max falls back to "1". For example, max 0 with multiselect true leaves
                // max unset.
                if (JsonHelper.getInt(option, "min") > 0)
                    productOption.setMinSelects(String.valueOf(JsonHelper.getInt(option, "min")));
                if (JsonHelper.getInt(option, "max") > 0)
                    productOption.setMaxSelects(String.valueOf(JsonHelper.getInt(option, "max")));
                else if (!option.optBoolean("multiselect"))
                    productOption.setMaxSelects("1");

                if (option.has("option_conditions")) {
                    JSONArray optionConditions = option.optJSONArray("option_conditions");
                    // The anonymous TypeToken subclass keeps the generic type
                    // List<List<OptionValue>>, so JsonMapper can deserialize the nested lists.
                    productOption.setOptionConditions((List) new JsonMapper().fromJson(optionConditions.toString(), new TypeToken<List<List<OptionValue>>>() {
                    }.getType()));
                }

                // Choices come from options, or from comboOption when options is absent.
                JSONArray choiceArray = option.optJSONArray("options");
                if (choiceArray == null)
                    choiceArray = option.optJSONArray("comboOption");
                List<MenuItem> choices = new ArrayList<>();

                if (choiceArray != null) {
                    // Disabled choices are skipped. An exception stops the loop but keeps the
                    // choices parsed before it. The option's categoryType is passed on so
                    // ChoiceParser can set the pizza portion.
                    try {
                        for (int i = 0; i < choiceArray.length(); i++) {
                            if (!choiceArray.optJSONObject(i).optBoolean("is_disabled"))
                                choices.add(ChoiceParser.read(choiceArray.optJSONObject(i), option.optString("categoryType")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                productOption.setChoices(choices);
                // A nested option_levels object is parsed only when present.
                if (option.optJSONObject("option_levels") != null)
                    productOption.setOptionLevel(OptionLevelParser.read(option.optJSONObject("option_levels")));

                // Each size_conditions element is kept as its string form. A failing element is
                // skipped and the rest continue.
                if (option.has("size_conditions")) {
                    ArrayList<String> sizes = new ArrayList<>();
                    if (option.optJSONArray("size_conditions").length() > 0) {
                        for (int i = 0; i < option.optJSONArray("size_conditions").length(); i++) {
                            try {
                                sizes.add(option.optJSONArray("size_conditions").get(i).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    productOption.setSizeConditions(sizes);
                }

                productOption.setMultiselect(option.optBoolean("multiselect"));
            } else {
                // Lowercase layout. Choices get an empty type string, so no portion is set. Each
                // limit is copied only when present.
                productOption.setId(JsonHelper.getLong(option, "id"));
                productOption.setName(JsonHelper.getString(option, "description"));
                if (JsonHelper.getBoolean(option, "mandatory") != null)
                    productOption.setMandatory(JsonHelper.getBoolean(option, "mandatory"));

                JSONArray choiceArray = option.optJSONArray("options");
                List<MenuItem> productChoices = new ArrayList<>();
                if (choiceArray != null) {
                    for (int i = 0; i < choiceArray.length(); i++) {
                        productChoices.add(ChoiceParser.read(choiceArray.optJSONObject(i), ""));
                    }
                }
                productOption.setChoices(productChoices);
                productOption.setParentChoiceId(JsonHelper.getString(option, "parentchoiceid"));
                if (JsonHelper.getString(option, "minselects") != null)
                    productOption.setMinSelects(JsonHelper.getString(option, "minselects"));
                if (JsonHelper.getString(option, "maxselects") != null)
                    productOption.setMaxSelects(JsonHelper.getString(option, "maxselects"));
                if (JsonHelper.getString(option, "minaggregatequantity") != null)
                    productOption.setMinAggregateQuantity(JsonHelper.getString(option, "minaggregatequantity"));
                if (JsonHelper.getString(option, "maxaggregatequantity") != null)
                    productOption.setMaxAggregateQuantity(JsonHelper.getString(option, "maxaggregatequantity"));
                if (JsonHelper.getString(option, "minchoicequantity") != null)
                    productOption.setMinChoiceQuantity(JsonHelper.getString(option, "minchoicequantity"));
                if (JsonHelper.getString(option, "maxchoicequantity") != null)
                    productOption.setMaxChoiceQuantity(JsonHelper.getString(option, "maxchoicequantity"));
                // Presence is checked as a string but the value is stored as a Boolean.
                if (JsonHelper.getString(option, "supportschoicequantities") != null)
                    productOption.setSupportsChoiceQuantities(JsonHelper.getBoolean(option, "supportschoicequantities"));
                if (JsonHelper.getString(option, "choicequantityincrement") != null)
                    productOption.setChoiceQuantityIncrement(JsonHelper.getString(option, "choicequantityincrement"));
            }

            return productOption;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps a size array into a mandatory option titled "Size" that allows exactly one selection.
     * A null or empty array returns the option without setting any choices.
     */
    public static ProductOption read(JSONArray options) {
        ProductOption size = new ProductOption();
        size.setName("Size");
        size.setMinSelects("1");
        size.setMaxSelects("1");
        size.setMandatory(true);

        if (options != null && options.length() > 0) {
            List<MenuItem> productChoices = new ArrayList<>();
            for (int i = 0; i < options.length(); i++) {
                JSONObject choice = options.optJSONObject(i);
                MenuItem productChoice = new MenuItem();
                productChoice.setName(choice.optString("name"));
                // optDouble gives NaN when price is absent.
                productChoice.setPrice(choice.optDouble("price"));
                productChoice.setDefault(choice.optBoolean("is_default"));
                // This subclass reports every size as available, whatever state CalendarEvent
                // holds.
                productChoice.setAvailability(new CalendarEvent() {
                    @Override
                    public boolean isAvailable() {
                        return true;
                    }
                });

                productChoices.add(productChoice);
            }
            size.setChoices(productChoices);
        }
        return size;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
