package app.ui;

import java.io.Serializable;
import java.util.List;

/** One wallet transaction, as WalletTransactionParser reads it; its details are the per-wallet amounts. */
public class WalletTransaction implements Serializable {
    private boolean authorized;
    private String datetime;
    private boolean guestType;
    private Long operatorId;
    private String posTransactionNumber;
    private String promotionName;
    private String pxAuthCode;
    private String sender;
    private String storeCode;
    private String storeMerchant;
    private String storeName;
    private String terminalId;
    private Long transactionId;
    private String transactionType;
    private List<WalletTransactionDetail> details;

    public void setAuthorized(boolean authorized) { this.authorized = authorized; }
    public String getDatetime() { return datetime; }
    public void setDatetime(String datetime) { this.datetime = datetime; }
    public void setGuestType(boolean guestType) { this.guestType = guestType; }
    public void setOperatorId(Long operatorId) { this.operatorId = operatorId; }
    public void setPosTransactionNumber(String posTransactionNumber) { this.posTransactionNumber = posTransactionNumber; }
    public void setPromotionName(String promotionName) { this.promotionName = promotionName; }
    public void setPxAuthCode(String pxAuthCode) { this.pxAuthCode = pxAuthCode; }
    public void setSender(String sender) { this.sender = sender; }
    public void setStoreCode(String storeCode) { this.storeCode = storeCode; }
    public void setStoreMerchant(String storeMerchant) { this.storeMerchant = storeMerchant; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public void setTerminalId(String terminalId) { this.terminalId = terminalId; }
    public void setTransactionId(Long transactionId) { this.transactionId = transactionId; }
    public String getTransactionType() { return transactionType; }
    public void setTransactionType(String transactionType) { this.transactionType = transactionType; }
    public List<WalletTransactionDetail> getItems() { return details; }
    public void setDetails(List<WalletTransactionDetail> details) { this.details = details; }
}
