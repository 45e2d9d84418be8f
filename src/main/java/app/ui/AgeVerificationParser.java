/*
 * Copies the age-over-21 flag, its text form and the expiry string from a JSON object into a
 * CredentialSubject.
 */
package app.ui;

import org.json.JSONObject;

public class AgeVerificationParser {

    public static CredentialSubject parse(JSONObject json) {
        CredentialSubject holder=new CredentialSubject();
        // Any exception stops the copying, and the holder is still returned with only the fields
        // set before it.
        try{
            holder.setAgeOver21(JsonUtils.getBoolean(json, "ageOver21"));
            holder.setAgeOver21Text(JsonUtils.getString(json, "ageOver21"));

           holder.setExpires(JsonUtils.getString(json,"expires"));
        }
        catch(Exception e){

        }
        return holder;
    }
}
