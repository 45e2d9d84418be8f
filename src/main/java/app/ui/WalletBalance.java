package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A wallet balance of the account (StoredValueJson): its wallet, names, amount and expiring parts.
 * WalletBalanceAdapter shows it as a row: its quantity and amount, with the expiring parts as children.
 */
public class WalletBalance implements Serializable {
    private Long walletCode;
    private String name;
    private BigDecimal balance;
    private String longName;
    private String imageCode;
    private String shortName;
    private List<BalanceExpiration> expirations;
    private int quantity;

    public int getQuantity() { return quantity; }
    public BigDecimal getPrice() { return balance; }
    public List<BalanceExpiration> getItems() { return expirations; }

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setExpirations(List<BalanceExpiration> expirations) {
        this.expirations = expirations;
    }
}
