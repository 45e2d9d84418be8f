package app.ui;

import java.io.Serializable;

public class Measurement implements Serializable {
    private double balance;
    private String message;
    private boolean success;

    public Measurement(double balance, String message, boolean success) {
        this.balance = balance;
        this.message = message;
        this.success = success;
    }
}
