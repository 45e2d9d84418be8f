package app.ui;

import java.io.Serializable;

/**
 * Plain serializable holder for five text fields. Every field may be null, and setters store
 * values as given.
 */
public class GiftCardRecord implements Serializable {

    /**
     * Keep this fixed while serialized instances must still deserialize.
     */
    private static final long serialVersionUID = -5704970320742436675L;

    private String caption;

    private String title;

    private String subtitle;

    private String body;

    private String footer;

    private String printedCardNumber;

    private String shortCardNumber;

    private String storeCode;

    private String storeName;

    private String expirationTime;

    public String getFooter() {
        return footer;
    }


    public void setFooter(String footer) {
        this.footer = footer;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getSubtitle() {
        return subtitle;
    }


    public String getBody() {
        return body;
    }


    public void setBody(String body) {
        this.body = body;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setShortCardNumber(String shortCardNumber) {
        this.shortCardNumber = shortCardNumber;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}
