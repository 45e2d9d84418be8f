/*
 * Shows an already built Dialog inside a DialogFragment and routes cancellation to a listener
 * given at creation.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHostFragment extends DialogFragment {
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment made without newInstance, such as one the framework recreates through the
        // public constructor, has no dialog, so showing is turned off instead of asking the
        // fragment to display null.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    public static DialogHostFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogHostFragment hostFragment = new DialogHostFragment();
        hostFragment.dialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already on the dialog are removed, so cancellation is forwarded only through
        // onCancel; a null listener leaves onCancel doing nothing.
        hostFragment.dialog.setOnCancelListener(null);
        hostFragment.dialog.setOnDismissListener(null);

        if (cancelListener != null) {
            hostFragment.cancelListener = cancelListener;
        }
        return hostFragment;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
    }
}
