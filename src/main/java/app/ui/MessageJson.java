package app.ui;

import org.json.JSONObject;

public class MessageJson {

    /**
     * Expects a non-null object. Unlike JsonUtil.getString, optString yields an empty string for
     * missing text fields, and a missing code reads as 0.
     */
    public static Contact parse(JSONObject jsonObject) {
        Contact message = new Contact();
        message.setCode(jsonObject.optLong("code"));
        message.setMessage(jsonObject.optString("message"));
        message.setMessageType(jsonObject.optString("messageType"));
        message.setSourceType(jsonObject.optString("sourceType"));
        message.setSenderName(jsonObject.optString("senderName"));
        message.setSenderAvatarCode(jsonObject.optString("senderAvatarCode"));
        message.setContextType(jsonObject.optString("contextType"));
        message.setContextCode(jsonObject.optString("contextCode"));
        message.setContextLabel(jsonObject.optString("contextLabel"));
        message.setContextDescription(jsonObject.optString("contextDescription"));
        message.setContextImageCode(jsonObject.optString("contextImageCode"));
        message.setContextLink(jsonObject.optString("contextLink"));
        message.setContextLinkLabel(jsonObject.optString("contextLinkLabel"));
        // Only the date goes through JsonUtil, so a blank date becomes null.
        message.setDate(JsonUtil.getDate(jsonObject, "date"));
        message.setPullImageLink(jsonObject.optString("pullImageLink"));
        return message;
    }


}
