/*
 * Reports the outcome of a Facebook share to the user through LoginActivity: a success that
 * carries a post id, or an error, becomes a titled message dialog, while a cancel shows nothing.
 * showMessage picks the app's PopupDialog or a platform AlertDialog from a boolean resource, so
 * both outcomes look alike either way.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class AlertCallback implements FacebookCallback {

    final LoginActivity activity;
    AlertCallback(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(Object o) {
        // Success must deliver a Sharer.Result. Any other type throws ClassCastException here.
        handleResult((Sharer.Result) o);
    }

    /**
     * Cancelling the share is silent; no dialog appears.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        showMessage(activity.getString(R.string.share_error_title), error.getMessage());
    }

    public void handleResult(Sharer.Result result) {

        // A success without a post id shows nothing; otherwise the id is formatted into the
        // success message string.
        if (result.getPostId() != null) {
            String successTitle = activity.getString(R.string.share_success_title);
            String postId = result.getPostId();
            showMessage(successTitle, activity.getString(R.string.share_success_message, postId));
        }
    }

    private void showMessage(String title, String message) {

        if (activity.getResources().getBoolean(R.bool.use_custom_dialog)) {
            PopupDialog.showHeadContent(activity, title, message, "OK", PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
                @Override
                public void onAction(int type, Dialog dialog, String text1) {
                    // Only the OK button closes the popup; other action ids are ignored.
                    if (type == R.id.dialog_ok_button) {
                        dialog.dismiss();
                    }
                }
            });

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null);
            builder.show();
        }

    }


}
