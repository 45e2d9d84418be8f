package app.ui;

import java.io.Serializable;
import java.util.List;

/** The answer to one question, sent by QuestionJsonWriter as questionCode, text, selectedItems, isNotApplicable. */
public class SurveyAnswer implements Serializable {
    private long questionId;
    private String text;
    private List<AnswerRecord> answers;
    private boolean notApplicable;
    private boolean skipped;

    public long getQuestionCode() { return questionId; }
    public void setQuestionId(long questionId) { this.questionId = questionId; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public void setResponseText(String text) { this.text = text; }
    public List<AnswerRecord> getSelectedItems() { return answers; }
    public void setAnswers(List<AnswerRecord> answers) { this.answers = answers; }
    public boolean isNotApplicable() { return notApplicable; }
    public void setNotApplicable(boolean notApplicable) { this.notApplicable = notApplicable; }
    public boolean isSkipped() { return skipped; }
    public void setSkipped(boolean skipped) { this.skipped = skipped; }
}
