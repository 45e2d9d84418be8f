package app.ui;

import java.io.Serializable;

/** One chosen item of an answer; QuestionJsonWriter sends it as {code, value}. */
public class AnswerRecord implements Serializable {
    private Long optionId;
    private String optionText;
    private String label;
    private String value;
    private String description;

    public Long getCode() { return optionId; }
    public void setOptionId(Long optionId) { this.optionId = optionId; }
    public void setOptionText(String optionText) { this.optionText = optionText; }
    public void setLabel(String label) { this.label = label; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public void setDescription(String description) { this.description = description; }
}
