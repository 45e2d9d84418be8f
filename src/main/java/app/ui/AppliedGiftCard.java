package app.ui;

import java.io.Serializable;

/**
 * A gift card applied to an order ("auto_gc" or a "gcs" entry): number, registration code,
 * amount, balance, the auto flag and its type.
 */
public class AppliedGiftCard implements Serializable {

    private String gcNumber;
    private String regCode;
    private double amount;
    private double balance;
    private boolean auto;
    private String type;

    public void setGcNumber(String gcNumber) { this.gcNumber = gcNumber; }
    public String getNumber() { return gcNumber; }
    public void setRegCode(String regCode) { this.regCode = regCode; }
    public void setAmount(double amount) { this.amount = amount; }
    public void setBalance(double balance) { this.balance = balance; }
    public void setAuto(boolean auto) { this.auto = auto; }
    public void setType(String type) { this.type = type; }

    // What SelectionAdapter shows of a record: its code (the last four characters) and the spread
    // between its highest and lowest value.
    private String code;
    private Double max;
    private Double min;

    public String getCode() { return code; }
    public Double getMax() { return max; }
    public Double getMin() { return min; }
}
