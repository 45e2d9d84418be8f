package app.ui;

import java.util.Comparator;

/** Orders wallet transactions newest first by their datetime text (ISO-8601, so text order is time order). */
public class DateRecordComparator implements Comparator<WalletTransaction> {
    @Override
    public int compare(WalletTransaction a, WalletTransaction b) {
        String x = a.getDatetime() == null ? "" : a.getDatetime();
        String y = b.getDatetime() == null ? "" : b.getDatetime();
        return y.compareTo(x);
    }
}
