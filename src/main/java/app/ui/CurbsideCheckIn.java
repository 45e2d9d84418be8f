package app.ui;

import java.io.Serializable;

/** A store's curbside check-in settings, as CheckInParser reads them from "curbside". */
public class CurbsideCheckIn implements Serializable {
    private String callButtonLabel;
    private String checkInButtonText;
    private String checkInReceivingNumber;
    private String labelHelpText;
    private String labelText;
    private String pickUpInstructions;
    private Boolean checkInEnabled;
    private Boolean english;
    private Boolean showCallButton;

    public void setCallButtonLabel(String callButtonLabel) { this.callButtonLabel = callButtonLabel; }
    public void setCheckInButtonText(String checkInButtonText) { this.checkInButtonText = checkInButtonText; }
    public void setCheckInReceivingNumber(String checkInReceivingNumber) { this.checkInReceivingNumber = checkInReceivingNumber; }
    public void setLabelHelpText(String labelHelpText) { this.labelHelpText = labelHelpText; }
    public void setLabelText(String labelText) { this.labelText = labelText; }
    public String getLabel() { return labelText; }
    public void setPickUpInstructions(String pickUpInstructions) { this.pickUpInstructions = pickUpInstructions; }
    public void setCheckInEnabled(Boolean checkInEnabled) { this.checkInEnabled = checkInEnabled; }
    public void setEnglish(Boolean english) { this.english = english; }
    /** "en": whether curbside is offered. */
    public Boolean isAvailable() { return english; }
    public void setShowCallButton(Boolean showCallButton) { this.showCallButton = showCallButton; }
}
