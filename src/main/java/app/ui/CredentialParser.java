/*
 * Wraps the credentialSubject child of a JSON object, parsed by AgeVerificationParser, in a
 * UserInformationResponse.
 */
package app.ui;

import org.json.JSONObject;

public class CredentialParser {
    public static UserInformationResponse parse(JSONObject json) {
        UserInformationResponse credentialSubjectHolder=new UserInformationResponse();
        // A missing child or null json throws here and is caught, leaving the response without a
        // credential subject.
        try{
            credentialSubjectHolder.setCredentialSubject( AgeVerificationParser.parse(json.getJSONObject("credentialSubject")));
        }
        catch(Exception e){

        }
        return credentialSubjectHolder;
    }
}
