package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to an AuthToken instance
 **/
public class WalletEntryParser {

    /**
     * An exception keeps the fields already set and returns the partly filled AuthToken.
     */
    public static AuthToken parse(JSONObject jsonObject) {

        AuthToken walletEntry = new AuthToken();

        try {

            walletEntry.setWalletCode(JsonUtils.getLong(jsonObject, "walletCode"));
            walletEntry.setName(JsonUtils.getString(jsonObject, "name"));
            walletEntry.setScale(JsonUtils.getString(jsonObject, "scale"));

        } catch(Exception e) { }

        return walletEntry;

    }

}
