package app.ui;

import java.io.Serializable;

/**
 * A reward or balance that can be applied to a check (walletCode, name, balance, shortName, giftable,
 * additionalExpiringBalance), as GiftBalanceJson reads it. StoreCheckinActivity lists them with a
 * "None" entry of id 0 and marks the one chosen.
 */
public class AvailableRewardBalance implements Serializable {
    private long walletCode;
    private String name;
    private double balance;
    private String shortName;
    private Boolean giftable;
    private double additionalExpiringBalance;
    private boolean selected;

    public long getId() { return walletCode; }
    public void setId(long walletCode) { this.walletCode = walletCode; }
    public void setWalletCode(long walletCode) { this.walletCode = walletCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getAmount() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public void setGiftable(Boolean giftable) { this.giftable = giftable; }
    public void setAdditionalExpiringBalance(double additionalExpiringBalance) { this.additionalExpiringBalance = additionalExpiringBalance; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
