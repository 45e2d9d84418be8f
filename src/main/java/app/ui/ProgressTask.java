/*
 * Runs one background request on an AsyncTask and brackets it with a dialog. onPreExecute calls
 * static helper methods reflectively on a class from ClassRegistry, then either shows a dialog or,
 * when the availability check returns false, shows a message and cancels the task. fetchData, run
 * from doInBackground, calls a ServiceApi kept in a static field of that class and returns either
 * the response or a caught IOException, ServerException or MessageException. onPostExecute or
 * onCancelled then dismisses the dialog that was chosen, and onPostExecute also reports errors or
 * passes the Envelope to the listener.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

public class ProgressTask extends AsyncTask<Void, Void, Object> {
    private final String TAG = ProgressTask.class.getSimpleName();
    private Activity activity;
    private ResultListener listener;
    private boolean showProgress;
    private ProgressDialog progressDialog;

    /**
     * Set in onPreExecute and used with keepVisible: when both are true, dialog is used for
     * showing and dismissing, otherwise progressDialog is.
     */
    boolean canShow;
    Dialog dialog;
    boolean keepVisible;

    @Override
    protected Object doInBackground(Void... voids) {
        return fetchData(voids);
    }

    /**
     * Called from onPostExecute on the UI thread, only when the result is not one of the three
     * caught exception types.
     */
    public interface ResultListener {
        void onResult(Envelope envelope);
    }

    public ProgressTask(Activity activity, ResultListener listener, boolean showProgress) {
        this.activity = activity;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        try {
            super.onPreExecute();

            // UI helpers are resolved and invoked reflectively; the invocation's cause is rethrown
            try {
                canShow = (Boolean) ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("RatingCompat", Activity.class).invoke(null, activity);
            } catch (Throwable e) {
                // A failure in reflection itself, such as a missing method, usually has no cause
                // and is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // Read here but only checked later, so canShow and this flag are both set before any
            // show or dismiss decision.
            keepVisible = activity.getResources().getBoolean(R.bool.Keep);
            try {
                dialog = (Dialog) ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("ComponentActivity$3", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            boolean available;
            try {
                available = (Boolean) ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("PlaybackStateCompat", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            // When this is false the task cancels itself, so AsyncTask calls onCancelled instead
            // of onPostExecute and no Envelope is delivered.
            if (available) {
                if (showProgress) {
                    // If showProgress is false, nothing is shown here. Otherwise the helper builds
                    // a ProgressDialog with this task, and it is made non-cancelable so the user
                    // cannot dismiss it.
                    if (keepVisible && canShow)  dialog.show();
                    else {
                        try {
                            progressDialog = (ProgressDialog) ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, activity, R.string.setExecutorFactory, R.string.setExecutorFactory, this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                    }
                }
            } else {
                String message = activity.getResources().getString(R.string.encodeParameters);
                try {
                    ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, activity, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                cancel(true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Uses the same choice as onPreExecute. progressDialog is cleared so a later dismiss skips
        // it, and it stays null when only the custom dialog was used.
        if (keepVisible && canShow) dialog.dismiss();
        else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected Object fetchData(Void... voids) {
        Object result = null;
        // Expected failures are returned instead of thrown, so onPostExecute can branch on their
        // type on the UI thread. Any other throwable is rethrown unchecked.
        try {
            // The static ServiceApi is read twice: once to call request, and once to get its
            // config parameters, which are passed to request with the activity.
            result = !isCancelled() ? ((ServiceApi) ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").get(null))
                    .request(activity, ((ServiceApi) ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").get(null))
                            .getConfig().getParameters()) : null;
        } catch (IOException e) { e.getMessage(); result = e; }
        catch (ServerException e) { e.getMessage(); result = e; }
        catch (MessageException e) { e.getMessage(); result = e; }
        catch (Throwable thrown) { throw sneakyThrow(thrown); }
        // Null if the task was already cancelled, otherwise the response or one of the caught
        // exceptions.
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            super.onPostExecute(result);
            // Unlike onCancelled, the ProgressDialog is dismissed only while it is still showing.
            if (keepVisible && canShow) dialog.dismiss();
            else if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // The result's type decides the handling. IOException and ServerException messages go
            // to the message helper with true, MessageException is dropped, and anything else is
            // treated as an Envelope.
            if (result instanceof IOException) {
                IOException e = (IOException) result;
                String message = e.getMessage();
                try {
                    ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, activity, message, true);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            } else if (result instanceof ServerException) {
                ServerException e = (ServerException) result;
                String message = e.getMessage();
                try {
                    ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, activity, message, true);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            } else if (result instanceof MessageException) {
                // nothing is shown for this error
            } else {
                // A null result casts without error, so the listener can receive a null envelope.
                Envelope envelope = (Envelope) result;
                if (listener != null) {
                    listener.onResult(envelope);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
