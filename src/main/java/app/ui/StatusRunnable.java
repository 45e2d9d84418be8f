/*
 * Acts on a failed connection for the holder's activity. When the holder's shouldResolve flag is
 * set, it reads the provider's ConnectionResult and takes exactly one path: start the resolution
 * intent, show a user-resolvable error dialog, show a dialog and register a dismiss callback for
 * error code 18, or hand the failure back to the holder.
 */
package app.ui;

import android.app.Dialog;

final class StatusRunnable implements Runnable {

    final ClientHolder holder;
    private final ResultProvider provider;

    StatusRunnable(ClientHolder holder, ResultProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // The flag is read at run time, so clearing it before execution stops every branch.
        if (!holder.shouldResolve) {
            return;
        }
        ConnectionResult connectionResult = provider.getResult();
        if (connectionResult.hasResolution()) {
            // The provider's request code goes into the intent, while 1 is the activity-result
            // code.
            holder.activity.startActivityForResult(
                    ResolutionIntents.createIntent(
                            holder.getContext(),
                            connectionResult.getResolution(),
                            provider.getRequestCode(),
                            false),
                    1);
        } else if (holder.availability.isUserResolvable(connectionResult.getErrorCode())) {
            // Uses request code 2 and passes the holder as the final argument.
            holder.availability.showErrorDialog(
                    holder.getContext(),
                    holder.activity,
                    connectionResult.getErrorCode(),
                    2,
                    holder);
        } else if (connectionResult.getErrorCode() == 18) {
            final Dialog dialog = ErrorDialogs.create(holder.getContext(), holder);

            // The callback is registered on the application context and carries both this runnable
            // and the dialog.
            holder.availability.setDismissListener(
                    holder.getContext().getApplicationContext(),
                    new DismissCallback(this, dialog));
        } else {
            // Fallback when no resolution or dialog applies.
            holder.handleFailure(connectionResult, provider.getRequestCode());
        }
    }
}
