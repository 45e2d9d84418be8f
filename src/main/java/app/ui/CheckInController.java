package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The check-in screen: checkInButton runs CheckInClickListener; CountdownTimer rewrites it while
 * counting. items holds the stores picked for check-in (SelectionListener2).
 */
public class CheckInController extends Fragment {
    Button checkInButton;
    View anchorView;
    boolean checkInEnabled;
    boolean checkedIn;
    boolean counting;
    boolean progressShown;
    String printedCardNumber;
    ProgressDialog progressDialog;
    // ProgressAnimator steps progress toward maxProgress and posts each value to handler.
    int progress;
    int maxProgress;
    private final Handler handler = new Handler();
    private boolean selection;
    private List<Object> items;

    static boolean hasSelection(CheckInController controller) { return controller.selection; }
    static List<Object> getItems(CheckInController controller) { return controller.items; }
    static List<Object> getSelectedItems(CheckInController controller) { return controller.items; }
    static Handler getHandler(CheckInController controller) { return controller.handler; }
    static ProgressDialog getProgressDialog(CheckInController controller) { return controller.progressDialog; }

    boolean isCountdownEnabled() { return getResources().getBoolean(R.bool.countdownEnabled); }

    // The code names no request for a check-in without a selection; it does nothing.
    void checkIn() { }

    void openScreen(Intent intent) { startActivity(intent); }

    /** Runs the check-in for the button's view; re-enables the button when done. */
    class CheckInTask extends AsyncTask<Void, Void, Void> {
        CheckInTask(View view, boolean showProgress) {
            progressShown = showProgress;
        }

        @Override
        protected Void doInBackground(Void... voids) { return null; }

        @Override
        protected void onPostExecute(Void unused) { checkInButton.setEnabled(true); }
    }
}
