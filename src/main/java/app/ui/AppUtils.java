package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.Toast;

/** The screens' helpers for loaders, messages and the network state, and the API object they share. */
public class AppUtils {
    /** The app's API object; the other screens reach it only by a hidden lookup, and nothing sets it here. */
    public static HelperFactory setActionBarVisibilityCallback;

    /** Whether the activity can still show the custom loader. */
    public static boolean RatingCompat(Activity activity) {
        return !activity.isFinishing();
    }

    /** The custom loader: a dialog holding a spinner. */
    public static Dialog ComponentActivity$3(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    /** Whether the device has a network connection. */
    public static boolean PlaybackStateCompat(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /** Shows a message as a toast, a long one when longToast is true. */
    public static void read(Activity activity, String message, boolean longToast) {
        Toast.makeText(activity, message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A progress dialog with the given message and title; cancelling it cancels the task. */
    public static ProgressDialog read(Context context, int messageId, int titleId, final AsyncTask<?, ?, ?> task) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(context.getString(titleId));
        dialog.setMessage(context.getString(messageId));
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                task.cancel(true);
            }
        });
        return dialog;
    }
}
