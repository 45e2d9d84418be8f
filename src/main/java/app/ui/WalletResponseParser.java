package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a WalletHistoryPage instance
 **/

public class WalletResponseParser {

  /**
   * Convert a JSONObject to a WalletHistoryPage instance
   **/

  public static WalletHistoryPage parse(JSONObject jsonObject) {

    WalletHistoryPage walletResponse = new WalletHistoryPage();

    try {

      // getJSONArray throws when walletInfo is missing. The catch then reports the error to the caller,
      // and transactions is never read.
      JSONArray walletInfoJA = jsonObject.getJSONArray("walletInfo");
      List<WalletEntry> walletEntries = new ArrayList<>();

      for(int x = 0; x < walletInfoJA.length(); x++) {
        JSONObject walletEntryJO = walletInfoJA.getJSONObject(x);
        walletEntries.add(WalletEntryParser.parse(walletEntryJO));
      }

      walletResponse.setWalletInfo(walletEntries);

      // When transactions is missing, walletInfo is already set, but the error is still reported
      // to the caller.
      JSONArray transactionsJA = jsonObject.getJSONArray("transactions");
      jsonObject.getJSONArray("transactions");
      List<WalletTransaction> walletTransactions = new ArrayList<>();

      for(int x = 0; x < transactionsJA.length(); x++) {
        JSONObject walletTransactionJO = transactionsJA.getJSONObject(x);
        walletTransactions.add(WalletTransactionParser.parse(walletTransactionJO));
      }

      walletResponse.setTransactions(walletTransactions);

    } catch(Exception e){
      throw new IllegalArgumentException("Invalid wallet response", e);
    }

    return walletResponse;

  }

}
