package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * The transaction history rows (PagedListActivity): the filtered records of a WalletHistoryPage, each with its
 * store, date and what it accrued or redeemed per wallet, the wallets named by the given code-to-name map.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {
    private final Context context;
    private final List<WalletTransaction> records;
    private final Map<Long, String> walletNames;

    public TransactionAdapter(Context context, WalletHistoryPage panel, Map<Long, String> walletNames) {
        this.context = context;
        this.records = panel.getFilteredRecords();
        this.walletNames = walletNames;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WalletTransaction record = records.get(position);
        holder.title.setText(record.getStoreName() != null ? record.getStoreName() : record.getTransactionType());
        holder.date.setText(record.getDatetime());
        StringBuilder amounts = new StringBuilder();
        for (WalletTransactionDetail detail : record.getItems()) {
            if (amounts.length() > 0) {
                amounts.append('\n');
            }
            String wallet = walletNames.get(detail.getWalletCode());
            amounts.append(wallet != null ? wallet : String.valueOf(detail.getWalletCode()));
            if (detail.getAccrued() != null) {
                amounts.append(" +").append(detail.getAccrued());
            }
            if (detail.getRedeemed() != null) {
                amounts.append(" -").append(detail.getRedeemed());
            }
        }
        holder.amounts.setText(amounts);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, date, amounts;

        Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.transaction_title);
            date = (TextView) view.findViewById(R.id.transaction_date);
            amounts = (TextView) view.findViewById(R.id.transaction_amounts);
        }
    }
}
