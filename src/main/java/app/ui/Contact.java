package app.ui;

import java.io.Serializable;
import java.util.Date;

/**
 * An inbox message, as MessageJson reads it. A survey message carries contextType "SURVEY_CODE" and the
 * survey's code as contextCode; the survey screens get it as the extra "surveyMessage".
 */
public class Contact implements Serializable {
    private long code;
    private String message;
    private String messageType;
    private String sourceType;
    private String senderName;
    private String senderAvatarCode;
    private String contextType;
    private String contextCode;
    private String contextLabel;
    private String contextDescription;
    private String contextImageCode;
    private String contextLink;
    private String contextLinkLabel;
    private Date date;
    private String pullImageLink;
    private boolean answered, opened, selected, stacked, pinned;

    public long getId() { return code; }
    public long getCode() { return code; }
    public long code() { return code; }
    public long getMessageCode() { return code; }
    public void setCode(long code) { this.code = code; }
    public String getTitle() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public void setSenderAvatarCode(String senderAvatarCode) { this.senderAvatarCode = senderAvatarCode; }
    public String getType() { return contextType; }
    public void setContextType(String contextType) { this.contextType = contextType; }
    public void setContextCode(String contextCode) { this.contextCode = contextCode; }
    public void setContextLabel(String contextLabel) { this.contextLabel = contextLabel; }
    public void setContextDescription(String contextDescription) { this.contextDescription = contextDescription; }
    public void setContextImageCode(String contextImageCode) { this.contextImageCode = contextImageCode; }
    public String getLink() { return contextLink; }
    public void setContextLink(String contextLink) { this.contextLink = contextLink; }
    public void setContextLinkLabel(String contextLinkLabel) { this.contextLinkLabel = contextLinkLabel; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getImageUrl() { return pullImageLink; }
    public void setPullImageLink(String pullImageLink) { this.pullImageLink = pullImageLink; }
    public boolean isAnswered() { return answered; }
    public void setAnswered(boolean answered) { this.answered = answered; }
    public void setOpened(boolean opened) { this.opened = opened; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isStacked() { return stacked; }
    public boolean isPinned() { return pinned; }
}
