/*
 * Holds one client record as a serializable bean: identity fields (id, name, code, description,
 * note, status), an enabled flag and a removable flag, the linked account and card details, and
 * two Measurement values for the measurement and the balance. It has no logic beyond plain field
 * access, so whichever caller fills it decides which fields are set. Unset strings and
 * Measurements stay null, and unset numbers and flags stay 0 and false.
 */
package app.ui;

import java.io.Serializable;

public class ClientInfo implements Serializable {

    /**
     * Kept fixed so that serialized instances still match this class after compatible changes;
     * changing it makes reading older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6739525183267481295L;

    private long id;

    private String name;

    /**
     * Serializing an instance needs any non-null Measurement here or in balance to be serializable
     * itself, or writing throws NotSerializableException.
     */
    private Measurement measurement;

    private String code;

    private String description;

    private String note;

    private String status;

    private boolean enabled;

    private long accountId;

    private String accountType;

    private Measurement balance;

    private String cardSuffix;

    private String cardType;

    private String expiration;

    private boolean removable;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Measurement getMeasurement() {
        return this.measurement;
    }

    public void setMeasurement(Measurement measurement) {
        this.measurement = measurement;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBalance(Measurement balance) {
        this.balance = balance;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }
}
