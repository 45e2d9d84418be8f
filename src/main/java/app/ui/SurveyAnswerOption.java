package app.ui;

import java.io.Serializable;

/**
 * Serializable holder for a toggle's flag, a timestamp, a label and a description. The flag
 * defaults to false.
 */
public class SurveyAnswerOption implements Serializable {

    private static final long serialVersionUID = -1584106403802489704L;

    private boolean enabled;

    /**
     * Stays 0 until set; no unit is enforced here.
     */
    private long timestamp;

    private String label;

    private String description;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The choice's code and value, as QuestionItemParser reads them; selected is set by the survey screens. */
    private Long code;
    private String value;
    private boolean selected;

    public Long getId() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getText() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
