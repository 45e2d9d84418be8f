package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A page of wallet history, as WalletResponseParser reads it: the wallets (walletInfo) and the
 * transactions. The history screen keeps the transactions that have details as the filtered records.
 */
public class WalletHistoryPage implements Serializable {
    private List<WalletEntry> walletInfo;
    private List<WalletTransaction> transactions;
    private List<WalletTransaction> filteredRecords;

    public List<WalletEntry> getEntries() { return walletInfo; }
    public void setWalletInfo(List<WalletEntry> walletInfo) { this.walletInfo = walletInfo; }
    public List<WalletTransaction> getRecords() { return transactions; }
    public void setTransactions(List<WalletTransaction> transactions) { this.transactions = transactions; }
    public List<WalletTransaction> getFilteredRecords() { return filteredRecords; }
    public void setFilteredRecords(List<WalletTransaction> filteredRecords) { this.filteredRecords = filteredRecords; }
}
