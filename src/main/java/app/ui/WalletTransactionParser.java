package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to convert a JSONObject to an OrderRecord instance
 **/

public class WalletTransactionParser {

  /**
   * Convert a JSONObject to an OrderRecord instance
   **/

  public static OrderRecord parse(JSONObject jsonObject) {

    OrderRecord walletTransaction = new OrderRecord();

    try {

      // If getBoolean returns null, booleanValue() throws. The catch then leaves every later field
      // unset, details included.
      walletTransaction.setAuthorized(JsonUtils.getBoolean(jsonObject, "authorized").booleanValue());
      walletTransaction.setDatetime(JsonUtils.getString(jsonObject, "datetime"));
      // This has the same unboxing rule as authorized above, so a null here skips all the fields
      // that follow.
      walletTransaction.setGuestType(JsonUtils.getBoolean(jsonObject, "guestType").booleanValue());
      walletTransaction.setOperatorId(JsonUtils.getLong(jsonObject, "operatorId"));
      walletTransaction.setPosTransactionNumber(JsonUtils.getString(jsonObject, "posTransactionNumber"));
      walletTransaction.setPromotionName(JsonUtils.getString(jsonObject, "promotionName"));
      walletTransaction.setPxAuthCode(JsonUtils.getString(jsonObject, "pxAuthCode"));
      walletTransaction.setSender(JsonUtils.getString(jsonObject, "sender"));
      walletTransaction.setStoreCode(JsonUtils.getString(jsonObject, "storeCode"));
      walletTransaction.setStoreMerchant(JsonUtils.getString(jsonObject, "storeMerchant"));
      walletTransaction.setStoreName(JsonUtils.getString(jsonObject, "storeName"));
      walletTransaction.setTerminalId(JsonUtils.getString(jsonObject, "terminalId"));
      walletTransaction.setTransactionId(JsonUtils.getLong(jsonObject, "transactionId"));
      walletTransaction.setTransactionType(JsonUtils.getString(jsonObject, "transactionType"));

      // getJSONArray throws when details is missing, so setDetails is skipped and the fields above
      // stay set.
      JSONArray detailsJA = jsonObject.getJSONArray("details");
      List<LabeledValue2> details = new ArrayList<>();

      for(int x = 0; x < detailsJA.length(); x++) {
        JSONObject detailJO = detailsJA.getJSONObject(x);
        // LoyaltyAccountParser.parse catches its own exceptions, so one bad detail still adds an
        // entry.
        details.add(LoyaltyAccountParser.parse(detailJO));
      }

      walletTransaction.setDetails(details);

    } catch(Exception e) { }

    return walletTransaction;

  }


}
