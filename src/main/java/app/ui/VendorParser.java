/*
 * Maps a vendor JSON object into a Range through JsonHelper, so blank names become null, absent
 * booleans become null and blank ids become -1.
 */
package app.ui;

import org.json.JSONObject;

public class VendorParser {
    public static Range parse(JSONObject jObj) {
        Range result = new Range();

        result.setId(JsonHelper.getLong(jObj, "id"));
        result.setName(JsonHelper.getString(jObj, "name"));

        result.setVendorId(JsonHelper.getLong(jObj, "vendorid"));
        result.setVendorName(JsonHelper.getString(jObj, "vendorname"));


        result.setDisabled(JsonHelper.getBoolean(jObj, "disabled"));

        result.setOnline(JsonHelper.getBoolean(jObj, "online"));

        return result;
    }
}
