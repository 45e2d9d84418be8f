package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionJson {

    /**
     * Builds a Question from obj. Options are set only when "items" is a non-empty array;
     * otherwise they are never assigned.
     */
    public static Question parse(JSONObject obj) {
        Question question = new Question();
        question.setId(JsonUtils.getLong(obj, "code").longValue());
        question.setTitle(JsonUtils.getString(obj, "title"));
        question.setDescription(JsonUtils.getString(obj, "description"));
        question.setRequired(JsonUtils.getBoolean(obj, "isRequired").booleanValue());
        question.setType(JsonUtils.getString(obj, "questionType"));
        question.setNotApplicableAllowed(JsonUtils.getBoolean(obj, "isNotApplicableAllowed").booleanValue());
        if (JsonUtils.getLong(obj, "maxResponseLength") != null) {
            question.setMaxResponseLength(JsonUtils.getLong(obj, "maxResponseLength").longValue());
        }
        List<SurveyAnswerOption> options = new ArrayList<>();
        JSONArray arr = obj.optJSONArray("items");
        if (arr != null && arr.length() > 0) {
            // Scale questions get the N/A choice first and single-select questions get it last.
            // For example, items A and B become [N/A, A, B] or [A, B, N/A].
            if (JsonUtils.getBoolean(obj, "isNotApplicableAllowed").booleanValue() && JsonUtils.getString(obj, "questionType").equals("SCALE")) {
                SurveyAnswerOption na = new SurveyAnswerOption();
                na.setLabel("N/A");
                options.add(na);
            }
            for (int i = 0; i < arr.length(); i++) {
                options.add(QuestionItemParser.parse(arr.optJSONObject(i)));
            }
            if (JsonUtils.getBoolean(obj, "isNotApplicableAllowed").booleanValue() && JsonUtils.getString(obj, "questionType").equals("SINGLE_SELECT")) {
                SurveyAnswerOption na2 = new SurveyAnswerOption();
                na2.setLabel("N/A");
                options.add(na2);
            }
            question.setOptions(options);
        }
        return question;
    }
}
