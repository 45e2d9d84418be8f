package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A page of wallet history, as WalletResponseParser reads it: the wallets (walletInfo) and the
 * transactions. The history screen keeps the transactions that have details as the filtered records.
 */
public class PanelView implements Serializable {
    private List<AuthToken> walletInfo;
    private List<OrderRecord> transactions;
    private List<OrderRecord> filteredRecords;

    public List<AuthToken> getEntries() { return walletInfo; }
    public void setWalletInfo(List<AuthToken> walletInfo) { this.walletInfo = walletInfo; }
    public List<OrderRecord> getRecords() { return transactions; }
    public void setTransactions(List<OrderRecord> transactions) { this.transactions = transactions; }
    public List<OrderRecord> getFilteredRecords() { return filteredRecords; }
    public void setFilteredRecords(List<OrderRecord> filteredRecords) { this.filteredRecords = filteredRecords; }
}
