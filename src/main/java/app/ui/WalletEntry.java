package app.ui;

import java.io.Serializable;

/** One wallet of the account (walletCode, name, scale), as WalletEntryParser reads it. */
public class WalletEntry implements Serializable {
    private Long walletCode;
    private String name;
    private String scale;

    public Long getKey() { return walletCode; }
    public void setWalletCode(Long walletCode) { this.walletCode = walletCode; }
    public String getLabel() { return name; }
    public void setName(String name) { this.name = name; }
    public void setScale(String scale) { this.scale = scale; }
}
