package app.ui;

import org.json.JSONObject;

public class LinkParser {

    public static DownloadEntry parse(JSONObject jObj) {
        DownloadEntry download = new DownloadEntry();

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
