package app.ui;

import java.io.Serializable;

/** What one transaction accrued and redeemed in one wallet, as LoyaltyAccountParser reads it. */
public class WalletTransactionDetail implements Serializable {
    private Long walletCode;
    private String accrued;
    private String redeemed;

    public Long getWalletCode() { return walletCode; }
    public void setWalletCode(Long walletCode) { this.walletCode = walletCode; }
    public String getAccrued() { return accrued; }
    public void setAccrued(String accrued) { this.accrued = accrued; }
    public String getRedeemed() { return redeemed; }
    public void setRedeemed(String redeemed) { this.redeemed = redeemed; }
}
