package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAccountJson {
    /**
     * Returns null for a null object. Each field that is missing or blank is set to null, and the
     * rest are stored trimmed.
     */
    public static CredentialStore parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CredentialStore externalAccount = new CredentialStore();
        externalAccount.setIntegration(JsonUtil.getString(jsonObject, "integration"));
        externalAccount.setAccountCode(JsonUtil.getString(jsonObject, "accountCode"));
        externalAccount.setAccessToken(JsonUtil.getString(jsonObject, "accessToken"));
        externalAccount.setAppIdentifier(JsonUtil.getString(jsonObject, "appIdentifier"));
        externalAccount.setIntegrationDetail(JsonUtil.getString(jsonObject, "integrationDetail"));
        return externalAccount;
    }

    /**
     * Throws before writing anything when integration is null. Other null fields are left out of
     * the output rather than written as JSON null.
     */
    public static JSONObject toJson(CredentialStore externalAccount) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (externalAccount.getIntegration() == null) {
            throw new JSONException("ExternalAccount.integration may not be null");
        }
        jsonObject.putOpt("integration", externalAccount.getIntegration());
        jsonObject.putOpt("accountCode", externalAccount.getAccountCode());
        jsonObject.putOpt("accessToken", externalAccount.getAccessToken());
        jsonObject.putOpt("appIdentifier", externalAccount.getAppIdentifier());
        jsonObject.putOpt("integrationDetail", externalAccount.getIntegrationDetail());
        return jsonObject;
    }
}
