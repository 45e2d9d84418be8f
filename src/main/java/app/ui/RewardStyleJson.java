package app.ui;

import org.json.JSONObject;

public class RewardStyleJson {

    /**
     * There is no null guard; obj goes straight to JsonUtils. The thumbnail is read from its own
     * field.
     */
    public static RewardStyle parse(JSONObject obj) {
        RewardStyle rewardStyle = new RewardStyle();

        rewardStyle.setCode(JsonUtils.getString(obj, "code"));
        rewardStyle.setDescription(JsonUtils.getString(obj, "description"));
        rewardStyle.setImageUrl(JsonUtils.getString(obj, "imageUrl"));
        rewardStyle.setLabel(JsonUtils.getString(obj, "label"));
        rewardStyle.setThumbnailImageUrl(JsonUtils.getString(obj, "thumbnailImageUrl"));

        return rewardStyle;
    }
}
