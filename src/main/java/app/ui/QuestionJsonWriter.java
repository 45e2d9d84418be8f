/*
 * Serializes survey answers into a JSON array. toJsonArray walks the list in order and calls
 * questionToJson for each SurveyAnswer, which calls answerToJson for each selected item. Optional
 * keys are written only when they carry a value.
 */
package app.ui;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to convert a List of SurveyAnswer to a JSONArray
 **/

public class QuestionJsonWriter {

  /**
   * Convert a List of SurveyAnswer to a JSONArray
   **/

  public static JSONArray toJsonArray(List<SurveyAnswer> questions) throws JSONException {

    JSONArray jsonArray = new JSONArray();

    // questions must not be null; an empty list gives an empty array.
    for(int x = 0; x < questions.size(); x++) {
      jsonArray.put(questionToJson(questions.get(x)));
    }

    return jsonArray;

  }

  /**
   * Convert a SurveyAnswer to a JSONObject
   **/

  private static JSONObject questionToJson(SurveyAnswer question) throws JSONException {

    JSONObject jsonObject = new JSONObject();

    jsonObject.put("questionCode", question.getQuestionCode());

    if(question.getText() != null){
      jsonObject.put("text", question.getText());
    }

    if(question.getSelectedItems() != null && question.getSelectedItems().size() > 0) {

      JSONArray jsonArray = new JSONArray();

      for (int x = 0; x < question.getSelectedItems().size(); x++) {
        // Each selected item is cast to AnswerRecord, so any other element type throws
        // ClassCastException.
        jsonArray.put(answerToJson((AnswerRecord) question.getSelectedItems().get(x)));
      }

      jsonObject.put("selectedItems", jsonArray);

    }

    // isNotApplicable is written only when true, so a false value leaves the key out rather than
    // sending false.
    if(question.isNotApplicable()){
      jsonObject.put("isNotApplicable", question.isNotApplicable());
    }

    return jsonObject;

  }

  /**
   * Convert a AnswerRecord to a JSONObject
   **/

  private static JSONObject answerToJson(AnswerRecord answerRecord) throws JSONException {

    JSONObject jsonObject = new JSONObject();

    jsonObject.put("code", answerRecord.getCode());
    jsonObject.put("value", answerRecord.getValue());

    return jsonObject;

  }

}
