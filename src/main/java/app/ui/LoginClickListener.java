/*
 * Handles a login button click by first asking a class resolved at runtime whether login is
 * available; if not, another resolved helper shows a message and the click ends. When login is
 * available, the button is disabled and a Facebook login callback is registered on it. A
 * successful login saves the access token, runs the pending action, refreshes the UI and
 * re-enables the button, while an asynchronous Graph "me" request later stores the email and id
 * through a resolved helper, copies birthday, hometown and address onto the activity and starts a
 * SessionTask. The cancel and error paths may show an action-cancelled alert, then refresh the UI
 * and re-enable the button.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;
    LoginClickListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(final View view) {
        // The availability check and the message helper live in a class resolved at runtime.
        boolean available;
        try {
            Object[] args = {activity};
            // The resolved class's static method is invoked with the activity, and its result is
            // unboxed as a Boolean; a null result fails the unboxing inside the try and is
            // rethrown like any other failure.
            available = (Boolean) ((Class<?>) ClassResolver.resolve(5
                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    34 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (Color.rgb(0, 0, 0) + 16777216)))
                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // InvocationTargetException wraps what the invoked method threw, so the cause is
            // rethrown when present, surfacing that exception instead of the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (!available) {
            String message = activity.getResources().getString(R.string.login_unavailable_message);
            try {
                Object[] args = {activity, message, true};
                ((Class<?>) ClassResolver.resolve(5
                        - (ViewConfiguration.getTapTimeout() >> 16),
                        83 - AndroidCharacter.getMirror('0'),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Returning here leaves the button enabled and registers no callback for this click.
            return;
        }
        // The button stays disabled while the login runs; onCancel, onError and handleResult each
        // enable it again.
        activity.loginButton.setEnabled(false);
        startLogin();
    }

    private void startLogin() {
        activity.loginButton.registerCallback(activity.callbackManager, new FacebookCallback() {
            @Override
            public void onSuccess(Object o) {
                handleResult((LoginResult) o);
            }

            @Override
            public void onCancel() {
                // The cancelled alert appears only when an action was pending, and the pending
                // action is then reset to NONE so it is not left set.
                if (LoginActivity.getPendingAction(activity) != LoginActivity.PendingAction.NONE) {
                    showAlert();
                    LoginActivity.setPendingAction(activity, LoginActivity.PendingAction.NONE);
                }

                LoginActivity.updateUi(activity);
                activity.loginButton.setEnabled(true);
            }

            @Override
            public void onError(FacebookException reason) {
                // Only an authorization failure with a pending action shows the alert; other
                // errors just refresh the UI and re-enable the button.
                if (LoginActivity.getPendingAction(activity) != LoginActivity.PendingAction.NONE
                        && reason instanceof FacebookAuthorizationException) {
                    showAlert();
                    LoginActivity.setPendingAction(activity, LoginActivity.PendingAction.NONE);
                }
                LoginActivity.updateUi(activity);
                activity.loginButton.setEnabled(true);
            }

            private void showAlert() {

                // Uses the same resource switch as AlertCallback: a custom PopupDialog when
                // use_custom_dialog is true, otherwise a platform AlertDialog whose positive
                // button closes it.
                if (activity.getResources().getBoolean(R.bool.use_custom_dialog)) {
                    PopupDialog.showHeadContent(activity, activity.getResources().getString(R.string.action_cancelled_title),
                            activity.getResources().getString(R.string.action_cancelled_message), "OK", PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
                                @Override
                                public void onAction(int viewId, Dialog dialog, String text1) {
                                    if (viewId == R.id.dialog_ok_button) {
                                        dialog.dismiss();
                                    }
                                }
                            });

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                            .setTitle(R.string.action_cancelled_title)
                            .setMessage(R.string.action_cancelled_message)
                            .setPositiveButton(R.string.ok, null);
                    builder.show();
                }

            }

            public void handleResult(LoginResult result) {

                // The token string is kept only when every link in the chain is non-null;
                // otherwise activity.accessToken keeps its previous value.
                if (result != null && result.getAccessToken() != null && result.getAccessToken().getToken() != null) {
                    activity.accessToken = result.getAccessToken().getToken();
                }

                GraphRequest r = GraphRequest.newMeRequest(result.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                        // Without a JSON object nothing is stored and no session task starts.
                        if (jsonObject == null) {
                            return;
                        }
                        // optString returns an empty string when the field is absent, so a missing
                        // email is passed on as empty rather than skipped.
                        final String email = jsonObject.optString("email");
                        Context applicationContext = activity.getApplicationContext();
                        try {
                            Object[] args = {applicationContext, "user_Email", email};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassResolver.resolve(5
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        // userId is set on the activity before the call below, which passes it
                        // under the key user_ID.
                        activity.userId = jsonObject.optString("id");
                        try {
                            Object[] args = {activity, "user_ID", activity.userId};
                            ((Class<?>) ClassResolver.resolve(Process.getGidForName("")
                                    + 6, 34 - ExpandableListView.getPackedPositionChild(0L), (char) KeyEvent.normalizeMetaState(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        activity.birthday = jsonObject.optString("birthday");
                        activity.hometown = jsonObject.optString("hometown");
                        activity.address= jsonObject.optString("address");

                        // The session task starts only after the profile fields above are stored;
                        // the return value of execute is kept in activity.sessionTask.
                        UserSession session = LoginActivity.getSession(activity);
                        activity.sessionTask = activity.new SessionTask(session).execute();
                    }
                });



                Bundle params = new Bundle();
                // These are the requested Graph fields; name, gender and picture are fetched but
                // onCompleted does not read them.
                params.putString("fields", "id,name,email,gender,birthday,picture,hometown,address");
                r.setParameters(params);
                // executeAsync returns at once and onCompleted runs later, so the pending action,
                // UI refresh and re-enabling below happen before the profile data arrives.
                r.executeAsync();

                LoginActivity.handlePendingAction(activity);
                LoginActivity.updateUi(activity);
                activity.loginButton.setEnabled(true);
            }

        });
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, escapes without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }

}
