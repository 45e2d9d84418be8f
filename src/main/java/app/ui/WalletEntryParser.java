package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to an WalletEntry instance
 **/
public class WalletEntryParser {

    /**
     * An exception keeps the fields already set and returns the partly filled WalletEntry.
     */
    public static WalletEntry parse(JSONObject jsonObject) {

        WalletEntry walletEntry = new WalletEntry();

        try {

            walletEntry.setWalletCode(JsonUtils.getLong(jsonObject, "walletCode"));
            walletEntry.setName(JsonUtils.getString(jsonObject, "name"));
            walletEntry.setScale(JsonUtils.getString(jsonObject, "scale"));

        } catch(Exception e) { }

        return walletEntry;

    }

}
