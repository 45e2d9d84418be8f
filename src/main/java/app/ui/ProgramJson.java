package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramJson {

    /**
     * Builds a Program from obj. Missing or empty item and card arrays give empty lists, never
     * null.
     */
    public static Program parse(JSONObject obj, Context context, String baseUrl) throws JSONException {
        Program program = new Program();
        program.setProgramType(JsonUtils.getString(obj, "programType"));
        program.setLabel(JsonUtils.getString(obj, "label"));
        JSONArray arr = obj.optJSONArray("itemConfigs");
        List<ProgramItem> itemConfigs = new ArrayList<>();
        if (arr != null && arr.length() > 0) {
            for (int i = 0; i < arr.length(); i++) {
                ProgramItem programItem = new ProgramItem();
                // getJSONObject throws JSONException when an entry is not an object, and this
                // aborts the whole parse.
                programItem.setItemType(JsonUtils.getString(arr.getJSONObject(i), "itemType"));
                programItem.setCode(JsonUtils.getString(arr.getJSONObject(i), "code"));
                programItem.setExpirationDays(JsonUtils.getString(arr.getJSONObject(i), "expirationDays"));
                programItem.setLabel(JsonUtils.getString(arr.getJSONObject(i), "label"));
                programItem.setDescription(JsonUtils.getString(arr.getJSONObject(i), "description"));
                // The relative path is appended to baseUrl with no separator added. For example,
                // "img/" plus "a.png" gives "img/a.png".
                if (JsonUtils.getString(arr.getJSONObject(i), "imageUrl") != null) {
                    try {
                        programItem.setImageUrl(baseUrl + JsonUtils.getString(arr.getJSONObject(i), "imageUrl"));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The large and thumbnail URLs both come from the same "imageUrl" field.
                if (JsonUtils.getString(arr.getJSONObject(i), "imageUrl") != null) {
                    try {
                        programItem.setLargeImageUrl(baseUrl + JsonUtils.getString(arr.getJSONObject(i), "imageUrl"));
                        programItem.setThumbnailImageUrl(baseUrl + JsonUtils.getString(arr.getJSONObject(i), "imageUrl"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                programItem.setPrice(JsonUtils.getString(arr.getJSONObject(i), "price"));
                // Only set when present, so an absent flag keeps the ProgramItem default.
                if (JsonUtils.getBoolean(arr.getJSONObject(i), "customerPriceEnabled") != null) {
                    programItem.setCustomerPriceEnabled(JsonUtils.getBoolean(arr.getJSONObject(i), "customerPriceEnabled").booleanValue());
                }
                programItem.setPriceRangeLow(JsonUtils.getString(arr.getJSONObject(i), "priceRangeLow"));
                programItem.setPriceRangeHigh(JsonUtils.getString(arr.getJSONObject(i), "priceRangeHigh"));
                programItem.setInitialPrice(JsonUtils.getString(arr.getJSONObject(i), "initialPrice"));
                JSONArray arr2 = arr.getJSONObject(i).optJSONArray("priceList");
                List<String> priceList = new ArrayList<>();
                if (arr2 != null && arr2.length() > 0) {
                    for (int j = 0; j < arr2.length(); j++) {
                        // Each price entry is stored as a string, whatever its JSON type.
                        priceList.add(arr2.optString(j));
                    }
                }
                programItem.setPriceList(priceList);
                JSONArray styles = arr.getJSONObject(i).optJSONArray("styles");
                List<RewardStyle> rewards = new ArrayList<>();
                if (styles != null && styles.length() > 0) {
                    for (int k = 0; k < styles.length(); k++) {
                        rewards.add(RewardStyleJson.parse(styles.optJSONObject(k)));
                    }
                }
                programItem.setStyles(rewards);
                programItem.setOnCardRewardWalletCode(JsonUtils.getString(arr.getJSONObject(i), "onCardRewardWalletCode"));
                programItem.setOnCardRewardAmount(JsonUtils.getString(arr.getJSONObject(i), "onCardRewardAmount"));
                // Only set when present, so an absent flag keeps the ProgramItem default.
                if (JsonUtils.getBoolean(arr.getJSONObject(i), "onCardRewardGiftable") != null) {
                    programItem.setOnCardRewardGiftable(JsonUtils.getBoolean(arr.getJSONObject(i), "onCardRewardGiftable").booleanValue());
                }
                itemConfigs.add(programItem);
            }
        }
        program.setItems(itemConfigs);
        JSONArray arr2 = obj.optJSONArray("cardTypes");
        List<Heading> listCardTypes = new ArrayList<>();
        if (arr2 != null && arr2.length() > 0) {
            for (int m = 0; m < arr2.length(); m++) {
                // optJSONObject gives null for non-object entries, and that null is passed on to
                // the parser.
                listCardTypes.add(CodeLabelParser.parse(arr2.optJSONObject(m)));
            }
        }
        program.setCardTypes(listCardTypes);
        return program;
    }
}
