package app.ui;

import org.json.JSONObject;

public class MenuItemImageParser {

    public static MenuItemImage parse(JSONObject jObj) {
        MenuItemImage download = new MenuItemImage();

        // Url and description fall back to an empty string, while the remaining fields may stay
        // null.
        download.setUrl(JsonHelper.getString(jObj, "url") != null ? JsonHelper.getString(jObj, "url") : "");
        download.setDescription(JsonHelper.getString(jObj, "description") != null ? JsonHelper.getString(jObj, "description") : "");


        download.setDefault(JsonHelper.getBoolean(jObj, "isdefault"));
        download.setFilename(JsonHelper.getString(jObj, "filename"));
        download.setGroupName(JsonHelper.getString(jObj, "groupname"));

        return download;
    }
}
