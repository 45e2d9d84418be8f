package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Handles the PlayStore dialog.
 */
public class PlayStoreDialog {

    /**
     * Static and overwritten on every show(). The click listener reads it when clicked, not when
     * the dialog was built.
     */
    static String packageName;

    /**
     * Function to show the Playstore dialog.
     * @param context denotes the context instance.
     */
    public static void show(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 5);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_playstore_alert, null);
        Button buttonNo = dialogView.findViewById(R.id.btnStay);
        final Button buttonYes = dialogView.findViewById(R.id.btnUpdate);
        // With cancelable set to false, back and outside taps do not close the dialog. Only the
        // btnStay listener dismisses it.
        alertDialogBuilder
                .setCancelable(false)
                .setView(dialogView)
                .create();
        final AlertDialog dialog = alertDialogBuilder.create();
        // Taken from the application context, so the store listing opened is this app's own.
        packageName = context.getApplicationContext().getPackageName();
        // The btnUpdate button opens the store listing and leaves the dialog open.
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                // No activity handles market: links when the store app is missing or disabled. The
                // toast then replaces an ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Play store is not enabled.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the runtime call, so the dialog closes even when that call
                // throws.
                dialog.dismiss();
                // Passes the key and value to a method of a class resolved at runtime.
                try {
                    // Array order must match the parameter types looked up below: Context, then
                    // two Strings (key, then value).
                    Object[] args = new Object[3];
                    args[2] = "false";
                    args[1] = "shouldShowAlert";
                    args[0] = context;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 4, 34 - TextUtils.indexOf("", '0', 0),
                            (char) View.MeasureSpec.getSize(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        });
        dialog.show();
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
