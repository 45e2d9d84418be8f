/*
 * Runs once, on the main thread, after PageLoadClient sees a page finish. It closes whichever
 * loading dialog applies, saves the owner's webUrl through its state store, and then opens
 * AboutActivity in a fresh task with that URL, unless suppress_webview_screen is set.
 */
package app.ui;

import android.content.Intent;

class DelayedNavigationTask implements java.lang.Runnable {

    final PageLoadClient client;

    DelayedNavigationTask(PageLoadClient pageLoadClient) {
        this.client = pageLoadClient;
    }

    @Override
    public void run() {

        // Both flags must be true for the owner's loadingDialog to be dismissed. Otherwise only
        // the loader's own dialog, if any, is dismissed and then cleared, so it is not dismissed a
        // second time.
        if (this.client.loader.owner.finishRequested && this.client.loader.owner.webLoaded) {

            this.client.loader.owner.loadingDialog.dismiss();

        } else {

            if (this.client.loader.dialog != null) {
                this.client.loader.dialog.dismiss();
                SettingsController.PageLoader.clearDialog(this.client.loader, null);
            }

        }

        // The URL is saved on both dialog paths, and whether or not the screen below is launched.
        this.client.loader.owner.stateStore.saveState(this.client.loader.owner.webUrl);

        boolean suppressWebview = this.client.loader.owner.context.getResources().getBoolean(R.bool.suppress_webview_screen);

        if (!suppressWebview) {

            Intent intent = new Intent(this.client.loader.owner.context, AboutActivity.class);

            // AboutActivity receives the URL under the extra key "loadWebview".
            intent.putExtra("loadWebview", this.client.loader.owner.webUrl);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            this.client.loader.owner.context.startActivity(intent);

        }

        return;

    }

}
