/*
 * Applies one status result to the ButtonCallback screen on the UI thread. It ignores results for
 * any request other than the callback's current one. For a matching result it either shows the
 * finished state and calls onStatusDone, or shows the pending details and sets the callback's
 * pending flag.
 */
package app.ui;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

class ResultUpdater implements Runnable {
    final Message message;
    final ResultHandler resultHandler;

    @Override
    public void run() {
        TextView statusText = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.status_text);
        TextView statusButton = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.status_button);
        TextView pendingLabel = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.pending_label);
        TextView pendingValue = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.pending_value);
        // Returns without changes when the status text view is not in the current content view.
        if (statusText == null) {
            return;
        }
        ButtonCallback.StatusResult result = (ButtonCallback.StatusResult) this.message.obj;
        // The check compares references: a result tied to an older request object, or one arriving
        // when no request is current, is dropped without touching the views.
        if (result != null && ButtonCallback.getRequest(this.resultHandler.buttonCallback) != null && ButtonCallback.getRequest(this.resultHandler.buttonCallback) == result.request) {
            // The comparison ignores case, so any casing of the status_done resource text matches.
            if (result.status.equalsIgnoreCase(this.resultHandler.buttonCallback.getResources().getString(R.string.status_done))) {
                // INVISIBLE hides the pending views but keeps their layout space.
                pendingLabel.setVisibility(View.INVISIBLE);
                pendingValue.setVisibility(View.INVISIBLE);
                this.resultHandler.buttonCallback.statusContainer.setBackgroundResource(R.drawable.background_done);
                statusButton.setText(this.resultHandler.buttonCallback.getResources().getString(R.string.status_done));
                this.resultHandler.buttonCallback.onStatusDone();
                // Re-enables the button that the pending branch disables.
                statusButton.setEnabled(true);
                return;
            }
            pendingLabel.setVisibility(View.VISIBLE);
            pendingValue.setVisibility(View.VISIBLE);
            this.resultHandler.buttonCallback.statusContainer.setBackgroundResource(R.drawable.background_pending);
            statusButton.setText(this.resultHandler.buttonCallback.getResources().getString(R.string.button_prefix) + " " + result.detail);
            // Label and status are joined without a separator, so label "Job:" and status "queued"
            // give the status prefix, a space, then "Job:queued".
            statusText.setText(this.resultHandler.buttonCallback.getResources().getString(R.string.status_prefix) + " " + result.label + result.status);
            statusButton.setEnabled(false);
            this.resultHandler.buttonCallback.pending = true;
        }
    }

    ResultUpdater(ResultHandler resultHandler, Message message) {
        this.resultHandler = resultHandler;
        this.message = message;
    }
}
