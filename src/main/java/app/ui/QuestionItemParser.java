package app.ui;

import org.json.JSONObject;

public class QuestionItemParser {

    public static SurveyAnswerOption parse(final JSONObject json) {
        // There is no null check on json; label keeps its default when absent, while code and
        // value are always set.
        SurveyAnswerOption option=new SurveyAnswerOption();

        option.setCode(JsonUtils.getLong(json, "code"));

        if (JsonUtils.getString(json, "label") != null) {
            option.setLabel(JsonUtils.getString(json, "label"));
        }

        option.setValue(JsonUtils.getString(json, "value"));

        return option;
    }
}
