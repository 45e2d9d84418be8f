package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a WalletTransactionDetail instance
 **/
public class LoyaltyAccountParser {

  /**
  * Convert a JSONObject to a WalletTransactionDetail instance
   **/

  public static WalletTransactionDetail parse(JSONObject jsonObject) {

    WalletTransactionDetail loyaltyAccount = new WalletTransactionDetail();

    // An exception stops the later setters, and the fields already set are kept.
    try {

      loyaltyAccount.setWalletCode(JsonUtils.getLong(jsonObject, "walletCode"));
      loyaltyAccount.setAccrued(JsonUtils.getString(jsonObject, "accrued"));
      loyaltyAccount.setRedeemed(JsonUtils.getString(jsonObject, "redeemed"));

    } catch(Exception e) { }

    return loyaltyAccount;

  }

}
