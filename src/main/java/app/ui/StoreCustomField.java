package app.ui;

import java.io.Serializable;

/** A store's custom field (OlO "customfields" entry), as StoreParser reads it. */
public class StoreCustomField implements Serializable {
    private long id;
    private String label;
    private boolean required;
    private String validationRegex;
    private String qualificationCriteria;
    private String scope;
    private String value;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }
    public void setValidationRegex(String validationRegex) { this.validationRegex = validationRegex; }
    public void setQualificationCriteria(String qualificationCriteria) { this.qualificationCriteria = qualificationCriteria; }
    public void setScope(String scope) { this.scope = scope; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
