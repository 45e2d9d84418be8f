package app.ui;

import java.io.Serializable;

/**
 * An account's balance as BalanceParser reads it (the "balance" object: balance, message, success);
 * ClientInfo holds it and is serialized with it.
 */
public class Measurement implements Serializable {
    private final double balance;
    private final String message;
    private final boolean success;

    public Measurement(double balance, String message, boolean success) {
        this.balance = balance;
        this.message = message;
        this.success = success;
    }
}
