/*
 * Builds a MenuItem from one choice JSON object in one of two JSON layouts chosen at run time.
 * Before reading any field it makes two reflective static calls through ClassResolver. The result
 * of the first is discarded, and the Boolean from the second picks the branch. The true branch
 * reads snake_case keys and marks defaults selected. The false branch reads lowercase keys and
 * recurses through OptionParser.read for nested modifiers, which calls back into this class.
 */
package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChoiceParser {

    /**
     * Reads the choice JSON object and returns a MenuItem.
     */
    public static MenuItem read(JSONObject choiceJson, String type) {
        try {
            MenuItem productChoice = new MenuItem();

            // The result is discarded. If the reflective call fails with a wrapped cause, such as
            // the target's own exception inside InvocationTargetException, that cause is thrown so
            // callers see the original error.
            try {
                ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0), 5 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())))).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            boolean platformCheck;
            try {
                // The returned Boolean is unboxed, so it must not be null. True selects the
                // snake_case layout below.
                platformCheck = (Boolean) ((Class<?>) ClassResolver.resolve(6 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 5 - KeyEvent.getDeadChar(0, 0), (char) (Process.getThreadPriority(0) + 20 >> 6))).getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            if (platformCheck) {

                productChoice.setName(JsonHelper.getString(choiceJson, "name"));
                // Price and default are copied only when JsonHelper yields non-null values. An
                // absent is_disabled, by contrast, falls back to false explicitly.
                if (JsonHelper.getDouble(choiceJson, "price") != null)
                    productChoice.setPrice(JsonHelper.getDouble(choiceJson, "price"));
                if (JsonHelper.getBoolean(choiceJson, "is_default") != null)
                    productChoice.setDefault(JsonHelper.getBoolean(choiceJson, "is_default"));

                if (JsonHelper.getBoolean(choiceJson, "is_disabled") != null)
                    productChoice.setDisabled(JsonHelper.getBoolean(choiceJson, "is_disabled"));
                else
                    productChoice.setDisabled(false);

                // Selected is stored as the strings "true" or "false". A default choice in a
                // pizzaCustomisation option also gets portion "whole", and "PizzaCustomisation"
                // matches too because the test ignores case.
                if (productChoice.isDefault()) {
                    productChoice.setSelected("true");
                    if (type.equalsIgnoreCase("pizzaCustomisation"))
                        productChoice.setPortion("whole");
                } else
                    productChoice.setSelected("false");

                // Every choice on this branch starts at amount "normal" with an availability
                // marked available, whatever the JSON says.
                productChoice.setAmount("normal");

                CalendarEvent calendarEvent = new CalendarEvent();
                calendarEvent.setAvailable(true);
                productChoice.setAvailability(calendarEvent);

                productChoice.setSize(JsonHelper.getString(choiceJson, "size"));

            } else {
                // Lowercase-key layout. Each modifiers entry becomes a ProductOption, and a
                // missing array still sets an empty, non-null list.
                productChoice.setId(JsonHelper.getLong(choiceJson, "id"));
                productChoice.setAdjustsParentPrice(JsonHelper.getBoolean(choiceJson, "adjustsparentprice"));
                if (JsonHelper.getString(choiceJson, "basecalories") != null)
                    productChoice.setBaseCalories(JsonHelper.getString(choiceJson, "basecalories"));
                productChoice.setCaloriesSeparator("-");
                JSONArray optionjson = choiceJson.optJSONArray("modifiers");
                List<ProductOption> options = new ArrayList<>();
                if (optionjson != null) {
                    for (int j = 0; j < optionjson.length(); j++) {
                        options.add(OptionParser.read(optionjson.optJSONObject(j)));
                    }
                }
                productChoice.setModifiers(options);
                productChoice.setHasChildren(JsonHelper.getBoolean(choiceJson, "children"));
                NumberFormat f2 = NumberFormat.getInstance();
                f2.setMaximumFractionDigits(2);
                double rawCost = choiceJson.optDouble("cost");
                // optDouble gives NaN for an absent or non-numeric cost, and NaN is kept as is.
                // Other values are formatted to at most two fraction digits with US symbols, so
                // the separator is '.', and then parsed back: 4.567 becomes "4.57", then 4.57.
                double cost = Double.isNaN(rawCost) ? rawCost : Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(rawCost));
                productChoice.setCost(cost);
                productChoice.setDefault(JsonHelper.getBoolean(choiceJson, "isdefault"));
                // A non-default choice gets no explicit "false" here, unlike the other branch.
                if (productChoice.isDefault())
                    productChoice.setSelected("true");
                if (JsonHelper.getString(choiceJson, "displayid") != null)
                    productChoice.setDisplayId(JsonHelper.getString(choiceJson, "displayid"));
                if (JsonHelper.getString(choiceJson, "maxcalories") != null)
                    productChoice.setMaxCalories(JsonHelper.getString(choiceJson, "maxcalories"));

                JSONArray labelsArray = choiceJson.optJSONArray("menuitemlabels");
                List<MenuItemLabel> labels = new ArrayList<>();
                if (labelsArray != null)
                    for (int i = 0; i < labelsArray.length(); i++)
                        labels.add(ImageGroupParser.parse(labelsArray.optJSONObject(i)));
                productChoice.setMenuItemLabels(labels);
                productChoice.setName(JsonHelper.getString(choiceJson, "name"));

                JSONArray allergenArray = choiceJson.optJSONArray("fields");
                ArrayList<EmptyRecord> allergens = new ArrayList<>();
                if (allergenArray != null) {
                    for (int i = 0; i < allergenArray.length(); i++) {
                    }
                }
                productChoice.setFields(allergens);
                productChoice.setAdjustsParentCalories(JsonHelper.getBoolean(choiceJson, "adjustsparentcalories"));

                // optJSONObject returns null when availability is missing, and that null goes
                // straight to DateRangeParser.parse.
                productChoice.setAvailability(DateRangeParser.parse(choiceJson.optJSONObject("availability")));
            }

            return productChoice;
        } catch (Throwable thrown) {
            // The RuntimeException return type only lets this line end the path for the compiler.
            // rethrow itself throws the caught throwable unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
