package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a LabeledValue2 instance
 **/
public class LoyaltyAccountParser {

  /**
  * Convert a JSONObject to a LabeledValue2 instance
   **/

  public static LabeledValue2 parse(JSONObject jsonObject) {

    LabeledValue2 loyaltyAccount = new LabeledValue2();

    // An exception stops the later setters, and the fields already set are kept.
    try {

      loyaltyAccount.setWalletCode(JsonUtils.getLong(jsonObject, "walletCode"));
      loyaltyAccount.setAccrued(JsonUtils.getString(jsonObject, "accrued"));
      loyaltyAccount.setRedeemed(JsonUtils.getString(jsonObject, "redeemed"));

    } catch(Exception e) { }

    return loyaltyAccount;

  }

}
