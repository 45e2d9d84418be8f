package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to convert a JSONObject to an WalletTransaction instance
 **/

public class WalletTransactionParser {

  /**
   * Convert a JSONObject to an WalletTransaction instance
   **/

  public static WalletTransaction parse(JSONObject jsonObject) {

    WalletTransaction walletTransaction = new WalletTransaction();

    try {

      // If getBoolean returns null, authorized is left unset and the later fields are still read.
      Boolean authorized = JsonUtils.getBoolean(jsonObject, "authorized");
      if(authorized != null) walletTransaction.setAuthorized(authorized.booleanValue());
      walletTransaction.setDatetime(JsonUtils.getString(jsonObject, "datetime"));
      // This has the same null rule as authorized above, so a null here leaves only guestType unset.
      Boolean guestType = JsonUtils.getBoolean(jsonObject, "guestType");
      if(guestType != null) walletTransaction.setGuestType(guestType.booleanValue());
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

      // optJSONArray returns null when details is missing, so setDetails is skipped and the fields above
      // stay set.
      JSONArray detailsJA = jsonObject.optJSONArray("details");
      List<WalletTransactionDetail> details = new ArrayList<>();

      for(int x = 0; detailsJA != null && x < detailsJA.length(); x++) {
        JSONObject detailJO = detailsJA.getJSONObject(x);
        // LoyaltyAccountParser.parse catches its own exceptions, so one bad detail still adds an
        // entry.
        details.add(LoyaltyAccountParser.parse(detailJO));
      }

      if(detailsJA != null) walletTransaction.setDetails(details);

    } catch(Exception e) { }

    return walletTransaction;

  }


}
