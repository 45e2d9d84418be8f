package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One survey question, as QuestionJson reads it (code, title, description, isRequired, questionType,
 * isNotApplicableAllowed, maxResponseLength, items). The survey screens pass it as "surveyQuestion".
 */
public class Question implements Serializable {
    private long id;
    private String title;
    private String description;
    private boolean required;
    private String type;
    private boolean notApplicableAllowed;
    private long maxResponseLength;
    private List<SurveyAnswerOption> options;
    private int number;
    /** Set by the screens when the answer given is N/A. */
    private boolean notApplicable;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getText() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public boolean isRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }
    /** SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE or SCALE. */
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean hasNotApplicableOption() { return notApplicableAllowed; }
    public boolean isOptional() { return notApplicableAllowed; }
    public void setNotApplicableAllowed(boolean notApplicableAllowed) { this.notApplicableAllowed = notApplicableAllowed; }
    public long getMaxResponseLength() { return maxResponseLength; }
    public void setMaxResponseLength(long maxResponseLength) { this.maxResponseLength = maxResponseLength; }
    /** The choices; null when the question has no items. */
    public List<SurveyAnswerOption> getOptions() { return options; }
    public List<SurveyAnswerOption> getAnswers() { return options; }
    public void setOptions(List<SurveyAnswerOption> options) { this.options = options; }
    /** The question's place in its survey, counted from 1. */
    public int getNumber() { return number; }
    public void setNumber(int number) { this.number = number; }
    public boolean isNotApplicable() { return notApplicable; }
    public void setNotApplicable(boolean notApplicable) { this.notApplicable = notApplicable; }
}
