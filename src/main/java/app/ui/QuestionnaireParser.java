/*
 * Builds a SurveyDetails from JSON: five string fields are copied, then each element of the
 * questions array is parsed with QuestionJson.parse and the list is set on the result.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to convert a JSONObject to a SurveyDetails instance
 **/
public class QuestionnaireParser {

  /**
   * Convert a JSONObject to a SurveyDetails instance
   **/

  public static SurveyDetails parse(JSONObject jsonObject) {

    SurveyDetails questionnaire = new SurveyDetails();

    questionnaire.setCode(JsonUtils.getString(jsonObject, "code"));
    questionnaire.setTitle(JsonUtils.getString(jsonObject, "title"));
    questionnaire.setDescription(JsonUtils.getString(jsonObject, "description"));
    questionnaire.setStartDatetime(JsonUtils.getString(jsonObject, "startDatetime"));
    questionnaire.setExpirationDatetime(JsonUtils.getString(jsonObject, "expirationDatetime"));

    JSONArray jsonArray = jsonObject.optJSONArray("questions");

    List<Question> questions = new ArrayList<>();

    // A missing or empty questions array skips setQuestions, so the result keeps the default
    // SurveyDetails gives it.
    if(jsonArray != null && jsonArray.length() > 0){

      for(int x = 0; x < jsonArray.length(); x++){
        // optJSONObject gives null for an element that is not an object, and that null is passed
        // on to QuestionJson.parse.
        questions.add(QuestionJson.parse(jsonArray.optJSONObject(x)));
      }

      questionnaire.setQuestions(questions);

    }

    return questionnaire;

  }

}
