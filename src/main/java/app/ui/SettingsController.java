package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The list of saved accounts. Each row asks to delete its entry (ClearSettingsClickListener);
 * PageLoader loads the page of the account chosen into the WebView that PageLoadClient watches,
 * whose state is saved into webUrl for AboutActivity.
 */
class SettingsController extends ArrayAdapter<String> {

    final Context context;

    final Activity activity;

    final ArrayList<String> items;

    /** The WebView the page is loaded into; its state is saved into webUrl once the page has finished. */
    final WebView stateStore;

    final Bundle webUrl = new Bundle();

    boolean loading;

    boolean navigationScheduled;

    boolean finishRequested;

    boolean webLoaded;

    Dialog loadingDialog;

    AsyncTask<Void, Void, Void> loadTask;

    SettingsController(Activity activity, ArrayList<String> items, WebView webView) {
        super(activity, android.R.layout.simple_list_item_1, items);
        this.context = activity;
        this.activity = activity;
        this.items = items;
        this.stateStore = webView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setOnClickListener(new ClearSettingsClickListener(this, activity, position));
        return row;
    }

    void refresh() {
        notifyDataSetChanged();
    }

    /** Loads the page of the account named by key into stateStore, showing dialog meanwhile. */
    class PageLoader extends AsyncTask<Void, Void, Void> {

        final SettingsController owner = SettingsController.this;

        final String key;

        Dialog dialog;

        PageLoader(String key) {
            this.key = key;
        }

        static void clearDialog(PageLoader loader, Dialog dialog) {
            loader.dialog = dialog;
        }

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(owner.activity, "", owner.context.getString(R.string.loading));
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            owner.stateStore.setWebViewClient(new PageLoadClient(this));
            owner.stateStore.loadUrl(owner.context.getString(R.string.olo_loggedin_url));
        }
    }
}
