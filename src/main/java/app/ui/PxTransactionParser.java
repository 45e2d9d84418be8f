package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a PxTransaction instance
 */

public class PxTransactionParser {

  /**
   * Convert a JSONObject to a PxTransaction instance
   **/

  public static PxTransaction parse(JSONObject jsonObject) {
    PxTransaction pxTransaction = new PxTransaction();

    // There is no null check here, so a null jsonObject goes straight to JsonUtils.
    if(JsonUtils.getLong(jsonObject, "pxTransactionId") != null) {
      pxTransaction.setPxTransactionId(JsonUtils.getLong(jsonObject, "pxTransactionId"));
    }
    // Each field is set only when non-null, which keeps PxTransaction's defaults.
    if(JsonUtils.getString(jsonObject, "type") != null) {
      pxTransaction.setType(JsonUtils.getString(jsonObject, "type"));
    }
    if(JsonUtils.getString(jsonObject, "masked") != null) {
      pxTransaction.setMasked(JsonUtils.getString(jsonObject, "masked"));
    }
    return pxTransaction;
  }

}
