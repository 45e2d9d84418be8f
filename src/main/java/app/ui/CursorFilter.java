/*
 * Adapts a client's cursor query to android.widget.Filter. The constraint goes to runQuery on the
 * filter's worker thread, and publishResults passes the resulting cursor back to the client
 * through changeCursor.
 */
package app.ui;

import android.database.Cursor;
import android.widget.Filter;

/*
 *  android.widget.Filter that sends all constraints to
 *  {@link CursorFilterClient#runQuery} for
 *  filtering and uses the resulting {@link android.database.Cursor} as the value
 *  for publishing the results.
 */
class CursorFilter extends Filter {
    interface CursorFilterClient {
        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);

        void changeCursor(Cursor cursor);
    }

    /**
     * Every override below delegates to this client, so the filter holds no cursor state of its
     * own.
     */
    CursorFilterClient mClient;

    CursorFilter(CursorFilterClient client) {
        mClient = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return mClient.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null cursor is reported as zero results with null values.
        Cursor cursor = mClient.runQuery(constraint);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = mClient.getCursor();
        // A null result keeps the current cursor. The identity check skips changeCursor when the
        // query returned the cursor already in use.
        if (results.values != null && results.values != oldCursor) {
            mClient.changeCursor((Cursor) results.values);
        }
    }
}
