/*
 * Turns a raw response string into a typed response by its action field, falling back when parsing
 * fails or the action is unknown.
 */
package app.ui;

import com.evreren.msdk.PXResponse;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseReader {

    PXResponse read(String response) {
        ResponseData responseData;
        try {
            responseData = ResponseData.fromJson(new JSONObject(response));
        } catch (JSONException e) {
            return new FallbackResponse();
        }

        // A missing action reads as an empty string, so the switch gets no null and takes the
        // default.
        switch (responseData.getAction()) {
            case "challenge":
            case "captcha":
                return new ChallengeResponse(responseData);
            case "block":
                return new BlockResponse(responseData);
            default:
                return new FallbackResponse();
        }
    }
}
