package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A survey as QuestionnaireParser reads it: code, title, description, startDatetime,
 * expirationDatetime and its questions. The screens pass it as the extra "surveyDetails".
 */
public class SurveyDetails implements Serializable {
    private String code;
    private String title;
    private String description;
    private String startDatetime;
    private String expirationDatetime;
    private List<Question> questions = new ArrayList<>();

    public String getId() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTitle() { return title; }
    public String title() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String description() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getStartDate() { return startDatetime; }
    public void setStartDatetime(String startDatetime) { this.startDatetime = startDatetime; }
    public String getEndDate() { return expirationDatetime; }
    /** A survey closes when it expires. */
    public String getCloseDate() { return expirationDatetime; }
    public void setExpirationDatetime(String expirationDatetime) { this.expirationDatetime = expirationDatetime; }
    public List<Question> getQuestions() { return questions; }
    /** One page per question. */
    public List<Question> getPages() { return questions; }
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setNumber(i + 1);
        }
    }
}
