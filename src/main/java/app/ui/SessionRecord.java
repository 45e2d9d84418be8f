/*
 * Serializable, mutable holder for one session's identity, timing, device and app details, plus
 * check fields such as cashier, table number and revenue center; callers fill it through setters,
 * and only the session id, user id and seat count can be read back from this class. Every field is
 * a String, Boolean, Long or long, so the whole record can be written by Java serialization as it
 * stands.
 */
package app.ui;

import java.io.Serializable;

/**
 * Session information.
 */
public class SessionRecord implements Serializable {
    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -5546834380695983950L;

    private String sessionId;
    private String userId;
    private String label;
    /**
     * Boolean wrapper, so an active flag that was never set stays null instead of false.
     */
    private Boolean active;
    private String status;
    /**
     * Primitive longs, so a start or end time that was never set reads as 0, not null.
     */
    private long startedAt;
    private long endedAt;
    private String deviceId;
    private String appVersion;
    /**
     * The check header's seat count (CheckParser).
     */
    private Long seatCount;

    public void setActive(Boolean value) {
        this.active = value;
    }

    public void setSessionId(String sessionIdentifier) {
        this.sessionId = sessionIdentifier;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartedAt(long timestamp) {
        this.startedAt = timestamp;
    }

    public void setUserId(String user) {
        this.userId = user;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setEndedAt(long timestamp) {
        this.endedAt = timestamp;
    }

    public void setDeviceId(String device) {
        this.deviceId = device;
    }

    public void setAppVersion(String version) {
        this.appVersion = version;
    }

    public Long getSeatCount() {
        return this.seatCount;
    }

    public void setSeatCount(Long seatCount) {
        this.seatCount = seatCount;
    }

    /**
     * Open and close times are kept as the strings passed in, with no parsing; revenueCenterNumber
     * is a Long, so null marks it as unset.
     */
    private String cashier;
    private String closeTime;
    private Boolean isReturn;
    private String number;
    private String openTime;
    private String tableNumber;
    private String uniqueIdentifier;
    private Long revenueCenterNumber;

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Stores into the isReturn field; null is accepted.
     */
    public void setReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setRevenueCenterNumber(Long revenueCenterNumber) {
        this.revenueCenterNumber = revenueCenterNumber;
    }
}
