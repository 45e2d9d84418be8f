package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a Shipment2 instance
 */

public class ReceiptTenderParser {

  /**
   * Convert a JSONObject to a Shipment2 instance, or null when the JSONObject is null
   **/

  public static Shipment2 parse(JSONObject jsonObject) {

    // A null input gives null rather than an empty Shipment2.
    if(jsonObject == null){
      return null;
    }

    Shipment2 receiptItem = new Shipment2();

    try {

      // Each field is set only when JsonUtils gives a non-null value, so Shipment2's own defaults
      // stay otherwise.
      if(JsonUtils.getString(jsonObject, "amount") != null) {
        receiptItem.setAmount(JsonUtils.getString(jsonObject, "amount"));
      }
      if(JsonUtils.getString(jsonObject, "itemId") != null) {
        receiptItem.setItemId(JsonUtils.getString(jsonObject, "itemId"));
      }
      if(JsonUtils.getString(jsonObject, "name") != null) {
        receiptItem.setName(JsonUtils.getString(jsonObject, "name"));
      }
      if(JsonUtils.getString(jsonObject, "referenceLine") != null) {
        receiptItem.setReferenceLine(JsonUtils.getString(jsonObject, "referenceLine"));
      }
      // The null check must come first, since longValue() would throw on a null Long.
      if(JsonUtils.getLong(jsonObject, "seat") != null) {
        receiptItem.setSeat(JsonUtils.getLong(jsonObject, "seat").longValue());
      }
      if(JsonUtils.getString(jsonObject, "type") != null) {
        receiptItem.setType(JsonUtils.getString(jsonObject, "type"));
      }

      JSONObject detailJsonObject = jsonObject.optJSONObject("detail");

      if(detailJsonObject != null){
          receiptItem.setDetail(PaymentMethodJson.parse(detailJsonObject));
      }

    } catch(Exception ex) {
      throw new IllegalArgumentException("Unable to parse Shipment2 from JSON", ex);
    }

    return receiptItem;

  }


}
