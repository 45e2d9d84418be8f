/*
 * Maps a JSON check-totals object to CheckTotals. Seven totals are copied as strings, then each
 * element of the itemizedTotals array is passed to ItemizerJson.parse and the results are set as
 * one list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a CheckTotals instance
 **/

public class CheckTotalsParser {

  public static CheckTotals parse(JSONObject jsonObject) throws JSONException {

    if(jsonObject == null){
      return null;
    }

    CheckTotals checkTotal = new CheckTotals();
    checkTotal.setCheckTotal(JsonUtils.getString(jsonObject, "checkTotal"));
    checkTotal.setDiscountTotal(JsonUtils.getString(jsonObject, "discountTotal"));
    checkTotal.setServiceChargeTotal(JsonUtils.getString(jsonObject, "serviceChargeTotal"));
    checkTotal.setSubTotal(JsonUtils.getString(jsonObject, "subTotal"));
    checkTotal.setTaxTotal(JsonUtils.getString(jsonObject, "taxTotal"));
    checkTotal.setTenderTotal(JsonUtils.getString(jsonObject, "tenderTotal"));
    checkTotal.setTipTotal(JsonUtils.getString(jsonObject, "tipTotal"));

    JSONArray jsonArray = jsonObject.optJSONArray("itemizedTotals");

    // A missing or empty itemizedTotals array means setItemizedTotals is never called, so the
    // field keeps whatever default CheckTotals gives it rather than an empty list.
    if(jsonArray != null && jsonArray.length() != 0) {

      List<ItemizedTotal> itemizedTotals = new ArrayList<>();

      for(int x = 0; x < jsonArray.length(); x++) {
        // getJSONObject throws JSONException when an element is not an object, and parse declares
        // that exception, so one bad entry fails the whole parse.
        itemizedTotals.add(ItemizerJson.parse(jsonArray.getJSONObject(x)));
      }

      checkTotal.setItemizedTotals(itemizedTotals);

    }

    return checkTotal;

  }

}
