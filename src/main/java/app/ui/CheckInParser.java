package app.ui;

import org.json.JSONObject;

public class CheckInParser {

    public static CurbsideCheckIn parse(JSONObject jObj) {
        // A null object yields null, not an empty CurbsideCheckIn.
        if (jObj == null) return null;

        CurbsideCheckIn result = new CurbsideCheckIn();

        result.setCallButtonLabel(JsonHelper.getString(jObj, "call_button_label"));
        result.setCheckInButtonText(JsonHelper.getString(jObj, "check_in_button_text"));
        result.setCheckInReceivingNumber(JsonHelper.getString(jObj, "check_in_receiving_number"));

        result.setLabelHelpText(JsonHelper.getString(jObj, "label_help_text"));
        result.setLabelText(JsonHelper.getString(jObj, "label_text"));
        result.setPickUpInstructions(JsonHelper.getString(jObj, "pick_up_instructions"));


        // The key is read twice, and the setter only runs when it is present, so an absent key
        // keeps the CurbsideCheckIn's own value.
        if(JsonHelper.getBoolean(jObj, "check_in_enabled") != null){
            result.setCheckInEnabled(JsonHelper.getBoolean(jObj, "check_in_enabled"));
        }
        // These setters may receive null when the key is absent.
        result.setEnglish(JsonHelper.getBoolean(jObj, "en"));
        result.setShowCallButton(JsonHelper.getBoolean(jObj, "show_call_button"));

        return result;
    }
}
