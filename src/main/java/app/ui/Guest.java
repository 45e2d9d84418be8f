package app.ui;

import java.io.Serializable;
import java.util.List;

/** A merchant's enrollment requirements as RequirementsJson reads them. */
public class Guest implements Serializable {
    private boolean confirmationRequired;
    private String type;
    private List<String> requiredFields;
    private List<String> optionalFields;

    public boolean isConfirmationRequired() {
        return confirmationRequired;
    }

    public void setConfirmationRequired(boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getRequiredFields() {
        return requiredFields;
    }

    public void setRequiredFields(List<String> requiredFields) {
        this.requiredFields = requiredFields;
    }

    public List<String> getOptionalFields() {
        return optionalFields;
    }

    public void setOptionalFields(List<String> optionalFields) {
        this.optionalFields = optionalFields;
    }
}
