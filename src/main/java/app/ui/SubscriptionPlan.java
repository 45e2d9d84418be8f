package app.ui;

import java.io.Serializable;

/** The plan of a subscription, as SubscriptionJson and AccountSubscriptionJson read it ("subscription"). */
public class SubscriptionPlan implements Serializable {
    private boolean acceptEnrollees;
    private String code;
    private String label;
    private int minRedemptionInterval;
    private int numberOfPeriod;
    private String periodicType;
    private String price;
    private String description;

    public void setAcceptEnrollees(boolean acceptEnrollees) {
        this.acceptEnrollees = acceptEnrollees;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinRedemptionInterval(int minRedemptionInterval) {
        this.minRedemptionInterval = minRedemptionInterval;
    }

    public void setNumberOfPeriod(int numberOfPeriod) {
        this.numberOfPeriod = numberOfPeriod;
    }

    public void setPeriodicType(String periodicType) {
        this.periodicType = periodicType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    /** The screens show the plan's label as its name. */
    public String getName() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getPeriodicType() {
        return periodicType;
    }

    public int getNumberOfPeriod() {
        return numberOfPeriod;
    }

    /** Read by the plan list; the subscription parser reads no description, so it stays null. */
    public String getDescription() {
        return description;
    }
}
