package app.ui;

import java.util.Date;

/** A saved check-in row (CardDataStore's checkin table). */
public class StoredCheckin {
    public String printedCardNumber, checkinLocationCode, shortCardNumber, storeName;
    public Date closingTime;
    public int isPaybymobileActive;

    public void setPrintedCardNumber(String v) { printedCardNumber = v; }

    public void setCheckinLocationCode(String v) { checkinLocationCode = v; }

    public void setShortCardNumber(String v) { shortCardNumber = v; }

    public void setStoreName(String v) { storeName = v; }

    public void setClosingTime(Date v) { closingTime = v; }

    public void setIsPaybymobileActive(int v) { isPaybymobileActive = v; }
}
