package app.ui;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

class ResultUpdater implements Runnable {
    final Message message;
    final ResultHandler resultHandler;

    @Override
    public void run() {
        TextView textView = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.status_text);
        TextView textView2 = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.status_button);
        TextView textView3 = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.pending_label);
        TextView textView4 = (TextView) this.resultHandler.buttonCallback.findViewById(R.id.pending_value);
        // Only status_text is checked. If the layout lacks it, nothing is updated.
        if (textView == null) {
            return;
        }
        ButtonCallback.StatusResult result = (ButtonCallback.StatusResult) this.message.obj;
        // Results are compared by reference with the current request, so results for an older
        // request are dropped.
        if (result != null && ButtonCallback.getRequest(this.resultHandler.buttonCallback) != null && ButtonCallback.getRequest(this.resultHandler.buttonCallback) == result.request) {
            // The done check ignores case and compares against the status_done resource string.
            if (result.status.equalsIgnoreCase(this.resultHandler.buttonCallback.getResources().getString(R.string.status_done))) {
                // INVISIBLE hides the pending views but keeps their layout space.
                textView3.setVisibility(View.INVISIBLE);
                textView4.setVisibility(View.INVISIBLE);
                this.resultHandler.buttonCallback.statusContainer.setBackgroundResource(R.drawable.background_done);
                textView2.setText(this.resultHandler.buttonCallback.getResources().getString(R.string.status_done));
                this.resultHandler.buttonCallback.onStatusDone();
                textView2.setEnabled(true);
                return;
            }
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);
            this.resultHandler.buttonCallback.statusContainer.setBackgroundResource(R.drawable.background_pending);
            textView2.setText(this.resultHandler.buttonCallback.getResources().getString(R.string.button_prefix) + " " + result.detail);
            textView.setText(this.resultHandler.buttonCallback.getResources().getString(R.string.status_prefix) + " " + result.label + result.status);
            // The button stays disabled and pending stays true until a done result arrives.
            textView2.setEnabled(false);
            this.resultHandler.buttonCallback.pending = true;
        }
    }

    ResultUpdater(ResultHandler resultHandler, Message message) {
        this.resultHandler = resultHandler;
        this.message = message;
    }
}
